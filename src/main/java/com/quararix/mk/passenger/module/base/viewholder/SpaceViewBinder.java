/*
 * Shows each SpaceBean as an item_divider row, inflated without being attached to the parent.
 */
package com.quararix.mk.passenger.module.base.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.home.bean.SpaceBean;

import me.drakeet.multitype.ItemViewBinder;

public class SpaceViewBinder extends ItemViewBinder<SpaceBean, SpaceViewBinder.ViewHolder> {

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_divider, parent, false);

        return new ViewHolder(view);
    }

    /**
     * No bean data is read, so every row stays as inflated and recycled rows need no reset.
     */
    @Override
    protected void onBindViewHolder(ViewHolder holder, SpaceBean item) {
    }

    /**
     * Holds only the inflated divider view.
     */
    class ViewHolder extends BaseViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

}
