package com.quararix.mk.passenger.module.order.fragment;

import android.view.View;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.order.bean.TripOrderDetailBean;
import com.quararix.mk.passenger.module.order.ui.OrderServiceActivity;

/**
 * Base of the status fragments of OrderServiceActivity: the buttons their layouts share (cancel,
 * phone the driver, customer service, alarm) call the host's actions, and the driver and car of
 * the trip show where the layout has room for them.
 */
public abstract class OrderStatusFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Not every layout has all four; ids it lacks are skipped below.
     */
    private static final int[] ACTIONS = {R.id.tv_cancelorder, R.id.iv_phone, R.id.tv_contact_customer, R.id.tv_call_police};

    protected OrderServiceActivity mActivity;

    @Override
    protected BasePresenter getPresenter() {
        // No presenter: every request goes through the host activity.
        return null;
    }

    @Override
    public void initData() {
        // The cast fails if the fragment is hosted by any other activity type.
        mActivity = (OrderServiceActivity) getActivity();
        for (int id : ACTIONS) {
            View action = mRootView.findViewById(id);
            if (action != null) {
                action.setOnClickListener(this);
            }
        }
        // A virtual call, so an override such as the trip-ended screen's runs here too.
        showDriverInfo(mActivity.mTripOrderDetailBean);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here are ignored, so subclasses can pass every other click up.
        int id = v.getId();
        if (id == R.id.tv_cancelorder) {
            mActivity.cancelOrder();
        } else if (id == R.id.iv_phone) {
            mActivity.callDriver();
        } else if (id == R.id.tv_contact_customer) {
            mActivity.contactCustomer();
        } else if (id == R.id.tv_call_police) {
            mActivity.CallPolice();
        }
    }

    /**
     * The driver and car (the host refreshes them on each status poll).
     */
    public void showDriverInfo(TripOrderDetailBean.DataBean driver) {
        if (driver == null || mRootView == null) {
            return;
        }
        setText(R.id.tv_drivername, driver.getDriverName());
        setText(R.id.tv_drivergrade, driver.getScore());
        setText(R.id.tv_driverordernumber, getString(R.string.order_count, String.valueOf(driver.getOrderCount())));
        setText(R.id.tv_carid, driver.getCarNo());
        setText(R.id.tv_carcolor, driver.getColor());
        setText(R.id.tv_cartype, driver.getModelDetail());
    }

    protected void setText(int id, CharSequence text) {
        // Missing views are skipped, so shared code can set rows that only some layouts have.
        TextView view = mRootView.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
    }
}
