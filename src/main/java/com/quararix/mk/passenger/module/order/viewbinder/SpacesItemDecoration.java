/*
 * Adds fixed pixel spacing around each item of a RecyclerView laid out by a LinearLayoutManager.
 * Every item gets spacing on its leading edge and both sides, and only the last item also gets
 * spacing on its trailing edge. This leaves equal gaps between items and at both ends.
 */
package com.quararix.mk.passenger.module.order.viewbinder;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Horizontal spacing in pixels, for left and right.
     */
    private int leftRight;
    /**
     * Vertical spacing in pixels, for top and bottom.
     */
    private int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom){
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass of it.
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) parent.getLayoutManager();

        // In a vertical list with topBottom 10, each item gets 10 on top and the last also gets 10
        // at the bottom. Adjacent items are therefore 10 apart, not 20.
        if (linearLayoutManager.getOrientation() == OrientationHelper.VERTICAL){
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount() - 1){
                outRect.bottom = topBottom;
            }

            outRect.top = topBottom;
            outRect.left = leftRight;
            outRect.right = leftRight;
        } else {
            // Same rule turned sideways: every item gets left spacing, and only the last gets
            // right spacing.
            if (parent.getChildAdapterPosition(view) == linearLayoutManager.getItemCount()-1){
                outRect.right = leftRight;
            }
            outRect.left = leftRight;
            outRect.top = topBottom;
            outRect.bottom = topBottom;
        }
    }
}
