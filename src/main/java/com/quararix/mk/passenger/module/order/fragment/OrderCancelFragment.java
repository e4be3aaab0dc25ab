/*
 * Shows a cancelled order from the host activity's finished-order detail and routes its three
 * buttons: book the trip again, leave, and open the cancel-rule web page. initData wires those
 * listeners first, since that needs only mRootView. It then calls the base initData, which assigns
 * mActivity and binds the shared buttons; the order is read only after that, because mActivity is
 * still null before it. Whether the rules link and the book-again block show depends on the host's
 * starting status and the order's cancel type.
 */
package com.quararix.mk.passenger.module.order.fragment;

import android.view.View;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.ui.CancelRuleWeb;
import com.quararix.mk.passenger.module.order.bean.FinishedOrderDetail;

/**
 * The cancelled order (status 100): why, its route and time; the cancel rules, booking the same
 * trip again or leaving it.
 */
public class OrderCancelFragment extends OrderStatusFragment {

    public static OrderCancelFragment newInstance() {
        return new OrderCancelFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.taxi_fragment_ordercancel;
    }

    @Override
    public void initData() {
        for (int id : new int[]{R.id.tv_quxiaoguize, R.id.rl_zanbu, R.id.rl_chongxin}) {
            mRootView.findViewById(id).setOnClickListener(this);
        }
        super.initData();
        FinishedOrderDetail.DataBean order = mActivity.mFinishedOrderDetail;
        if (order != null) {
            String reason = order.getCancelDesc();
            // A null cancel reason and an empty one both fall back to the generic cancel text, so
            // the reason row is never blank.
            setText(R.id.tv_cancel_reason, reason == null || reason.isEmpty() ? getString(R.string.order_cancel) : reason);
            setText(R.id.tv_start, getString(R.string.start_messsage, order.getStartServiceAddr()));
            setText(R.id.tv_end, getString(R.string.end_messsage, order.getEndServiceAddr()));
            setText(R.id.tv_time, Utils.formatOrderTime(order.getBookingDate()));
            // as on the taxi's cancelled screen: 1 the rules, 3 booking again; 2 and others as laid out
            View rules = mRootView.findViewById(R.id.tv_quxiaoguize);
            View again = mRootView.findViewById(R.id.ll_chongxinjiaoche);
            // A starting status of 30 or more hides both the rules link and the book-again block
            // whatever the cancel type; e.g. starting status 40 with cancel type 3 still hides
            // booking again.
            if (mActivity.mOrderStatus_begin >= 30) {
                rules.setVisibility(View.GONE);
                again.setVisibility(View.GONE);
            } else if (order.getCancelType() == 1 || order.getCancelType() == 3) {
                rules.setVisibility(order.getCancelType() == 1 ? View.VISIBLE : View.GONE);
                again.setVisibility(order.getCancelType() == 3 ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Booking again failed: the button takes a tap again.
     */
    public void reSetEnable() {
        // Re-enables the button that onClick disabled; if the host does not call this after a
        // failed rebooking, the button stays disabled.
        mRootView.findViewById(R.id.rl_chongxin).setEnabled(true);
    }

    @Override
    public void onClick(View v) {
        FinishedOrderDetail.DataBean order = mActivity.mFinishedOrderDetail;
        if (v.getId() == R.id.rl_chongxin) {
            // The button is disabled before the request so that a second tap cannot send a second
            // rebooking while the first is pending.
            v.setEnabled(false);
            mActivity.resetPlaceOrder();
        } else if (v.getId() == R.id.rl_zanbu) {
            mActivity.back();
        } else if (v.getId() == R.id.tv_quxiaoguize && order != null) {
            // The rules page address carries the order's city, group, service type, booking date
            // and airport as query parameters.
            CancelRuleWeb.runActivity(mActivity, MKClient.H5_PRICE_CANCEL + "?cityId=" + order.getCityId() + "&groupId="
                    + order.getGroupId() + "&bookingServiceTypeId=" + order.getBookingServiceTypeId() + "&bookingDate="
                    + order.getBookingDate() + "&airportId=" + order.getAirportId(), getString(R.string.cancel_rule));
        } else {
            // Any other id goes to the base handler, including the shared buttons the base wired.
            // A rules tap with no order also lands here and matches none of the base ids.
            super.onClick(v);
        }
    }
}
