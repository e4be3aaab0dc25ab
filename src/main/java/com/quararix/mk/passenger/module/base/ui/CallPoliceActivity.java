/*
 * Gets one location fix with its address and keeps its point, full address and short name, showing
 * the address. The button then sends these with the order number through the presenter. Success
 * closes the progress dialog, shows a toast and dials; failure closes the dialog and shows the
 * error text. The location client made in initData is released in onDestroy.
 */
package com.quararix.mk.passenger.module.base.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.CallPolice;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.presenter.CallPolicePresenter;
import com.quararix.mk.passenger.module.base.view.ICallPolice;

import java.util.List;

/**
 * The in-trip alarm: locates the passenger, shows where, and on "一键报警" sends the order number,
 * the point ("longitude,latitude") and the address to the platform, then opens the dialer on 110.
 */
public class CallPoliceActivity extends BaseToolbarActivity<CallPolicePresenter> implements ICallPolice, AMapLocationListener {

    /**
     * The number dialed after a successful report.
     */
    private static final String POLICE = "110";

    private String orderNo;
    /**
     * Stays null until a good fix arrives, and callPolice treats null as "not located yet".
     */
    private String point;
    private String address;
    /**
     * The POI name of the fix, or the full address when that name is empty.
     */
    private String shortAddress;
    private TextView mAddressTv;
    private AMapLocationClient mLocationClient;

    /**
     * The order number travels as the "orderNo" extra, which initData reads back.
     */
    public static void runActivity(Activity activity, String orderNo) {
        Intent intent = new Intent(activity, CallPoliceActivity.class);
        intent.putExtra("orderNo", orderNo);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected CallPolicePresenter getPresenter() {
        return new CallPolicePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_police;
    }

    @Override
    public void initData() {
        initToolBar(getString(R.string.call_police_title));
        orderNo = getIntent().getStringExtra("orderNo");
        mAddressTv = findViewById(R.id.tv_address);
        findViewById(R.id.btn_police).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPolice();
            }
        });
        mLocationClient = new AMapLocationClient(this);
        mLocationClient.setLocationListener(this);
        // One fix only, with the address filled in, so onLocationChanged runs once per start and
        // has address and POI name to read.
        mLocationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        mLocationClient.startLocation();
    }

    /**
     * Nothing is sent before the passenger has been located.
     */
    private void callPolice() {
        // A press before the first good fix only shows the "locating" toast and sends nothing.
        if (point == null) {
            ToastUtil.showShortToast(this, getString(R.string.call_police_locating));
            return;
        }
        // The dialog stays up until policeSuccess or policeFailed closes it.
        mProgressDialogUtil.showProgressDialog();
        mPresenter.callPolice(orderNo, point, address, shortAddress);
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Error code 0 is a good fix. A failed fix keeps the previous values, which are null on
        // the first try, so the button keeps refusing.
        if (location != null && location.getErrorCode() == 0) {
            // Longitude first: longitude 116.4 and latitude 39.9 give "116.4,39.9".
            point = location.getLongitude() + "," + location.getLatitude();
            address = location.getAddress();
            // For example, an empty POI name makes the short address equal the full address.
            shortAddress = Utils.isEmpty(location.getPoiName()) ? address : location.getPoiName();
            mAddressTv.setText(address);
        }
    }

    @Override
    public void policeSuccess(List<CallPolice.DataBean> data) {
        mProgressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(this, getString(R.string.call_police_sent));
        Utils.callPhone(this, POLICE);
    }

    @Override
    public void policeFailed(String error) {
        mProgressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(this, error);
    }

    @Override
    protected void onDestroy() {
        // Stops the location client first; super.onDestroy then cancels the requests and detaches
        // the presenter.
        mLocationClient.onDestroy();
        super.onDestroy();
    }
}
