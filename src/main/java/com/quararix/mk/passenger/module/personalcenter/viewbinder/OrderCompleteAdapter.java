/*
 * Feeds order rows to a ListView. Each row inflates item_order once and keeps a holder in the
 * view's tag. Every getView call rewrites the time, the service title, the short start and end
 * addresses, a status label with its color, and a click handler. The holder type is
 * OrderNoCompleteAdapter.ViewHolder, so rows are bound through that class's generated binding. The
 * list passed in is stored by reference, and setListAll and clear change it in place before asking
 * the ListView to redraw. A row click picks one of three activities from the order's service
 * category and status.
 */
package com.quararix.mk.passenger.module.personalcenter.viewbinder;

import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.order.ui.CancelCauseActivity;
import com.quararix.mk.passenger.module.order.ui.OrderServiceActivity;
import com.quararix.mk.passenger.module.personalcenter.ui.NewOrderListActivity;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;

import java.util.ArrayList;

public class OrderCompleteAdapter extends BaseAdapter {
    private NewOrderListActivity mContext;
    /**
     * Backing list shared with the caller; getCount, getItem and getView all read it, so its order
     * is the on-screen order.
     */
    ArrayList<OrderBean> mItems;
    public OrderCompleteAdapter(NewOrderListActivity context,ArrayList<OrderBean> mItems) {
        this.mContext = context;
        this.mItems=mItems;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }
    /**
     * Appends rather than replaces: for example, 3 items plus a list of 2 gives getCount 5.
     */
    public  void setListAll(ArrayList<OrderBean> orderNoCompleteData){
        mItems.addAll(orderNoCompleteData);
        notifyDataSetChanged();
    }
    /**
     * Empties the list and then appends the argument, which replaces the contents. If the argument
     * is this same list, it is cleared first and nothing is added back.
     */
    public void clear(ArrayList<OrderBean> orderNoCompleteData){
        mItems.clear();
        setListAll(orderNoCompleteData);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        OrderNoCompleteAdapter.ViewHolder holder = null;
        // A null convertView means there is no row to reuse, so inflate one and keep its holder in
        // the tag; later calls then skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
            holder = new OrderNoCompleteAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (OrderNoCompleteAdapter.ViewHolder) convertView
                    .getTag();
        }
       final OrderBean orderBean = mItems.get(position);
        holder.tv_time.setText(Utils.formatOrderTime(orderBean.getBookingDate()));
        // Only codes 1, 2, 3, 4 and 7 set a title. Null, empty or any other code leaves tv_title
        // with whatever text the reused row already had.
        if (null != orderBean.getServiceType() && orderBean.getServiceType().length() > 0) {
            if (orderBean.getServiceType().equals("1")) {
                holder.tv_title.setText("即时用车");
            } else if (orderBean.getServiceType().equals("2")) {
                holder.tv_title.setText("预约用车");
            } else if (orderBean.getServiceType().equals("3")) {
                holder.tv_title.setText("接机");

            } else if (orderBean.getServiceType().equals("7")) {
                holder.tv_title.setText("出租车");
            } else if (orderBean.getServiceType().equals("4")) {
                holder.tv_title.setText("送机");
            }
        }

        //设置起止地址
        holder.tv_start.setText(orderBean.getStartAddrShort());
        holder.tv_end.setText(orderBean.getEndAddrShort());

        String statusStr = "";
        // Orange is set first as the default because a reused row may still carry the gray or
        // green set for an earlier order.
        holder.tv_orderstatus.setTextColor(ContextCompat.getColor(mContext,R.color.orange_ff8400));
        switch (orderBean.getStatus()) {
            case 10:
                statusStr = "预定中";
                break;
            case 30:
                statusStr = mContext.getString(R.string.orderstatus_waitfu);
                break;
            case 40:
                statusStr = mContext.getString(R.string.orderstatus_chufa);
                break;
            case 50:
                statusStr = mContext.getString(R.string.orderstatus_daoda);
                break;
            case 60:
                statusStr = mContext.getString(R.string.orderstatus_traveling);
                break;
            case 65:
                statusStr = mContext.getString(R.string.orderstatus_fwjs);
                break;
            case 70:
                statusStr = mContext.getString(R.string.orderstatus_waitsettle);
                break;
            case 71:
                statusStr = mContext.getString(R.string.orderstatus_pay);
                break;
            case 76:
                statusStr = "违约金待支付";
                break;
            case 75:
                statusStr = mContext.getString(R.string.orderstatus_pay);
                break;
            // Codes 80 and 90 share a branch: isScored 1 gives the complete label in gray, and any
            // other value gives the wait-evaluate label in green.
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
                holder.tv_orderstatus.setTextColor(ContextCompat.getColor(mContext,R.color.gray_888888));
                break;

            // Unlisted codes, for example 20, show the orderstatus_wwc label in orange.
            default:
                statusStr = mContext.getString(R.string.orderstatus_wwc);
        }
        // The label always ends with " >"; for example, status 100 shows the cancel label followed
        // by " >" in gray.
        holder.tv_orderstatus.setText(statusStr+" >");

        // A new listener is set on every bind, so the click captures this position's orderBean and
        // replaces the listener left by the reused row.
        holder.rl_orderitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=orderBean){
                    // Service category 2 goes to TaxiHailingActivity with the whole order.
                    // Otherwise status 71 opens CancelCauseActivity with only the order number,
                    // and any other status opens OrderServiceActivity.
                    if (orderBean.getServiceCategory() == 2) {
                        TaxiHailingActivity.runActivity(mContext, orderBean);
                    } else {
                        if (orderBean.getStatus() == 71) {
                            CancelCauseActivity.runActivity(mContext, orderBean.getOrderNo());
                        } else {
                            OrderServiceActivity.runActivity(mContext, orderBean);
                        }
                    }
                }

            }
        });
        return convertView;
    }

    static class ViewHolder {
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }

}
