/*
 * Feeds order rows to a ListView from a list held by reference. When no row is reused, getView
 * inflates item_order and stores a ViewHolder in its tag. It then writes the booking time, a title
 * from the service type, the short start and end addresses, a status label and color, and a click
 * handler. The adapter has no method that changes the list, so changes are made to the caller's
 * list, and the ListView then needs notifyDataSetChanged to redraw. A click opens one of three
 * activities, chosen from service category and status.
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

public class OrderNoCompleteAdapter extends BaseAdapter {

    private NewOrderListActivity mContext;
    /**
     * The caller's own list rather than a copy; its order is the row order.
     */
    ArrayList<OrderBean> NoItems;

    public OrderNoCompleteAdapter(NewOrderListActivity context, ArrayList<OrderBean> NoItems) {

        mContext = context;
        this.NoItems = NoItems;
    }

    @Override
    public int getCount() {
        return NoItems.size();
    }

    @Override
    public Object getItem(int position) {
        return NoItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the item id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;
        // When a row is reused, its tag holds the ViewHolder set here, because each inflated row
        // is tagged before it is returned.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_order, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView
                    .getTag();
        }
        final OrderBean orderBean = NoItems.get(position);
        holder.tv_time.setText(Utils.formatOrderTime(orderBean.getBookingDate()));
        // A null or empty service type skips the title, as does any code other than 1, 2, 3, 4 and
        // 7; the reused row's previous title then stays.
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
        holder.tv_start.setText(orderBean.getStartAddrShort());
        holder.tv_end.setText(orderBean.getEndAddrShort());
        // Reset to orange on every bind. Only 80, 90 and 100 pick another color, and without this
        // reset a reused row would keep that color.
        holder.tv_orderstatus.setTextColor(ContextCompat.getColor(mContext, R.color.orange_ff8400));
        String statusStr = "";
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
            case 75:
                statusStr = mContext.getString(R.string.orderstatus_pay);
                break;
            // 76 and 10 use fixed text instead of a string resource.
            case 76:
                statusStr = "违约金待支付";
                break;


            case 80:
            case 90:
                // For example, status 90 with isScored 1 shows the complete label in gray, and
                // isScored 0 shows the wait-evaluate label in green.
                if (orderBean.getIsScored() == 1) {
                    statusStr = mContext.getString(R.string.orderstatus_complete);
                    holder.tv_orderstatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray_888888));
                } else {
                    statusStr = mContext.getString(R.string.orderstatus_waitevaluate);
                    holder.tv_orderstatus.setTextColor(ContextCompat.getColor(mContext, R.color.green_83c756));
                }
                break;
            case 100:
                statusStr = mContext.getString(R.string.orderstatus_cancel);
                holder.tv_orderstatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray_888888));
                break;

            // No case handles 71, so it shows the orderstatus_wwc label, even though the click
            // handler below treats 71 separately.
            default:
                statusStr = mContext.getString(R.string.orderstatus_wwc);
        }
        holder.tv_orderstatus.setText(statusStr + " >");

        // Reassigned on each bind so that the click uses this position's order, not one captured
        // for the row's earlier content.
        holder.rl_orderitem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != orderBean) {
                    // Category 2 takes precedence over status: a taxi order with status 71 still
                    // opens TaxiHailingActivity rather than CancelCauseActivity, which receives
                    // only the order number.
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

        /**
         * ButterKnife.bind finds the generated OrderNoCompleteAdapter$ViewHolder_ViewBinding and
         * fills the fields; it throws if the view lacks one of the ids.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
