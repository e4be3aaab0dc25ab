package com.quararix.mk.passenger.common.view;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

/**
 * Row holder of BaseRecyclerAdapter: finds the row's views by id, keeping each one after its
 * first lookup.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The row's view with this id, as the type the caller assigns it to.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        // A null result looks the same as no entry, so a missing id is searched again on each
        // call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // A wrong type shows up as a ClassCastException where the caller assigns it.
        return (T) view;
    }

    public void setText(int viewId, CharSequence text) {
        // The view with this id must be a TextView or a subclass of it.
        TextView textView = getView(viewId);
        textView.setText(text);
    }
}
