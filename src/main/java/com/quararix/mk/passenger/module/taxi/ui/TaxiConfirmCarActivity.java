/*
 * Runs the taxi order confirmation screen: it takes booking parameters from the launching screen,
 * draws the trip on the map and sends the order through the presenter. initData reads the intent
 * extras into mCreateOrderParams, and onMapLoaded asks AMapNavi for a driving route between the
 * booking points; setRouteResultData then places the markers and fits the camera to the trip. The
 * passenger choice, red packet and metered toggle all write into that same params object, and
 * btncall submits it. The presenter answers through createOrderSuccess, which opens the hailing
 * screen, or createOrderFailed, which picks a dialog from the response code.
 */
package com.quararix.mk.passenger.module.taxi.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLngBounds;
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
import com.amap.api.services.core.AMapException;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.dialog.BaseDialog;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.mapUtil.util.AMapUtil;
import com.quararix.mk.passenger.common.util.AppUtils;
import com.quararix.mk.passenger.common.util.DESUtils;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.common.util.ToastUtil;
import com.quararix.mk.passenger.common.util.Utils;
import com.quararix.mk.passenger.module.base.ui.MapActivity;
import com.quararix.mk.passenger.module.home.bean.CreateOrderParams;
import com.quararix.mk.passenger.module.home.bean.OrderBeean;
import com.quararix.mk.passenger.module.home.bean.PersonBean;
import com.quararix.mk.passenger.module.home.ui.ChoosePassengerActivity;
import com.quararix.mk.passenger.module.login.ui.LoginActivity;
import com.quararix.mk.passenger.module.order.ui.CancelCauseActivity;
import com.quararix.mk.passenger.module.order.ui.OrderServiceActivity;
import com.quararix.mk.passenger.module.taxi.bean.RedEnvelopBean;
import com.quararix.mk.passenger.module.taxi.presenter.TaxiConfirmCallPresenter;
import com.quararix.mk.passenger.module.taxi.utils.BottomSheetRedPacket;
import com.quararix.mk.passenger.module.taxi.view.TaxiIConfirmCall;
import com.quararix.mk.passenger.module.wallet.ui.WalletRechargeActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class TaxiConfirmCarActivity extends MapActivity<TaxiConfirmCallPresenter>
        implements TaxiIConfirmCall,AMapNaviListener,BottomSheetRedPacket.OnClickFlightTImeListener{
    @BindView(R.id.rl_confirmcall_header)
    RelativeLayout rlConfirmcallHeader;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.tv_title_btn)
    TextView tvTitleBtn;
    @BindView(R.id.img_passnger)
    ImageView imgPassnger;
    @BindView(R.id.tv_passenger)
    TextView tvPassenger;
    @BindView(R.id.rel_passenger)
    RelativeLayout relPassenger;
    @BindView(R.id.img_czc)
    ImageView picCzc;
    @BindView(R.id.tv_reason2)
    TextView tvReason2;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.rel_rason)
    RelativeLayout relRason;
    @BindView(R.id.tv_passenger_pay)
    TextView tvPassengerPay;
    @BindView(R.id.rel_pay)
    RelativeLayout relPay;
    @BindView(R.id.tv_meter)
    TextView tvMeter;
    @BindView(R.id.meter_img)
    ImageView meter_img;
    @BindView(R.id.rel_meter)
    RelativeLayout relMeter;
    @BindView(R.id.btn_call)
    Button btnCall;
    @BindView(R.id.lin_passenger)
    LinearLayout linPassenger;
    @BindView(R.id.fragmentlayout)
    FrameLayout fragmentlayout;
    @BindView(R.id.lin_comfirmcall)
    LinearLayout linComfirmcall;
    @BindView(R.id.tieku)
    View tieku;
    @BindView(R.id.div_2)
    View divider2;

    /**
     * tvcancel, tvmessage, tvok and view are overwritten by whichever createDialog variant ran
     * last, so they only point at the dialog currently shown.
     */
    TextView tvcancel;
    TextView tvmessage;
    TextView tvok;
    View view;

    /**
     * Starting point for this screen: initData reads the params back under "confirm_data" and the
     * flag under "WhetherCar", so these keys must match. A whetherCar of "1" makes the start
     * marker show an arrival-in-minutes label instead of the params' markTips.
     */
    public static void runActivity(Activity ac, CreateOrderParams createOrderParams,String whetherCar) {
        Intent intent = new Intent(ac, TaxiConfirmCarActivity.class);
        intent.putExtra("confirm_data", createOrderParams);
        intent.putExtra("WhetherCar", whetherCar);
        ac.startActivity(intent);
        ac.overridePendingTransition(R.anim.right_in,R.anim.left_out);
    }

    /**
     * Single mutable order request shared by the whole screen; the passenger picker, red packet
     * sheet, meter toggle and order button all write into it before it is sent.
     */
    public CreateOrderParams mCreateOrderParams;
    private BaseDialog dialog;
    private BottomSheetRedPacket mBottomSheetRedPacket;
    private String mWhetherCar;
    /**
     * Metered flag sent with the order: 0 is unchecked, 1 is checked, and meter() flips between
     * the two.
     */
    int meterStr = 0;

    @Override
    protected TaxiConfirmCallPresenter getPresenter() {
        return new TaxiConfirmCallPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_taxi_confirm;
    }

    @Override
    public void initData() {
        // The sheet reports the chosen amount back through onClickFlight, so this activity
        // registers itself as its listener before the sheet can be shown.
        mBottomSheetRedPacket = new BottomSheetRedPacket(this);
        mBottomSheetRedPacket.setOnClickOkListener(this);

        if (meterStr == 0) {
            meter_img.setBackgroundResource(R.mipmap.btn_unchecked_gray);
        }
        // The rest of the screen assumes mCreateOrderParams is filled, so the launching intent
        // must carry "confirm_data", as runActivity does.
        if (getIntent() != null) {
            mCreateOrderParams = (CreateOrderParams) getIntent().getSerializableExtra("confirm_data");
            mWhetherCar = getIntent().getStringExtra("WhetherCar");
        }
        // Defaults the red packet to "0" so an order sent without opening the sheet still carries
        // an amount; onClickFlight replaces it.
        mCreateOrderParams.setRedPacket("0");

        showDialog();
    }

    @OnClick(R.id.btn_call)
    void btncall() {
        // Ignores rapid repeat taps so the same order is not submitted twice; the button is also
        // disabled below until the presenter answers.
        if (AppUtils.isFastDoubleClick()) {
            return;
        }
        // Without a stored token the user is sent to log in and nothing is submitted.
        if (Utils.isEmpty(PrefsUtil.getToken())) {
            LoginActivity.runActivity(this);
            return;
        }
        // When the user rides themselves (callByOthers is 0), the rider fields are refilled from
        // the stored profile. A passenger chosen in onEventMainThread whose phone matches the
        // stored one is therefore replaced by the stored name and phone.
        if (mCreateOrderParams.getCallByOthers() == 0) {
            mCreateOrderParams.setRiderPhone(PrefsUtil.getInstance().getString("phone_number", ""));
            mCreateOrderParams.setRiderName(PrefsUtil.getInstance().getString("name", ""));
        }
        mCreateOrderParams.setIsMetered(meterStr);
        showDialog();
        // Second argument 1 is used for the first submission; the continue button in createDialog5
        // resubmits the same params with 0.
        mPresenter.createTaxiOrder(mCreateOrderParams, 1);
        // Stays disabled until createOrderSuccess or createOrderFailed re-enables it.
        btnCall.setEnabled(false);
    }


    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null) {
                synchronized (this) {

                    float distance = 0;
                    int duration = 0;
                    List<DrivePath> paths = result.getPaths();
                    if (paths.size() > 0) {
                        DrivePath drivePath = paths.get(0);
                        distance = drivePath.getDistance() / 1000;
                        duration = (int) (drivePath.getDuration() / 60);
                    }

                    String.format("预估费用%.2f元，距离%.1fkm,用时%d分", result.getTaxiCost(), distance, duration);
                }
            }
        }
    }

    @OnClick({R.id.rel_pay})
    void rel_pay() {
        // Fetches the red packet options for the booking region; the answer arrives in
        // RedPacketSuccess or RedPacketFailed.
        mPresenter.getRedPacket(mCreateOrderParams.getRegionNumber());
    }

    @OnClick({R.id.iv_back})
    void back() {
        exit();
    }

    @OnClick(R.id.rel_passenger)
    void choosePassenger() {
        // The chosen person comes back as an EventBus event of type 4, handled in
        // onEventMainThread.
        ChoosePassengerActivity.runActivity(this);
    }

    @OnClick(R.id.rel_meter)
    void meter() {
        if (meterStr == 0) {
            meterStr = 1;
            meter_img.setBackgroundResource(R.mipmap.btn_checked_orange);
        } else {
            meterStr = 0;
            meter_img.setBackgroundResource(R.mipmap.btn_unchecked_gray);
        }
    }

    /**
     * Called by the red packet sheet with the chosen amount as text. For "5" the label becomes 红包
     * with "5元" in orange; an empty string resets the label to plain 红包.
     */
    @Override
    public void onClickFlight(String RedPacket) {
        if (!RedPacket.equals("")) {
            String text = "红包<font color=\"#FF8400\">" + RedPacket + "元</font>";

            tvPassengerPay.setText(Html.fromHtml(text));
        } else {
            tvPassengerPay.setText("红包");
        }
        // Stored even when empty, so clearing the choice replaces the "0" set in initData with an
        // empty string.
        mCreateOrderParams.setRedPacket(RedPacket);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBusItem item) {
        // Only type 4 is handled here; it carries the PersonBean picked on the passenger screen.
        if (item.getEventType() == 4) {
            PersonBean bean = (PersonBean) item.getEventObj();
            if (bean != null) {

                // The order counts as called for someone else (1) unless the chosen phone equals
                // the stored phone of the logged-in user (0).
                if (bean.getPhoneNumber().equals(PrefsUtil.getInstance().getString("phone_number",""))){
                    mCreateOrderParams.setCallByOthers(0);
                }else {
                    mCreateOrderParams.setCallByOthers(1);
                }
                mCreateOrderParams.setRiderName(bean.getUserName());
                mCreateOrderParams.setRiderPhone(bean.getPhoneNumber());
                // Falls back to the phone number when the person has no name, so the row is never
                // left blank.
                if (Utils.isEmpty(bean.getUserName())) {
                    tvPassenger.setText(bean.getPhoneNumber());
                } else {
                    tvPassenger.setText(bean.getUserName());
                }
            }
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mAMapNavi is only assigned once the map has loaded and a route was requested, so it can
        // still be null if the screen closes earlier.
        if (mAMapNavi!=null){
            mAMapNavi.destroy();
        }

    }
    @Override
    protected void onPause() {
        super.onPause();
        // The map view has to be paused and resumed along with the activity, so these calls follow
        // the lifecycle.
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    public void onMapLoaded() {
        // The loading dialog shown here is dismissed when the route result or the route failure
        // comes back.
        showDialog();
        // The navigation engine takes NaviLatLng, while the markers and camera use the LatLonPoint
        // fields. Both are built from the same booking start and end values.
        NaviLatLng naviLatLng=Utils.convertToNaviLatLng(mCreateOrderParams.getBookingStartPoint());
        NaviLatLng naviLatLngend=Utils.convertToNaviLatLng(mCreateOrderParams.getBookingEndPoint());
        // mStartPoint and mEndPoint are read later by setRouteResultData to place the markers and
        // bound the camera.
        mStartPoint= Utils.convertToLatLonPoint(mCreateOrderParams.getBookingStartPoint());
        mEndPoint= Utils.convertToLatLonPoint(mCreateOrderParams.getBookingEndPoint());
        calculateDriverRoute(naviLatLng,naviLatLngend);
    }
    /**
     * 计算驾车路线
     */
    private void calculateDriverRoute(final NaviLatLng startPo, final NaviLatLng endPo) {
        // The navigation call takes lists of starts and ends; each list holds one copy of the
        // given point.
        List<NaviLatLng> startPoints= new ArrayList<>();
        List<NaviLatLng> endPoints= new ArrayList<>();
        startPoints.add(new NaviLatLng(startPo.getLatitude(), startPo.getLongitude()));
        endPoints.add(new NaviLatLng(endPo.getLatitude(), endPo.getLongitude()));

        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        // The third argument passes no waypoints and the last one selects strategy 0. Results
        // reach this activity through the AMapNaviListener callbacks, once it is registered on the
        // next line.
        mAMapNavi.calculateDriveRoute(startPoints, endPoints, null, 0);
        mAMapNavi.addAMapNaviListener(this);
    }



    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Only this result-object variant draws the route; the int[] variant further down does
        // nothing.
        setRouteResultData(aMapCalcRouteResult);
    }
    private void setRouteResultData(AMapCalcRouteResult aMapCalcRouteResult) {
        // Error code 0 is success. On any other code nothing is drawn. The loading dialog is
        // dismissed either way.
        dismissDialog();
        if (aMapCalcRouteResult.getErrorCode() == 0) {
            // getAllTime is the route's total time in seconds, and it is turned into milliseconds
            // below to work out the arrival clock time.
            int time= mAMapNavi.getNaviPath().getAllTime();

            CoordinateConverter.calculateLineDistance(Utils.convertToDPoint(mCreateOrderParams.getBookingStartPoint()), Utils.convertToDPoint(mCreateOrderParams.getBookingEndPoint()));
            String geton = "";

            // With "WhetherCar" equal to "1" the start label reads getTimeArrival() followed by
            // 分钟后, so a value of 3 shows "3分钟后" in orange before the boarding text. Otherwise the
            // prepared markTips text is shown as is.
            if (mWhetherCar!=null&&mWhetherCar.equals("1")){
                geton = "<font color=\"#FF8400\">" + mCreateOrderParams.getTimeArrival() + "分钟后</font><font color=\"#888888\">" + getString(R.string.message_geton) + "</font>";

            }else {
                geton = mCreateOrderParams.markTips;
            }

            // Arrival is the current time plus the route time. For example, 900 seconds becomes
            // 900000 ms added to System.currentTimeMillis(), which gives a time 15 minutes from
            // now, formatted by Utils.getArriveEndTime.
            String toend = "<font color=\"#888888\">" + getString(R.string.message_toend) + "</font><font color=\"#83c756\">终点 | " + Utils.getArriveEndTime(time * 1000L + System.currentTimeMillis()) + "</font>";
            // Each end of the trip gets two markers: an info bubble (this one and the next) and a
            // short-address pin (the two after). All four are fixed in place and not clickable.
            mAMap.addMarker(new MarkerOptions()
                    .position(AMapUtil.convertToLatLng(mStartPoint))
                    .icon(BitmapDescriptorFactory.fromView(getMarkerView(geton, R.drawable.ic_location_start)))
                    .draggable(false)).setClickable(false);
            mAMap.addMarker(new MarkerOptions()
                    .position(AMapUtil.convertToLatLng(mEndPoint))
                    .icon(BitmapDescriptorFactory.fromView(getMarkerView(toend, R.drawable.ic_location_end)))
                    .draggable(false)).setClickable(false);

            mAMap.addMarker(new MarkerOptions()
                    .position(AMapUtil.convertToLatLng(mEndPoint))
                    .icon(BitmapDescriptorFactory.fromView(
                            getMarkeraddress(mCreateOrderParams.getBookingEndAddrShort(), R.drawable.icon_mark_end)))
                    .draggable(false)).setClickable(false);
            mAMap.addMarker(new MarkerOptions()
                    .position(AMapUtil.convertToLatLng(mStartPoint))
                    .icon(BitmapDescriptorFactory.fromView(
                            getMarkeraddress(mCreateOrderParams.getBookingStartAddrShort(), R.drawable.icon_mark_start)))
                    .draggable(false)).setClickable(false);
            // The bounds include just the two trip points, so the camera frames the straight span
            // between start and end.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(AMapUtil.convertToLatLng(mStartPoint))
                    .include(AMapUtil.convertToLatLng(mEndPoint));

            // Padding is 80dp on the left and right, 190dp on top and 300dp at the bottom, so both
            // points stay visible with the most room left at the bottom.
            mAMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), Utils.dip2px(this, 80), Utils.dip2px(this, 80), Utils.dip2px(this, 190), Utils.dip2px(this, 300)));
        }
    }

    @Override
    public void createOrderSuccess(String orderId) {
        // Clears the loading dialog shown in btncall.
        dismissDialog();
        btnCall.setEnabled(true);
        OrderBean order=new OrderBean();
        order.setOrderNo(orderId);
        order.setCurrentAddr(mCreateOrderParams.getCurrentAddr());
        order.setCurrentAddrShort(mCreateOrderParams.getCurrentAddrShort());
        // The current point is encrypted with DESUtils before being handed to the next screen.
        order.setCurrentPoint(DESUtils.encrypt(mCreateOrderParams.getCurrentPoint()));
        // The new order starts at status 10 when passed to the hailing screen.
        order.setStatus(10);
        TaxiHailingActivity.runActivity(this, order);
        // Closes this screen so going back from the hailing screen does not return to the
        // confirmation form.
        finish();
    }

    @Override
    public void createOrderFailed(String msg, OrderBeean data) {
        btnCall.setEnabled(true);
        dismissDialog();
        // A null response only re-enables the button and clears the loading dialog; no message is
        // shown.
        if (data != null) {
            // Each known code picks a dialog, and any other code falls back to a short toast with
            // the message. Codes 500331, 500339 and 500340 share the single-button notice. Codes
            // 500341 and 500342 share the dialog that can resubmit the order.
            if (data.getCode() == 500330) {
                createDialog(msg);
            } else if (data.getCode() == 500331) {
                createDialog2(msg);
            } else if (data.getCode() == 500341) {
                createDialog5(msg);
            } else if (data.getCode() == 500342) {
                createDialog5(msg);
            } else if (data.getCode() == 500339) {
                createDialog2(msg);
            } else if (data.getCode() == 500340) {
                createDialog2(msg);
            } else if (data.getCode() == 500332) {
                // For 500332 the response carries an existing order. Its status, number, id and
                // service type are copied into an OrderBean so the dialog's button can open the
                // right screen for it.
                OrderBean order = new OrderBean();
                order.setStatus(data.getData().getStatus());
                order.setOrderNo(data.getData().getOrderNo());
                order.setOrderId(data.getData().getOrderId());
                order.setBookingServiceTypeId(data.getData().getBookingServiceTypeId());
                createDialog3(msg, order);

            } else if (data.getCode() == 500335) {
                createDialog4(msg);
            }else if (data.getCode() == 500347) {
                // Passes the whole response because the dialog's button needs the order number
                // inside it.
                createDialog6(msg,data);
            }else {
                ToastUtil.showShortToast(TaxiConfirmCarActivity.this, msg);

            }
        }
    }

    @Override
    public void RedPacketSuccess(RedEnvelopBean.DataBean data) {
        // A null result means there is nothing to choose, so a toast saying there is currently no
        // red packet is shown instead of the sheet.
        if (data!=null){
            mBottomSheetRedPacket.setData(data);
            // The sheet is titled as changing the red packet amount and anchored to the payment
            // row text.
            mBottomSheetRedPacket.setTitleText("修改红包金额");
            mBottomSheetRedPacket.show(tvPassengerPay);
        }else {
            ToastUtil.showLongToast("当前没有红包");
        }
    }

    @Override
    public void RedPacketFailed(String msg) {

    }

    /**
     * Offers to go on with the order: "继续约车" sends the same params again with flag 0, and "我再想想"
     * only closes the dialog. Unlike btncall, this path does not disable the order button or show
     * the loading dialog.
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
                mPresenter.createTaxiOrder(mCreateOrderParams, 0);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Two-button warning whose "马上完成" button closes the dialog and opens the cancel-reason screen
     * for the order number in the response.
     */
    private void createDialog6(String msg,OrderBeean data) {
        dialog = new BaseDialog(this);
        dialog.config(R.layout.dialog_choose_wallet, false);
        dialog.findViewById(R.id.zf_img).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.zf_img).setBackgroundResource(R.drawable.ic_warning);
        tvmessage = dialog.findViewById(R.id.zf_tv_message);
        view = dialog.findViewById(R.id.view);
        tvcancel = dialog.findViewById(R.id.zf_tv_cancel);
        tvcancel.setVisibility(View.VISIBLE);
        tvok = dialog.findViewById(R.id.zf_tv_ok);
        view.setVisibility(View.VISIBLE);
        tvok.setVisibility(View.VISIBLE);
        tvmessage.setText(msg);
        tvcancel.setText("我再想想");
        tvok.setText("马上完成");
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // data.getData() must be non-null here; the order number comes only from the
                // response passed to createOrderFailed.
                CancelCauseActivity.runActivity(TaxiConfirmCarActivity.this,data.getData().getOrderNo());
            }
        });

        dialog.show();
    }

    /**
     * Single-button notice with no icon, cancel button or divider. It also reveals the extra
     * zf_tv_ts view that the other dialogs leave as laid out.
     */
    private void createDialog4(String msg) {
        dialog = new BaseDialog(this);
        dialog.config(R.layout.dialog_choose_wallet, false);
        dialog.findViewById(R.id.zf_img).setVisibility(View.GONE);
        dialog.findViewById(R.id.zf_img).setBackgroundResource(R.drawable.ic_warning);
        tvmessage = dialog.findViewById(R.id.zf_tv_message);
        view = dialog.findViewById(R.id.view);
        tvcancel = dialog.findViewById(R.id.zf_tv_cancel);
        tvcancel.setVisibility(View.GONE);
        tvok = dialog.findViewById(R.id.zf_tv_ok);
        view.setVisibility(View.GONE);
        tvok.setVisibility(View.VISIBLE);
        tvmessage.setText(msg);
        tvok.setText("确定");
        dialog.findViewById(R.id.zf_tv_ts).setVisibility(View.VISIBLE);
        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Two-button warning for an existing order; "马上支付" opens a screen chosen from that order's
     * service type.
     */
    private void createDialog3(String msg, OrderBean data) {
        dialog = new BaseDialog(this);
        dialog.config(R.layout.dialog_choose_wallet, false);
        dialog.findViewById(R.id.zf_img).setVisibility(View.VISIBLE);
        dialog.findViewById(R.id.zf_img).setBackgroundResource(R.drawable.ic_warning);
        tvmessage = dialog.findViewById(R.id.zf_tv_message);
        view = dialog.findViewById(R.id.view);
        tvcancel = dialog.findViewById(R.id.zf_tv_cancel);
        tvcancel.setVisibility(View.VISIBLE);
        tvok = dialog.findViewById(R.id.zf_tv_ok);
        view.setVisibility(View.VISIBLE);
        tvok.setVisibility(View.VISIBLE);
        tvmessage.setText(msg);
        tvcancel.setText("我再想想");
        tvok.setText("马上支付");
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // Service type "7" opens TaxiHailingActivity and any other type opens
                // OrderServiceActivity, both with the order built in createOrderFailed.
                if (data.getBookingServiceTypeId().equals("7")) {
                    TaxiHailingActivity.runActivity(TaxiConfirmCarActivity.this, data);
                } else {
                    OrderServiceActivity.runActivity(TaxiConfirmCarActivity.this, data);

                }
            }
        });

        dialog.show();
    }

    /**
     * Single-button notice: the cancel button and divider are hidden, and "知道了" only closes the
     * dialog.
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

    /**
     * Two-button warning whose "马上充值" button opens the wallet recharge screen with "0".
     */
    private void createDialog(String msg) {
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
        tvok.setText("马上充值");
        tvcancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });

        tvok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                WalletRechargeActivity.runActivity(TaxiConfirmCarActivity.this, "0");
            }
        });

        dialog.show();
    }


    /**
     * This and the following empty overrides exist because AMapNaviListener requires them. Only
     * the two AMapCalcRouteResult callbacks act on anything.
     */
    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {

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
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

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
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        // Clears the loading dialog from onMapLoaded when no route can be found; no markers are
        // drawn in that case.
        dismissDialog();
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
    public void onPlayRing(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }
}
