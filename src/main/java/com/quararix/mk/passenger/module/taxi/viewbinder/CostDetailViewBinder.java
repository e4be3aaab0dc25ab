/*
 * Renders one line of an order's cost breakdown: a label picked from the item's numeric type, with
 * an optional message appended, and the price formatted through a money string resource. A coupon
 * line without a message is shown in red, every other line in black.
 */
package com.quararix.mk.passenger.module.taxi.viewbinder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.util.ResUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.viewholder.BaseViewHolder;
import com.quararix.mk.passenger.module.taxi.bean.CostDetailBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * 消费明细
 */
public class CostDetailViewBinder extends ItemViewBinder<CostDetailBean, CostDetailViewBinder.ItemViewHolder> {

    /**
     * Context for resources and colours; it is set in the ItemViewHolder constructor, so it is
     * available once any holder has been created, which the list always does before binding.
     */
    private Context mContext;

    @NonNull
    @Override
    protected ItemViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_costdetail, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(@NonNull ItemViewHolder holder, @NonNull  CostDetailBean item) {
        //重置颜色
        holder.tv_itemname.setTextColor(ContextCompat.getColor(mContext, R.color.all_black));
        holder.tv_pricenumber.setTextColor(ContextCompat.getColor(mContext, R.color.all_black));

        // Types 1 to 6 each map to one label; any other type leaves the label empty, so only the
        // message, if any, is shown after a leading space.
        String str = "";
        switch (item.getType()){
            case 1:
                str = mContext.getString(R.string.actualamount);
                break;
            case 2:
                str = mContext.getString(R.string.redPrice);
                break;
            case 3:
                str = mContext.getString(R.string.expressway_price);
                break;
            case 4:
                str = mContext.getString(R.string.park_price);
                break;
            case 5:
                str = mContext.getString(R.string.toll_price);
                break;
            case 6:
                str = mContext.getString(R.string.couponAmount);
                break;
        }
        // The message is appended after a space, e.g. a label with message "2km" becomes "label
        // 2km".
        if (!Utils.isEmpty(item.getMessage())) {
            str+=" "+item.getMessage();
        }
        holder.tv_itemname.setText(str);
        holder.tv_pricenumber.setText(String.format(ResUtil.getString(R.string.money),item.getPrice()));

        // Red is chosen by comparing the final text with the coupon label, so only a type-6 item
        // without a message matches; type 6 with a message keeps the black set above.
        if(str.equals(mContext.getString(R.string.couponAmount))){
            holder.tv_itemname.setTextColor(ContextCompat.getColor(mContext,R.color.red_ff0000));
            holder.tv_pricenumber.setTextColor(ContextCompat.getColor(mContext,R.color.red_ff0000));
        }
    }

        /**
         * Inner rather than static, so its constructor can store the row's context in the binder's
         * mContext field.
         */
        class ItemViewHolder extends BaseViewHolder {
            @BindView(R.id.tv_itemname)
            TextView tv_itemname;
            @BindView(R.id.tv_pricenumber)
            TextView tv_pricenumber;

            public ItemViewHolder(View itemView) {
                super(itemView);
                mContext = itemView.getContext();
            }
        }
}
