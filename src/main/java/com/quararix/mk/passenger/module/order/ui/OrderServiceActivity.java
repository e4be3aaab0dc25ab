/*
 * Runs the passenger's view of one booked order, from waiting for a driver to payment or
 * cancellation, under a fragment that matches the order status. It draws markers, routes and
 * timers on the AMap map. showStatus makes the first requests for the status in the launch
 * OrderBean. From then on the 5-second poll from getOrderInfo feeds getOrderInfoSuccess, which
 * fetches the details each status needs, and the detail callbacks call showFragment to swap
 * fragment, title and map. mOrderBean names the order, mPointDetailBean supplies the coordinates
 * the map code reads, and mOrderStatus steers both the info-window layout and the route text.
 * Unsettled and cancel-penalty orders open payment dialogs whose channel lists store the chosen
 * code in mPayStr or mPayStr_yue until a pay button sends it to the presenter or the balance
 * service.
 */
package com.quararix.mk.passenger.module.order.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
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
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.bumptech.glide.Glide;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.BasePOJO;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.bean.Result;
import com.quararix.mk.passenger.common.dialog.BaseDialog;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.mapUtil.CircleTask;
import com.quararix.mk.passenger.common.mapUtil.util.AMapUtil;
import com.quararix.mk.passenger.common.pay.PayUtits;
import com.quararix.mk.passenger.common.util.AppUtils;
import com.quararix.mk.passenger.common.util.BaseTimer;
import com.quararix.mk.passenger.common.util.DialogUtil;
import com.quararix.mk.passenger.common.util.ImagePickerLoader;
import com.quararix.mk.passenger.common.util.MoneyUtil;
import com.quararix.mk.passenger.common.util.ProgressDialogUtil;
import com.quararix.mk.passenger.common.util.TimeUtils;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.CommonService;
import com.quararix.mk.passenger.module.base.listener.OnItemClickListener;
import com.quararix.mk.passenger.module.base.ui.AMapNaviActivity;
import com.quararix.mk.passenger.module.base.ui.CallPoliceActivity;
import com.quararix.mk.passenger.module.base.ui.CancelRuleWeb;
import com.quararix.mk.passenger.module.home.bean.UnfinishedOrderBean;
import com.quararix.mk.passenger.module.home.ui.OrderCompleteDetailActivity;
import com.quararix.mk.passenger.module.order.bean.CheckCancelPOJO;
import com.quararix.mk.passenger.module.order.bean.CheckCanclePpayBean;
import com.quararix.mk.passenger.module.order.bean.DriverPathPointPOJO;
import com.quararix.mk.passenger.module.order.bean.EvaluateListMyCarBean;
import com.quararix.mk.passenger.module.order.bean.FinishedOrderDetail;
import com.quararix.mk.passenger.module.order.bean.OrderDetailBean;
import com.quararix.mk.passenger.module.order.bean.OrderInfoBean;
import com.quararix.mk.passenger.module.order.bean.OrderInfoBeanNew;
import com.quararix.mk.passenger.module.order.bean.PayWayBean;
import com.quararix.mk.passenger.module.order.bean.PointDetailBean;
import com.quararix.mk.passenger.module.order.bean.ResetPlaceOrderBean;
import com.quararix.mk.passenger.module.order.bean.SelfSettleOrderInfoBean;
import com.quararix.mk.passenger.module.order.bean.TripOrderDetailBean;
import com.quararix.mk.passenger.module.order.fragment.OrderCancelFragment;
import com.quararix.mk.passenger.module.order.fragment.OrderCompleteFragment;
import com.quararix.mk.passenger.module.order.fragment.TravelEndFragment;
import com.quararix.mk.passenger.module.order.fragment.TravelingFragment;
import com.quararix.mk.passenger.module.order.fragment.WaitDriverArrivedFragment;
import com.quararix.mk.passenger.module.order.fragment.WaitReceiveOrderFragment;
import com.quararix.mk.passenger.module.order.presenter.OrderPresenter;
import com.quararix.mk.passenger.module.order.view.IOrderView;
import com.quararix.mk.passenger.module.order.viewbinder.PayWayAdapter;
import com.quararix.mk.passenger.module.taxi.dialog.TaxiDialog;
import com.quararix.mk.passenger.module.taxi.ui.ChooseCouponsActivity;
import com.quararix.mk.passenger.module.wallet.bean.PayWxBean;
import com.quararix.mk.passenger.module.wallet.bean.PayYueBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import overlay.DrivingRouteOverlay;
import overlay.WalkRouteOverlay;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 预约单流程
 */
public class OrderServiceActivity extends AMapNaviActivity<OrderPresenter> implements IOrderView, AMapNaviListener {
    /**
     * Points at the live instance from onCreate until onDestroy clears it, so code that holds only
     * the class can reach the public methods of the screen. It is null after onDestroy.
     */
    public static OrderServiceActivity mOrderServiceActivity;
    /**
     * mWaitTimeService adds one to mWaitTime each second while no driver has accepted.
     * mGetOrderinfoService is the status poll started by getOrderInfo. mGetOrderinfoService1 polls
     * payment state every 3 seconds once paysuccess runs. Each is a one-thread scheduler, and
     * doDestroy shuts down and nulls all three.
     */
    private ScheduledExecutorService mWaitTimeService;//等待倒计时
    private ScheduledExecutorService mGetOrderinfoService;//轮询获取订单信息
    private ScheduledExecutorService mGetOrderinfoService1;//轮询获取订单支付信息

    private Marker mStartMarker;//起点标记
    private Marker mEndMarker;//终点标记
    private Marker mDriverMarker;//司机标记
    private Bitmap mCarMap;//车标
    /**
     * Driver category, taken from the trip detail or the finished-order detail. addDriverMarker
     * draws the car with czc_small_h when this is 2 and with ic_car otherwise. The choice is made
     * only when the marker is first created, so a later change does not swap the icon.
     */
    public int mDriverType;
    /**
     * Kept after addStartMarker creates the start marker. The status-100 branch of showFragment
     * edits these same options to switch off the info window and pushes them back onto
     * mStartMarker, so that branch depends on showCancelMap having run addStartMarker just before.
     */
    private MarkerOptions markerOptions;
    /**
     * Fragment now in R.id.fragmentlayout. Each show...Fragment method checks its type, so
     * repeated poll results refresh the current fragment in place instead of replacing it. toNext
     * sets this to null to force a fresh WaitReceiveOrderFragment.
     */
    private Fragment mFragment;
    /**
     * Latest order status known to the screen, written by the poll, detail and settle callbacks.
     * getInfoWindow and setRouteResultData read it to pick layout and wording, and onKeyDown reads
     * it to treat status 10 differently.
     */
    private int mOrderStatus;
    /**
     * Order number used by resetPlaceOrder and createDialog5. It follows a reassigned order and is
     * overwritten by getOrderDetailSuccess and getSelfSettleOrderInfoSuccess.
     */
    private String orderNo;

    TextView mTitleTv;//title
    ImageView mBackIv;//返回键
    TextView tv_message;
    TextView tvcancel, tvok, tvmessage, btn_paycance;//文本控件
    View view;

    RelativeLayout mAll_rel;
    //等待时间
    private int mWaitTime = 0;
    //到点时间
    long mWaitTimeArrived = 0;
    //轨迹信息
    private String mTravelMessage = "正在规划路线";
    /**
     * mTravelMessage is the HTML that showDriverInfoWindow renders. mTravelMessage1 and
     * mTravelMessage2 hold its distance and time halves for the status-60 cost window.
     * mTravelMessage3 holds the fare text set by getRealTimeCostSuccess and shows a zero amount
     * until the first reply.
     */
    private String mTravelMessage1 = "";
    private String mTravelMessage2 = "";
    private String mTravelMessage3 = "0.00元";
    //路线规划策略
    private int mStrategy = 0;
    //司机已到达信息
    private String carArrivedMessage = "";
    /**
     * Main-thread handler that runs myRunnaleArrived. doDestroy removes the runnable and sets this
     * field to null, so every path that calls doDestroy and keeps the screen alive, such as
     * reassignment and toNext, creates a new one.
     */
    private Handler mHandlertimeArrived;
    /**
     * Text between the font tags of carArrivedMessage, cut out by getBody; the arrival ticker
     * shows it with the elapsed time appended. carArrivedMessage stays empty until a setout or
     * arrival reply fills it, and in status 40 getOrderInfoSuccess uses that emptiness to fetch
     * the setout message only once.
     */
    String htmlStr = "";
    /**
     * Gate for the arrival ticker. While it is true, a status-50 poll fetches points and arrival
     * info, and getDriverArrivedInfoSuccess posts myRunnaleArrived. The runnable sets it back to
     * false on every tick, so later arrival replies only refresh the text and never post a second
     * copy that would count two seconds per second.
     */
    boolean falg = true;
    private DrivingRouteOverlay overLay;
    /**
     * Passed to every getFinishedOrderDetail call. onCreate sets it to 0 when the screen opens on
     * status 100 and to 1 for any other status.
     */
    private int requestFlag = 1;
    private DriveRouteResult aMapDriverCalcRouteResult;//驾车路径搜索结果
    private DrivingRouteOverlay oldOverLay;
    /**
     * Route drawn from the latest onCalculateRouteSuccess. The previous route is kept in
     * oldOverLaytest only until the new one is on the map and is removed afterwards, so the route
     * line does not disappear between two results.
     */
    private RouteOverLay overLaytest;
    private RouteOverLay oldOverLaytest;
    //起终点
    private LatLonPoint startPoint;
    /**
     * Last begin and end points handed to calculateDriverRoute, rebuilt from mPointDetailBean on
     * each route request.
     */
    private LatLonPoint endPoint;
    //车辆评价
    public List<EvaluateListMyCarBean.DataBean> mEvaluateItemBeans;
    /**
     * Created in initData. showStatus for statuses 90 and 100, cancelOrder and evaluateDriver open
     * it, and their callbacks close it.
     */
    public ProgressDialogUtil mProgressDialogUtil;
    //订单起点-终点信息
    public OrderBean mOrderBean;
    //订单详情
    public TripOrderDetailBean.DataBean mTripOrderDetailBean;
    /**
     * Filled by getFinishedOrderDetailSuccess. showCancelMap, and showTravelEndMap in status 90,
     * take their coordinates from it, and OrderCompleteFragment is refreshed with it.
     */
    public FinishedOrderDetail.DataBean mFinishedOrderDetail;
    /**
     * Begin and end coordinates, route strategy and heading, refreshed by
     * getOrderPointDetailSuccess whenever the poll asks for them. The map methods that
     * showFragment calls below status 90 check it before drawing; addCircle and addDriverMarker
     * read it without a check, so their callers test it first.
     */
    public PointDetailBean.DataBean mPointDetailBean;//起点终点等信息
    public int mOrderStatus_begin;

    public String SelfSettleMsg;
    public String SelfSettlemCustomerDebtAmount;
    /**
     * Settle data for an order left in status 75. createDialog2yue, setListData_yuebz and the
     * 900303 notice read it, so they must run only after getSelfSettleOrderInfoSuccess has stored
     * it.
     */
    public SelfSettleOrderInfoBean.DataBean mSelfSettleOrderInfoBean;
    /**
     * couponNo, couponAmount and debtAmount start from the settle reply and change when
     * ChooseCouponsActivity returns result code 1002. The 900303 notice recomputes or clears them.
     * totalReducedAmount comes only from that activity result.
     */
    String couponNo = "";
    String couponAmount = "";
    String debtAmount = "";
    String totalReducedAmount = "";
    //自用车结算相关控件;
    private RecyclerView dialog_recycler_view;
    /**
     * Close icon of the balance-short dialog dialog_yuebz, bound once when createDialog2yue builds
     * it, together with dialog_recycler_view.
     */
    private ImageView iv_close2;
    //界面
    private LinearLayout mContactCustomerLayout_new;
    private LinearLayout tv_call_police;

    /**
     * Views of the settle dialog dialog_new, bound in initDialog_new. onActivityResult and the
     * 900303 notice write to mTotalFeeTv_new, mDiscountsTv_new, tv_discount_yhq_new and
     * mbtn_pay_new, so those paths must not run before that dialog exists.
     */
    private TextView mTravelMessageTv_new, mTimeTv_new, mStartTv_new, mEndTv_new,
            mDriverNameTv_new, mDriverGradeTv_new, mOrderCountTv_new,
            mCarNoTv_new, mCarTypeTv_new, mCarColorTv_new, mTotalFeeTv_new, mShowDetailTv_new, mDiscountsTv_new, mbtn_pay_new;
    private ImageView mIv_back_new, mDriverIconIv_new;

    private LinearLayout layout_hide_75, layout_discount_detail;//优惠券是否显示
    //优惠券
    private TextView tv_discount_yhq_new;
    /**
     * Channel title and list of the cancel-penalty dialog, bound in initDialogcancelOrder.
     */
    TextView pay_namecance;
    RecyclerView pull_recycler_viewcance;
    /**
     * Payment channels from getPayWaySuccess, replaced as a whole by each non-empty reply.
     * setListDatacance and setListData_yuebz each put a balance entry at index 0 on their first
     * run, which moves the server channels down by one position.
     */
    public List<PayWayBean.DataBean> listWay = new ArrayList<PayWayBean.DataBean>();
    /**
     * Response code stored by getOrderInfoCanSuccess. getOrderInfoPaySuccess skips the delayed
     * cancel-reason screen when it equals 501509.
     */
    private int payNext;
    /**
     * Marks which payment was started: "1" for a WXPay or AliPay settle payment from dialog_new,
     * "2" for a penalty payment, and empty for a balance payment. paysuccess dismisses the settle
     * dialogs only when its own argument is "1", and then copies that argument here.
     */
    public String Strsuccess = "";
    /**
     * When true, evaluateDriverSuccess leaves the screen open instead of calling back().
     */
    public boolean isEmptPJ = false;
    //地图绘制圆
    private long start;
    /**
     * Circles drawn around the begin point while the order waits for a driver. ac being non-null
     * is the flag that addCircle and closeCircle use to tell whether the circles are on the map.
     */
    private Circle ac, c, d;
    // 综合定时器
    private Timer mTimer = new Timer();
    /**
     * Holds only the most recently scheduled CircleTask, because Scalecircle and Scalecircle1 both
     * overwrite it. doDestroy cancels that one task, while onDestroy cancels mTimer, which ends
     * every task scheduled on it.
     */
    private CircleTask mTimerTask;
    /**
     * mPayStr is the channel code picked in the penalty dialog or in dialog_new, since both lists
     * write it; mPayStr_yue is the one picked in dialog_yuebz. A value that matches no branch
     * makes the pay buttons ask the user to choose a channel.
     */
    private String mPayStr = "";
    private String mPayStr_yue = "";
    private IWXAPI api;

    /**
     * Reposts itself before doing any work, so it runs once a second until doDestroy removes it.
     * The counter starts from the server's start-bill wait time: a reply of 65 shows htmlStr
     * followed by getStringTime(65), and a second later 66. At 0 it requests arrival info again
     * and shows the full remind message, as it does for any value that is not positive.
     */
    private Runnable myRunnaleArrived = new Runnable() {
        @Override
        public void run() {
            mHandlertimeArrived.postDelayed(myRunnaleArrived, 1000);
            String str = Utils.getStringTime(mWaitTimeArrived);

            if (mWaitTimeArrived == 0) {
                falg = true;
                mPresenter.getDriverArrivedInfo(mOrderBean.getOrderId());
            }
            if (mWaitTimeArrived > 0) {
                tv_message.setText(Html.fromHtml(htmlStr + str));
            } else {
                tv_message.setText(Html.fromHtml(carArrivedMessage));
            }
            falg = false;
            mWaitTimeArrived++;
        }
    };
    //支付列表
    private PayWayAdapter mPayWayAdapter, mPayWayAdapter_new, mPayWayAdapter_yuebz;
    /**
     * Channel list behind the settle dialog's adapter. getPayWaySuccess appends every non-empty
     * reply to it instead of replacing it, and it never receives the balance entry that listWay
     * gets.
     */
    public List<PayWayBean.DataBean> listWayAll = new ArrayList<>();
    //实现弹窗
    BaseDialog dialog;
    /**
     * mAddialog is created at most once, by showFYDialog. healthPunchSuccess dismisses it, and
     * showFYDialog also dismisses it once the status passes 60.
     */
    private BaseDialog dialog1, mAddialog;
    BaseDialog dialogcancelOrder;
    BaseDialog dialog_new;

    /**
     * Balance-short payment dialog, built once by createDialog2yue and reused; later calls only
     * refresh its message and channel list.
     */
    BaseDialog dialog_yuebz;
    RecyclerView pull_recycler_view_new;
    //取消
    ImageView iv_closecance, iv_backcance;
    TextView tv_totalfeecance, tv_no_totalfeecance, tv_showdetailcance, tv_title1cance;
    //动画
    Polyline pl;
    /**
     * Straight fallback line and its options, drawn by onWalkRouteSearched when the walking search
     * fails; showTravelingMap removes the line.
     */
    PolylineOptions po;
    RelativeLayout Relative;
    /**
     * Banner around tv_message, shown while a driver setout or arrival message is available. It is
     * hidden for statuses 10, 20, 30, 60 and 100, when a penalty dialog is built and when a reply
     * is empty.
     */
    public RelativeLayout rl_tishi;
    private ResetPlaceOrderBean resetPlaceOrderBean;
    /**
     * Penalty settlement from getOrderInfoCanSuccess; setListDatacance compares its main account
     * with its debt to decide whether the balance can pay it.
     */
    public CheckCanclePpayBean.CheckCanBean mOrderSettlePenalty;//预约单订单结算信息
    private WalkRouteResult mWalkRouteResult;
    private WalkRouteOverlay walkRouteOverlay;
    private WalkRouteOverlay oldwalkRouteOverlay;
    /**
     * Last driving route result. Once any route has been computed, showDriverArrivedMap clears the
     * whole map so it can rebuild the markers from nothing.
     */
    private AMapCalcRouteResult aMapCalcRouteResult;


    /**
     * 打开订单服务页面
     *
     * @param activity
     * @param orderBean
     */
    public static void runActivity(Activity activity, OrderBean orderBean) {
        // Started for result with request code 0. back() sets a result with "orderservice" under
        // the key "result", so the caller can tell that this screen is the one that returned.
        Intent intent = new Intent(activity, OrderServiceActivity.class);
        intent.putExtra("orderbean", orderBean);
        activity.startActivityForResult(intent, 0);
        activity.overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    private void initGridLayoutcan() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        pull_recycler_viewcance.setLayoutManager(manager);
    }

    private void initGridLayout_new() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        pull_recycler_view_new.setLayoutManager(manager);
    }

    private void initGridLayout_yuebz() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        dialog_recycler_view.setLayoutManager(manager);
    }

    @Override
    protected OrderPresenter getPresenter() {
        return new OrderPresenter();
    }

    /**
     * Order matters: the static instance and the arrival handler must exist before showStatus
     * starts requests whose callbacks use them. Without an OrderBean extra the method returns
     * before any request is made.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mOrderServiceActivity = this;
        Strsuccess = "";
        mHandlertimeArrived = new Handler();
        mOrderBean = (OrderBean) this.getIntent().getSerializableExtra("orderbean");
        if (mOrderBean == null) {
            return;
        }
        orderNo = mOrderBean.getOrderNo();
        // Loads payment channels at start so that listWay is usually filled before a payment
        // dialog needs it.
        mPresenter.rechargeWayList();
        mOrderStatus = mOrderBean.getStatus();
        if (mOrderStatus == 100) {
            requestFlag = 0;
        } else {
            requestFlag = 1;
        }


        showStatus(this.mOrderStatus);

    }

    /**
     * mProgressDialogUtil is created only here; showStatus for statuses 90 and 100 opens it right
     * away.
     */
    @Override
    public void initData() {
        mProgressDialogUtil = new ProgressDialogUtil(this);



    }

    /**
     * Stops the loops through doDestroy, clears the static reference and destroys the navigation
     * engine. mTimer.cancel is wrapped so that any throw from it is only logged.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        doDestroy();
        if (mOrderServiceActivity != null) {
            mOrderServiceActivity = null;
        }

        if (mAMapNavi != null) {
            mAMapNavi.destroy();

        }
        try {
            mTimer.cancel();
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Also runs in the middle of the screen's life when the order changes (reassignment, toNext,
     * payment results), so callers that go on must recreate mHandlertimeArrived. The dialog fields
     * are only dropped here, not dismissed.
     */
    private void doDestroy() {

        if (mWaitTimeService != null) {
            mWaitTimeService.shutdown();
            mWaitTimeService = null;
        }
        if (mGetOrderinfoService != null) {
            mGetOrderinfoService.shutdown();
            mGetOrderinfoService = null;
        }
        if (mGetOrderinfoService1 != null) {
            mGetOrderinfoService1.shutdown();
            mGetOrderinfoService1 = null;
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (mHandlertimeArrived != null) {
            mHandlertimeArrived.removeCallbacks(myRunnaleArrived);
            mHandlertimeArrived = null;
        }
        if (dialog != null) {
            dialog = null;
        }
        if (dialog1 != null) {
            dialog1 = null;
        }
    }

    /**
     * Every close or back control of the payment dialogs goes through here, so they all return
     * RESULT_OK before finishing.
     */
    public void back() {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("result", "orderservice");
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    /**
     * In status 10 the first back press returns false and skips back(), so waiting for a driver is
     * not ended from the keyboard. Volume keys are consumed and do nothing. Any other key,
     * repeated back presses included, calls back().
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && mOrderStatus == 10) {
            return false;
        }

        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            return true;
        }

        back();
        return true;

    }

    public void showStatus(int orderstatus) {

        // Makes the first requests for a status; the fragment and map appear later, when the
        // detail callbacks call showFragment. Statuses 10 to 70 start the 5-second poll and ask
        // for points. Statuses 90 and 100 open the progress dialog and ask for finished detail. 75
        // asks for settle info and 76 for penalty info. Any other value requests nothing.
        switch (orderstatus) {
            case 10:
            case 20:
            case 30:
            case 40:
            case 50:
            case 60:
            case 65:
            case 70:
                // getOrderInfo replaces mGetOrderinfoService without stopping one that is already
                // running, so any caller that may already have a poll running, such as the
                // reassign path, shuts it down first.
                getOrderInfo(5, mOrderBean.getOrderNo());
                mPresenter.getOrderPointDetail(mOrderBean.getOrderNo());
                break;
            case 90:
            case 100:
                mProgressDialogUtil.showProgressDialog();
                mPresenter.getOrderPointDetail(mOrderBean.getOrderNo());
                mPresenter.getFinishedOrderDetail(mOrderBean.getOrderNo(), requestFlag);
                break;
            case 75:
                mPresenter.getSelfSettleOrderInfo(mOrderBean.getOrderNo());
                mPresenter.getOrderPointDetail(mOrderBean.getOrderNo());
                break;
            case 76:
                mPresenter.getOrderInfoCANCE(mOrderBean.getOrderId());
                mPresenter.getOrderPointDetail(mOrderBean.getOrderNo());
                break;
        }

        // Tests the launch bean's status, not the argument, so the driver path is requested
        // whenever the screen opened on status 90, even when showStatus is called again later with
        // another value.
        if (mOrderBean.getStatus() == 90) {
            getDriverPathPoint(mOrderBean.getOrderId());
        }

    }

    /**
     * 显示fragment
     *
     * @param orderStatus
     */
    private void showFragment(int orderStatus) {
        // Changes title, map, fragment, back-button visibility and zoom for a status. The map
        // helpers read mPointDetailBean, or mFinishedOrderDetail for statuses 90 and 100, so those
        // replies should arrive first or the helpers draw nothing.
        Log.d(TAG, "showFragment: " + orderStatus);
        switch (orderStatus) {

            // Waiting for a driver: the nav bar is hidden, the back button removed, zoom locked,
            // and the map shows the timer circles.
            case 10:

                mTitleTv.setText(getString(R.string.tip_selectcar));
                hideVirtualkeyboard();
                rl_tishi.setVisibility(View.GONE);
                showWaitReceiveOrderFragment();
                mBackIv.setVisibility(View.GONE);
                setZoomEnabled(false);
                showWaitReceiveOrderMap();

                break;
            // Statuses 20 and 30 share the branch that draws both points with the planned driving
            // route between them.
            case 20:
            case 30:
                mTitleTv.setText(getString(R.string.wait_receive));
                rl_tishi.setVisibility(View.GONE);
                showWaitShouLiMap();
                showWaitDriverArrivedFragment();
                mBackIv.setVisibility(View.VISIBLE);
                setZoomEnabled(true);
                break;
            // A driver is coming: the car at the begin point, the start marker at the end point, a
            // driving route and the passenger's walking route.
            case 40://乘客等待司机
                mTitleTv.setText(getString(R.string.wait_driver));
                showWaitDriverArrivedMap();
                showWaitDriverArrivedFragment();
                mBackIv.setVisibility(View.VISIBLE);
                setZoomEnabled(true);
                break;
            case 50://到达上车点
                mTitleTv.setText(getString(R.string.arrive_driver));
                showDriverArrivedMap();



                showWaitDriverArrivedFragment();
                mBackIv.setVisibility(View.VISIBLE);
                setZoomEnabled(true);
                break;
            case 60://行程开始
                mTitleTv.setText(getString(R.string.traveling));
                tv_message.setVisibility(View.GONE);
                rl_tishi.setVisibility(View.GONE);
                mBackIv.setVisibility(View.VISIBLE);
                showTravelingMap();
                showTravelingFragment();
                setZoomEnabled(true);
                break;
            case 65:
                mTitleTv.setText(getString(R.string.travelend));
                showTravelEndMap();
                showTravelEndFragment();
                mBackIv.setVisibility(View.VISIBLE);
                setZoomEnabled(true);
                break;
            // dialog_new exists only after a settle reply (status 75) has built it, so an order
            // back at 70 after that reopens the dialog instead of the travel-end fragment.
            case 70:

                setZoomEnabled(true);
                if (dialog_new != null) {

                    showTravelEndMap();
                    mTitleTv.setText(getString(R.string.travelend));
                    mBackIv.setVisibility(View.VISIBLE);
                    dialog_new.show();
                } else {
                    showTravelEndMap();
                    mTitleTv.setText(getString(R.string.travelend));
                    showTravelEndFragment();
                    mBackIv.setVisibility(View.VISIBLE);
                }

                break;
            // Stops the status poll because payment now drives the flow. It shows dialog_new with
            // the balance-short dialog on top, whose message and button carry
            // getCustomerDebtAmount. Nothing happens here if dialog_new has not been built.
            case 75://未结清
                setZoomEnabled(true);

                if (dialog_new != null) {

                    showTravelEndMap();
                    mTitleTv.setText(getString(R.string.travelend));
                    if (mGetOrderinfoService != null) {
                        mGetOrderinfoService.shutdown();
                        mGetOrderinfoService = null;
                    }
                    mBackIv.setVisibility(View.VISIBLE);
                    dialog_new.show();
                    createDialog2yue("还剩" + mSelfSettleOrderInfoBean.getCustomerDebtAmount() + "元未支付，请尽快完成支付", mSelfSettleOrderInfoBean.getCustomerDebtAmount());
                }
                break;

            // Completed: the end view with the driven path added by getDriverPathPoint and the
            // order-complete fragment.
            case 90:
                mTitleTv.setText(getString(R.string.travelend));
                showTravelEndMap();
                getDriverPathPoint(mOrderBean.getOrderId());
                showOrderCompleteFragment();

                mBackIv.setVisibility(View.VISIBLE);
                setZoomEnabled(true);
                break;
            // The cancel view redraws only the start marker, so showCancelMap must run before the
            // marker options are changed below.
            case 100:
                //取消显示
                showCancelMap();
                rl_tishi.setVisibility(View.GONE);
                showOrderCancelFragment();

                mBackIv.setVisibility(View.VISIBLE);
                markerOptions.infoWindowEnable(false);
                mStartMarker.setMarkerOptions(markerOptions);

                setZoomEnabled(true);
                break;

        }


    }


    /**
     * 隐藏虚拟按键
     */
    private void hideVirtualkeyboard() {
        // Writes the flags into the window attributes (hide navigation, immersive); only status 10
        // calls this.
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE;
        window.setAttributes(lp);
    }

    /**
     * 取消
     */

    private void showCancelMap() {
        // Removes circles, car and location updates, then clears the map and leaves only the start
        // marker at the finished detail's service start, with the camera on it. mEndMarker is set
        // to null because clear has already removed that marker from the map.
        closeCircle();

        if (mDriverMarker != null) {
            mDriverMarker.hideInfoWindow();
            mDriverMarker.destroy();
            mDriverMarker = null;

        }
        //定位服务关闭
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mAMap.clear();
        LatLng startLatLng = null;
        mEndMarker = null;
        if (mFinishedOrderDetail != null) {
            startLatLng = new LatLng(Double.valueOf(mFinishedOrderDetail.getStartServiceLatitude()), Double.valueOf(mFinishedOrderDetail.getStartServiceLongitude()));
        }
        addStartMarker(startLatLng);
        moveCameFromeOne(startLatLng);
    }

    /**
     * 显示等待听单/看车的地图.
     */
    private void showWaitShouLiMap() {
        //消除缩放区域
        closeCircle();
        //设置不显示定位按钮
        mAMap.setMyLocationEnabled(false);
        //定位服务关闭
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        // Removes the waiting circles and location updates, then draws both points and asks
        // AMapNavi for a driving route between them; the route is drawn later, in
        // onCalculateRouteSuccess.
        LatLng startLatLng, endLatLng;
        if (mPointDetailBean != null) {
            mStrategy = mPointDetailBean.getStrategy();
            startLatLng = new LatLng(Double.valueOf(mPointDetailBean.getBeginLatitude()), Double.valueOf(mPointDetailBean.getBeginLongitude()));
            endLatLng = new LatLng(Double.valueOf(mPointDetailBean.getEndLatitude()), Double.valueOf(mPointDetailBean.getEndLongitude()));
            addStartMarker(startLatLng);
            addEndMarker(endLatLng);
            startPoint = new LatLonPoint(Double.valueOf(mPointDetailBean.getBeginLatitude()), Double.valueOf(mPointDetailBean.getBeginLongitude()));
            endPoint = new LatLonPoint(Double.valueOf(mPointDetailBean.getEndLatitude()), Double.valueOf(mPointDetailBean.getEndLongitude())
            );
            calculateDriverRoute(startPoint, endPoint);

        }


    }

    /**
     * 行程结束后-地图
     */
    private void showTravelEndMap() {
        // The map is cleared only when a car marker exists, which resets all three marker fields
        // together. Status 90 takes the finished detail's service points and any other status the
        // point detail. The camera then fits both points.
        LatLng startLatLng = null, endLatLng = null;
        if (mDriverMarker != null) {
            mDriverMarker.hideInfoWindow();
            mDriverMarker.destroy();
            mDriverMarker = null;
            mStartMarker = null;
            mEndMarker = null;
            mAMap.clear();
        }

        //定位服务关闭
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        if (mOrderStatus == 90) {
            if (mFinishedOrderDetail != null) {
                startLatLng = new LatLng(Double.valueOf(mFinishedOrderDetail.getStartServiceLatitude()), Double.valueOf(mFinishedOrderDetail.getStartServiceLongitude()));
                endLatLng = new LatLng(Double.valueOf(mFinishedOrderDetail.getEndServiceLatitude()),
                        Double.valueOf(mFinishedOrderDetail.getEndServiceLongitude()));
            }
        } else {
            if (mPointDetailBean != null) {
                startLatLng = new LatLng(Double.valueOf(mPointDetailBean.getBeginLatitude()), Double.valueOf(mPointDetailBean.getBeginLongitude()));
                endLatLng = new LatLng(Double.valueOf(mPointDetailBean.getEndLatitude()), Double.valueOf(mPointDetailBean.getEndLongitude()));
            }
        }
        // The settle information of an order paid in part can come before its points.
        if (startLatLng == null || endLatLng == null) {
            return;
        }
        addStartMarker(startLatLng);
        addEndMarker(endLatLng);
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        b.include(startLatLng);
        b.include(endLatLng);
        // Padding is left, right, top, bottom in dp (100, 100, 80, 400), which keeps both points
        // out of the lower 400 dp of the map.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(b.build(), Utils.dip2px(this, 100), Utils.dip2px(this, 100), Utils.dip2px(this, 80), Utils.dip2px(this, 400)));
    }

    /**
     * 行程中-地图
     */
    private void showTravelingMap() {
        // The passenger is now in the car, so the walking line and walking overlay are removed.
        // The end marker and car are drawn, and a driving route is requested from the begin point
        // to the end point.
        Log.d(TAG, "showTravelingMap: ");
        if (pl != null) {
            pl.remove();
            pl = null;
        }
        if (walkRouteOverlay != null) {
            walkRouteOverlay.removeFromMap();

        }
        mAMap.setMyLocationEnabled(false);
        //定位服务关闭
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        if (mPointDetailBean != null) {
            LatLng endLatLng = new LatLng(Double.valueOf(mPointDetailBean.getEndLatitude()), Double.valueOf(mPointDetailBean.getEndLongitude()));
            addEndMarker(endLatLng);
            addDriverMarker();
            calculateRouteDistance();


        } else {
            Log.d(TAG, "showTravelingMap: mPointDetailBean为空");
        }
    }

    /**
     * 获取行车坐标
     *
     * @param orderId
     */
    private void getDriverPathPoint(int orderId) {
        // The reply, getDriverPathPointSuccess, draws the recorded points as one line.
        mPresenter.getDriverPathPoint(orderId);
    }

    /**
     * 到达上车点-地图
     */
    private void showDriverArrivedMap() {
        // Once any route has been computed, the map is wiped and both marker fields are nulled so
        // that the add methods below create fresh markers. The car goes to the begin point and the
        // start marker to the end point. The camera fits both, and a walking route from the device
        // location is requested.
        Log.d(TAG, "showDriverArrivedMap: ");
        if (aMapCalcRouteResult != null) {
            mAMap.clear(true);
            mStartMarker = null;
            mDriverMarker = null;
        }

        if (mEndMarker != null) {
            mEndMarker = null;
        }
        if (mDriverMarker != null) {
            mDriverMarker.showInfoWindow();
        }
        if (mStartMarker != null) {
            mStartMarker.hideInfoWindow();
        }
        LatLng startLatLng, endLatLng;
        if (mPointDetailBean != null) {
            startLatLng = new LatLng(Double.valueOf(mPointDetailBean.getBeginLatitude()), Double.valueOf(mPointDetailBean.getBeginLongitude()));
            endLatLng = new LatLng(Double.valueOf(mPointDetailBean.getEndLatitude()), Double.valueOf(mPointDetailBean.getEndLongitude()));
            addDriverMarker();
            addStartMarker(endLatLng);
            moveCameFromeMore(startLatLng, endLatLng);
            passengerWalkRoute();
        }
    }

    //动画线路样式
    public static PolylineOptions GetPolylineOptions() {

        // Builds a 25-pixel line textured with the single asset line_circle.png, using texture
        // index 0 for every segment. onWalkRouteSearched uses it for the straight fallback line.
        List<BitmapDescriptor> textureList = new ArrayList<>();
        textureList.add(BitmapDescriptorFactory.fromAsset("line_circle.png"));

        List<Integer> textureIndexList = new ArrayList<>();
        textureIndexList.add(0);

        PolylineOptions oo = new PolylineOptions();
        oo.setCustomTextureList(textureList);
        oo.setCustomTextureIndex(textureIndexList);
        oo.setUseTexture(true);
        oo.width(25);
        return oo;
    }

    /**
     * 接单-地图
     */
    private void showWaitDriverArrivedMap() {
        // A null car marker means the first entry into this state, so the map is cleared of the
        // waiting-phase circles and markers. Later polls only move the existing markers and
        // request the driving and walking routes again.
        Log.d(TAG, "showWaitDriverArrivedMap: ");
        LatLng endLatLng;

        if (mDriverMarker == null) {
            mAMap.clear(true);
            mStartMarker = null;
            mEndMarker = null;
        }
        if (mPointDetailBean != null) {
            endLatLng = new LatLng(Double.valueOf(mPointDetailBean.getEndLatitude()), Double.valueOf(mPointDetailBean.getEndLongitude()));
            addDriverMarker();
            addStartMarker(endLatLng);
            mStrategy = mPointDetailBean.getStrategy();
            calculateRouteDistance();
            passengerWalkRoute();
        } else {
            Log.d(TAG, "showWaitDriverArrivedMap: mPointDetailBean为空");
        }

    }

    /**
     * 乘客步行路径规划
     */
    private void passengerWalkRoute() {
        // Does nothing until mMylocation is known. It walks to the order's end point with route
        // mode 0, and the answer arrives in onWalkRouteSearched. It reads mPointDetailBean without
        // a check, so callers test it first.
        if (mMylocation != null) {
            LatLonPoint startLatLng = new LatLonPoint(mMylocation.latitude, mMylocation.longitude);
            LatLonPoint endLatLng = new LatLonPoint(Double.valueOf(mPointDetailBean.getEndLatitude()), Double.valueOf(mPointDetailBean.getEndLongitude()));
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startLatLng, endLatLng);
            // 步行路径规划
            RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(fromAndTo, 0);
            mRouteSearch.calculateWalkRouteAsyn(query);
        }
    }

    /**
     * 显示等待接单-地图
     */
    private void showWaitReceiveOrderMap() {
        // Registers a callback with BaseTimer at 1000. addCircle builds its circles only when ac
        // is null and showWaitTime starts its counter only when mWaitTimeService is null, so
        // repeated callbacks only move the camera. Without point data nothing is registered.
        mAMap.setMyLocationEnabled(false);
        //定位服务关闭
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        if (mPointDetailBean != null)
            BaseTimer.getInstance().startTimer(1000, new BaseTimer.TimerCallBack() {
                @Override
                public void callback() {
                    addCircle();
                    showWaitTime();
                }
            });
    }

    /**
     * 显示等待司机接单-fragment
     */
    private void showWaitReceiveOrderFragment() {
        // Returns when this fragment type is already shown. Every transaction in this class uses
        // commitAllowingStateLoss, because poll callbacks can arrive after onSaveInstanceState,
        // where a plain commit throws IllegalStateException.
        if (mFragment != null && mFragment instanceof WaitReceiveOrderFragment) {
            return;
        }
        mFragment = WaitReceiveOrderFragment.newInstance();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 显示等待司机到达上车点-fragment
     */
    private void showWaitDriverArrivedFragment() {
        // When the fragment is first swapped in, the waiting-phase start marker is destroyed and
        // the wait counter is stopped. mWaitTimeService is shut down but not nulled here.
        if (mFragment != null && mFragment instanceof WaitDriverArrivedFragment) {
            ((WaitDriverArrivedFragment) mFragment).showDriverInfo(mTripOrderDetailBean);
            return;
        }
        if (mStartMarker != null) {
            mStartMarker.hideInfoWindow();//隐藏信息框
            mStartMarker.destroy();
            mStartMarker = null;
        }
        if (mWaitTimeService != null) {
            mWaitTimeService.shutdown();//停止等待计时服务
        }
        mFragment = WaitDriverArrivedFragment.newInstance();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 显示行程中-fragment
     */
    private void showTravelingFragment() {
        // Resets the info-window text to a grey placeholder until setRouteResultData replaces it
        // with the distance and time to the end point.
        if (mFragment != null && mFragment instanceof TravelingFragment) {


            ((TravelingFragment) mFragment).showDriverInfo(mTripOrderDetailBean);
            return;
        }
        if (mStartMarker != null) {
            mStartMarker.destroy();
            mStartMarker = null;
        }
        mTravelMessage = "<font color=\"#888888\">" + "正在规划路线" + "...</font>";
        mFragment = TravelingFragment.newInstance();


        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 显示行程结束-fragment
     */
    private void showTravelEndFragment() {
        if (mFragment != null && mFragment instanceof TravelEndFragment) {
            ((TravelEndFragment) mFragment).showDriverInfo(mTripOrderDetailBean);
            return;
        }
        mFragment = TravelEndFragment.newInstance();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 订单完成-fragment
     */
    private void showOrderCompleteFragment() {
        if (mFragment != null && mFragment instanceof OrderCompleteFragment) {
            ((OrderCompleteFragment) mFragment).initOrderInfo(mFinishedOrderDetail);
            return;
        }
        mFragment = OrderCompleteFragment.newInstance();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }

    /**
     * 显示订单已经取消-fragment
     */
    private void showOrderCancelFragment() {
        // Cancel type 3 gets the order_cancel title, and every other value, or a missing detail,
        // gets the travel-end title.
        if (mFragment != null && mFragment instanceof OrderCancelFragment) {
            return;
        }
        if (mFinishedOrderDetail != null && mFinishedOrderDetail.getCancelType() == 3) {
            mTitleTv.setText(getString(R.string.order_cancel));
        } else {
            mTitleTv.setText(getString(R.string.travelend));
        }

        mFragment = OrderCancelFragment.newInstance();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentlayout, mFragment);
        transaction.commitAllowingStateLoss();
    }


    /**
     * 在地图上画圆
     */
    private void addCircle() {
        // Draws three circles around the begin point: a solid one of radius 40 and lighter ones of
        // 50 and 80. Only ac and c are animated. The map is cleared first, which also removes any
        // markers still on it.
        LatLng start;
        start = new LatLng(Double.valueOf(mPointDetailBean.getBeginLatitude()), Double.valueOf(mPointDetailBean.getBeginLongitude()));
        if (ac == null) {
            mAMap.clear();
            d = mAMap.addCircle(new CircleOptions().center(start)
                    .fillColor(Color.argb(0xff, 245, 134, 15))
                    .radius(40)
                    .strokeColor(Color.argb(0xff, 245, 134, 15))
                    .strokeWidth(2));
            ac = mAMap.addCircle(new CircleOptions().center(start)
                    .fillColor(Color.argb(0xa0, 255, 218, 185))
                    .radius(50)
                    .strokeColor(Color.argb(0xff, 255, 228, 185))
                    .strokeWidth(0));
            c = mAMap.addCircle(new CircleOptions().center(start)
                    .fillColor(Color.argb(0x6e, 255, 218, 185))
                    .radius(80)
                    .strokeColor(Color.argb(0xff, 255, 132, 185))
                    .strokeWidth(0));
            Scalecircle(ac);
            Scalecircle1(c);
        }
    }

    //方法入口（缩放）
    private void Scalecircle(Circle circle) {
        // Both scale methods schedule a CircleTask on the shared mTimer with no delay and a 30 ms
        // period. This one passes 350 and Scalecircle1 passes 1000, together with the uptime at
        // the start.
        start = SystemClock.uptimeMillis();
        mTimerTask = new CircleTask(circle, 350, start);
        mTimer.schedule(mTimerTask, 0, 30);
    }

    private void Scalecircle1(Circle circle) {
        start = SystemClock.uptimeMillis();
        mTimerTask = new CircleTask(circle, 1000, start);
        mTimer.schedule(mTimerTask, 0, 30);

    }

    //关闭动效
    private void closeCircle() {
        // Does anything only when circles exist. It then removes the start and end markers too and
        // clears the map cache and the map, so any caller must redraw what it needs afterwards.
        if (ac != null) {
            ac = null;
            c = null;
            d = null;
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
            mAMap.removecache();
            mAMap.clear();
        }

    }


    /**
     * 添加起点marker
     */
    private void addStartMarker(LatLng startLatLng) {
        // Creates the marker on the first call and only moves it later; the options are kept in
        // markerOptions for the status-100 branch.
        if (mStartMarker == null) {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_location_start));

            markerOptions = new MarkerOptions()
                    .position(startLatLng)
                    .icon(icon)
                    .draggable(false);
            mStartMarker = mAMap.addMarker(markerOptions);
            mStartMarker.isVisible();
        } else {
            mStartMarker.setPosition(startLatLng);
        }

    }

    /**
     * 添加司机marker
     */
    private void addDriverMarker() {
        // The car is placed at the point detail's begin point. The heading is turned into a
        // rotation as 360 minus the direction, so "90" becomes 270. getDirection must hold a
        // number, or Float.parseFloat throws.
        LatLng latLng = new LatLng(Double.valueOf(mPointDetailBean.getBeginLatitude()), Double.valueOf(mPointDetailBean.getBeginLongitude()));
        Log.d(TAG, "addDriverMarker: " + latLng.latitude + "----" + latLng.longitude);
        if (mDriverMarker == null) {
            if (mDriverType == 2) {
                mCarMap = BitmapFactory.decodeResource(getResources(), R.drawable.czc_small_h);
            } else {
                mCarMap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_car);
            }
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(mCarMap);
            mDriverMarker = mAMap.addMarker(new MarkerOptions().position(latLng).icon(icon).draggable(false));
        } else {
            mDriverMarker.setPosition(latLng);
        }
        float direction = Float.parseFloat(mPointDetailBean.getDirection());
        mDriverMarker.setRotateAngle(360f - direction);
        mDriverMarker.showInfoWindow();
    }

    /**
     * 添加终点marker
     */
    private void addEndMarker(LatLng endLatLng) {
        // Like addStartMarker: created once, later only moved.
        if (mEndMarker == null) {
            BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_location_end));
            mEndMarker = mAMap.addMarker(new MarkerOptions().position(endLatLng).icon(icon).draggable(false));
        } else {
            mEndMarker.setPosition(endLatLng);
        }
    }


    /**
     * 根据起点和终点计算路线
     */
    private void calculateRouteDistance() {
        // Rebuilds startPoint and endPoint from the point detail and takes its route strategy
        // before asking for a driving route.
        if (mPointDetailBean == null) {
            return;
        }
        startPoint = new LatLonPoint(Double.valueOf(mPointDetailBean.getBeginLatitude()), Double.valueOf(mPointDetailBean.getBeginLongitude()));
        endPoint = new LatLonPoint(Double.valueOf(mPointDetailBean.getEndLatitude()), Double.valueOf(mPointDetailBean.getEndLongitude())
        );
        Log.d(TAG, "calculateRouteDistanc" + startPoint + endPoint);
        mStrategy = mPointDetailBean.getStrategy();
        calculateDriverRoute(startPoint, endPoint);
    }



    /**
     * 计算路线
     *
     * @param startPoint
     * @param endPoint
     */
    private void calculateDriverRoute(LatLonPoint startPoint, LatLonPoint endPoint) {
        // Requests one driving route with a single start, a single end and no waypoints, using
        // mStrategy; the answer comes through onCalculateRouteSuccess or onCalculateRouteFailure.
        // Any navigation already running is paused first.
        List<NaviLatLng> mStartPoints = new ArrayList<>();
        List<NaviLatLng> mEndPoints = new ArrayList<>();
        mStartPoints.add(new NaviLatLng(startPoint.getLatitude(), startPoint.getLongitude()));
        mEndPoints.add(new NaviLatLng(endPoint.getLatitude(), endPoint.getLongitude()));
        if (mAMapNavi != null) {
            mAMapNavi.pauseNavi();
            initMapView();
        }

        if (mDriverMarker != null) {
            mDriverMarker.showInfoWindow();//显示预计行程
        }
        Log.d(TAG, "calculateDriverRoute: 路线规划策略-" + mStrategy);
        mAMapNavi.calculateDriveRoute(mStartPoints, mEndPoints, null, mStrategy);

    }

    /**
     * 设置路线结果参数
     */
    private void setRouteResultData(AMapCalcRouteResult aMapCalcRouteResult) {
        // Acts only when the result's error code is 0 and a path exists, using the path's total
        // length and time.
        if (aMapCalcRouteResult.getErrorCode() == 0) {
            if (mAMapNavi.getNaviPath() == null) {
                return;
            }
            //总距离
            int allLength = mAMapNavi.getNaviPath().getAllLength();
            //总时间
            int allTime = mAMapNavi.getNaviPath().getAllTime();
            // Up to status 40 the text is the distance to the passenger, built with the ...1
            // formatters. Status 50 uses the plain formatters. From 60 on it shows the distance to
            // the end point and the driving time, also split into mTravelMessage1 and 2 for the
            // cost window.
            if (mOrderStatus < 60) {
                if (mOrderStatus <= 40) {
                    mTravelMessage = "<font color=\"#888888\">" + "距您" + "</font>" + AMapUtil.getTaxiFriendlyMeter1(allLength)
                            + " " + AMapUtil.getTaxiFriendlyTime1(allTime);
                } else {
                    mTravelMessage = "<font color=\"#888888\">" + "距您" + "</font>" + AMapUtil.getTaxiFriendlyMeter(allLength) + AMapUtil.getTaxiFriendlyTime(allTime);
                }
            } else {
                mTravelMessage = "<font color=\"#888888\">" + "距离终点" + "</font>" + AMapUtil.getTaxiFriendlyMeter(allLength)
                        + "<font color=\"#888888\">" + "  预计行驶" + "</font>" + AMapUtil.getTaxiFriendlyTime(allTime);

                mTravelMessage1 = "<font color=\"#888888\">" + "距离终点" + "</font>" + AMapUtil.getTaxiFriendlyMeter(allLength);

                mTravelMessage2 = "<font color=\"#888888\">" + "  预计行驶" + "</font>" + AMapUtil.getTaxiFriendlyTime(allTime);
            }
            // getInfoWindow builds the window's view when it is shown, so showing it again is what
            // puts the new text on the map.
            if (mDriverMarker != null) {
                mDriverMarker.showInfoWindow();//显示预计行程
            }

        }
    }

    /**
     * This and the other empty overrides in this class only satisfy AMapNaviListener. Route
     * display uses onCalculateRouteSuccess(AMapCalcRouteResult) alone, so a failed calculation
     * leaves the old route and text in place.
     */
    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    /**
     * Stores the result and applies its text one second later through a handler on the calling
     * thread. It draws the new route with the same uncheck icon at both ends and no traffic
     * lights, zooms to it with 100, 100, 200 and 200 px of padding, and then removes the previous
     * route.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {



        this.aMapCalcRouteResult = aMapCalcRouteResult;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                setRouteResultData(aMapCalcRouteResult);
            }
        }, 1000);

        // 显示路径
        if (overLaytest != null) {
            oldOverLaytest = overLaytest;
        }
        overLaytest = new RouteOverLay(mAMap, mAMapNavi.getNaviPath(), this);
        overLaytest.setStartPointBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_point_uncheck));
        overLaytest.setEndPointBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.ic_point_uncheck));
        overLaytest.setLightsVisible(false);
        overLaytest.addToMap();
        // 框选路径范围
        overLaytest.zoomToSpan(Utils.dip2px(this, 100), Utils.dip2px(this, 100), Utils.dip2px(this, 200), Utils.dip2px(this, 200), mAMapNavi.getNaviPath());
        if (oldOverLaytest != null) {
            oldOverLaytest.removeFromMap();
        }


    }

    /**
     * 等待计时
     */
    private void showWaitTime() {
        // Puts the start marker at the begin point if it is missing and moves the camera there.
        // The counter starts only when no wait service exists. Each tick adds one to mWaitTime on
        // the scheduler thread and shows the info window again, so the timer view is rebuilt;
        // ticks stop doing work once the activity is finishing.
        if (mPointDetailBean == null) {
            return;
        }
        LatLng latLng = new LatLng(Double.valueOf(mPointDetailBean.getBeginLatitude()), Double.valueOf(mPointDetailBean.getBeginLongitude()));
        if (mStartMarker == null) {
            addStartMarker(latLng);
        }
        moveCamc(latLng);

        if (mWaitTimeService == null) {
            mStartMarker.showInfoWindow();
            mWaitTimeService = Executors.newScheduledThreadPool(1);
            mWaitTimeService.scheduleWithFixedDelay(new Runnable() {
                @Override
                public void run() {
                    if (isFinishing()) {
                        return;
                    }
                    mWaitTime++;
                    if (mStartMarker != null)
                        mStartMarker.showInfoWindow();
                }
            }, 0, 1, TimeUnit.SECONDS);
        }
    }

    /**
     * 轮询订单信息
     *
     * @param orderNo
     */
    private void getOrderInfo(int second, final String orderNo) {
        // Polls every second seconds after a one-second delay; for 5 that gives calls at 1, 6, 11
        // s and so on. The position sent is the device location, else the order's begin point when
        // both of its strings are non-empty, else 0 and 0.
        Log.d(TAG, "getOrderInfo: " + second + "---" + orderNo);
        if (mOrderBean == null) {
            return;
        }
        mGetOrderinfoService = Executors.newScheduledThreadPool(1);
        mGetOrderinfoService.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                double lontitude = 0;
                double latitude = 0;
                if (mMylocation != null) {
                    lontitude = mMylocation.longitude;
                    latitude = mMylocation.latitude;
                } else if (mMylocation == null && mPointDetailBean != null) {
                    if (!TextUtils.isEmpty(mPointDetailBean.getBeginLongitude()) && !TextUtils.isEmpty(mPointDetailBean.getBeginLatitude())) {
                        lontitude = Double.parseDouble(mPointDetailBean.getBeginLongitude());
                        latitude = Double.parseDouble(mPointDetailBean.getBeginLatitude());
                    }
                }
                mPresenter.getOrderInfo(orderNo, lontitude, latitude, direction);
            }
        }, 1, second, TimeUnit.SECONDS);
    }

    /**
     * Polls payment state every 3 seconds after a one-second delay; the replies go to
     * getOrderInfoPaySuccess. Callers need a launch OrderBean.
     */
    private void getOrderInfoPay() {
        if (mOrderBean == null) {
            return;
        }
        mGetOrderinfoService1 = Executors.newScheduledThreadPool(1);
        mGetOrderinfoService1.scheduleWithFixedDelay(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                mPresenter.getOrderInfoPay(mOrderBean.getOrderId());
            }
        }, 1, 3, TimeUnit.SECONDS);
    }

    /**
     * 报警
     */

    public void CallPolice() {
        // The fast-double-click check keeps a quick second tap from opening the screen twice.
        if (!AppUtils.isFastDoubleClick()) {
            CallPoliceActivity.runActivity(this,mOrderBean.getOrderNo());
        }
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        // First half of cancelling. "prejudge" asks the server what cancelling would cost,
        // checkCancelNewSuccess answers, and the dialog's confirm button sends the same call with
        // "cancel".
        if (!AppUtils.isFastDoubleClick()) {
            mProgressDialogUtil.showProgressDialog();
            mPresenter.checkCancleNew(mOrderBean.getOrderNo(), "prejudge");
        }
    }

    /**
     * 拨打电话
     */
    public void callDriver() {
        // Needs the trip detail, which getOnTripOrderDetailSuccess provides.
        if (!AppUtils.isFastDoubleClick()) {
            Utils.callPhone(this, mTripOrderDetailBean.getDriverPhone());
        }
    }

    /**
     * 评价司机
     */
    public void evaluateDriver(String evaluateContent) {
        // The progress dialog closes in evaluateDriverSuccess or evaluateDriverFailed.
        mProgressDialogUtil.showProgressDialog();
        mPresenter.evaluateDriver(mOrderBean.getOrderId(), evaluateContent);
    }

    /**
     * 联系客服
     */
    public void contactCustomer() {
        if (!AppUtils.isFastDoubleClick()) {
            TaxiDialog.getInstance().contactCustomer(this);
        }
    }

    /**
     * Handles each poll reply. A status of 100 that carries a reassign number moves the screen to
     * the new order: the old poll stops, markers and arrival state are reset, doDestroy runs, a
     * fresh handler and a fresh poll start, and points are fetched for the new number.
     * getReassignOrderId must parse as an int.
     */
    @Override
    public void getOrderInfoSuccess(OrderInfoBeanNew.DataBean orderInfoBean) {

        mOrderStatus = orderInfoBean.getStatus();

        Log.d(TAG, "getOrderInfoSuccess: " + orderInfoBean.getStatus());
        if (orderInfoBean.getStatus() == 100 && !orderInfoBean.getReassignOrderNo().equals("")) {
            mOrderBean.setOrderNo(orderInfoBean.getReassignOrderNo());
            mOrderBean.setOrderId(Integer.parseInt(orderInfoBean.getReassignOrderId()));
            ToastUtil.showToastCenter(this, "司机已改派订单\n麦卡正在为您寻找车辆,给您带来的不便敬请谅解");
            if (mGetOrderinfoService != null) {
                mGetOrderinfoService.shutdown();
                mGetOrderinfoService = null;
            }
            if (mDriverMarker != null) {
                mDriverMarker = null;
                mAMap.clear(true);
            }
            if (mStartMarker != null) {
                mStartMarker = null;
            }
            carArrivedMessage = "";
            closeCircle();
            doDestroy();
            falg = true;
            orderNo = mOrderBean.getOrderNo();
            mHandlertimeArrived = new Handler();
            mPresenter.getOrderPointDetail(orderNo);
            getOrderInfo(5, orderNo);

        } else if (mOrderStatus == 30) {

            mPresenter.getOrderPointDetail(mOrderBean.getOrderNo());
            mPresenter.getOnTripOrderDetail(mOrderBean.getOrderNo());
        } else if (mOrderStatus == 40) {

            Log.d(TAG, "1getOrderInfoSuccess: " + carArrivedMessage);


            if (carArrivedMessage == null || carArrivedMessage.equals("")) {
                mPresenter.getDriverSetOut(mOrderBean.getOrderId());
            }
            mPresenter.getOrderPointDetail(mOrderBean.getOrderNo());
            mPresenter.getOnTripOrderDetail(mOrderBean.getOrderNo());
        } else if (mOrderStatus == 50) {
            // falg is true again only after the ticker's counter reached zero, so arrival info is
            // not requested on every 5-second reply.
            if (falg) {
                mPresenter.getOrderPointDetail(mOrderBean.getOrderNo());
                mPresenter.getDriverArrivedInfo(mOrderBean.getOrderId());
            }
            mPresenter.getOnTripOrderDetail(mOrderBean.getOrderNo());
        } else if (mOrderStatus == 60) {
            mPresenter.getOrderPointDetail(mOrderBean.getOrderNo());
            mPresenter.getRealTimeCost(mOrderBean.getOrderNo());
            mPresenter.getOnTripOrderDetail(mOrderBean.getOrderNo());
        } else if (mOrderStatus == 65) {

            mPresenter.getOrderPointDetail(mOrderBean.getOrderNo());
            mPresenter.getOnTripOrderDetail(mOrderBean.getOrderNo());
        } else if (mOrderStatus == 70) {
            mPresenter.getOnTripOrderDetail(mOrderBean.getOrderNo());
        } else if (mOrderStatus == 75) {
            //行程结束（未结清）
            if (mGetOrderinfoService != null) {
                mGetOrderinfoService.shutdown();
                mGetOrderinfoService = null;
            }
            mPresenter.getSelfSettleOrderInfo(mOrderBean.getOrderNo());


        } else if (orderInfoBean.getStatus() == 90) {
            if (mGetOrderinfoService != null) {
                mGetOrderinfoService.shutdown();
                mGetOrderinfoService = null;
            }
            mPresenter.getFinishedOrderDetail(mOrderBean.getOrderNo(), requestFlag);

        } else if (orderInfoBean.getStatus() == 100) {
            if (mGetOrderinfoService != null) {
                mGetOrderinfoService.shutdown();
                mGetOrderinfoService = null;
            }
            mPresenter.getFinishedOrderDetail(mOrderBean.getOrderNo(), requestFlag);
        } else if (orderInfoBean.getStatus() < 70) {
            showFragment(orderInfoBean.getStatus());
        }
    }

    /**
     * Stores the response code in payNext and the penalty data, then builds and shows a new
     * penalty dialog from them.
     */
    @Override
    public void getOrderInfoCanSuccess(CheckCanclePpayBean pojo) {
        payNext = pojo.getCode();
        mOrderStatus = pojo.getData().getOrderStatus();
        if (pojo != null) {
            mOrderSettlePenalty = pojo.getData();
            initDialogcancelOrder(pojo.getData());
            dialogcancelOrder.show();
        }
    }

    /**
     * On the first call it adds a balance entry to the top of listWay. The entry is unavailable
     * when the debt is missing or below the main account: a balance of 10.0 against a debt of
     * "12.50" cannot pay, so nothing is preselected. When the balance covers the debt, row 0 is
     * selected and mPayStr becomes "yue". Later calls only refresh the list, and the click
     * listener is set again on each call.
     */
    public void setListDatacance() {
        if (mPayWayAdapter == null) {
            Log.d(TAG, "setListDatacance: " + mOrderSettlePenalty);
            PayWayBean.DataBean dataBean = new PayWayBean.DataBean();
            dataBean.setChannelCode("yue");
            dataBean.setChannelName("余额");
            dataBean.setYue(mOrderSettlePenalty.getMainAccount());
            if (mOrderSettlePenalty.getDebtAmount() == null || dataBean.getYue() < Double.parseDouble(mOrderSettlePenalty.getDebtAmount())) {
                dataBean.setUnAvailable(true);
            }
            listWay.add(0, dataBean);
            mPayWayAdapter = new PayWayAdapter(OrderServiceActivity.this, listWay);
            pull_recycler_viewcance.setAdapter(mPayWayAdapter);
            if (!dataBean.isUnAvailable()) {
                mPayWayAdapter.setThisPosition(0);
                mPayWayAdapter.notifyDataSetChanged();
                mPayStr = listWay.get(0).getChannelCode();
            }
        } else {
            mPayWayAdapter.notifyDataSetChanged();
        }
        mPayWayAdapter.setOnItemClickLitener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mPayWayAdapter.setThisPosition(position);
                mPayWayAdapter.notifyDataSetChanged();
                mPayStr = listWay.get(position).getChannelCode();
            }
        });
    }

    /**
     * Only toasts the failure; the poll keeps running, so a later reply can still move the screen
     * on.
     */
    @Override
    public void getOrderInfoFailed(String failedString) {
        mProgressDialogUtil.closeProgressDialog();
        ToastUtil.showShortToast(this, failedString.toString());
        Log.d(TAG, "getOrderInfoFailed: ");

    }

    /**
     * Waits ms milliseconds on the main thread, then opens the cancel-reason screen for the bean's
     * order number if orderNo is set.
     */
    private void toCancelCauseActivity(int ms) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (orderNo != null)
                    CancelCauseActivity.runActivity(OrderServiceActivity.this, mOrderBean.getOrderNo());
            }
        }, ms);
    }

    /**
     * Code 500511 only shows the server's message, and every other code goes on to orderCancel.
     */
    @Override
    public void checkCancelNewSuccess(final CheckCancelPOJO dataBean) {


        if (dataBean.getCode() == 500511) {
            ToastUtil.showLongToast(OrderServiceActivity.this, dataBean.getMessage());
        } else {
            orderCancel(dataBean);
        }

    }

    @Override
    public void checkCancelNewFailed(String failedString) {
        mProgressDialogUtil.closeProgressDialog();
        ToastUtil.showLongToast(this, failedString);
    }

    @Override
    public void cancelOrderCancelSuccess(CheckCancelPOJO dataBean) {


    }

    @Override
    public void cancelOrderCancelFailed(String failedString) {
        ToastUtil.showLongToast(this, failedString);
    }

    /**
     * 确认取消订单
     */
    private void orderCancel(final CheckCancelPOJO dataBean) {
        // 501507 opens the cancel-reason screen at once, and 501508 asks for penalty settlement,
        // whose reply builds the penalty dialog. 0 and 501509 end here. Any other code opens the
        // confirmation dialog.
        mProgressDialogUtil.closeProgressDialog();
        if (dataBean.getCode() == 501507) {// 跳转至取消原因列表页面
            CancelCauseActivity.runActivity(OrderServiceActivity.this, mOrderBean.getOrderNo());
        } else if (dataBean.getCode() == 501508) {
            mPresenter.getOrderInfoCANCE(dataBean.getData().getOrderId());
        } else if (dataBean.getCode() != 0 && dataBean.getCode() != 501509) {// 弹框确认取消
            showCancelDialog(dataBean);
        }
    }

    /**
     * 显示订单取消弹框
     *
     * @param dataBean
     */
    private void showCancelDialog(final CheckCancelPOJO dataBean) {
        // The code picks the title and button texts. The 501503 to 501506 group shows the amount
        // to pay on the confirm button, and 500501 and 500503 pass type 1 to DialogUtil. The rules
        // link appends the order's city, group, service type, booking date and airport as query
        // parameters: city 12 and group 3 produce "?cityId=12&groupId=3&..." after
        // MKClient.H5_PRICE_CANCEL.
        String title, message;
        String confirmBtnText = "确认取消";
        String cancelBtnText = "暂不取消";
        int type = 0;
        if (dataBean.getCode() == 500504 || dataBean.getCode() == 500505 || dataBean.getCode() == 500509) {
            title = getString(R.string.cancel_order);
            confirmBtnText = "确认支付";
        } else if (dataBean.getCode() == 500501) {
            title = getString(R.string.cancel_order1);
            confirmBtnText = "残忍离开";
            cancelBtnText = "继续等待";
            type = 1;
        } else if (dataBean.getCode() == 500503) {
            title = getString(R.string.cancel_order1);
            confirmBtnText = "取消并支付";
            type = 1;
        } else if (dataBean.getCode() == 501501 || dataBean.getCode() == 501502) {
            title = dataBean.getTitle();
        } else if (dataBean.getCode() == 501505 || dataBean.getCode() == 501506 || dataBean.getCode() == 501503 || dataBean.getCode() == 501504) {
            title = dataBean.getTitle();
            String amount = dataBean.getData().getTotalAmount();
            confirmBtnText = String.format(getString(R.string.cancelPay), amount);
        } else {
            title = getString(R.string.cancel_order);
        }
        message = dataBean.getMessage();
        DialogUtil.orderCancelDialog(OrderServiceActivity.this, type, title, message, cancelBtnText, confirmBtnText, new DialogUtil.DialogClickListener() {
            @Override
            public void cancelAction() {
                //取消规则
                String htmlUrl = MKClient.H5_PRICE_CANCEL;
                StringBuilder builder = new StringBuilder();
                builder.append(htmlUrl);
                builder.append("?cityId=");
                builder.append(dataBean.getData().getCityId());
                builder.append("&groupId=");
                builder.append(dataBean.getData().getCarGroupId());
                builder.append("&bookingServiceTypeId=");
                builder.append(dataBean.getData().getBookingServiceTypeId());
                builder.append("&bookingDate=");
                builder.append(dataBean.getData().getBookingDate());
                builder.append("&airportId=");
                builder.append(dataBean.getData().getAirportId());
                CancelRuleWeb.runActivity(OrderServiceActivity.this, builder.toString(), "取消规则");

            }

            @Override
            public void okAction() {
                mPresenter.checkCancleNew(mOrderBean.getOrderNo(), "cancel");
            }

            @Override
            public void contactCustomerAction() {

            }
        });

    }

    /**
     * Closes both progress and alert dialogs, then stores status and number and shows the screen
     * for that status.
     */
    @Override
    public void getOrderDetailSuccess(OrderDetailBean orderDetailBean) {
        mProgressDialogUtil.closeProgressDialog();
        DialogUtil.alertDialogDismiss();
        if (orderDetailBean == null)
            return;
        mOrderStatus = orderDetailBean.getStatus();
        orderNo = orderDetailBean.getOrderNo();
        showFragment(orderDetailBean.getStatus());
    }


    /**
     * The user stays on the screen after evaluating only when isEmptPJ is set.
     */
    @Override
    public void evaluateDriverSuccess() {
        mProgressDialogUtil.closeProgressDialog();
        if (!isEmptPJ) {
            back();
        }
    }

    @Override
    public void evaluateDriverFailed(String failed) {
        mProgressDialogUtil.closeProgressDialog();
        rl_tishi.setVisibility(View.GONE);
    }


    /**
     * An empty reply hides the banner. Otherwise the message, its inner text and the start-bill
     * wait time are stored, and the ticker is started only when falg allows it; a wait of 30
     * starts the display at getStringTime(30). The car's info window is shown again to pick up the
     * new text.
     */
    @Override
    public void getDriverArrivedInfoSuccess(UnfinishedOrderBean.DataBean mDriverArrivedInfoBeans) {
        if (mDriverArrivedInfoBeans == null) {
            rl_tishi.setVisibility(View.GONE);
        } else {
            carArrivedMessage = mDriverArrivedInfoBeans.getRemindMsg();
            mTravelMessage = getResources().getString(R.string.arrive_driver);
            rl_tishi.setVisibility(View.VISIBLE);
            htmlStr = getBody(carArrivedMessage);
            mWaitTimeArrived = mDriverArrivedInfoBeans.getStartBillWaitTime();
            if (falg) {
                mHandlertimeArrived.post(myRunnaleArrived);
            }
            if (mDriverMarker != null) {
                mDriverMarker.showInfoWindow();//显示预计行程
            }
        }


    }

    /**
     * "a<font>b</font>c" gives "b", and "abc" gives "abc". A closing tag placed before the opening
     * tag makes start greater than end, and substring throws. A null content throws at indexOf.
     */
    public String getBody(String content) {
        // Text after the whole "<font>" tag, up to "</font>" or to the end when that is absent.
        int start = content.indexOf("<font>");
        start = start < 0 ? 0 : start + "<font>".length();
        int end = content.indexOf("</font>");
        return content.substring(start, end < 0 ? content.length() : end);
    }


    /**
     * Like the arrival reply, but the message is shown once and no ticker is started; the wait
     * time stored here is what a later ticker would count from.
     */
    @Override
    public void getDriverSetOutSuccess(UnfinishedOrderBean.DataBean body) {
        if (body == null) {
            rl_tishi.setVisibility(View.GONE);
        } else {

            carArrivedMessage = body.getRemindMsg();
            mTravelMessage = getResources().getString(R.string.setout_driver);
            rl_tishi.setVisibility(View.VISIBLE);
            mWaitTimeArrived = body.getStartBillWaitTime();
            tv_message.setText(Html.fromHtml(carArrivedMessage));
        }
    }

    /**
     * On failure only the info-window text changes; the banner stays as it was.
     */
    @Override
    public void getDriverArrivedInfoFailed(String failed) {
        mTravelMessage = getResources().getString(R.string.arrive_driver);
    }

    /**
     * 获取InfoWindow
     *
     * @param marker
     * @return
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // 等待接单弹出计时

        if (this.mOrderStatus < 30) {
            // AMap asks for one view per marker, and the choice is made by status, not by marker:
            // below 30 the wait timer, at 60 the fare window, otherwise the route text.
            return showWaitReceiveOrderMarkerInfoWindow();
        } else if (this.mOrderStatus == 60) {
            return showRealTimeCostWindow();
        } else {
            return showDriverInfoWindow();
        }


    }

    /**
     * 等待接单计时显示
     */
    public View showWaitReceiveOrderMarkerInfoWindow() {
        // mWaitTime is split as a quotient and a remainder of 60: 125 seconds gives 2 and 5, each
        // passed through Utils.formatHourMinute.
        View view = LayoutInflater.from(this).inflate(R.layout.view_markerinfowindow, null);
        TextView tv_time = view.findViewById(R.id.tv_time);
        int wait_hours = mWaitTime / 60;//等待时间
        int wait_minutes = mWaitTime % 60;
        tv_time.setText(Utils.formatHourMinute(wait_hours) + " : " + Utils.formatHourMinute(wait_minutes));
        return view;
    }

    /**
     * 行程中实时计算显示
     */
    private View showRealTimeCostWindow() {
        // The two HTML halves are set by setRouteResultData; the fare is plain text from
        // getRealTimeCostSuccess.
        View view = LayoutInflater.from(this).inflate(R.layout.view_markerinfowindow3, null);
        TextView textView1 = view.findViewById(R.id.tv_content1);
        TextView textView2 = view.findViewById(R.id.tv_content2);
        TextView textView3 = view.findViewById(R.id.tv_content3);
        textView1.setText(Html.fromHtml(mTravelMessage1));
        textView2.setText(Html.fromHtml(mTravelMessage2));
        textView3.setText(mTravelMessage3);
        return view;
    }

    /**
     * 司机信息显示
     */
    private View showDriverInfoWindow() {
        View view = LayoutInflater.from(this).inflate(R.layout.view_markerinfowindow2, null);
        TextView tvWaitMsg = view.findViewById(R.id.tv_content);
        tvWaitMsg.setText(Html.fromHtml(mTravelMessage));
        return view;
    }

    /**
     * An empty reply keeps the previous list. A non-empty one replaces listWay and is appended to
     * listWayAll; only the settle adapter is refreshed here.
     */
    @Override
    public void getPayWaySuccess(List<PayWayBean.DataBean> dataBean) {
        if (dataBean.size() > 0) {
            listWay.clear();
            listWay.addAll(dataBean);
            listWayAll.addAll(listWay);
            if (mPayWayAdapter_new != null)
                mPayWayAdapter_new.notifyDataSetChanged();
        }
    }

    @Override
    public void getRechargeWayFailed(String failedString) {
        ToastUtil.showLongToast(this, failedString.toString());

    }

    /**
     * Draws all recorded points in order as one orange 20-pixel line. An empty or missing list
     * draws nothing.
     */
    @Override
    public void getDriverPathPointSuccess(DriverPathPointPOJO driverPathPointPOJO) {
        if (driverPathPointPOJO == null || Utils.isEmpty(driverPathPointPOJO.getData())) {
            return;
        }

        List<LatLng> mPoints = new ArrayList<>();
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (int i = 0; i < driverPathPointPOJO.getData().size(); i++) {
            LatLng end = new LatLng(driverPathPointPOJO.getData().get(i).getLatitude(), driverPathPointPOJO.getData().get(i).getLongitude());
            mPoints.add(end);
            b.include(end);
        }

        mAMap.addPolyline(new PolylineOptions()
                .addAll(mPoints).width(20).color(ContextCompat.getColor(this, R.color.orange_ff8400)));

    }

    @Override
    public void getDriverPathPointFailed(String failed) {
        ToastUtil.showShort(failed);
    }

    @Override
    public void resetPlaceOrderSuccess(ResetPlaceOrderBean resetPlaceOrderBean) {
        if (resetPlaceOrderBean == null) {
            return;
        }
        this.resetPlaceOrderBean = resetPlaceOrderBean;
        toNext();

    }

    /**
     * The cancel fragment's reset button is enabled again first. 500341 and 500342 open a dialog
     * whose confirm retries resetPlaceOrder with 0, 500339 and 500340 open a notice, and other
     * codes only toast. A null body adds nothing more.
     */
    @Override
    public void resetPlaceOrderFailed(String failedString, ResetPlaceOrderBean bodyBean) {
        if (mFragment != null && mFragment instanceof OrderCancelFragment) {
            ((OrderCancelFragment) mFragment).reSetEnable();
        }

        if (bodyBean != null) {
            if (bodyBean.getCode() == 500341 || bodyBean.getCode() == 500342) {
                createDialog5(failedString);
            } else if (bodyBean.getCode() == 500339 || bodyBean.getCode() == 500340) {
                createDialog2(failedString);
            } else {
                ToastUtil.showShortToast(this, failedString);
            }
        }

    }

    /**
     * Switches the screen to the new order: loops stop, the fragment reference is dropped so a new
     * waiting fragment is added, the map is cleared and zoomed to 17, and showStatus(10) starts
     * the poll for the new number.
     */
    private void toNext() {
        doDestroy();
        mOrderBean.setOrderId(resetPlaceOrderBean.getData().getOrderId());
        mOrderBean.setOrderNo(resetPlaceOrderBean.getData().getOrderNo());
        mFragment = null;
        mAMap.clear();
        mStartMarker = null;
        mHandlertimeArrived = new Handler();
        mAMap.moveCamera(CameraUpdateFactory.zoomTo(17));
        showStatus(10);
    }

    /**
     * 90 stops every loop and fetches the finished detail. 100 does the same, closes the penalty
     * dialog, and opens the cancel-reason screen after 3 s unless payNext is 501509. doDestroy has
     * just nulled mGetOrderinfoService1, so only payNext decides that last step.
     */
    @Override
    public void getOrderInfoPaySuccess(int orderBack) {
        if (orderBack == 90) {
            doDestroy();
            mPresenter.getFinishedOrderDetail(mOrderBean.getOrderNo(), requestFlag);
        } else if (orderBack == 100) {
            doDestroy();
            dialogcancelOrder.dismiss();
            mPresenter.getFinishedOrderDetail(mOrderBean.getOrderNo(), requestFlag);
            if (mGetOrderinfoService1 == null && payNext != 501509) {
                toCancelCauseActivity(3000);
            }
        }
    }

    /**
     * Whatever the argument, the 3-second payment poll is started afterwards; a new scheduler is
     * created on every call.
     */
    public void paysuccess(String Strsuccess) {
        if (Strsuccess.equals("1")) {
            this.Strsuccess = Strsuccess;
            if (dialog_yuebz != null && dialog_yuebz.isShowing()) {
                dialog_yuebz.dismiss();
            }
            if (dialog_new != null && dialog_new.isShowing()) {
                dialog_new.dismiss();
            }


        }
        getOrderInfoPay();
    }

    /**
     * Builds a new bottom dialog on each call, so the fields bound here point at the latest one.
     * pull_recycler_viewcance is bound before setListDatacance, which needs it. setListDatacance
     * reads the mOrderSettlePenalty field, which getOrderInfoCanSuccess stores before calling
     * this, not the parameter. Debt and paid amounts are shown with two decimals.
     */
    public void initDialogcancelOrder(CheckCanclePpayBean.CheckCanBean mOrderSettlePenalty) {
        dialogcancelOrder = new BaseDialog(this);
        dialogcancelOrder.config(R.layout.dialog_order_cancelorder, Gravity.BOTTOM, BaseDialog.AnimInType.BOTTOM, false);
        Relative = dialogcancelOrder.findViewById(R.id.Relative);
        iv_closecance = dialogcancelOrder.findViewById(R.id.iv_close);
        tv_totalfeecance = dialogcancelOrder.findViewById(R.id.tv_totalfee);
        tv_no_totalfeecance = dialogcancelOrder.findViewById(R.id.tv_no_totalfee);
        tv_showdetailcance = dialogcancelOrder.findViewById(R.id.tv_showdetail);
        iv_backcance = dialogcancelOrder.findViewById(R.id.iv_back);
        tv_title1cance = dialogcancelOrder.findViewById(R.id.tv_title);
        pay_namecance = dialogcancelOrder.findViewById(R.id.tv_title1);
        pull_recycler_viewcance = dialogcancelOrder.findViewById(R.id.pull_recycler_view);
        mAll_rel = dialogcancelOrder.findViewById(R.id.all_rel);
        pull_recycler_viewcance.setVisibility(View.VISIBLE);
        initGridLayoutcan();
        setListDatacance();
        btn_paycance = dialogcancelOrder.findViewById(R.id.btn_pay);
        tv_showdetailcance.setText("查看明细 >");
        tv_title1cance.setText("取消订单");
        pay_namecance.setText(mOrderSettlePenalty.getTitleMsg());
        rl_tishi.setVisibility(View.GONE);
        if (mOrderSettlePenalty != null) {
            tv_no_totalfeecance.setText("" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(mOrderSettlePenalty.getDebtAmount())));
            tv_totalfeecance.setText("" + MoneyUtil.MoneyFomatWithTwoPoint(Double.valueOf(mOrderSettlePenalty.getPayAmount())));
            btn_paycance.setText("确认支付" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(mOrderSettlePenalty.getDebtAmount())) + "元");
            tv_showdetailcance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderCanceDetailActivity.runActivity(OrderServiceActivity.this, mOrderBean.getOrderId());
                }
            });

            btn_paycance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A penalty payment marks Strsuccess "2". WXPay also needs the client
                    // installed. A balance payment goes straight to CommonService and finishes the
                    // whole activity on success.
                    Strsuccess = "2";
                    if (mPayStr.equals("WXPay")) {
                        if (AppUtils.isWeixinAvilible(OrderServiceActivity.this)) {
                            mPresenter.getOrderPaycanceWx(mOrderSettlePenalty.getOrderNo());
                        } else {
                            ToastUtil.showShortToast(OrderServiceActivity.this, "请安装微信客户端！");
                        }
                    } else if (mPayStr.equals("AliPay")) {
                        mPresenter.getOrderPaycanceZFB(mOrderSettlePenalty.getOrderNo());
                    } else if (mPayStr.equals("yue")) {
                        showDialog();

                        CommonService.getInstance().balancePay(String.valueOf(mOrderSettlePenalty.getOrderNo()), new Callback<Result>() {
                            @Override
                            public void onResponse(Call<Result> call, Response<Result> response) {
                                dismissDialog();
                                if (response.body() != null && response.body().isSuccess()) {
                                    ToastUtil.showShortToast(OrderServiceActivity.this, "支付成功！");
                                    dialogcancelOrder.dismiss();
                                    finish();
                                } else {
                                    ToastUtil.showShortToast(OrderServiceActivity.this, "支付失败！");
                                }
                            }

                            @Override
                            public void onFailure(Call<Result> call, Throwable t) {
                                dismissDialog();
                                ToastUtil.showShortToast(OrderServiceActivity.this, "支付异常！");
                            }
                        });

                    } else {
                        ToastUtil.showLongToast(OrderServiceActivity.this, "请选择支付方式");
                    }
                }
            });


            // Close, back and dialog cancel all end the screen through back(), so the penalty
            // dialog cannot be dismissed while keeping the screen open.
            iv_closecance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                    dialogcancelOrder.dismiss();
                }
            });

            dialogcancelOrder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                    back();
                }
            });
            iv_backcance.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                    dialogcancelOrder.dismiss();
                }
            });

        }
    }

    @Override
    public void hideCross() {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] laneInfos, byte[] bt1, byte[] bt2) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Driving routes come from AMapNavi in calculateDriverRoute; RouteSearch is used here only for
     * walking, so this callback stays empty.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int rCode) {

    }

    /**
     * On success the first walking path is drawn without node icons, and the previous overlay is
     * removed only after the new one is added. A success with no paths only toasts. On failure the
     * straight line is drawn instead; the camera moves to the end point only when no earlier line
     * existed.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
        if (mPointDetailBean == null) {
            return;
        }
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    mWalkRouteResult = walkRouteResult;
                    final WalkPath walkPath = mWalkRouteResult.getPaths()
                            .get(0);
                    if (walkPath == null) {
                        return;
                    }

                    if (walkRouteOverlay != null) {
                        oldwalkRouteOverlay = walkRouteOverlay;
                    }

                    walkRouteOverlay = new WalkRouteOverlay(
                            this, mAMap, walkPath,
                            mWalkRouteResult.getStartPos(),
                            mWalkRouteResult.getTargetPos());
                    walkRouteOverlay.removeFromMap();
                    walkRouteOverlay.setNodeIconVisibility(false);//是否用节点图标

                    walkRouteOverlay.addToMap();
                    if (oldwalkRouteOverlay != null) {
                        oldwalkRouteOverlay.removeFromMap();
                    }
                } else if (walkRouteResult != null
                        && walkRouteResult.getPaths() == null) {
                    ToastUtil.showLongToast(getApplicationContext(), "no_result");
                }

            } else {
                ToastUtil.showLongToast(getApplicationContext(), "no_result");
            }
        } else {
            // 步行规划失败时用直线连接当前位置与目的点
            LatLng endLatLng = new LatLng(Double.valueOf(mPointDetailBean.getEndLatitude()), Double.valueOf(mPointDetailBean.getEndLongitude()));
            if (pl != null) {
                pl.remove();
                pl = null;
            } else {
                moveCameFromeOne(endLatLng);
            }


            List<LatLng> mPoints = new ArrayList<>();
            mPoints.add(mMylocation);
            mPoints.add(endLatLng);
            po = GetPolylineOptions().addAll(mPoints);
            pl = mAMap.addPolyline(po);
        }
    }


    /**
     * The dialog closes only after the server accepts the submission; a failure leaves it open.
     */
    @Override
    public void healthPunchSuccess(BasePOJO bodyBean) {
        mAddialog.dismiss();
    }

    @Override
    public void healthPunchFailed(String failedString) {

    }

    @Override
    public void getZFBpaySuccess(PayZfbBean.DataBean ZfbBean) {
        if (ZfbBean != null) {
            PayUtits.getInstance().ZFBpay(ZfbBean.getOrderString(), this);
        }
    }

    /**
     * Only code 900303 opens the notice that undoes the chosen coupon; other failures do nothing.
     * The WXPay and balance failures below follow the same rule.
     */
    @Override
    public void getZFBpayFailed(String failedString, PayZfbBean ZfbBean) {
        if (ZfbBean.getCode() == 900303) {
            createDialog_ts900303(ZfbBean.getMessage());
        }
    }

    @Override
    public void getWXpaySuccess(PayWxBean.DataBean WxBean) {
        if (WxBean != null) {
            PayUtits.getInstance().weixinPay(WxBean, this);
        }
    }

    @Override
    public void getWXpayFailed(String failedString, PayWxBean WxBean) {
        if (WxBean.getCode() == 900303) {
            createDialog_ts900303(WxBean.getMessage());
        }
    }

    /**
     * The status arrives as a string. "75" means debt remains, so the balance-short dialog opens
     * with the remaining amount. "90" closes the settle dialog and fetches the finished detail.
     */
    @Override
    public void getYuepaySuccess(PayYueBean.DataBean yueBean) {
        if (yueBean.getStatus().equals("75")) {
            createDialog2yue(yueBean.getMsg(), yueBean.getCustomerDebtAmount());
        } else if (yueBean.getStatus().equals("90")) {
            dialog_new.dismiss();
            mPresenter.getFinishedOrderDetail(mOrderBean.getOrderNo(), requestFlag);
        }
    }

    @Override
    public void getYuepayFailed(String failedString, PayYueBean yueBean) {
        if (yueBean.getCode() == 900303) {
            createDialog_ts900303(yueBean.getMessage());
        }
    }

    /**
     * Public entry points for penalty payments by order number; the presenter's replies come back
     * to getWXpaycanceSuccess and getZFBpaycanceSuccess.
     */
    public void getOrderPayWxOrderPenaltyOrder(String orderNo) {
        mPresenter.getOrderPaycanceWx(orderNo);
    }

    public void getOrderPayZFBOrderPenaltyOrder(String orderNo) {
        mPresenter.getOrderPaycanceZFB(orderNo);
    }

    @Override
    public void getWXpaycanceSuccess(PayWxBean.DataBean WxBean) {
        if (WxBean != null) {
            PayUtits.getInstance().weixinPay(WxBean, this);
        }
    }

    @Override
    public void getZFBpaycanceSuccess(PayZfbBean.DataBean ZfbBean) {
        if (ZfbBean != null) {
            PayUtits.getInstance().ZFBpay(ZfbBean.getOrderString(), this);
        }
    }

    /**
     * 重新下单
     */
    public void resetPlaceOrder() {
        // The wait counter goes back to 0 so the new order's timer starts from zero. Flag 1 is
        // sent here, while the confirm dialog of createDialog5 sends 0.
        mWaitTime = 0;
        mPresenter.resetPlaceOrder(orderNo, 1);
    }


    /**
     * Public entry points for settle payments by order id; the replies come back to
     * getWXpaySuccess and getZFBpaySuccess.
     */
    public void getOrderSelfSettleWx(int orderId) {
        mPresenter.getOrderPayWx(orderId);
    }

    public void getOrderSelfSettleZFB(int orderId) {
        mPresenter.getOrderPayZFB(orderId);
    }


    /**
     * The detail is stored before showFragment because the map and fragment read it. showFragment
     * runs before mOrderStatus is updated, so code inside it that reads mOrderStatus, such as the
     * status-90 test in showTravelEndMap, sees the previous value.
     */
    @Override
    public void getFinishedOrderDetailSuccess(FinishedOrderDetail.DataBean finishedOrderDetailBean) {
        if (finishedOrderDetailBean == null)
            return;
        mFinishedOrderDetail = finishedOrderDetailBean;
        this.showFragment(finishedOrderDetailBean.getStatus());
        mOrderStatus = finishedOrderDetailBean.getStatus();
        if (finishedOrderDetailBean.getDriverType() != null) {
            mDriverType = finishedOrderDetailBean.getDriverType();
        }
        mProgressDialogUtil.closeProgressDialog();
    }

    @Override
    public void getFinishedOrderDetailFailed(String failedString) {
        ToastUtil.showLong(failedString);
    }

    /**
     * Stores the detail and driver type, then shows the screen for the current status. A
     * health-punch value of 0 opens the dialog from showFYDialog.
     */
    @Override
    public void getOnTripOrderDetailSuccess(TripOrderDetailBean tripOrderDetailBean) {
        if (tripOrderDetailBean == null)
            return;
        mTripOrderDetailBean = tripOrderDetailBean.getData();
        mDriverType = tripOrderDetailBean.getData().getDriverType();
        showFragment(mOrderStatus);

        if (tripOrderDetailBean.getData().getIsHealthPunch() == 0) {
            showFYDialog();
        }
    }

    @Override
    public void getOnTripOrderDetailFailed(String failedString) {
        ToastUtil.showLong(failedString);
    }

    /**
     * The dialog is created at most once, and only while the status is 60 or lower. Both the
     * button and lin_view submit the punch. A later call with a status above 60 dismisses it.
     */
    private void showFYDialog() {

        if (mAddialog == null && mOrderStatus <= 60) {
            mAddialog = new BaseDialog(this);
            mAddialog.config(R.layout.dialog_fy_dialog, false);
            Button btnEvaluate1 = mAddialog.findViewById(R.id.btn_evaluate1);
            TextView tv_drivername = mAddialog.findViewById(R.id.tv_driver_name);
            tv_drivername.setText(mTripOrderDetailBean.getDriverName() + "  " + mTripOrderDetailBean.getCarNo());
            RelativeLayout rel_banner = mAddialog.findViewById(R.id.rel_banner);
            LinearLayout lin_view = mAddialog.findViewById(R.id.lin_view);
            mAddialog.show();
            btnEvaluate1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.healthPunch(mOrderBean.getOrderNo());
                }
            });

            lin_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.healthPunch(mOrderBean.getOrderNo());
                }
            });
        }
        if (mOrderStatus > 60 && mAddialog != null) {
            mAddialog.dismiss();
        }
    }

    /**
     * Only stores the data; nothing is redrawn here. The next poll reply, or the detail callback
     * after it, redraws with it.
     */
    @Override
    public void getOrderPointDetailSuccess(PointDetailBean pointDetailBean) {

        if (pointDetailBean == null)
            return;
        mPointDetailBean = pointDetailBean.getData();
        Log.d(TAG, "getOrderPointDetailSuccess: " + mPointDetailBean.getBeginLatitude() + "," + mPointDetailBean.getBeginLongitude());
    }

    @Override
    public void getOrderPointDetailFailed(String failedString) {
        ToastUtil.showLong(failedString);

    }

    /**
     * A total of 23.5 becomes "23.5元", which the cost window shows unchanged.
     */
    @Override
    public void getRealTimeCostSuccess(OrderInfoBean orderBean) {
        mTravelMessage3 = orderBean.getTotalAmount() + "元";
    }

    @Override
    public void getRealTimeCostFailed(String failedString) {

    }

    /**
     * Stores the list first, then lets OrderCompleteFragment rebuild from it if that fragment is
     * showing.
     */
    @Override
    public void getEvaluateListMyCarBeanSuccess(EvaluateListMyCarBean beanMyCar) {
        if (beanMyCar == null) {
            return;
        } else {
            mEvaluateItemBeans = beanMyCar.getData();
            if (mFragment != null && mFragment instanceof OrderCompleteFragment) {
                ((OrderCompleteFragment) mFragment).initEvaluateData();
            }
        }
    }

    @Override
    public void getEvaluateListMyCarBeanFailed(String failedString) {

    }

    /**
     * When the settle reply has the same status as the screen, the amounts are stored, dialog_new
     * and its channel list are built, and showFragment shows them. A different status means the
     * order has moved on: showStatus restarts the requests for it, so 75 on screen with 90 from
     * the server fetches the finished detail.
     */
    @Override
    public void getSelfSettleOrderInfoSuccess(SelfSettleOrderInfoBean.DataBean SelfSettleOrderInfoBeans) {

        if (SelfSettleOrderInfoBeans == null) {
            return;
        }
        if (mOrderStatus == SelfSettleOrderInfoBeans.getStatus()) {

            mOrderStatus = SelfSettleOrderInfoBeans.getStatus();
            orderNo = SelfSettleOrderInfoBeans.getOrderNo();

            couponNo = SelfSettleOrderInfoBeans.getCouponNo();
            couponAmount = SelfSettleOrderInfoBeans.getCouponAmount();
            debtAmount = SelfSettleOrderInfoBeans.getDebtAmount();

            mSelfSettleOrderInfoBean = SelfSettleOrderInfoBeans;

            initDialog_new(SelfSettleOrderInfoBeans);
            setListData_new();
            showFragment(mOrderStatus);
        } else {
            this.showStatus(SelfSettleOrderInfoBeans.getStatus());
        }


    }

    @Override
    public void getSelfSettleOrderInfoFailed(String failedString) {

    }

    /**
     * 订单支付对话框
     */
    public void initDialog_new(SelfSettleOrderInfoBean.DataBean SelfSettleOrderInfoBeans) {
        // Builds a new settle dialog on every call. The button reads getCustomerDebtAmount before
        // any null check of the argument.
        dialog_new = new BaseDialog(this);
        dialog_new.config(R.layout.fragment_order_pay, Gravity.BOTTOM, BaseDialog.AnimInType.BOTTOM, false);
        dialog_new.findViewById(R.id.aaa).setVisibility(View.GONE);
        mIv_back_new = dialog_new.findViewById(R.id.iv_back);
        layout_hide_75 = dialog_new.findViewById(R.id.layout_hide_75);
        layout_discount_detail = dialog_new.findViewById(R.id.layout_discount_detail);
        mTravelMessageTv_new = dialog_new.findViewById(R.id.tv_travelmessage);
        mTimeTv_new = dialog_new.findViewById(R.id.tv_time);
        mStartTv_new = dialog_new.findViewById(R.id.tv_start);
        mEndTv_new = dialog_new.findViewById(R.id.tv_end);
        mDriverIconIv_new = dialog_new.findViewById(R.id.iv_drivericon);
        mDriverNameTv_new = dialog_new.findViewById(R.id.tv_drivername);
        mDriverGradeTv_new = dialog_new.findViewById(R.id.tv_drivergrade);
        mOrderCountTv_new = dialog_new.findViewById(R.id.tv_ordercount);
        mCarNoTv_new = dialog_new.findViewById(R.id.tv_carno);
        mCarTypeTv_new = dialog_new.findViewById(R.id.tv_cartype);
        mCarColorTv_new = dialog_new.findViewById(R.id.tv_carcolor);
        mContactCustomerLayout_new = dialog_new.findViewById(R.id.ll_contact_customer);
        tv_call_police = dialog_new.findViewById(R.id.tv_call_police);

        mTotalFeeTv_new = dialog_new.findViewById(R.id.tv_totalfee);
        mShowDetailTv_new = dialog_new.findViewById(R.id.tv_showdetail);
        mDiscountsTv_new = dialog_new.findViewById(R.id.tv_discounts);

        mbtn_pay_new = dialog_new.findViewById(R.id.btn_pay);

        tv_discount_yhq_new = dialog_new.findViewById(R.id.tv_discount_yhq);

        pull_recycler_view_new = dialog_new.findViewById(R.id.pull_recycler_view);

        initGridLayout_new();

        mbtn_pay_new = dialog_new.findViewById(R.id.btn_pay);
        mbtn_pay_new.setText("确认支付" + SelfSettleOrderInfoBeans.getCustomerDebtAmount() + "元");

        if (SelfSettleOrderInfoBeans != null) {

            if (SelfSettleOrderInfoBeans == null) {
                return;
            }
            // An alarm sign of 1 shows the police button; any other value hides it.
            if (SelfSettleOrderInfoBeans.getAlarmSign() == 1) {
                //1显示
                tv_call_police.setVisibility(View.VISIBLE);
            } else {
                //0不显示
                tv_call_police.setVisibility(View.GONE);
            }
            mTimeTv_new.setText("时间: " + SelfSettleOrderInfoBeans.getBookingDate());

            String startString = "<font color=\"#FF8400\">" + "起点: " + "</font>" + SelfSettleOrderInfoBeans.getStartServiceAddr();
            String endString = "<font color=\"#82c307\">" + "终点: " + "</font>" + SelfSettleOrderInfoBeans.getEndServiceAddr();
            mStartTv_new.setText(Html.fromHtml(startString));
            mEndTv_new.setText(Html.fromHtml(endString));

            Glide.with(this)
                    .load(SelfSettleOrderInfoBeans.getAvatarUrl()).apply(ImagePickerLoader.driverAvtarOptions)
                    .into(mDriverIconIv_new);

            mDriverNameTv_new.setText(SelfSettleOrderInfoBeans.getDriverName());
            // getScore must parse as a float; the result is passed through Utils.parseFloat before
            // display.
            mDriverGradeTv_new.setText(String.valueOf(Utils.parseFloat(Float.parseFloat(SelfSettleOrderInfoBeans.getScore()))));
            mOrderCountTv_new.setText(String.format(getString(R.string.order_count), String.valueOf(SelfSettleOrderInfoBeans.getOrderCount())));

            String string = "<font color=\"#888888\">" + "优惠券减免" + "</font>" + "<font color=\"#FF0000\">" + SelfSettleOrderInfoBeans.getCouponAmount() + "</font>" + "<font color=\"#888888\">" + "元 >" + "</font>";
            // Status 75 hides the coupon area and disables its row, showing the unpaid remainder
            // instead; other statuses show the coupon amount and let the row open the coupon
            // picker.
            if (SelfSettleOrderInfoBeans.getStatus() == 75) {

                layout_hide_75.setVisibility(View.GONE);
                tv_discount_yhq_new.setText("余额不足，" + "还剩" + SelfSettleOrderInfoBeans.getCustomerDebtAmount() + "元未支付");
                layout_discount_detail.setEnabled(false);

            } else {
                layout_hide_75.setVisibility(View.VISIBLE);
                tv_discount_yhq_new.setText(Html.fromHtml(string));
                layout_discount_detail.setEnabled(true);
            }
            mCarNoTv_new.setText(SelfSettleOrderInfoBeans.getCarNo());
            mCarTypeTv_new.setText(SelfSettleOrderInfoBeans.getModelDetail());
            mCarColorTv_new.setText(SelfSettleOrderInfoBeans.getColor());

            if (SelfSettleOrderInfoBeans != null) {
                mTotalFeeTv_new.setText(SelfSettleOrderInfoBeans.getDebtAmount());
            }
            // getDiscountAmount must parse as a number; the discount line shows only when it is
            // above 0.
            if (Double.parseDouble(SelfSettleOrderInfoBeans.getDiscountAmount()) > 0) {
                mDiscountsTv_new.setVisibility(View.VISIBLE);
                mDiscountsTv_new.setText("已优惠" + SelfSettleOrderInfoBeans.getDiscountAmount() + "元");
            } else {
                mDiscountsTv_new.setVisibility(View.GONE);
            }

            mTravelMessageTv_new.setText(String.format(getString(R.string.travel_message), AMapUtil.getFriendlyLength1(SelfSettleOrderInfoBeans.getTotalMileage()), AMapUtil.getFriendlyTimeByMinute(SelfSettleOrderInfoBeans.getTotalTime())));

            // Opens the coupon picker with request code 1002; onActivityResult matches on the
            // result code 1002, not on the request code.
            layout_discount_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(OrderServiceActivity.this, ChooseCouponsActivity.class);
                    intent.putExtra("orderNo", SelfSettleOrderInfoBeans.getOrderNo());
                    intent.putExtra("couponNo", couponNo);
                    intent.putExtra("from_where", "ZC");
                    startActivityForResult(intent, 1002);
                    overridePendingTransition(R.anim.right_in, R.anim.left_out);

                }
            });

            mShowDetailTv_new.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderCompleteDetailActivity.runActivity(OrderServiceActivity.this, SelfSettleOrderInfoBeans.getOrderNo(), TimeUtils.Date2ms(SelfSettleOrderInfoBeans.getBookingDate()));
                }
            });

            // WXPay and AliPay mark Strsuccess "1" so that paysuccess closes these dialogs. A
            // balance payment clears it, is debounced, and is answered in getYuepaySuccess.
            mbtn_pay_new.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mPayStr.equals("WXPay")) {
                        Strsuccess = "1";
                        if (AppUtils.isWeixinAvilible(OrderServiceActivity.this)) {
                            mPresenter.getOrderPayWx(SelfSettleOrderInfoBeans.getOrderId());
                        } else {
                            ToastUtil.showShortToast(OrderServiceActivity.this, "请安装微信客户端！");
                        }
                    } else if (mPayStr.equals("AliPay")) {
                        Strsuccess = "1";
                        mPresenter.getOrderPayZFB(SelfSettleOrderInfoBeans.getOrderId());
                    } else if (mPayStr.equals("yue")) {
                        Strsuccess = "";
                        if (!AppUtils.isFastDoubleClick()) {

                            mPresenter.getOrderPayYue(SelfSettleOrderInfoBeans.getOrderNo());
                        }
                    } else {
                        ToastUtil.showLongToast(OrderServiceActivity.this, "请选择支付方式");
                    }
                }
            });

            dialog_new.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog_new.dismiss();
                    back();
                }
            });

            mIv_back_new.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    back();
                    dialog_new.dismiss();
                }
            });

            mContactCustomerLayout_new.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contactCustomer();
                }
            });

            tv_call_police.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallPolice();
                }
            });
        }

    }

    /**
     * Does nothing before initDialog_new has bound the list. No row is preselected, so mPayStr
     * keeps whatever was chosen last, possibly in the penalty dialog.
     */
    public void setListData_new() {
        if (pull_recycler_view_new != null) {
            if (mPayWayAdapter_new == null) {
                mPayWayAdapter_new = new PayWayAdapter(OrderServiceActivity.this, listWayAll);
                pull_recycler_view_new.setAdapter(mPayWayAdapter_new);

            } else {
                mPayWayAdapter_new.notifyDataSetChanged();
            }
            mPayWayAdapter_new.setOnItemClickLitener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    mPayWayAdapter_new.setThisPosition(position);
                    mPayWayAdapter_new.notifyDataSetChanged();
                    mPayStr = listWayAll.get(position).getChannelCode();
                }
            });
        }
    }

    /**
     * Any result code of 1002 is handled, and data must then be non-null. An empty coupon amount
     * shows a zero reduction and clears couponNo. totalReducedAmount must parse: "5.00" shows the
     * discount line and "0" hides it. The pay button takes the new debt.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1002) {

            couponNo = data.getStringExtra("couponNo");
            couponAmount = data.getStringExtra("couponAmount");
            debtAmount = data.getStringExtra("debtAmount");
            totalReducedAmount = data.getStringExtra("totalReducedAmount");

            mTotalFeeTv_new.setText(debtAmount);

            if (couponAmount != null && !couponAmount.equals("")) {
                String couponText = "<font color=\"#000000\">" + "优惠券已减免" + "</font>" + "<font color=\"#FF0000\">" + couponAmount + "</font>" + "<font color=\"#000000\">" + "元 >" + "</font>";
                pull_recycler_view_new.setVisibility(View.VISIBLE);
                tv_discount_yhq_new.setText(Html.fromHtml(couponText));
            } else {
                tv_discount_yhq_new.setText("优惠券已减免0.00元 >");

                couponNo = "";
            }
            if (Double.parseDouble(totalReducedAmount) > 0) {
                mDiscountsTv_new.setVisibility(View.VISIBLE);
                mDiscountsTv_new.setText("已优惠" + totalReducedAmount + "元");
            } else {
                mDiscountsTv_new.setVisibility(View.GONE);
            }
            mbtn_pay_new.setText("确认支付 " + debtAmount + "元");

        }
    }

    /**
     * Public entry point that asks the presenter for the list; the reply arrives in
     * getEvaluateListMyCarBeanSuccess.
     */
    public void getEvaluateItemBeans() {
        mPresenter.getEvaluateItemBeans();
    }


    /**
     * Mirrors setListDatacance but uses the settle data. A main account of 20.0 against a debt of
     * "12.50" can pay, so row 0 is selected and mPayStr_yue becomes "yue". A missing or larger
     * debt leaves nothing selected. Later calls only set the click listener again.
     */
    public void setListData_yuebz() {

        if (mPayWayAdapter_yuebz == null) {
            PayWayBean.DataBean dataBean = new PayWayBean.DataBean();

            dataBean.setChannelCode("yue");
            dataBean.setChannelName("余额");
            dataBean.setYue(mSelfSettleOrderInfoBean.getMainAccount());
            if (mSelfSettleOrderInfoBean.getCustomerDebtAmount() == null || mSelfSettleOrderInfoBean.getMainAccount() < Double.parseDouble(mSelfSettleOrderInfoBean.getCustomerDebtAmount())) {
                dataBean.setUnAvailable(true);
            }
            listWay.add(0, dataBean);
            mPayWayAdapter_yuebz = new PayWayAdapter(OrderServiceActivity.this, listWay);
            dialog_recycler_view.setAdapter(mPayWayAdapter_yuebz);
            if (!dataBean.isUnAvailable()) {
                mPayWayAdapter_yuebz.setThisPosition(0);
                mPayWayAdapter_yuebz.notifyDataSetChanged();
                mPayStr_yue = listWay.get(0).getChannelCode();
            }
        }
        mPayWayAdapter_yuebz.setOnItemClickLitener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mPayWayAdapter_yuebz.setThisPosition(position);
                mPayWayAdapter_yuebz.notifyDataSetChanged();
                mPayStr_yue = listWay.get(position).getChannelCode();

            }
        });
    }

    /**
     * On the first call the dialog is built with the total, the coupon deduction, the message and
     * a pay button that carries the amount. Later calls refresh the list, replace the message and
     * set a button text without the amount. The shared fields tvmessage and tvok may point at a
     * dialog built later by another builder.
     */
    private void createDialog2yue(String zf_tv_messages, String shengyu) {
        if (dialog_yuebz == null) {
            dialog_yuebz = new BaseDialog(this);
            dialog_yuebz.config(R.layout.dialog_choose_wallet, false);
            dialog_yuebz.setDimAmount(0.8f);
            dialog_yuebz.findViewById(R.id.zf_img).setVisibility(View.VISIBLE);
            dialog_yuebz.findViewById(R.id.zf_img).setBackgroundResource(R.drawable.ic_warning);

            iv_close2 = dialog_yuebz.findViewById(R.id.iv_close);
            iv_close2.setVisibility(View.VISIBLE);

            tvmessage = dialog_yuebz.findViewById(R.id.zf_tv_message);
            tvmessage.setTextColor(Color.BLACK);
            view = dialog_yuebz.findViewById(R.id.view);
            tvcancel = dialog_yuebz.findViewById(R.id.zf_tv_cancel);
            tvcancel.setVisibility(View.GONE);
            tvok = dialog_yuebz.findViewById(R.id.zf_tv_ok);
            view.setVisibility(View.GONE);
            // -1 is the ARGB int 0xFFFFFFFF, so the button text is opaque white.
            tvok.setTextColor(-1);
            tvok.setBackgroundResource(R.drawable.shape_no_pay_bg);
            dialog_recycler_view = dialog_yuebz.findViewById(R.id.dialog_recycler_view);
            dialog_recycler_view.setVisibility(View.VISIBLE);
            dialog_yuebz.findViewById(R.id.ll_total_money).setVisibility(View.VISIBLE);
            dialog_yuebz.findViewById(R.id.ll_coupon_money).setVisibility(View.VISIBLE);
            dialog_yuebz.findViewById(R.id.line_coupon_money).setVisibility(View.VISIBLE);
            ((TextView) dialog_yuebz.findViewById(R.id.tv_total_money)).setText(mSelfSettleOrderInfoBean.getTotalAmount() + "元");
            ((TextView) dialog_yuebz.findViewById(R.id.tv_coupon_money)).setText("-" + mSelfSettleOrderInfoBean.getCouponAmount() + "元");
            initGridLayout_yuebz();
            setListData_yuebz();

            tvmessage.setText(zf_tv_messages);
            tvok.setText("确认支付 " + shengyu + "元");
            tvok.setVisibility(View.VISIBLE);

            tvok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // mPayStr_yue decides the channel. A balance payment goes straight to
                    // CommonService and, on success, marks the order as status 90 through
                    // showStatus and closes both payment dialogs.
                    if (mPayStr_yue.equals("WXPay")) {
                        if (AppUtils.isWeixinAvilible(OrderServiceActivity.this)) {
                            mPresenter.getOrderPayWx(mSelfSettleOrderInfoBean.getOrderId());
                        } else {
                            ToastUtil.showShortToast(OrderServiceActivity.this, "请安装微信客户端！");
                        }
                    } else if (mPayStr_yue.equals("AliPay")) {
                        mPresenter.getOrderPayZFB(mSelfSettleOrderInfoBean.getOrderId());
                    } else if (mPayStr_yue.equals("yue")) {
                        showDialog();

                        CommonService.getInstance().balancePay(String.valueOf(mSelfSettleOrderInfoBean.getOrderNo()), new Callback<Result>() {
                            @Override
                            public void onResponse(Call<Result> call, Response<Result> response) {
                                dismissDialog();
                                if (response.body() != null && response.body().isSuccess()) {
                                    ToastUtil.showShortToast(OrderServiceActivity.this, "支付成功！");
                                    showStatus(90);
                                    if (dialog_new != null) {
                                        dialog_new.dismiss();
                                    }
                                    dialog_yuebz.dismiss();
                                } else {
                                    ToastUtil.showShortToast(OrderServiceActivity.this, "支付失败！");
                                }
                            }

                            @Override
                            public void onFailure(Call<Result> call, Throwable t) {
                                dismissDialog();
                                ToastUtil.showShortToast(OrderServiceActivity.this, "支付异常！");
                            }
                        });
                    } else {
                        ToastUtil.showLongToast(OrderServiceActivity.this, "请选择支付方式");
                    }
                }
            });


            iv_close2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog_yuebz.dismiss();
                    dialog_new.dismiss();
                    back();

                }
            });

            // Back on this dialog closes it and finishes the activity without setting a result.
            // The handler returns false, so the dialog's own key handling still runs.
            dialog_yuebz.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK
                            && event.getRepeatCount() == 0) {
                        dialog_yuebz.dismiss();
                        finish();
                    }
                    return false;
                }
            });
        } else {
            setListData_yuebz();

            tvmessage.setText(zf_tv_messages);
            tvok.setText("确认支付");
        }
        dialog_yuebz.show();
    }

    /**
     * Each of these notice builders reassigns the shared fields dialog, tvmessage, tvcancel, tvok
     * and view, so those fields point at whichever dialog was built last. Here the confirm button
     * sends resetPlaceOrder with 0 for the current orderNo.
     */
    private void createDialog5(String title) {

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

        tvmessage.setText(title);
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
                mPresenter.resetPlaceOrder(orderNo, 0);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * A one-button notice; the cancel button and divider are hidden and the only action is to
     * dismiss.
     */
    private void createDialog2(String failedString) {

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

        tvmessage.setText(failedString);
        tvok.setText("知道了");

        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Undoes the coupon when closed. The shown debt becomes debt plus coupon: "10.00" and "5.00"
     * give 15.0, written with Double's default text. The discount line drops the settle coupon, so
     * 8 minus 5 shows 3.00. The pay button shows the settle debt plus its coupon, and then both
     * coupon fields are cleared.
     */
    private void createDialog_ts900303(String title) {

        dialog = new BaseDialog(this);
        dialog.config(R.layout.dialog_choose_wallet, false);
        dialog.findViewById(R.id.zf_tv_ts).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.zf_img).setVisibility(View.GONE);
        tvmessage = dialog.findViewById(R.id.zf_tv_message);
        view = dialog.findViewById(R.id.view);
        tvcancel = dialog.findViewById(R.id.zf_tv_cancel);
        tvcancel.setVisibility(View.GONE);
        tvok = dialog.findViewById(R.id.zf_tv_ok);
        view.setVisibility(View.GONE);
        tvok.setVisibility(View.VISIBLE);

        tvmessage.setText(title);
        tvok.setText("知道了");

        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // An empty couponAmount, as after this reset has already run once, adds nothing.
                Double a = Double.parseDouble(debtAmount) + (TextUtils.isEmpty(couponAmount) ? 0 : Double.parseDouble(couponAmount));
                mTotalFeeTv_new.setText(a + "");
                debtAmount = a + "";
                if (Double.parseDouble(mSelfSettleOrderInfoBean.getDiscountAmount()) > 0) {
                    mDiscountsTv_new.setVisibility(View.VISIBLE);
                    mDiscountsTv_new.setText("已优惠" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(mSelfSettleOrderInfoBean.getDiscountAmount()) - Double.parseDouble(mSelfSettleOrderInfoBean.getCouponAmount())) + "元");
                } else {
                    mDiscountsTv_new.setVisibility(View.GONE);
                }
                tv_discount_yhq_new.setText("优惠券已减免0.00元 >");
                mbtn_pay_new.setText("确认支付" + MoneyUtil.MoneyFomatWithTwoPoint(Double.parseDouble(mSelfSettleOrderInfoBean.getCustomerDebtAmount()) + Double.parseDouble(mSelfSettleOrderInfoBean.getCouponAmount())) + "元");
                couponNo = "";
                couponAmount = "";
            }
        });

        dialog.show();
    }







}
