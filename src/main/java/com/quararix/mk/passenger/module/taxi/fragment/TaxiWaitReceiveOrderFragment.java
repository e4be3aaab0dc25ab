/*
 * Offers two actions, cancel order and contact customer service, and hands both to the host
 * TaxiHailingActivity captured in initData. It reads no order data and binds no view fields.
 */
package com.quararix.mk.passenger.module.taxi.fragment;

import butterknife.OnClick;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.module.base.presenter.BasePresenter;
import com.quararix.mk.passenger.module.base.ui.BaseFragment;
import com.quararix.mk.passenger.module.taxi.ui.TaxiHailingActivity;

public class TaxiWaitReceiveOrderFragment extends BaseFragment {
    /**
     * Null until initData, which contactCustomer checks for.
     */
    private TaxiHailingActivity mActivity;

    public static TaxiWaitReceiveOrderFragment newInstance() {
        TaxiWaitReceiveOrderFragment fragment = new TaxiWaitReceiveOrderFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.taxi_fragment_waitreceiveorder;
    }

    @Override
    public void initData() {
        mActivity = (TaxiHailingActivity) getActivity();
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    /**
     * The binding class calls this by its exact name, so renaming it requires the same change
     * there.
     */
    @OnClick(R.id.tv_cancelorder)
    void cancelOrder1() {
        mActivity.cancelOrder();
    }

    @OnClick(R.id.tv_contact_customer)
    void contactCustomer() {
        if (mActivity != null) {
            mActivity.contactCustomer();
        }
    }
}
