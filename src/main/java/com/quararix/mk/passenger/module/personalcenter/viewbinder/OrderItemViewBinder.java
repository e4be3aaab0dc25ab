/*
 * Renders OrderBean items as item_order rows in a MultiType RecyclerView list. onCreateViewHolder
 * inflates the row and builds an ItemViewHolder. That holder's constructor stores the row's
 * Context in the binder's mContext field and wires row clicks to the OnItemClickListener given at
 * construction. onBindViewHolder then fills the time, service title, addresses and status label,
 * reading strings and colors through that shared mContext, so a holder must be created before any
 * bind.
 */
package com.quararix.mk.passenger.module.personalcenter.viewbinder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.viewholder.BaseViewHolder;

import me.drakeet.multitype.ItemViewBinder;

public class OrderItemViewBinder extends ItemViewBinder<OrderBean, OrderItemViewBinder.ItemViewHolder> {
    /**
     * May be null, in which case clicks are ignored.
     */
    private OnItemClickListener mOnItemClickListener;
    public OrderItemViewBinder(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Shared by every holder of this binder and overwritten by each new one; it stays null until
     * the first ItemViewHolder is built.
     */
    private Context mContext;

    @Override
    protected ItemViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_order, parent, false);
        return new ItemViewHolder(root);
    }

    @Override
    protected void onBindViewHolder(ItemViewHolder holder, OrderBean orderBean) {
        holder.tv_time.setText(Utils.formatOrderTime(orderBean.getBookingDate()));
        // Any id other than 1, 2 or 3 falls through to the last label, so an unknown id never
        // leaves the title as it was.
        if(orderBean.getBookingServiceTypeId().equals("1")){
            holder.tv_title.setText("即时用车");
        }else if(orderBean.getBookingServiceTypeId().equals("2")){
            holder.tv_title.setText("预约用车");
        }else if(orderBean.getBookingServiceTypeId().equals("3")){
            holder.tv_title.setText("接机");
        }else{
            holder.tv_title.setText("送机");
        }
        // For statuses 80 and 90 the service addresses are shown, unless the service start address
        // is empty; in that case both short booking addresses are used. Only the start address
        // decides for both fields.
        if(orderBean.getStatus()==90||orderBean.getStatus()==80){
            if(Utils.isEmpty(orderBean.getStartServiceAddr())){
                holder.tv_start.setText(orderBean.getBookingStartAddrShort());
                holder.tv_end.setText(orderBean.getBookingEndAddrShort());
            }else{
                holder.tv_start.setText(orderBean.getStartServiceAddr());
                holder.tv_end.setText(orderBean.getEndServiceAddr());
            }
        }else {
            holder.tv_start.setText(orderBean.getBookingStartAddrShort());
            holder.tv_end.setText(orderBean.getBookingEndAddrShort());
        }
        String statusStr = "";
        holder.tv_orderstatus.setTextColor(ContextCompat.getColor(mContext,R.color.orange_ff8400));
        // Orange is the default and only 80 and 90 change it, so status 100 shows the cancel label
        // in orange.
        switch (orderBean.getStatus()) {
            case 60:
                statusStr = mContext.getString(R.string.orderstatus_traveling);
                break;
            case 65:
            // 65 and 70 share the wait-settle label.
            case 70:
                statusStr = mContext.getString(R.string.orderstatus_waitsettle);
                break;
            case 80:
            case 90:
                if (orderBean.getIsScored() == 1) {
                    statusStr = mContext.getString(R.string.orderstatus_complete);
                    holder.tv_orderstatus.setTextColor(ContextCompat.getColor(mContext,R.color.gray_888888));
                } else {
                    statusStr = mContext.getString(R.string.orderstatus_waitevaluate);
                    holder.tv_orderstatus.setTextColor(ContextCompat.getColor(mContext,R.color.green_83c756));
                }
                break;
            case 100:
                statusStr = mContext.getString(R.string.orderstatus_cancel);
                break;
            // Any other status, for example 10, shows the orderstatus_stayby label.
            default:
                statusStr = mContext.getString(R.string.orderstatus_stayby);
        }
        holder.tv_orderstatus.setText(statusStr+" >");

    }



    class ItemViewHolder extends BaseViewHolder {
        @BindView(R.id.item_order)
        RelativeLayout rl_orderitem;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_start)
        TextView tv_start;
        @BindView(R.id.tv_end)
        TextView tv_end;
        @BindView(R.id.tv_orderstatus)
        TextView tv_orderstatus;
        public ItemViewHolder(View itemView) {
            super(itemView);
            // Sets the binder-wide context before any bind can read it. rl_orderitem is used right
            // after super(itemView), so the @BindView fields must already be bound by then.
            mContext = itemView.getContext();

            rl_orderitem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Passes the row's current adapter position rather than one fixed at creation,
                    // since the holder is reused for different items.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) { //位置无效时不响应点击
                        return;
                    }
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(rl_orderitem,getAdapterPosition());
                    }

                }
            });
        }


    }

}
