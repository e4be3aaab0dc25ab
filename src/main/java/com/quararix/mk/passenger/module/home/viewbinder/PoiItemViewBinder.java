package com.quararix.mk.passenger.module.home.viewbinder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.home.bean.LocalPoiItemBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A row of the address pickers' place list (a search result or a history row): the place's name
 * and full address. A click reports the row (its id is item_poi, so a listener of several row
 * kinds can tell it apart) and its position.
 */
public class PoiItemViewBinder extends ItemViewBinder<LocalPoiItemBean, PoiItemViewBinder.ViewHolder> {

    private final OnItemClickListener mOnItemClickListener;
    /**
     * Used for every row this binder makes. Any layout passed in must hold tv_name and tv_address.
     */
    private final int mLayoutId;

    public PoiItemViewBinder(OnItemClickListener onItemClickListener) {
        this(onItemClickListener, R.layout.item_poi);
    }

    /**
     * A row of the same kind in another layout (with the same tv_name and tv_address).
     */
    protected PoiItemViewBinder(OnItemClickListener onItemClickListener, int layoutId) {
        mOnItemClickListener = onItemClickListener;
        mLayoutId = layoutId;
    }

    @Override
    protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new ViewHolder(inflater.inflate(mLayoutId, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, LocalPoiItemBean item) {
        holder.mNameTv.setText(item.getAddr());
        holder.mAddressTv.setText(item.getAddrDetail());
    }

    /**
     * Not static, so the click handler can reach the binder's listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final TextView mNameTv;
        final TextView mAddressTv;

        ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in the layout. Otherwise these are null and binding throws.
            mNameTv = itemView.findViewById(R.id.tv_name);
            mAddressTv = itemView.findViewById(R.id.tv_address);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click can land after the row has left the adapter. Its position is then
                    // NO_POSITION and the click is dropped.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(v, getAdapterPosition());
                    }
                }
            });
        }
    }
}
