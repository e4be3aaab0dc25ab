/*
 * Caches row views by id in a SparseArray, so repeated binds of a recycled row search its layout
 * once per id; setText builds on getView.
 */
package com.quararix.mk.passenger.common.util;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder of CommonAdapter that finds a row's views by id once and keeps them.
 */
public class ViewHolderRecle extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public ViewHolderRecle(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // A null from findViewById is stored too, so a missing id is searched again on the next
        // call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (V) view;
    }

    public void setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
    }
}
