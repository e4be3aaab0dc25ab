/*
 * Shows one taxi order to the passenger on a map screen, covering every status from waiting for a
 * driver through travel, payment, evaluation and cancellation. The order status integer picks
 * which requests showStatus sends to the presenter. Once the TaxiorderIView callbacks return,
 * showFragment uses that status to pick the title, tip banners, map layout and bottom fragment.
 * For most statuses below 70, a single-thread scheduler polls the order status every five seconds;
 * settlement, completion and cancellation statuses stop it through doDestroy. AMapNavi route
 * results fill the HTML text that getInfoWindow renders above markers, and a one-second counter
 * feeds the waiting timer.
 */
package com.quararix.mk.passenger.module.taxi.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.dialog.BaseDialog;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.mapUtil.CircleTask;
import com.quararix.mk.passenger.common.mapUtil.util.AMapUtil;
import com.quararix.mk.passenger.common.pay.PayUtits;
import com.quararix.mk.passenger.common.util.AppUtils;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.ui.AMapNaviActivity;
import com.quararix.mk.passenger.module.base.ui.CallPoliceActivity;
import com.quararix.mk.passenger.module.base.ui.CancelRuleWeb;
import com.quararix.mk.passenger.module.order.bean.CheckCancelPOJO;
import com.quararix.mk.passenger.module.order.bean.CheckCanclePpayBean;
import com.quararix.mk.passenger.module.order.bean.PayWayBean;
import com.quararix.mk.passenger.module.order.bean.ResetPlaceOrderBean;
import com.quararix.mk.passenger.module.taxi.bean.DriverPathPointBean;
import com.quararix.mk.passenger.module.taxi.bean.EvaluateListBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderCostDetailBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderDetailedBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderSettingInfoBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderStatusBean;
import com.quararix.mk.passenger.module.taxi.bean.PayOrderSettleBean;
import com.quararix.mk.passenger.module.taxi.dialog.TaxiDialog;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiCanclePayFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiCanclePaySuccessFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiCostDetailFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiEvaluateFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiHaveEvaluateFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiOrderCancelFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiOrderCompleteFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiOrderCompletePayFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiOrderCompletePaySuccessFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiPayNotSufficientFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiTravelEndFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiTravelingFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiWaitDriverArrivedFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiWaitReceiveOrderFragment;
import com.quararix.mk.passenger.module.taxi.presenter.TaxiOrderPresenter;
import com.quararix.mk.passenger.module.taxi.view.TaxiorderIView;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Hosts the map through AMapNaviActivity and receives AMapNavi route events itself. Because it
 * registers as the navigation listener, every AMapNaviListener callback must be present, even the
 * ones left empty.
 */
public class TaxiHailingActivity extends AMapNaviActivity<TaxiOrderPresenter> implements TaxiorderIView,
        AMapNaviListener {


    /**
     * Passes the OrderBean under the "orderbean" key that onCreate reads back, and starts the
     * screen for a result with request code 0. back() later answers that request with RESULT_OK.
     */
    public static void runActivity(Activity activity, OrderBean bean) {
        Intent intent = new Intent(activity, TaxiHailingActivity.class);
        intent.putExtra("orderbean", bean);
        activity.startActivityForResult(intent, 0);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    /**
     * Static handle to the running instance, set in onCreate and cleared in onDestroy. If a second
     * instance is created it overwrites the first, and whichever instance is destroyed first sets
     * the field back to null.
     */
    public static TaxiHailingActivity mTaxiHailingActivity;

    /**
     * The fragment most recently placed in R.id.fragmentlayout. The show methods compare its class
     * so that repeated status polls do not rebuild a fragment that is already on screen.
     */
    private Fragment mFragment;
    public OrderBean mOrderBean;
    public DriverPathPointBean.DataBean mPathPointBean;
    public OrderDetailedBean.DataBean mOrderInfoBean;
    public OrderCostDetailBean.DataBean mOrderCostDetailBean;
    public OrderSettingInfoBean.DataBean mOrderSettingInfo;
    public int mOrderStatus_begin;
    private Marker mDriverMarker;

    private Marker mStartMarker;
    private Marker mEndMarker;
    /**
     * Route strategy passed to calculateDriveRoute. It starts at 2 and is replaced by the value in
     * the driver path point data whenever that data arrives or a map layout reads it.
     */
    private int mStrategy = 2;
    /**
     * Runs the one-second waiting counter for status 10. It is stopped when the wait-driver
     * fragment first appears and again in doDestroy.
     */
    private ScheduledExecutorService mWaitTimeService;
    /**
     * Only the most recently scheduled circle animation is kept here, because addCircle schedules
     * two tasks and the second overwrites the first. The earlier task stops only when mTimer
     * itself is cancelled in onDestroy.
     */
    private CircleTask mTimerTask;
    /**
     * A single Timer thread runs both circle animations. Once onDestroy cancels it, no further
     * tasks can be scheduled on it.
     */
    private Timer mTimer = new Timer();

    ImageView mBackIv;
    TextView tvTitleContent;
    /**
     * HTML text for the marker info window. It is built from route distance and time, or from
     * fixed arrival and planning messages, and is shown for statuses of 30 and above other than
     * 60.
     */
    private String mTravelMessage = "";

    private String mTravelFUWUZHONG = "";//服务中显示距离终点
    /**
     * Seconds spent waiting, counted on the scheduler thread and shown as minutes and seconds.
     * resetPlaceOrder puts it back to zero.
     */
    private int mWaitTime = 0;
    private long start;

    private LatLonPoint startPoint;
    private LatLonPoint endPoint;

    /**
     * Options of the current start marker, kept so that status 100 can switch off its info window
     * and apply the options again.
     */
    private MarkerOptions markerOptions;
    private BaseDialog dialog;


    /**
     * Payment methods loaded once in onCreate. An empty response leaves the previous list in
     * place.
     */
    public List<PayWayBean.DataBean> listWay = new ArrayList<>();
    public String Strsuccess = "";
    public List<EvaluateListBean.DataBean> mEvaluate;
    public List<EvaluateListBean.DataBean> EvaluateListdata;
    /**
     * When true, a successful driver evaluation keeps the screen open instead of returning to the
     * caller.
     */
    public boolean isEmptPJ = false;

    @Override
    protected TaxiOrderPresenter getPresenter() {
        return new TaxiOrderPresenter();
    }

    /**
     * Last status the screen knows about. It decides which info window getInfoWindow builds, which
     * route text is written, where the driver marker sits, and how the back key behaves.
     */
    private int mOrderStatus = 0;
    /**
     * Order number used for status polling, reordering and the cancel-cause screen. It is written
     * by the polling task, by the cancel response and by the reorder response.
     */
    private String orderNoStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTaxiHailingActivity = this;

        if (getIntent() != null) {
            mOrderBean = (OrderBean) getIntent().getSerializableExtra("orderbean");
        }


        WayListData();
        // A null extra or a missing OrderBean leaves mOrderBean null, and this call then throws.
        mOrderStatus = mOrderBean.getStatus();
        showStatus(mOrderStatus);
        mAMapNavi = AMapNavi.getInstance(this);
        mAMapNavi.addAMapNaviListener(this);
        mAMap.getUiSettings().setMyLocationButtonEnabled(false);
    }

    /**
     * Shows the progress dialog, which the response callbacks dismiss, then requests data
     * according to the status. Statuses 10 to 65 fetch driver path points and start five-second
     * polling. Statuses 70, 75 and 76 fetch settlement info and path points without polling.
     * Status 90 fetches order detail, 100 fetches cancel detail with flag "0", and any other value
     * fetches order detail alone.
     */
    private void showStatus(int status) {
        showDialog();
        switch (status) {
            // Cases 10, 20/30, 40/50/65 and 60 send identical requests. They are listed apart only
            // to mark which statuses start polling.
            case 10:
                mPresenter.getDriverPathPoint(mOrderBean.getOrderNo());
                getOrderInfo(5, mOrderBean.getOrderNo());
                break;
            case 20:
            case 30:
                mPresenter.getDriverPathPoint(mOrderBean.getOrderNo());
                getOrderInfo(5, mOrderBean.getOrderNo());
                break;

            case 40:
            case 50:
            case 65:
                mPresenter.getDriverPathPoint(mOrderBean.getOrderNo());
                getOrderInfo(5, mOrderBean.getOrderNo());
                break;
            // Settlement statuses skip polling, because getOrderSettingInfoSuccess drives their
            // screen directly.
            case 70:
                mPresenter.getOrderSettingInfo(mOrderBean.getOrderNo());
                mPresenter.getDriverPathPoint(mOrderBean.getOrderNo());
                break;
            case 60:
                mPresenter.getDriverPathPoint(mOrderBean.getOrderNo());
                getOrderInfo(5, mOrderBean.getOrderNo());
                break;
            case 90:
                mPresenter.getDriverPathPoint(mOrderBean.getOrderNo());
                mPresenter.getOrderDetaiInfo(mOrderBean.getOrderNo());
                break;
            // Flag "0" here, unlike the "1" sent by DetailForCancel and the polling path, is
            // passed unchanged to the presenter.
            case 100:
                mPresenter.getDriverPathPoint(mOrderBean.getOrderNo());
                mPresenter.getTaxiOrderDetailForCancel(mOrderBean.getOrderNo(), "0");
                break;
            case 75:
            case 76:
                mPresenter.getOrderSettingInfo(mOrderBean.getOrderNo());
                mPresenter.getDriverPathPoint(mOrderBean.getOrderNo());
                break;
            // Statuses outside the listed cases get neither path points nor polling. Map layouts
            // that read mPathPointBean then depend on a later status change to fetch it.
            default:
                mPresenter.getOrderDetaiInfo(mOrderBean.getOrderNo());
                break;
        }
    }

    // 获取订单信息
    private ScheduledExecutorService mGetOrderinfoService;

    /**
     * Creates the polling scheduler only once. While it exists, later calls do nothing, even with
     * a new order number, so doDestroy must shut it down and null it before polling can restart.
     * With time 5, the first poll runs after 1 second and each later poll 5 seconds after the
     * previous one ends. The task runs on the scheduler thread, not the UI thread.
     */
    private void getOrderInfo(int time, String orderNo) {
        if (mOrderBean == null) return;

        if (mGetOrderinfoService == null) {
            mGetOrderinfoService = Executors.newScheduledThreadPool(1);
            mGetOrderinfoService.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {

                    // Skips the request once the activity is finishing. The scheduler thread
                    // itself keeps running until doDestroy shuts it down.
                    if (isFinishing()) {
                        return;
                    }
                    // Each tick writes orderNoStr back to the number captured when polling
                    // started.
                    orderNoStr = orderNo;
                    mPresenter.getOrderInfo(orderNoStr);


                }
            }, 1, time, TimeUnit.SECONDS);
        }
    }

    /**
     * Asks for a new order based on the current one, with mode argument 1. Before any poll has
     * run, orderNoStr is still null, so the number from the starting OrderBean is used instead.
     */
    public void resetPlaceOrder() {

        mWaitTime = 0;
        // Once polling or a cancel response has set orderNoStr, that value wins over mOrderBean.
        if (orderNoStr == null) {
            orderNoStr = mOrderBean.getOrderNo();
        }
        mPresenter.resetPlaceOrder(orderNoStr,1);
    }

    /**
     * Returns the "orderservice" result to the caller that used runActivity, then closes the
     * screen.
     */
    public void back(){
        Intent i = new Intent();
        i.putExtra("result","orderservice");
        setResult(RESULT_OK,i);
        finish();
    }

    /**
     * Once gone() or drivergone() hides a tip banner, statuses 40 and 50 stop showing it again on
     * later polls.
     */
    boolean rlTishiFlagdriver = true;
    boolean rlTishiFlagreceive = true;

    ImageView iv_arrow_driver;
    ImageView iv_arrow_receive;
    RelativeLayout rlTishireceive;
    TextView tv_message_receive;
    TextView tv_message_out;
    RelativeLayout rlTishidriver;
    TextView tv_message_driver;

    public void gone() {
        rlTishiFlagreceive = false;
        rlTishireceive.setVisibility(View.GONE);
    }

    public void drivergone() {
        rlTishiFlagdriver = false;
        rlTishidriver.setVisibility(View.GONE);
    }

    /**
     * Turns a status into the title, back button, tip banners, map layout and bottom fragment.
     * Status values not listed leave the screen unchanged. Each map helper reads mPathPointBean,
     * so path point data must normally have arrived before this runs.
     */
    private void showFragment(int status) {
        switch (status) {
            // Status 10 hides the back button, and onKeyDown also ignores the first back press at
            // this status, so the user cannot leave while the order waits to be taken.
            case 10:
                tvTitleContent.setText(getString(R.string.tip_selectcar));
                hideVirtualkeyboard();
                showWaitReceiveOrderMap();
                showWaitReceiveOrderFragment();
                mBackIv.setVisibility(View.GONE);

                break;
            case 20:
            case 30:
                tvTitleContent.setText(getString(R.string.wait_receive));
                mBackIv.setVisibility(View.VISIBLE);
                showWaitShouLiMap();
                showWaitDriverArrivedFragment();
                break;
            case 40:
                tvTitleContent.setText(getString(R.string.wait_driver));
                if (rlTishiFlagreceive) {
                    rlTishireceive.setVisibility(View.VISIBLE);
                    mBackIv.setVisibility(View.VISIBLE);
                    tv_message_out.setVisibility(View.GONE);
                    tv_message_receive.setText("司机师傅正在开往起点，请在路边等候");
                }
                showWaitDriverArrivedMap();
                showWaitDriverArrivedFragment();
                break;
            case 50:
                tvTitleContent.setText(getString(R.string.arrive_driver));
                if (rlTishiFlagdriver) {
                    rlTishidriver.setVisibility(View.VISIBLE);
                    rlTishireceive.setVisibility(View.GONE);
                    tv_message_driver.setText("司机师傅已到达起点，请您尽快上车");
                }
                mBackIv.setVisibility(View.VISIBLE);
                showDriverArrivedMap();
                showWaitDriverArrivedFragment();
                break;
            case 60:
                tvTitleContent.setText(getString(R.string.traveling));
                rlTishireceive.setVisibility(View.VISIBLE);
                rlTishidriver.setVisibility(View.GONE);
                iv_arrow_receive.setVisibility(View.GONE);
                tv_message_receive.setVisibility(View.GONE);
                tv_message_out.setVisibility(View.VISIBLE);
                tv_message_driver.setVisibility(View.GONE);
                tv_message_out.setText("司机师傅正在开往终点，请系好安全带");
                mBackIv.setVisibility(View.VISIBLE);
                showDriverAndEnd();
                showTravelingFragment();
                break;
            case 65:
                tvTitleContent.setText(getString(R.string.travelend));
                rlTishidriver.setVisibility(View.GONE);
                mBackIv.setVisibility(View.VISIBLE);
                rlTishireceive.setVisibility(View.GONE);
                showTravelEndMap();
                showTravelEndFragment();

                break;
            case 70:
                tvTitleContent.setText(getString(R.string.travelend));
                rlTishidriver.setVisibility(View.GONE);
                mBackIv.setVisibility(View.VISIBLE);
                rlTishireceive.setVisibility(View.GONE);
                showTravelEndMap();
                showTaxiPayOrderFragment();
                break;
            case 90:
                tvTitleContent.setText(getString(R.string.travelend));
                rlTishidriver.setVisibility(View.GONE);
                rlTishireceive.setVisibility(View.GONE);
                mBackIv.setVisibility(View.VISIBLE);
                showTravelEndMap();
                showOrderCompleteFragment();
                break;
            case 100:
                mBackIv.setVisibility(View.VISIBLE);
                showCancelMap();
                rlTishireceive.setVisibility(View.GONE);
                rlTishidriver.setVisibility(View.GONE);
                showOrderCancelFragment();
                // showCancelMap has just recreated mStartMarker and markerOptions, so disabling
                // the info window here applies to the fresh marker.
                markerOptions.infoWindowEnable(false);
                mStartMarker.setMarkerOptions(markerOptions);

                break;
            case 75:
                tvTitleContent.setText(getString(R.string.travelend));
                mBackIv.setVisibility(View.VISIBLE);
                rlTishidriver.setVisibility(View.GONE);
                rlTishireceive.setVisibility(View.GONE);
                TaxiPayNotSufficientFragment();
                showTravelEndMap();
                break;
            case 76:
                tvTitleContent.setText(getString(R.string.travelend));
                rlTishidriver.setVisibility(View.GONE);
                mBackIv.setVisibility(View.VISIBLE);
                rlTishireceive.setVisibility(View.GONE);
                TaxiCanclePayFragment();
                showTravelEndMap();
                break;
            default:

                break;
        }


    }

    /**
     * Sets immersive and hide-navigation flags on the window attributes, so the system navigation
     * bar stays hidden while status 10 is shown.
     */
    private void hideVirtualkeyboard() {
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        w.setAttributes(lp);
    }

    /**
     * The show methods that use replace all follow this pattern. They return early when the
     * current fragment already has the target class, and commit with commitAllowingStateLoss so
     * that commits made from network callbacks after the state is saved do not throw.
     */
    public void showWaitReceiveOrderFragment() {
        if (mFragment != null && mFragment instanceof TaxiWaitReceiveOrderFragment) {
            return;
        }
        mFragment = TaxiWaitReceiveOrderFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        // Replace drops the previous bottom fragment, and nothing is pushed to the back stack, so
        // back does not return to it.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Statuses 20 to 50 share this fragment. When it is already showing, it only receives the
     * latest mOrderInfoBean and returns.
     */
    public void showWaitDriverArrivedFragment() {
        if (mFragment != null && mFragment instanceof TaxiWaitDriverArrivedFragment) {
            ((TaxiWaitDriverArrivedFragment) mFragment).showDriverInfo(mOrderInfoBean);
            return;
        }
        if (mStartMarker != null) {
            mStartMarker.hideInfoWindow();
        }
        // shutdown lets any tick already running finish, and the field stays non-null.
        // showWaitTime therefore will not restart the counter for this instance.
        if (mWaitTimeService != null) {
            mWaitTimeService.shutdown();
        }
        mFragment = TaxiWaitDriverArrivedFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Removes the pickup marker and makes sure a destination marker exists. It puts the planning
     * message in place until onCalculateRouteSuccess replaces it with distance and time.
     */
    public void showTravelingFragment() {
        if (mFragment != null && mFragment instanceof TaxiTravelingFragment) {
            return;
        }
        if (mStartMarker != null) {
            mStartMarker.destroy();
            mStartMarker = null;
        }
        addEndMarker();
        // getInfoWindow shows this text only when the status is neither below 30 nor 60.
        mTravelMessage = "<font color=\"#888888\">正在规划路线...</font>";

        mFragment = TaxiTravelingFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    public void showTaxiPayOrderFragment() {
        if (mFragment != null && mFragment instanceof TaxiOrderCompletePayFragment) {
            return;
        }
        mFragment = TaxiOrderCompletePayFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    public void TaxiPayNotSufficientFragment() {
        if (mFragment != null && mFragment instanceof TaxiPayNotSufficientFragment) {
            return;
        }
        mFragment = TaxiPayNotSufficientFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    public void TaxiCanclePayFragment() {
        if (mFragment != null && mFragment instanceof TaxiCanclePayFragment) {
            return;
        }
        mFragment = TaxiCanclePayFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    private String PayFlag = "0";

    public void TaxiCanclePaySuccessFragment() {
        if (mFragment != null && mFragment instanceof TaxiCanclePaySuccessFragment) {
            return;
        }
        mFragment = TaxiCanclePaySuccessFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Unlike the replace-based methods, this one always adds a new instance on top, with a tag and
     * a back stack entry. onKeyDown looks up that tag and pops it.
     */
    public void TaxiOrderCompletePaySuccessFragment() {
        if (mFragment != null && mFragment instanceof TaxiOrderCompletePaySuccessFragment) {
        } else {
            mFragment = TaxiOrderCompletePaySuccessFragment.newInstance();
        }
        mFragment = TaxiOrderCompletePaySuccessFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Add keeps the fragment underneath in the container, so popping the back stack shows it
        // again.
        transaction.add(R.id.fragmentlayout, mFragment, "OrderCompletePaySuccess");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }


    public void showTravelEndFragment() {
        if (mFragment != null && mFragment instanceof TaxiTravelEndFragment) {
            return;
        }
        mFragment = TaxiTravelEndFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    public void showOrderCompleteFragment() {
        if (mFragment != null && mFragment instanceof TaxiOrderCompleteFragment) {
            return;
        }
        mFragment = TaxiOrderCompleteFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * There is no early return here, so every call replaces the container with a fresh
     * TaxiOrderCancelFragment.
     */
    public void showOrderCancelFragment() {
        if (mFragment != null && mFragment instanceof TaxiOrderCancelFragment) {
        } else {
            mFragment = TaxiCostDetailFragment.newInstance();
        }
        // A cancel type of 3 picks the order_cancel title. A missing detail or any other type
        // falls back to the travelend title.
        if (mOrderInfoBean == null || mOrderInfoBean.getCancelType() != 3) {
            tvTitleContent.setText(getString(R.string.travelend));
        } else {
            tvTitleContent.setText(getString(R.string.order_cancel));
        }
        mFragment = TaxiOrderCancelFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Evaluate, HaveEvaluate and cost detail are all stacked on top with tags, in the same way as
     * the pay-success fragment.
     */
    public void TaxiEvaluateFragment() {
        if (mFragment != null && mFragment instanceof TaxiEvaluateFragment) {
        } else {
            mFragment = TaxiEvaluateFragment.newInstance();
        }
        mFragment = TaxiEvaluateFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragmentlayout, mFragment, "Evaluate");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();

    }

    public void TaxiHaveEvaluateFragment() {
        if (mFragment != null && mFragment instanceof TaxiHaveEvaluateFragment) {
        } else {
            mFragment = TaxiHaveEvaluateFragment.newInstance();
        }
        mFragment = TaxiHaveEvaluateFragment.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragmentlayout, mFragment, "HaveEvaluate");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();

    }

    /**
     * Reuses mFragment when it is already a cost detail fragment; otherwise it creates one. Either
     * way the fragment is added under the "costdetail" tag with a back stack entry.
     */
    public void TaxiCostDetailFragment() {
        if (mFragment != null && mFragment instanceof TaxiCostDetailFragment) {
        } else {
            mFragment = TaxiCostDetailFragment.newInstance();
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fragmentlayout, mFragment, "costdetail");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();

    }


    /**
     * Clears the waiting circles and their markers, marks the begin and end points, and stores
     * both as the current route endpoints.
     */
    private void showWaitShouLiMap() {
        closeCircle();
        mStrategy = mPathPointBean.getStrategy();
        LatLng driverLatLng = new LatLng(mPathPointBean.getBeginLatitude(), mPathPointBean.getBeginLongitude());
        LatLng endLatLng = new LatLng(mPathPointBean.getEndLatitude(), mPathPointBean.getEndLongitude());
        addEndMarker(endLatLng);
        addStartMarker(driverLatLng);
        startPoint = new LatLonPoint(mPathPointBean.getBeginLatitude(), mPathPointBean.getBeginLongitude());
        endPoint = new LatLonPoint(mPathPointBean.getEndLatitude(), mPathPointBean.getEndLongitude());
        // The route is calculated from the end point to the begin point, the reverse of
        // calculateRouteDistance.
        calculateDriverRoute(endPoint, startPoint);

    }

    /**
     * Used at status 40. The map is wiped only on the first entry, when no driver marker exists
     * yet; later polls just move the markers. The driver marker sits at the begin coordinates and
     * the start marker at the end coordinates.
     */
    private void showWaitDriverArrivedMap() {
        LatLng endLatLng = null;
        // A null mDriverMarker means this status is being entered for the first time, so the whole
        // map is cleared and the marker fields forgotten.
        if (mDriverMarker == null) {
            mAMap.clear();
            mStartMarker = null;
            mEndMarker = null;
        }
        if (mPathPointBean != null) {
            endLatLng = new LatLng(mPathPointBean.getEndLatitude(), mPathPointBean.getEndLongitude());

        }
        addDriverMarker();
        addStartMarker(endLatLng);
        mStrategy = mPathPointBean.getStrategy();
        calculateRouteDistance();
    }

    /**
     * Used from status 65 on. If a driver marker is still present, the map and all marker fields
     * are reset once. Then start and end markers go on the begin and end points, and the camera
     * frames both.
     */
    private void showTravelEndMap() {
        LatLng driverLatLng = null;
        LatLng endLatLng = null;
        if (mDriverMarker != null) {
            mDriverMarker.hideInfoWindow();
            mDriverMarker.destroy();
            mDriverMarker = null;
            mStartMarker = null;
            mEndMarker = null;
            mAMap.clear();
        }
        if (mPathPointBean != null) {
            driverLatLng = new LatLng(mPathPointBean.getBeginLatitude(), mPathPointBean.getBeginLongitude());
            endLatLng = new LatLng(mPathPointBean.getEndLatitude(), mPathPointBean.getEndLongitude());

        }
        // The settle information of an unpaid order can come before its points.
        if (driverLatLng == null) {
            return;
        }
        addStartMarker(driverLatLng);
        addEndMarker(endLatLng);

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(driverLatLng);
        builder.include(endLatLng);
        // Padding in dp for left, right, top and bottom is 100, 100, 80 and 400. The large bottom
        // margin keeps both points above the bottom area.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), Utils.dip2px(this, 100), Utils.dip2px(this, 100), Utils.dip2px(TaxiHailingActivity.this, 80), Utils.dip2px(this, 400)));
    }

    /**
     * Used at status 50. It switches the info text to the arrival message and shows driver and
     * start markers, both at the begin point because addDriverMarker uses the end coordinates only
     * when mOrderStatus is 50.
     */
    private void showDriverArrivedMap() {
        // A non-null result means a route overlay was drawn earlier. Clearing the map removes it,
        // and the start and driver fields are reset so that fresh markers are added.
        if (aMapCalcRouteResult != null) {
            mAMap.clear();
            mStartMarker = null;
            mDriverMarker = null;
        }
        mTravelMessage = "<font color=\"#82c307\">司机已到达</font>";
        if (mDriverMarker != null) {
            mDriverMarker.showInfoWindow();
        }
        if (mStartMarker != null) {
            mStartMarker.hideInfoWindow();
        }
        LatLng driverLatLng = new LatLng(mPathPointBean.getBeginLatitude(), mPathPointBean.getBeginLongitude());
        LatLng endLatLng = new LatLng(mPathPointBean.getEndLatitude(), mPathPointBean.getEndLongitude());
        addDriverMarker();
        addStartMarker(driverLatLng);
        moveCameFromeMore(driverLatLng, endLatLng);
    }

    /**
     * Wipes the circles, the driver marker and everything else on the map. It then shows only the
     * begin point and centers the camera there.
     */
    private void showCancelMap() {
        closeCircle();
        if (mDriverMarker != null) {
            mDriverMarker.hideInfoWindow();
            mDriverMarker.destroy();
            mDriverMarker = null;

        }
        mAMap.clear();
        mStartMarker = null;
        mEndMarker = null;
        LatLng driverLatLng = null;
        if (mPathPointBean != null) {
            driverLatLng = new LatLng(mPathPointBean.getBeginLatitude(), mPathPointBean.getBeginLongitude());

        }

        addStartMarker(driverLatLng);
        moveCameFromeOne(driverLatLng);

    }

    /**
     * Used at status 60. It marks the destination, moves the driver marker to the begin
     * coordinates and recalculates the begin-to-end route for the distance text.
     */
    private void showDriverAndEnd() {
        LatLng endLatLng = new LatLng(mPathPointBean.getEndLatitude(), mPathPointBean.getEndLongitude());
        addEndMarker(endLatLng);
        addDriverMarker();
        calculateRouteDistance();
    }

    private void showWaitReceiveOrderMap() {
        addCircle();
        showWaitTime();
    }

    private Circle outerCircle;
    private Circle innerCircle;
    private Circle dotCircle;

    /**
     * Draws three concentric circles around the begin point, with radii of 40, 50 and 80 meters,
     * and animates the 50 and 80 meter ones. The innerCircle guard keeps repeated status 10 polls
     * from stacking more circles. The clear beforehand also removes any earlier markers and
     * overlays.
     */
    private void addCircle() {
        LatLng driverLatLng = new LatLng(mPathPointBean.getBeginLatitude(), mPathPointBean.getBeginLongitude());
        // closeCircle and doDestroy reset innerCircle to null, which lets a later status 10, for
        // example after a reorder, draw the circles again.
        if (innerCircle == null) {
            mAMap.clear();
            dotCircle = mAMap.addCircle(new CircleOptions().center(driverLatLng).
                    fillColor(Color.argb(255, 245, 134, 15)).radius(40)
                    .strokeColor(Color.argb(255, 245, 134, 15))
                    .strokeWidth(2));
            innerCircle = mAMap.addCircle(new CircleOptions().center(driverLatLng).
                    fillColor(Color.argb(160, 255, 218, 185)).radius(50)
                    .strokeColor(Color.argb(255, 255, 228, 185))
                    .strokeWidth(0));
            outerCircle = mAMap.addCircle(new CircleOptions().center(driverLatLng).
                    fillColor(Color.argb(110, 255, 218, 185)).radius(80)
                    .strokeColor(Color.argb(255, 255, 132, 185))
                    .strokeWidth(0));
            // Inner and outer circles get separate CircleTask animations with arguments 300 and
            // 700. Both use the same start time field.
            Circle scaleCircle = innerCircle;
            Scalecircle(scaleCircle);
            Circle scaleCircle1 = outerCircle;
            Scalecircle1(scaleCircle1);

        }
    }

    /**
     * Records the current uptime and schedules a CircleTask on the shared Timer. It runs
     * immediately and then every 30 ms until it is cancelled.
     */
    private void Scalecircle(Circle circle) {


        start = SystemClock.uptimeMillis();
        mTimerTask = new CircleTask(circle, 300, start);
        mTimer.schedule(mTimerTask, 0, 30);

    }

    private void Scalecircle1(Circle circle) {

        start = SystemClock.uptimeMillis();
        mTimerTask = new CircleTask(circle, 700, start);
        mTimer.schedule(mTimerTask, 0, 30);

    }

    private Circle abcCircle;
    private Circle abcdCircle;

    /**
     * Acts only when the waiting circles exist. The cache removal and clear wipe every map object,
     * so the circle, start and end marker fields are all reset. That way the next add calls create
     * new objects instead of moving removed ones.
     */
    private void closeCircle() {
        if (innerCircle != null) {
            // Clearing the whole map also removes any route overlay and the driver marker, but
            // mDriverMarker is not reset here.
            mAMap.removecache();
            mAMap.clear();
            innerCircle = null;
            outerCircle = null;
            dotCircle = null;
            if (mStartMarker != null) {
                mStartMarker.hideInfoWindow();
                mStartMarker.remove();
                mStartMarker = null;
            }
            if (mEndMarker != null) {
                mEndMarker.hideInfoWindow();
                mEndMarker.remove();
                mEndMarker = null;
            }
        }

    }

    /**
     * Ensures a start marker at the begin point, centering the camera the first time, and starts a
     * one-second counter. Each tick increments mWaitTime and calls showInfoWindow again, so the
     * map calls getInfoWindow and the displayed timer updates.
     */
    private void showWaitTime() {
        if (mStartMarker == null) {
            LatLng driverLatLng = new LatLng(mPathPointBean.getBeginLatitude(), mPathPointBean.getBeginLongitude());
            addStartMarker(driverLatLng);
            moveCamc(driverLatLng);
        }
        // The counter starts only once per instance. After showWaitDriverArrivedFragment shuts it
        // down, the field stays set, so status 10 cannot restart it until doDestroy nulls it.
        if (mWaitTimeService == null) {
            mStartMarker.showInfoWindow();
            mWaitTimeService = Executors.newScheduledThreadPool(1);
            mWaitTimeService.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    // This runs on the scheduler thread. The UI thread only reads the value, when
                    // it builds the info window.
                    mWaitTime = mWaitTime + 1;
                    if (mStartMarker != null) {
                        mStartMarker.showInfoWindow();
                    }
                }
            }, 0, 1, TimeUnit.SECONDS);
        }

    }

    /**
     * Routes from the begin point to the end point of the path point data. It does nothing until
     * that data has arrived.
     */
    private void calculateRouteDistance() {
        if (mPathPointBean == null) return;
        startPoint = new LatLonPoint(mPathPointBean.getBeginLatitude(), mPathPointBean.getBeginLongitude());
        endPoint = new LatLonPoint(mPathPointBean.getEndLatitude(), mPathPointBean.getEndLongitude());
        calculateDriverRoute(startPoint, endPoint);
    }

    /**
     * Sends one start point and one end point, with no waypoints, to AMapNavi using mStrategy. The
     * result comes back through onCalculateRouteSuccess or onCalculateRouteFailure.
     */
    private void calculateDriverRoute(LatLonPoint startPoint, LatLonPoint endPoint) {
        //起点终点坐标点
        List<NaviLatLng> startPoints = new ArrayList<NaviLatLng>();
        List<NaviLatLng> endPoints = new ArrayList<NaviLatLng>();
        startPoints.add(new NaviLatLng(startPoint.getLatitude(), startPoint.getLongitude()));
        endPoints.add(new NaviLatLng(endPoint.getLatitude(), endPoint.getLongitude()));
        // At statuses 20 and 30 the navigation instance is fetched again and this listener is
        // added again before calculating.
        if (mOrderStatus == 30 || mOrderStatus == 20) {
            mAMapNavi = AMapNavi.getInstance(this);
            mAMapNavi.addAMapNaviListener(this);
        }
        mAMapNavi.calculateDriveRoute(startPoints, endPoints, null, mStrategy);

    }

    /**
     * Creates the start marker only when the field is null, and keeps its options for status 100.
     * Otherwise it just moves the marker. Anything that clears the map must null this field, or
     * later calls would move a marker that is no longer on the map.
     */
    private void addStartMarker(LatLng latLng) {
        if (mStartMarker == null) {
            Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_location_start);
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);
            // A null position, as passed by showCancelMap when path points are missing, goes
            // straight into the options.
            markerOptions = new MarkerOptions().position(latLng).icon(des).draggable(false);
            mStartMarker = mAMap.addMarker(markerOptions);
        } else {
            mStartMarker.setPosition(latLng);
        }

    }

    private void addEndMarker(LatLng latLng) {
        if (mEndMarker == null) {
            Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_location_end);
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);
            mEndMarker = mAMap.addMarker(new MarkerOptions().position(latLng).icon(des).draggable(false));
        } else {
            mEndMarker.setPosition(latLng);
        }

    }

    private void addEndMarker() {
        if (mPathPointBean == null) return;
        LatLng latLng = new LatLng(mPathPointBean.getEndLatitude(), mPathPointBean.getEndLongitude());
        if (mEndMarker == null) {
            Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_location_end);
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);
            mEndMarker = mAMap.addMarker(new MarkerOptions().position(latLng).icon(des).draggable(false));
        } else {
            mEndMarker.setPosition(latLng);
        }

    }

    /**
     * Positions the car marker. At status 50 it uses the end coordinates of the path point data;
     * at every other status it uses the begin coordinates. Then it rotates the marker and reopens
     * its info window so the route text refreshes.
     */
    private void addDriverMarker() {
        LatLng latLng;
        // mOrderStatus is still the previous value here while getOrderInfoSuccess is running,
        // because it is updated only at the end of that method.
        if (mOrderStatus == 50) {
            latLng = new LatLng(mPathPointBean.getEndLatitude(), mPathPointBean.getEndLongitude());
        } else {
            latLng = new LatLng(mPathPointBean.getBeginLatitude(), mPathPointBean.getBeginLongitude());
        }
        if (mDriverMarker == null) {
            Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), R.drawable.czc_small_h);
            BitmapDescriptor des = BitmapDescriptorFactory.fromBitmap(bMap);
            mDriverMarker = mAMap.addMarker(new MarkerOptions().position(latLng).icon(des).draggable(false));
        } else {
            mDriverMarker.setPosition(latLng);
        }
        // The direction is parsed as degrees and turned into 360 minus that value. For example,
        // "90" gives 270 and "0" gives 360. A non-numeric direction throws NumberFormatException.
        mDriverMarker.setRotateAngle(360 - Float.parseFloat(mPathPointBean.getDirection()));
        mDriverMarker.showInfoWindow();
    }

    /**
     * The navigation callbacks from here through onInitNaviSuccess are left empty. Of all the
     * listener methods, only onCalculateRouteSuccess with an AMapCalcRouteResult reacts to route
     * events.
     */
    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onPointerCaptureChanged(boolean b) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }


    /**
     * Holds the last successful route result. showDriverArrivedMap treats a non-null value as a
     * sign that an overlay may still be on the map.
     */
    private AMapCalcRouteResult aMapCalcRouteResult;
    /**
     * overLay is the route on screen; oldOverLay is the one it replaced, kept just long enough to
     * be removed.
     */
    private RouteOverLay overLay;
    private RouteOverLay oldOverLay;

    /**
     * Updates the distance text first, then draws the new navigation path with neutral start and
     * end icons and traffic lights hidden. It zooms to the path with 150, 100, 100 and 200 dp
     * padding for left, right, top and bottom.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        this.aMapCalcRouteResult = aMapCalcRouteResult;
        setRouteResultData(aMapCalcRouteResult);
        if (overLay != null) {
            oldOverLay = overLay;
        }
        overLay = new RouteOverLay(mAMap, mAMapNavi.getNaviPath(), this);
        overLay.setStartPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_point_uncheck));
        overLay.setEndPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_point_uncheck));
        overLay.setLightsVisible(false);
        overLay.addToMap();
        overLay.zoomToSpan(Utils.dip2px(this, 150), Utils.dip2px(this, 100), Utils.dip2px(this, 100), Utils.dip2px(this, 200), mAMapNavi.getNaviPath());
        // The previous overlay is removed only after the new one is on the map, so one route stays
        // visible during recalculation.
        if (oldOverLay != null) {
            oldOverLay.removeFromMap();
        }
    }


    /**
     * Takes the first driving path of a route search result and builds the same texts as
     * setRouteResultData. Error codes other than success, an empty path list or a null first path
     * leave the texts unchanged. Distance and duration are truncated to ints.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null
                    && result.getPaths().size() > 0) {
                DrivePath drivePath = result.getPaths().get(0);
                if (drivePath == null) {
                    return;
                }
                int dis = (int) drivePath.getDistance();
                int dur = (int) drivePath.getDuration();
                // Below 60, both inner branches build the same nearby text into mTravelMessage. At
                // 60 and above, the distance-to-end text goes into mTravelFUWUZHONG with the other
                // formatting helpers and a line break.
                if (mOrderStatus < 60) {
                    if (mOrderStatus <= 40) {
                        mTravelMessage = "<font color=\"#888888\">距您</font>" + AMapUtil.getTaxiFriendlyMeter1(dis) + AMapUtil.getTaxiFriendlyTime1(dur);
                    } else {
                        mTravelMessage = "<font color=\"#888888\">距您</font>" + AMapUtil.getTaxiFriendlyMeter1(dis) + AMapUtil.getTaxiFriendlyTime1(dur);
                    }

                } else {
                    mTravelFUWUZHONG = "<font color=\"#888888\">距离终点</font>" + AMapUtil.getTaxiFriendlyMeter(dis) + "<br><font color=\"#888888\">预计行驶</font>" + AMapUtil.getTaxiFriendlyTime(dur);
                }
                if (mDriverMarker != null) {
                    mDriverMarker.showInfoWindow();
                }

            }
        }
    }

    /**
     * Reads total length and time from the current navigation path when the error code is 0. For
     * example, status 40 or 50 writes mTravelMessage, while status 60 or 65 writes
     * mTravelFUWUZHONG. Reopening the driver info window makes the map render the new text.
     */
    private void setRouteResultData(AMapCalcRouteResult result) {
        if (result.getErrorCode() == 0) {

            int dis = mAMapNavi.getNaviPath().getAllLength();
            int dur = mAMapNavi.getNaviPath().getAllTime();
            mAMapNavi.getNaviPath();
            if (mOrderStatus < 60) {
                if (mOrderStatus <= 40) {
                    mTravelMessage = "<font color=\"#888888\">距您</font>" + AMapUtil.getTaxiFriendlyMeter1(dis) + AMapUtil.getTaxiFriendlyTime1(dur);
                } else {
                    mTravelMessage = "<font color=\"#888888\">距您</font>" + AMapUtil.getTaxiFriendlyMeter1(dis) + AMapUtil.getTaxiFriendlyTime1(dur);
                }

            } else {
                mTravelFUWUZHONG = "<font color=\"#888888\">距离终点</font>" + AMapUtil.getTaxiFriendlyMeter(dis) + "<br><font color=\"#888888\">预计行驶</font>" + AMapUtil.getTaxiFriendlyTime(dur);
            }
            if (mDriverMarker != null) {
                mDriverMarker.showInfoWindow();
            }

        }
    }

    /**
     * Inflates a new view on every call and renders mTravelMessage as HTML. The map uses this view
     * as the whole info window.
     */
    private View showDriverInfoWindow() {
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.view_markerinfowindow2, null);
        TextView tvContent = infoWindow.findViewById(R.id.tv_content);
        tvContent.setText(Html.fromHtml(mTravelMessage));
        return infoWindow;
    }

    private View showDriverInfoWindowmTravelFUWUZHONG() {
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.view_markerinfowindow4, null);
        TextView tvContent = infoWindow.findViewById(R.id.tv_content);
        TextView tvmeter = infoWindow.findViewById(R.id.tv_meter);
        tvContent.setText(Html.fromHtml(mTravelFUWUZHONG));
        // The meter view appears only once a route result has filled the distance-to-end text.
        if (!mTravelFUWUZHONG.equals("")) {
            tvmeter.setVisibility(View.VISIBLE);
        } else {
            tvmeter.setVisibility(View.GONE);
        }
        return infoWindow;
    }

    /**
     * Shows the waiting time split into minutes and seconds.
     */
    public View showWaitReceiveOrderMarkerInfoWindow() {
        View infoWindow = LayoutInflater.from(this).inflate(R.layout.view_markerinfowindow, null);
        TextView timeTv = infoWindow.findViewById(R.id.tv_time);
        // For example, 125 seconds gives formatHourMinute(2) and formatHourMinute(5), joined by a
        // spaced colon.
        timeTv.setText(Utils.formatHourMinute((mWaitTime / 60)) + " : " + Utils.formatHourMinute((mWaitTime % 60)));
        return infoWindow;

    }


    /**
     * The map calls this for whichever marker opens an info window, and the choice depends only on
     * status. Below 30, including 20, it shows the waiting timer; exactly 60 shows distance to the
     * end; every other status shows mTravelMessage.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        if (mOrderStatus < 30) {
            return showWaitReceiveOrderMarkerInfoWindow();
        } else if (mOrderStatus == 60) {
            return showDriverInfoWindowmTravelFUWUZHONG();
        } else {
            return showDriverInfoWindow();
        }
    }

    /**
     * With no path point data loaded and a non-empty driver phone, it opens the contact dialog. In
     * every other case it dials the phone from mOrderInfoBean, which must have been loaded.
     */
    public void callDriver() {
        if (mPathPointBean == null && !mOrderInfoBean.getDriverPhone().equals("")) {
            TaxiDialog.getInstance();
            TaxiDialog.contactCustomer(this);
        } else {
            Utils.callPhone(this, mOrderInfoBean.getDriverPhone());
        }
    }

    public void contactCustomer() {
        TaxiDialog.getInstance();
        TaxiDialog.contactCustomer(this);
    }

    public void CallPolice() {
        CallPoliceActivity.runActivity(this, mOrderBean.getOrderNo());
    }

    /**
     * Cancelling takes three steps. The first step checks whether cancelling is allowed,
     * checkCancelSuccess then builds a confirmation dialog, and only the dialog's ok action sends
     * the real cancel request.
     */
    public void cancelOrder() {
        // A second tap within the debounce window is dropped, so two check requests are not sent.
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        showDialog();
        mPresenter.checkCancle(mOrderBean.getOrderNo());
    }

    public void evaluateDriver(String appraisalLevel) {
        mPresenter.evaluateDriver(mOrderBean.getOrderNo(), appraisalLevel);

    }

    /**
     * The result arrives in getCancePayWaySuccess and fills listWay.
     */
    public void WayListData() {
        mPresenter.WayList();
    }

    public void orderCostDetail() {
        mPresenter.orderCostDetail(mOrderBean.getOrderNo());
    }

    public void getevaluateList() {
        mPresenter.getAppraisalList();
    }

    public void getOrderPayWxForTaxiPayOrder(String couponNo) {
        mPresenter.getOrderPayWx(couponNo);
    }

    /**
     * Sends the latest location from onLocationChanged, with longitude before latitude, along with
     * the address. Before any successful fix, both coordinates are 0.0 and the address is null.
     */
    public void getorderSettleForTaxiPayOrder(String couponNo, String debtAmount) {

        mPresenter.orderSettle(couponNo, debtAmount, String.valueOf(lotcurrent), String.valueOf(latcurrent), Addresslatcurrent);
    }

    public void getOrderPayZFBForTaxiPayOrder(String couponNo) {
        mPresenter.getOrderPayZFB(couponNo);
    }

    public void getOrderPayWxOrderPenaltyOrder(String orderNo) {
        mPresenter.getOrderPenaltyWX(orderNo);
    }

    public void getOrderPayZFBOrderPenaltyOrder(String orderNo) {
        mPresenter.getOrderPenaltyZFB(orderNo);
    }

    public void getHaveEvaluateData() {
        mPresenter.getOrderAppraisalList(mOrderBean.getOrderNo());
    }

    /**
     * Marks that a payment finished and tries to restart polling. The next poll that returns
     * status 100 then shows the pay-success fragment instead of fetching cancel detail. Polling
     * restarts only if doDestroy has already nulled the scheduler.
     */
    public void PaySuccess() {

        PayFlag = "1";
        getOrderInfo(5, mOrderBean.getOrderNo());

    }

    /**
     * Last successful location fix, kept for order settlement.
     */
    private String Addresslatcurrent;
    private double latcurrent;
    private double lotcurrent;

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        super.onLocationChanged(aMapLocation);
        initAfterLocationInfo(aMapLocation);

    }

    /**
     * Only fixes with error code 0 replace the stored address and coordinates. Failed fixes keep
     * the previous values.
     */
    private void initAfterLocationInfo(AMapLocation amapLocation) {
        if (amapLocation != null) {

            if (amapLocation.getErrorCode() == 0) {
                Addresslatcurrent = amapLocation.getAddress();
                latcurrent = amapLocation.getLatitude();
                lotcurrent = amapLocation.getLongitude();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.taxi_hailing_layout;
    }

    /**
     * Releases the static handle, stops both schedulers and the map objects through doDestroy, and
     * destroys the navigation instance. It then cancels the shared Timer, which stops every circle
     * animation, including the task no longer held in mTimerTask.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTaxiHailingActivity != null) {
            mTaxiHailingActivity = null;
        }
        doDestroy();

        if (mAMapNavi != null) {
            mAMapNavi.destroy();
        }
        // Any Throwable from cancelling the Timer is printed and swallowed, so destruction still
        // completes.
        try {
            mTimer.cancel();       //将原任务从队列中移除
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }


    /**
     * Called both on destroy and whenever polling must stop, for example at statuses 70 to 100 and
     * before a reorder. shutdownNow interrupts running ticks. Nulling each field lets getOrderInfo
     * and showWaitTime create new schedulers later.
     */
    private void doDestroy() {
        if (mWaitTimeService != null) {
            mWaitTimeService.shutdownNow();
            mWaitTimeService = null;
        }
        if (mGetOrderinfoService != null) {
            mGetOrderinfoService.shutdownNow();
            mGetOrderinfoService = null;
        }
        if (mStartMarker != null) {
            mStartMarker.destroy();
            mStartMarker = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        closeCircle();
    }

    /**
     * Forwards pause and resume to the map view so its rendering follows the activity lifecycle.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    /**
     * Requests cancel detail with flag "1", the same flag the polling path uses for status 100.
     */
    public void DetailForCancel() {
        mPresenter.getTaxiOrderDetailForCancel(mOrderBean.getOrderNo(), "1");
    }

    /**
     * Handles each poll answer. Status 100 closes the dialog and shows either the pay-success
     * fragment or cancel detail. Status 90 loads order detail. Statuses 70, 75 and 76 load
     * settlement info. For these, polling stops. Statuses 20 to 65 reload order detail, whose
     * callback calls showFragment, and anything else goes straight to showFragment.
     */
    @Override
    public void getOrderInfoSuccess(OrderStatusBean.DataBean info) {
        dismissDialog();
        // The polling task keeps orderNoStr up to date, and the order detail requests below depend
        // on that.
        if (info.getOrderStatus() == 100) {
            TaxiDialog.alertDialogDismiss();
            if (PayFlag.equals("1")) {

                TaxiCanclePaySuccessFragment();
                PayFlag = "0";
            } else {
                mPresenter.getTaxiOrderDetailForCancel(mOrderBean.getOrderNo(), "1");
            }
            doDestroy();

        } else if (info.getOrderStatus() == 90) {
            doDestroy();
            mPresenter.getOrderDetaiInfo(orderNoStr);
        } else {
            // Settlement statuses hand the screen over to getOrderSettingInfoSuccess, which calls
            // showFragment with the parsed status.
            if (info.getOrderStatus() == 70 || info.getOrderStatus() == 75 || info.getOrderStatus() == 76) {
                TaxiDialog.alertDialogDismiss();
                mPresenter.getOrderSettingInfo(mOrderBean.getOrderNo());
                doDestroy();

            } else {
                // For example, a poll returning 60 while the screen shows 50 requests order
                // detail. getOrderDetailSuccess then shows the status from that detail.
                if (info.getOrderStatus() <= 65 && info.getOrderStatus() >= 20) {
                    mPresenter.getOrderDetail(orderNoStr);
                } else {
                    showFragment(info.getOrderStatus());
                }
            }

        }
        // The comparison uses the previous status, because mOrderStatus is updated only at the
        // end. Any change, for example 40 to 50, fetches new path points.
        if (mOrderStatus != info.getOrderStatus()) {
            mPresenter.getDriverPathPoint(mOrderBean.getOrderNo());
        }

        // Updated last so that the branches above and addDriverMarker still see the previous
        // status while this method runs.
        mOrderStatus = info.getOrderStatus();
    }


    /**
     * Stores the path points and their route strategy without redrawing anything. Markers and
     * routes use the new data the next time showFragment runs a map layout.
     */
    @Override
    public void getDriverPathPointSuccess(DriverPathPointBean response) {
        mPathPointBean = response.getData();
        mStrategy = mPathPointBean.getStrategy();
    }


    /**
     * The status is parsed after the null check below, so a non-numeric status throws here. A
     * null data field leads to the re-request branch.
     */
    @Override
    public void getOrderSettingInfoSuccess(OrderSettingInfoBean response) {
        // A null response is ignored entirely, and the progress dialog stays up in that case.
        if (response != null) {
            mOrderSettingInfo = response.getData();
            dismissDialog();
            if (mOrderSettingInfo != null) {
                // For example, a status of "75" sets mOrderStatus to 75 and shows the
                // insufficient-payment fragment, and "70" shows the pay-order fragment.
                mOrderStatus = Integer.parseInt(mOrderSettingInfo.getStatus());
                showFragment(Integer.valueOf(response.getData().getStatus()));
            } else {
                mPresenter.getOrderSettingInfo(mOrderBean.getOrderNo());
            }
        }
    }

    // 获取到订单信息
    @Override
    public void getOrderDetailSuccess(OrderDetailedBean.DataBean mOrderInfoBean) {
        // Uses the status carried in the detail, not mOrderStatus, to pick the fragment. A null
        // detail leaves the progress dialog showing.
        if (mOrderInfoBean != null) {
            this.mOrderInfoBean = mOrderInfoBean;
            dismissDialog();
            showFragment(mOrderInfoBean.getStatus());
        }
    }

    /**
     * Stores the status returned by settlement. Status "75" reloads settlement info. Every other
     * value loads order detail, whose callback shows the fragment for the mOrderStatus set here;
     * for example, "90" leads to showFragment(90).
     */
    @Override
    public void getorderSettleSuccess(PayOrderSettleBean.CheckCanBean mOrderCancleSuccessBean) {
        dismissDialog();
        mOrderStatus = Integer.parseInt(mOrderCancleSuccessBean.getStatus());
        // A null status would already have thrown in the parseInt call above.
        if (!mOrderCancleSuccessBean.getStatus().equals("75")) {
            mPresenter.getOrderDetaiInfo(mOrderCancleSuccessBean.getOrderNo());
        } else {
            mPresenter.getOrderSettingInfo(mOrderCancleSuccessBean.getOrderNo());
        }

    }

    /**
     * Only code 900303 is handled; every other failure just closes the progress dialog. For 900303
     * the message is shown, and if the pay fragment is on screen it is reloaded with the total
     * amount as the debt and no coupon.
     */
    @Override
    public void getorderSettleFailed(PayOrderSettleBean response) {
        dismissDialog();
        // The WeChat and Alipay failure callbacks below handle the same code in the same way.
        if (response.getCode() != 900303) return;
        ToastUtil.showToast(response.getMessage());
        if (mFragment != null && mFragment instanceof TaxiOrderCompletePayFragment) {

            // Reads the settlement info loaded earlier, so settlement info must be present
            // whenever the pay fragment is shown.
            OrderSettingInfoBean.DataBean mDebtInfoBean = new OrderSettingInfoBean.DataBean();
            mDebtInfoBean.setDebtAmount(mOrderSettingInfo.getTotalAmount());
            mDebtInfoBean.setTitle(mOrderSettingInfo.getTitle());
            mDebtInfoBean.setOrderNo(mOrderSettingInfo.getOrderNo());
            mDebtInfoBean.setCouponNo("");
            ((TaxiOrderCompletePayFragment) mFragment).initInfo(mDebtInfoBean);
        }
    }

    /**
     * Code 500511 only shows the server message as a long toast. Any other code goes to the
     * confirmation dialog, which picks its wording from the code.
     */
    @Override
    public void checkCancelSuccess(CheckCancelPOJO pojo) {
        dismissDialog();
        if (pojo.getCode() == 500511) {
            ToastUtil.showLongToast(this, pojo.getMessage());
        } else {
            orderCancel(pojo);
        }
    }

    /**
     * Stops polling and shows the fragment for mOrderStatus rather than the detail's own status.
     * Callers must set mOrderStatus before requesting this, as getorderSettleSuccess does.
     */
    @Override
    public void getOrderDetailInfoSuccess(OrderDetailedBean.DataBean mOrderInfoBean) {
        doDestroy();
        dismissDialog();
        if (mOrderInfoBean != null) {
            this.mOrderInfoBean = mOrderInfoBean;
            // A null detail still stops polling and closes the dialog, but leaves the screen
            // unchanged.
            showFragment(mOrderStatus);
        }
    }

    /**
     * Unlike getOrderDetailInfoSuccess, this uses the status carried in the cancel detail.
     */
    @Override
    public void getOrderDetailForCancelSuccess(OrderDetailedBean.DataBean mOrderInfoBean) {
        doDestroy();
        dismissDialog();
        if (mOrderInfoBean != null) {
            this.mOrderInfoBean = mOrderInfoBean;
            showFragment(mOrderInfoBean.getStatus());
        }
    }

    /**
     * A non-null list, even an empty one, opens the evaluation fragment. Null falls back to the
     * completed-order fragment.
     */
    @Override
    public void evaluateListSuccess(List<EvaluateListBean.DataBean> pojo) {
        if (pojo != null) {
            mEvaluate = pojo;
            TaxiEvaluateFragment();
        } else {
            showOrderCompleteFragment();
        }

    }

    /**
     * Unless isEmptPJ is set, a successful evaluation returns the orderservice result and closes
     * the screen.
     */
    @Override
    public void evaluateDriverSuccess() {
        if (!isEmptPJ) {
            back();
        }
    }


    /**
     * 费用明细
     */
    @Override
    public void CostDetailSuccess(OrderCostDetailBean.DataBean pojo) {
        // Stores the cost breakdown before stacking the cost detail fragment over the current one,
        // so it can be read from mOrderCostDetailBean.
        mOrderCostDetailBean = pojo;
        dismissDialog();
        TaxiCostDetailFragment();
    }

    /**
     * Switches the screen to the new order. It stops polling and timers, copies the new id and
     * number, clears the map, zooms to level 17 and restarts from status 10 with fresh polling.
     * mOrderStatus keeps its old value until the first poll answer.
     */
    @Override
    public void resetPlaceOrderSuccess(ResetPlaceOrderBean response) {
        doDestroy();
        mOrderBean.setOrderId(response.getData().getOrderId());
        mOrderBean.setOrderNo(response.getData().getOrderNo());
        orderNoStr = response.getData().getOrderNo();
        // Nulling mFragment keeps showWaitReceiveOrderFragment from returning early if a waiting
        // fragment was showing before.
        mFragment = null;
        mAMap.clear();
        mStartMarker = null;
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        // This works only because doDestroy nulled the polling scheduler; otherwise getOrderInfo
        // would keep polling the old number.
        showStatus(10);
        mBackIv.setVisibility(View.GONE);
    }

    /**
     * Re-enables the cancel fragment's reorder control, then reacts to the code. 500341 or 500342
     * opens a two-button dialog that can retry, 500339 or 500340 opens a one-button notice, and
     * any other code shows a toast. A null bean shows nothing.
     */
    @Override
    public void resetPlaceOrderFailed(String msg, ResetPlaceOrderBean bean) {
        dismissDialog();
        if (mFragment != null && mFragment instanceof TaxiOrderCancelFragment) {
            ((TaxiOrderCancelFragment) mFragment).reSetEnable();
        }
        if (bean != null) {
            if (bean.getCode() == 500341 || bean.getCode() == 500342) {
                createDialog5(msg);
            } else if (bean.getCode() == 500339 || bean.getCode() == 500340) {
                createDialog2(msg);
            } else {
                ToastUtil.showShortToast(this, msg);
            }
        }

    }

    /**
     * A null list leaves the screen unchanged; a non-null list, even an empty one, stacks the
     * evaluated-trip fragment.
     */
    @Override
    public void getOrderAppraisalListSuccess(List<EvaluateListBean.DataBean> pojo) {
        EvaluateListdata = pojo;
        if (pojo != null) {
            TaxiHaveEvaluateFragment();
        }
    }

    @Override
    public void getOrderAppraisalListFailed(String msg) {
        ToastUtil.showToast("当前行程没有评价");
    }

    /**
     * The list is replaced only when the response has items, so an empty answer keeps the earlier
     * methods.
     */
    @Override
    public void getCancePayWaySuccess(List<PayWayBean.DataBean> pojo) {
        if (pojo.size() > 0) {
            listWay.clear();
            listWay.addAll(pojo);
        }

    }

    /**
     * The progress dialog closes and the payment SDK starts only when pay data arrived. A null
     * body leaves the dialog showing.
     */
    @Override
    public void getWXpaySuccess(PayWxBean.DataBean pojo) {
        if (pojo != null) {
            dismissDialog();
            PayUtits.getInstance().weixinPay(pojo, this);
        }

    }

    /**
     * Passes only the order string of the response to the Alipay helper.
     */
    @Override
    public void getZFBpaySuccess(PayZfbBean.DataBean pojo) {
        if (pojo != null) {
            dismissDialog();
            PayUtits.getInstance().ZFBpay(pojo.getOrderString(), this);
        }
    }


    /**
     * Same handling for code 900303 as in getorderSettleFailed, but for a failed WeChat pay
     * request.
     */
    @Override
    public void getWXDriverArrivedInfoFailed(PayWxBean response) {
        dismissDialog();
        if (response.getCode() != 900303) return;
        ToastUtil.showToast(response.getMessage());
        if (mFragment != null && mFragment instanceof TaxiOrderCompletePayFragment) {

            OrderSettingInfoBean.DataBean mDebtInfoBean = new OrderSettingInfoBean.DataBean();
            mDebtInfoBean.setDebtAmount(mOrderSettingInfo.getTotalAmount());
            mDebtInfoBean.setTitle(mOrderSettingInfo.getTitle());
            mDebtInfoBean.setOrderNo(mOrderSettingInfo.getOrderNo());
            mDebtInfoBean.setCouponNo("");
            ((TaxiOrderCompletePayFragment) mFragment).initInfo(mDebtInfoBean);
        }
    }

    /**
     * Same handling for code 900303 as in getorderSettleFailed, but for a failed Alipay request.
     */
    @Override
    public void getZFBDriverArrivedInfoFailed(PayZfbBean response) {
        dismissDialog();
        if (response.getCode() != 900303) return;
        ToastUtil.showToast(response.getMessage());
        if (mFragment != null && mFragment instanceof TaxiOrderCompletePayFragment) {

            OrderSettingInfoBean.DataBean mDebtInfoBean = new OrderSettingInfoBean.DataBean();
            mDebtInfoBean.setDebtAmount(mOrderSettingInfo.getTotalAmount());
            mDebtInfoBean.setTitle(mOrderSettingInfo.getTitle());
            mDebtInfoBean.setOrderNo(mOrderSettingInfo.getOrderNo());
            mDebtInfoBean.setCouponNo("");
            ((TaxiOrderCompletePayFragment) mFragment).initInfo(mDebtInfoBean);
        }
    }



    /**
     * A failed poll only shows a toast. The scheduler keeps polling at the same interval.
     */
    @Override
    public void getOrderInfoFailed(String msg) {
        dismissDialog();
        ToastUtil.showToast(msg);
    }


    /**
     * 取消订单成功
     **/
    @Override
    public void cancelOrderSuccess(CheckCanclePpayBean.CheckCanBean mOrderCancleSuccessBean) {
        // Runs after the user confirms a cancel. It stops polling, then either shows the
        // cancel-fee payment screen for status 76 or loads cancel detail and new path points for
        // any other status.
        dismissDialog();

        if (mOrderCancleSuccessBean != null) {
            orderNoStr = mOrderCancleSuccessBean.getOrderNo();
        }
        // Polling is stopped here as well as in okAction, because a poll answering status 100
        // meanwhile would request cancel detail a second time.
        if (mGetOrderinfoService != null) {
            mGetOrderinfoService.shutdownNow();
            mGetOrderinfoService = null;
        }

        // A null response would throw here, even though the order number above was guarded.
        if (mOrderCancleSuccessBean.getOrderStatus() == 76) {
            TaxiDialog.alertDialogDismiss();
            mPresenter.getOrderSettingInfo(mOrderCancleSuccessBean.getOrderNo());

        } else {
            mPresenter.getDriverPathPoint(mOrderBean.getOrderNo());
            mPresenter.getTaxiOrderDetailForCancel(mOrderBean.getOrderNo(), "1");
            // Only a cancel made after the order left status 10 opens the cancel-cause screen, one
            // second later. At status 10 the new status is just recorded.
            if (mOrderStatus != 10) {
                toCancelCauseActivity(1000);
            } else {
                mOrderStatus = mOrderCancleSuccessBean.getOrderStatus();
            }

        }
    }

    /**
     * 取消订单失败
     */
    @Override
    public void cancelOrderFailed(String msg) {
        dismissDialog();
        ToastUtil.showShortToast(this, msg);
    }

    /**
     * Builds the cancel confirmation from the check result. Six codes use the payment wording,
     * 500501 uses dialog type 1 with its own title and swapped wording, and every other code uses
     * the plain cancel wording. The message always comes from the server.
     */
    private void orderCancel(final CheckCancelPOJO pojo) {
        int cancleType = 0;
        int titleType = R.string.cancel_order;
        String cancel = "确定取消";
        String ok = "暂不取消";
        String message = pojo.getMessage();
        // Codes 500504, 500505, 500509, 500512, 500513 and 500514 share the payment button text
        // but keep dialog type 0.
        if (pojo.getCode() == 500504 || pojo.getCode() == 500505 || pojo.getCode() == 500509 || pojo.getCode() == 500512 || pojo.getCode() == 500513 || pojo.getCode() == 500514) {
            cancleType = 0;
            cancel = "确定支付";
            ok = "暂不取消";
        } else if (pojo.getCode() != 500501) {
            cancleType = 0;
            cancel = "确定取消";
            ok = "暂不取消";
        } else {
            cancleType = 1;
            titleType = R.string.cancel_order1;
            cancel = "继续等待";
            ok = "残忍离开";
        }
        // cancelAction opens the cancel rules page, built from the city, car group, service type
        // and booking date in the check data. okAction performs the cancel.
        TaxiDialog.CancelOrderDialog(this, cancleType, getString(titleType), message, ok, cancel, new TaxiDialog.DialogClickListener() {
            @Override
            public void cancelAction() {
                String url = MKClient.H5_PRICE_CANCEL + "?cityId=" + pojo.getData().getCityId() + "&groupId=" + pojo.getData().getCarGroupId()
                        + "&bookingServiceTypeId=" + pojo.getData().getBookingServiceTypeId() + "&bookingDate=" + pojo.getData().getBookingDate();
                CancelRuleWeb.runActivity(TaxiHailingActivity.this, url, "取消规则");

            }

            @Override
            public void okAction() {
                // Polling stops before the cancel request, so a poll answer cannot switch the
                // screen while the cancel is in flight.
                showDialog();
                if (mGetOrderinfoService != null) {
                    mGetOrderinfoService.shutdownNow();
                    mGetOrderinfoService = null;
                }
                mPresenter.cancleOrder(mOrderBean.getOrderNo());

            }
        });

    }

    /**
     * Delays opening the cancel-cause screen by the given milliseconds; cancelOrderSuccess passes
     * 1000.
     */
    private void toCancelCauseActivity(int time) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The number is read when the delay ends, not when it is scheduled, and a missing
                // or empty number skips the screen.
                if (orderNoStr == null || orderNoStr.equals("")) return;
                TaxiCancelCauseActivity.runActivity(TaxiHailingActivity.this, orderNoStr);
            }
        }, time);
    }

    /**
     * Handles keys before the default handling. At status 10 the first back press is not handled
     * here, and neither super nor back() is called. Volume keys are reported as handled and do
     * nothing. Every other key, not only back, pops a stacked fragment or leaves the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeat events are excluded, so only the first press of a held back key at status 10 is
        // passed on unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (mOrderStatus == 10) {
                return false;
            }
        }
        // 根据keycode判断具体的键值
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

        } else {
            // Checks, in order, the tags that the stacking methods use: cost detail, pay success,
            // evaluate and have-evaluate. The first visible one is popped; when none is visible,
            // back() returns the result and finishes.
            if (getSupportFragmentManager().findFragmentByTag("costdetail") != null && getSupportFragmentManager().findFragmentByTag("costdetail").isVisible()) {
                getSupportFragmentManager().popBackStack();
            } else if (getSupportFragmentManager().findFragmentByTag("OrderCompletePaySuccess") != null && getSupportFragmentManager().findFragmentByTag("OrderCompletePaySuccess").isVisible()) {
                getSupportFragmentManager().popBackStack();
            } else if (getSupportFragmentManager().findFragmentByTag("Evaluate") != null && getSupportFragmentManager().findFragmentByTag("Evaluate").isVisible()) {
                getSupportFragmentManager().popBackStack();
            } else if (getSupportFragmentManager().findFragmentByTag("HaveEvaluate") != null && getSupportFragmentManager().findFragmentByTag("HaveEvaluate").isVisible()) {
                getSupportFragmentManager().popBackStack();
            } else {
                back();
            }
        }
        return true;
    }

    /**
     * Both dialog builders reuse these views, so they always point at the most recently built
     * dialog.
     */
    TextView tvmessage, tvcancel, tvok;
    View view;

    /**
     * Two-button warning dialog. Cancel only dismisses it, and continue asks for a new order.
     */
    private void createDialog5(String msg) {
        dialog = new BaseDialog(this);
        dialog.config(R.layout.dialog_choose_wallet, false);
        dialog.findViewById(R.id.zf_img).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.zf_img).setBackgroundResource(R.drawable.ic_warning);
        tvmessage = dialog.findViewById(R.id.zf_tv_message);
        view = dialog.findViewById(R.id.view);
        tvcancel = dialog.findViewById(R.id.zf_tv_cancel);
        tvok = dialog.findViewById(R.id.zf_tv_ok);
        view.setVisibility(View.VISIBLE);
        tvok.setVisibility(View.VISIBLE);
        tvmessage.setText(msg);
        tvcancel.setText("我再想想");
        tvok.setText("继续约车");
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the presenter directly with mode 0, so mWaitTime is not reset and there is
                // no fallback for a null orderNoStr, unlike resetPlaceOrder.
                mPresenter.resetPlaceOrder(orderNoStr,0);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Single-button warning dialog. The cancel button and divider are hidden, and the remaining
     * button only dismisses it.
     */
    private void createDialog2(String msg) {
        dialog = new BaseDialog(this);
        dialog.config(R.layout.dialog_choose_wallet, false);
        dialog.findViewById(R.id.zf_img).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.zf_img).setBackgroundResource(R.drawable.ic_warning);
        tvmessage = dialog.findViewById(R.id.zf_tv_message);
        view = dialog.findViewById(R.id.view);
        tvcancel = dialog.findViewById(R.id.zf_tv_cancel);
        tvcancel.setVisibility(View.GONE);
        tvok = dialog.findViewById(R.id.zf_tv_ok);
        view.setVisibility(View.GONE);
        tvok.setVisibility(View.VISIBLE);
        tvmessage.setText(msg);
        tvok.setText("知道了");
        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


}
