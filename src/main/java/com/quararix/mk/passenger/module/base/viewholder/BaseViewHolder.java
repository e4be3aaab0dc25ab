package com.quararix.mk.passenger.module.base.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * Row holder of the item view binders: binds the row's views to the subclass's fields as it is
 * made, so a subclass constructor can use them right after super.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Bound in the constructor, so the subclass's view fields are set before its own
        // constructor body runs.
        ButterKnife.bind(this, itemView);
    }
}
