package com.quararix.mk.passenger.module.order.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quararix.mk.passenger.MKApplication;
import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.eventbus.EventBusItem;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.module.home.bean.LocalPoiItemBean;
import com.quararix.mk.passenger.module.home.ui.OptHomeActivity;
import com.quararix.mk.passenger.module.home.ui.OrderCompleteDetailActivity;
import com.quararix.mk.passenger.module.order.bean.CheckCancelPOJO;
import com.quararix.mk.passenger.module.order.fragment.OrderCancelFragment;
import com.quararix.mk.passenger.module.order.fragment.OrderCompleteFragment;
import com.quararix.mk.passenger.module.order.fragment.TravelEndFragment;
import com.quararix.mk.passenger.module.order.fragment.TravelingFragment;
import com.quararix.mk.passenger.module.order.fragment.WaitDriverArrivedFragment;
import com.quararix.mk.passenger.module.order.fragment.WaitReceiveOrderFragment;
import com.quararix.mk.passenger.module.order.presenter.OrderPresenter;
import com.quararix.mk.passenger.module.order.view.IOrderView;
import com.quararix.mk.passenger.module.wallet.bean.PayYueBean;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

import java.util.ArrayList;
import java.util.List;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A car booked on the home screen, followed on its order screen (OrderServiceActivity) through
 * the driver stand-in's states to paid from the balance and rated, with its fare detail; one
 * cancelled after the driver arrived: the rules, a reason, the fee and booking again; and the
 * branches of the status and the payment that OrderPresenter hands to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderServiceActivityTest extends ServerTest {

    @Before
    public void setUp() {
        ((MKApplication) RuntimeEnvironment.getApplication()).init();
        // One request at a time, so calls reach the server in the order they are made; each status
        // poll moves an order on.
        MKClient.getHttpClient().dispatcher().setMaxRequests(1);
    }

    /** Back to OkHttp's default. */
    @After
    public void anyNumberOfRequests() {
        // The HTTP client is shared across tests, so its limit is reset after each.
        MKClient.getHttpClient().dispatcher().setMaxRequests(64);
    }

    @Test
    public void aBookedCarIsFollowedToPaidAndRated() throws Exception {
        // The second argument is the starting balance: 100, as the balance check below shows.
        State.Passenger passenger = signIn("13800000091", 100);
        // A coupon of 5, taken off the fare when paying.
        server.state.coupons.add(coupon("C1", passenger, "5"));
        OrderServiceActivity activity = book();
        State.Order order = server.state.orders.get(0);

        waitFor(() -> shown(activity) instanceof WaitReceiveOrderFragment);
        assertEquals("正在为您叫车", text(activity, R.id.tv_title));
        // a driver takes it: his car, and the health check-in asked for
        waitFor(() -> shown(activity) instanceof WaitDriverArrivedFragment && "陈师傅".equals(text(activity, R.id.tv_drivername)));
        assertEquals("舒适型", text(activity, R.id.tv_cartype));
        assertEquals("等待司机到达", text(activity, R.id.tv_title));
        // The check-in dialog is the one on top once the driver has taken the order.
        Dialog checkIn = ShadowDialog.getLatestDialog();
        checkIn.findViewById(R.id.btn_evaluate1).performClick();
        waitFor(() -> !checkIn.isShowing());
        assertTrue(order.healthPunched);
        // Leaves the screen, so from here on only the polls below move the order.
        activity.back();

        // back on the trip later (the home banner opens it as it is; the driver moves on)
        poll(order.orderNo, 1);
        OrderServiceActivity riding = open(order);
        waitFor(() -> shown(riding) instanceof TravelingFragment);
        assertEquals("行程中", text(riding, R.id.tv_title));
        riding.back();

        poll(order.orderNo, 1);
        OrderServiceActivity ended = open(order);
        waitFor(() -> shown(ended) instanceof TravelEndFragment && ended.findViewById(R.id.btn_pay).getVisibility() == View.VISIBLE);
        // The fare the server set, shown with two decimals.
        assertEquals(String.format("%.2f元", order.amount), text(ended, R.id.tv_totalfee));

        // the pay panel: the fare less the coupon, its detail, the balance first
        ended.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> payPanel() != null);
        Dialog pay = payPanel();
        // Fare less the 5 coupon. For example, 18.00 on a 23.00 fare.
        String due = String.format("%.2f", order.amount - 5);
        assertEquals(due, ((TextView) pay.findViewById(R.id.tv_totalfee)).getText().toString());
        pay.findViewById(R.id.tv_showdetail).performClick();
        OrderCompleteDetailActivity detail = openNext(OrderCompleteDetailActivity.class, ended);
        RecyclerView fees = detail.findViewById(R.id.recyclerview);
        // Four fee rows: the first is 13.00 and the last is the coupon's -5.00.
        waitFor(() -> fees.getChildCount() == 4);
        assertEquals(due, text(detail, R.id.tv_totalfee));
        assertEquals("13.00元", ((TextView) fees.getChildAt(0).findViewById(R.id.tv_pricenumber)).getText().toString());
        assertEquals("-5.00元", ((TextView) fees.getChildAt(3).findViewById(R.id.tv_pricenumber)).getText().toString());

        RecyclerView ways = pay.findViewById(R.id.pull_recycler_view);
        // The first way in the list is the balance.
        ways.getChildAt(0).findViewById(R.id.yl_rl_pay).performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> shown(ended) instanceof OrderCompleteFragment);
        assertEquals(90, order.status);
        // The balance pays the fare less the coupon.
        assertEquals(100 - (order.amount - 5), server.state.balance(passenger.id), 0.001);
        assertEquals(State.Coupon.USED, server.state.coupons.get(0).status);

        // rating
        ended.findViewById(R.id.btn_evaluate1).performClick();
        RecyclerView items = ended.findViewById(R.id.recyclerview);
        // Three rating items. Submitting them untouched gives item "2" a score of 5.
        waitFor(() -> items.getChildCount() == 3);
        ended.findViewById(R.id.btn_submit).performClick();
        waitFor(ended::isFinishing);
        assertEquals(Integer.valueOf(5), order.scores.get("2"));
    }

    @Test
    public void cancelAfterArrivalAsksWhyTakesTheFeeAndBooksAgain() throws Exception {
        State.Passenger passenger = signIn("13800000092", 20);
        // Starting balance 20: the fee of 5 leaves 15.
        State.Order order = placed(passenger);
        // a driver has taken it; the screen's first poll finds him arrived
        poll(order.orderNo, 2);
        OrderServiceActivity activity = open(order);
        waitFor(() -> shown(activity) instanceof WaitDriverArrivedFragment && text(activity, R.id.tv_message).startsWith("司机已到达上车点"));

        activity.findViewById(R.id.tv_cancelorder).performClick();
        waitFor(() -> cancelDialog() != null);
        Dialog question = cancelDialog();
        assertEquals("司机已到达上车地点，现在取消需支付违约金5.00元", ((TextView) question.findViewById(R.id.tv_message)).getText().toString());
        question.findViewById(R.id.cancel_rules).performClick();
        // Only the part after the last '/' is compared. bookingDate is startTime times 1000, i.e.
        // seconds to milliseconds.
        assertEquals("cancel-rules.html?cityId=1&groupId=1&bookingServiceTypeId=1&bookingDate=" + order.startTime * 1000 + "&airportId=",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url").replaceAll(".*/", ""));
        // A second passes before the second click, which must open a new dialog, not the first
        // one.
        Thread.sleep(1000);
        activity.findViewById(R.id.tv_cancelorder).performClick();
        waitFor(() -> cancelDialog() != null && cancelDialog() != question);
        cancelDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // 76 while the fee is owed; 100 once it is paid.
        assertEquals(76, order.status);

        // the reason: none chosen sends nothing
        CancelCauseActivity cause = openNext(CancelCauseActivity.class, activity);
        RecyclerView reasons = cause.findViewById(R.id.recyclerview);
        waitFor(() -> reasons.getChildCount() == 3);
        // With no reason chosen, commit sends nothing.
        cause.findViewById(R.id.btn_commit).performClick();
        idle();
        assertTrue(order.cancelReasons.isEmpty());
        reasons.getChildAt(0).performClick();
        cause.findViewById(R.id.btn_commit).performClick();
        waitFor(cause::isFinishing);
        // The first row is reason "1".
        assertEquals("1", order.cancelReasons);

        // the fee, still owed, opens on its own screen: its detail, then paid from the balance
        OrderServiceActivity fee = open(shadowOf(cause).getNextStartedActivity());
        waitFor(() -> penaltySheet() != null);
        Dialog sheet = penaltySheet();
        assertEquals("5.00", ((TextView) sheet.findViewById(R.id.tv_no_totalfee)).getText().toString());
        sheet.findViewById(R.id.tv_showdetail).performClick();
        OrderCanceDetailActivity detail = openNext(OrderCanceDetailActivity.class, fee);
        waitFor(() -> "5.00元".equals(text(detail, R.id.tv_pricenumber)));
        assertEquals("舒适型", text(detail, R.id.tv_cartype));
        sheet.findViewById(R.id.btn_pay).performClick();
        waitFor(fee::isFinishing);
        assertEquals(100, order.status);
        // 20 less the fee of 5.
        assertEquals(15, server.state.balance(passenger.id), 0.001);

        // the first screen finds it cancelled: the same trip again
        waitFor(() -> shown(activity) instanceof OrderCancelFragment);
        // The text for reason "1".
        assertEquals("行程有变，暂不需要用车", text(activity, R.id.tv_cancel_reason));
        assertTrue(activity.findViewById(R.id.rl_chongxin).isShown());
        activity.findViewById(R.id.rl_chongxin).performClick();
        waitFor(() -> shown(activity) instanceof WaitReceiveOrderFragment);
        State.Order again = server.state.orders.get(1);
        // The screen moves to the new order.
        assertEquals(again.orderNo, activity.mOrderBean.getOrderNo());
        assertEquals(order.endPoint, again.endPoint);
    }

    @Test
    public void statusAndPaymentBranchesAnswerAsThePresenterExpects() throws Exception {
        State.Passenger passenger = signIn("13800000093", 3);
        State.Order order = placed(passenger);
        List<Object[]> calls = new ArrayList<>();
        OrderPresenter presenter = new OrderPresenter();
        // The proxy records every IOrderView call with its last argument (null when there is
        // none), so no method has to be implemented.
        presenter.attachView((IOrderView) Proxy.newProxyInstance(IOrderView.class.getClassLoader(),
                new Class<?>[]{IOrderView.class}, (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args == null ? null : args[args.length - 1]});
                    return null;
                }));

        // leaving is asked about while no driver has come, free while he comes, refused once travelling
        presenter.checkCancleNew(order.orderNo, "prejudge");
        // Before any poll, no driver has come: 500501. After the next two polls he is coming
        // (200); after two more the trip has begun (500511).
        assertEquals(500501, ((CheckCancelPOJO) next(calls, "checkCancelNewSuccess")).getCode());
        poll(order.orderNo, 2);
        presenter.checkCancleNew(order.orderNo, "prejudge");
        assertEquals(200, ((CheckCancelPOJO) next(calls, "checkCancelNewSuccess")).getCode());
        poll(order.orderNo, 2);
        presenter.checkCancleNew(order.orderNo, "prejudge");
        assertEquals(500511, ((CheckCancelPOJO) next(calls, "checkCancelNewSuccess")).getCode());
        presenter.checkCancleNew(order.orderNo, "cancel");
        assertEquals("行程已开始，无法取消订单", next(calls, "checkCancelNewFailed"));

        // to be paid: a coupon used up meanwhile is refused (900303) and taken off; then the
        // balance pays what it has (75)
        State.Coupon coupon = coupon("C1", passenger, "5");
        server.state.coupons.add(coupon);
        poll(order.orderNo, 2);
        // Marked used after the order became payable, so the balance payment refuses it with
        // 900303.
        coupon.status = State.Coupon.USED;
        presenter.getOrderPayYue(order.orderNo);
        assertEquals(900303, ((PayYueBean) next(calls, "getYuepayFailed")).getCode());
        presenter.getOrderPayYue(order.orderNo);
        PayYueBean.DataBean settled = (PayYueBean.DataBean) next(calls, "getYuepaySuccess");
        // The balance of 3 pays 3, leaving 27.50 owed on a 30.5 fare.
        String rest = String.format("%.2f", order.amount - 3);
        assertEquals("75", settled.getStatus());
        assertEquals(rest, settled.getCustomerDebtAmount());
        assertEquals(0, server.state.balance(passenger.id), 0.001);
        presenter.getOrderInfoPay(order.orderId);
        // 75 is the status of the order paid in part.
        assertEquals(75, next(calls, "getOrderInfoPaySuccess"));
        presenter.getOrderPayZFB(order.orderId);
        // Alipay's order string carries only the rest owed as total_amount.
        assertTrue(((PayZfbBean.DataBean) next(calls, "getZFBpaySuccess")).getOrderString().contains("total_amount=" + rest));

        // the screen of the order paid in part: too little balance can't be chosen
        OrderServiceActivity activity = open(order);
        waitFor(() -> walletDialog() != null);
        Dialog shortOf = walletDialog();
        RecyclerView ways = shortOf.findViewById(R.id.dialog_recycler_view);
        // The balance, now 0, can't be picked, so no way is chosen.
        ways.getChildAt(0).findViewById(R.id.yl_rl_pay).performClick();
        shortOf.findViewById(R.id.zf_tv_ok).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        shortOf.findViewById(R.id.iv_close).performClick();
        // Closing the dialog leaves the screen.
        assertTrue(activity.isFinishing());

        // with enough it pays the rest
        server.state.statement.add(new State.Entry(passenger.id, 6, "R2", 50, "充值", "2024-01-01 00:00"));
        OrderServiceActivity again = open(order);
        waitFor(() -> walletDialog() != null && walletDialog() != shortOf);
        walletDialog().findViewById(R.id.zf_tv_ok).performClick();
        waitFor(() -> shown(again) instanceof OrderCompleteFragment);
        assertEquals(90, order.status);
        assertEquals(50 - (order.amount - 3), server.state.balance(passenger.id), 0.001);
    }

    /**
     * A car now from 天安门 to 国贸 (舒适型), as the booking places it, dispatched.
     */
    private State.Order placed(State.Passenger passenger) {
        State.Order order = server.state.order(passenger, "1");
        order.serviceTypeName = "即时用车";
        order.groupId = "1";
        order.startAddr = "天安门";
        order.endAddr = "国贸";
        order.startPoint = "116.397755,39.903179";
        order.endPoint = "116.46,39.908";
        order.amount = 30.5;
        // Dispatching makes polls move it along, as one placed by the booking would.
        order.dispatching = true;
        return order;
    }

    /** The sheet of a cancel's fee when it is the dialog on top, else null. */
    static Dialog penaltySheet() {
        // onTop returns the dialog on top only if it holds that view.
        return onTop(R.id.tv_no_totalfee);
    }

    /** The balance-short dialog when it is the dialog on top, else null. */
    static Dialog walletDialog() {
        return onTop(R.id.dialog_recycler_view);
    }

    /**
     * Books a car now from here (天安门) to 国贸 on the home screen; the order's screen it opens.
     */
    private OrderServiceActivity book() throws Exception {
        OptHomeActivity home = open(OptHomeActivity.class);
        waitFor(() -> home.mVehicleTime != null);
        LocalPoiItemBean place = new LocalPoiItemBean();
        place.setAddr("国贸");
        place.setAddrDetail("北京市国贸");
        place.setLatitude(39.908);
        place.setLongitude(116.460);
        place.setRegionNumber("110105");
        // Sets 国贸 as the destination on the home screen through the posted event.
        EventBus.getDefault().post(new EventBusItem<>(2, place));
        RadioGroup cars = home.findViewById(R.id.rg_cartype);
        // The two car types must be listed before calling.
        waitFor(() -> cars.getChildCount() == 2);
        home.findViewById(R.id.btn_call).performClick();
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        return open(shadowOf(home).getNextStartedActivity());
    }

    /**
     * The order's screen opened as the home banner and the trips list open it.
     */
    private OrderServiceActivity open(State.Order order) {
        // A plain Activity serves as the caller that runActivity starts from.
        Activity caller = open(Activity.class);
        OrderBean bean = new OrderBean();
        bean.setOrderNo(order.orderNo);
        bean.setOrderId(order.orderId);
        // The status is passed on, as the banner and the trips list do.
        bean.setStatus(order.status);
        OrderServiceActivity.runActivity(caller, bean);
        return open(shadowOf(caller).getNextStartedActivity());
    }

    private OrderServiceActivity open(Intent intent) {
        return open(OrderServiceActivity.class, intent);
    }

    /** The pay panel when it is the dialog on top, else null. */
    static Dialog payPanel() {
        return onTop(R.id.layout_discount_detail);
    }

    /**
     * Status polls of the order as the screen makes them (each moves it on once it was reported).
     */
    static void poll(String orderNo, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            // The same call the screen makes, done directly so the order moves without a screen
            // open.
            MKClient.getTaxiDownloadService().getOrderInfo("test", orderNo, "", "", "").execute();
        }
    }

    static State.Coupon coupon(String id, State.Passenger owner, String amount) {
        // Valid until far ahead, so the coupon counts as usable.
        State.Coupon coupon = new State.Coupon(id, owner.id, "券" + id, 0, amount, "", "2099-12-31前有效");
        coupon.status = State.Coupon.USABLE;
        return coupon;
    }

    static Fragment shown(OrderServiceActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentlayout);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
