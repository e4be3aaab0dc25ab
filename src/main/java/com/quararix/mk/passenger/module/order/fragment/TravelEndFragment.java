package com.quararix.mk.passenger.module.order.fragment;

import android.view.View;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.order.bean.PayWayBean;
import com.quararix.mk.passenger.module.order.bean.TripOrderDetailBean;

/**
 * The trip ended (65) and is to be paid (70): the driver, the route and the fare. Paying opens
 * the host's pay panel, the balance first among its ways to pay.
 */
public class TravelEndFragment extends OrderStatusFragment {

    public static TravelEndFragment newInstance() {
        return new TravelEndFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_travelend;
    }

    @Override
    public void initData() {
        // The pay button is wired here, not among the shared ids; onClick sends every other click
        // to the base.
        mRootView.findViewById(R.id.btn_pay).setOnClickListener(this);
        super.initData();
    }

    @Override
    public void showDriverInfo(TripOrderDetailBean.DataBean trip) {
        super.showDriverInfo(trip);
        if (trip == null || mRootView == null) {
            return;
        }
        setText(R.id.tv_start, getString(R.string.start_messsage, trip.getStartAddr()));
        setText(R.id.tv_end, getString(R.string.end_messsage, trip.getEndAddr()));
        setText(R.id.tv_totalfee, getString(R.string.yuan, trip.getTotalAmount()));
        // Paying is offered only at status 70; at 65 the button is hidden.
        mRootView.findViewById(R.id.btn_pay).setVisibility(trip.getStatus() == 70 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_pay) {
            super.onClick(v);
            return;
        }
        PayWayBean.DataBean balance = null;
        for (PayWayBean.DataBean way : mActivity.listWayAll) {
            // There is no break, so if several ways are "yue" the last one is used.
            balance = "yue".equals(way.getChannelCode()) ? way : balance;
        }
        if (balance == null) {
            balance = new PayWayBean.DataBean();
            balance.setChannelCode("yue");
            balance.setChannelName(getString(R.string.pay_balance));
            // Inserted into the host's list itself, so a later tap finds it and adds no second
            // one.
            mActivity.listWayAll.add(0, balance);
        }
        balance.setYue(mActivity.mTripOrderDetailBean.getMainAccount());
        // the host's settle information builds the pay panel of the order to be paid
        mActivity.showStatus(75);
    }
}
