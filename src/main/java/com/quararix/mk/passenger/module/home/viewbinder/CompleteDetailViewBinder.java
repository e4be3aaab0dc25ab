/*
 * Flattens the rule groups of a fee detail into one list: getItemCount adds up the group sizes and
 * item maps a flat position back into its group, so both must walk mRules in the same order.
 */
package com.quararix.mk.passenger.module.home.viewbinder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.home.bean.OrderFeeDetailBean.DataBean.RulesListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The fee lines of a car order's fee detail, the lines of every rule group one after another.
 */
public class CompleteDetailViewBinder extends RecyclerView.Adapter<CompleteDetailViewBinder.ItemViewHolder> {

    private final Context mContext;
    private final List<RulesListBean> mRules;

    public CompleteDetailViewBinder(Context context, List<RulesListBean> rules) {
        mContext = context;
        // A null list becomes empty, so the adapter then shows no rows; every group's item list
        // must be non-null, since both item and getItemCount call size on it.
        mRules = rules == null ? new ArrayList<RulesListBean>() : rules;
    }

    /**
     * Skips whole groups until the position falls inside one; with groups of 2 and 3 items,
     * position 3 passes the first (3 less 2 is 1) and gives the second group's item 1. Past the
     * end it returns null.
     */
    private RulesListBean.RulesItemListBean item(int position) {
        for (RulesListBean rule : mRules) {
            if (position < rule.getRulesItemList().size()) {
                return rule.getRulesItemList().get(position);
            }
            position -= rule.getRulesItemList().size();
        }
        return null;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_costdetail, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        RulesListBean.RulesItemListBean item = item(position);
        holder.name.setText(item.getName());
        // The amount is passed as the argument of the yuan format string.
        holder.amount.setText(mContext.getString(R.string.yuan, item.getAmount()));
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (RulesListBean rule : mRules) {
            count += rule.getRulesItemList().size();
        }
        return count;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView amount;

        ItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_itemname);
            amount = itemView.findViewById(R.id.tv_pricenumber);
        }
    }
}
