/*
 * Shows each city of a list as one row whose text is the city's name, and turns a row click into a
 * call on the listener given at construction, passing the clicked view and the row's current
 * adapter position.
 */
package com.quararix.mk.passenger.module.home.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.home.bean.CityBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A row of a city list: the city's name. A click reports the row (its id is item_city, so a
 * listener of several row kinds can tell it apart) and its position.
 */
public class CityItemViewBinder extends ItemViewBinder<CityBean, CityItemViewBinder.ViewHolder> {

    private final OnItemClickListener mOnItemClickListener;

    public CityItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.item_city, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, CityBean item) {
        holder.mNameTv.setText(item.getCityName());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final TextView mNameTv;

        ViewHolder(View itemView) {
            super(itemView);
            // The inflated item_city root is itself the text view, so that layout must stay a lone
            // TextView or this cast fails.
            mNameTv = (TextView) itemView;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A row being removed or not yet laid out has no position; such clicks are
                    // dropped rather than reported as NO_POSITION.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
