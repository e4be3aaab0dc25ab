/*
 * Drives the taxi flow end to end against the test server, checking screen text and server state
 * side by side. Orders are placed through TaxiConfirmCallPresenter as the confirm step does, and
 * TaxiHailingActivity is opened for them as its callers open it. The order object held from
 * server.state is the live record the server changes, so a test can wait on its status while the
 * screen follows it. poll moves an order on from outside the screen, which lets a test open the
 * screen at a later status or check the presenter's answer at each step.
 */
package com.quararix.mk.passenger.module.taxi.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.quararix.mk.passenger.R;
import com.quararix.mk.passenger.ServerTest;
import com.quararix.mk.passenger.common.bean.OrderBean;
import com.quararix.mk.passenger.common.http.MKClient;
import com.quararix.mk.passenger.common.util.PrefsUtil;
import com.quararix.mk.passenger.module.base.ui.CallPoliceActivity;
import com.quararix.mk.passenger.module.base.ui.CancelRuleWeb;
import com.quararix.mk.passenger.module.home.bean.CreateOrderParams;
import com.quararix.mk.passenger.module.home.bean.OrderBeean;
import com.quararix.mk.passenger.module.order.bean.CheckCancelPOJO;
import com.quararix.mk.passenger.module.order.bean.CheckCanclePpayBean;
import com.quararix.mk.passenger.module.taxi.bean.OrderSettingInfoBean;
import com.quararix.mk.passenger.module.taxi.bean.PayOrderSettleBean;
import com.quararix.mk.passenger.module.taxi.bean.RedEnvelopBean;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiCostDetailFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiEvaluateFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiHaveEvaluateFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiOrderCancelFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiOrderCompleteFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiOrderCompletePayFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiTravelEndFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiTravelingFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiWaitDriverArrivedFragment;
import com.quararix.mk.passenger.module.taxi.fragment.TaxiWaitReceiveOrderFragment;
import com.quararix.mk.passenger.module.taxi.presenter.TaxiConfirmCallPresenter;
import com.quararix.mk.passenger.module.taxi.presenter.TaxiOrderPresenter;
import com.quararix.mk.passenger.module.taxi.view.TaxiIConfirmCall;
import com.quararix.mk.passenger.module.taxi.view.TaxiorderIView;
import com.quararix.mk.passenger.module.wallet.bean.PayZfbBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A taxi hailed from the confirm step (TaxiConfirmCallPresenter, then TaxiHailingActivity as the
 * confirm screen opens it), followed through the driver stand-in's states to paid and rated; one
 * cancelled after the driver arrived, with a reason, and ordered again; the alarm and customer
 * service from the trip; and the branches of cancelling and paying that TaxiOrderPresenter hands
 * to the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TaxiHailingActivityTest extends ServerTest {

    /**
     * Pickup point as "longitude,latitude"; it is sent as both the start and the current point,
     * which is why the alarm test expects it as the passenger's position.
     */
    static final String START = "116.397755,39.903179";
    /**
     * Drop-off point in the same order; the re-order test checks that the new order keeps it.
     */
    static final String END = "116.4615,39.9102";

    @Test
    public void hailedTaxiIsFollowedToPaidAndRated() throws Exception {
        // The second argument is the starting balance; the balance check after paying subtracts
        // from this 100.
        State.Passenger passenger = signIn("13800000071", 100);
        // Coupon C1 is type 0 with amount 5, which the pay screen applies on its own and takes 5
        // off the shown total.
        server.state.coupons.add(coupon("C1", passenger, 0, "5"));
        // Coupon C2 is type 2 with amount 8, checked later as paying 80 percent of the amount, a
        // discount of 0.2 times it.
        server.state.coupons.add(coupon("C2", passenger, 2, "8"));
        // Red packet "2" is added on top of the fare, as the amount check below shows with its +2.
        String orderNo = place("2");
        // The list is read by index 0 because this is the test's first order; the object is kept
        // and read again as the server changes it.
        State.Order order = server.state.orders.get(0);

        // Status 10 is what the caller passes here; the screen then moves through its fragments on
        // its own polling.
        TaxiHailingActivity activity = open(orderNo, 10);
        waitFor(() -> shown(activity) instanceof TaxiWaitReceiveOrderFragment);
        assertEquals("正在为您叫车", text(activity, R.id.tv_title_content));
        // The fragment switch and the server status are waited on together so the driver fields
        // below are read only after both have changed.
        waitFor(() -> shown(activity) instanceof TaxiWaitDriverArrivedFragment && order.status == 40);
        waitFor(() -> "王师傅".equals(text(activity, R.id.tv_drivername)));
        assertEquals("京B·T1234", text(activity, R.id.tv_carid));
        waitFor(() -> "司机已到达".equals(text(activity, R.id.tv_title_content)));
        waitFor(() -> shown(activity) instanceof TaxiTravelingFragment);
        waitFor(() -> shown(activity) instanceof TaxiTravelEndFragment);
        assertEquals("终点: 国贸", text(activity, R.id.tv_end));
        waitFor(() -> shown(activity) instanceof TaxiOrderCompletePayFragment);

        // the fare of the straight line by the server's price rule, with the red packet, less the
        // best coupon (the 5 yuan one)
        double fare = 13 + (distance() / 1000 - 3) * 2.3;
        // Worked: the straight line is about 5.49 km, so the fare is about 13 + 2.49 × 2.3 ≈
        // 18.73, and with the red packet the amount is about 20.73, rounded to cents.
        assertEquals(Math.round((fare + 2) * 100) / 100.0, order.amount, 0.001);
        TaxiOrderCompletePayFragment pay = (TaxiOrderCompletePayFragment) shown(activity);
        // With the 5 yuan coupon taken off, about 20.73 shows as about 15.73, formatted to two
        // decimals.
        assertEquals(String.format("%.2f", order.amount - 5), text(activity, R.id.tv_no_totalfee));

        // choosing the 8折 coupon instead
        activity.findViewById(R.id.tv_discount_detail).performClick();
        idle();
        // The chooser is started for a result, so its intent is taken from the screen's
        // started-for-result queue and the chooser is built from it here.
        Intent chooseIntent = shadowOf(activity).getNextStartedActivityForResult().intent;
        ChooseCouponsActivity choose = open(ChooseCouponsActivity.class, chooseIntent);
        RecyclerView coupons = choose.findViewById(R.id.recyclerview);
        // The two passenger coupons each get a row; the bottom text shows the 5 yuan one chosen in
        // advance.
        waitFor(() -> coupons.getChildCount() == 2);
        assertEquals("已选择5元优惠券", text(choose, R.id.tv_bottom));
        // The second row is C2, the 80 percent coupon.
        coupons.getChildAt(1).findViewById(R.id.item_choose_coupons_available).performClick();
        choose.findViewById(R.id.btn_confirm).performClick();
        waitFor(choose::isFinishing);
        // The chooser's result code and intent are passed back to the hailing screen by hand, as
        // the system would on return.
        shadowOf(activity).receiveResult(chooseIntent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        // Worked: with an amount of about 20.73 the discount rounds to 4.15, leaving about 16.58
        // to pay.
        double discounted = order.amount - Math.round(order.amount * 0.2 * 100) / 100.0;
        assertEquals(String.format("%.2f", discounted), text(activity, R.id.tv_no_totalfee));

        // paying from the balance
        RecyclerView ways = activity.findViewById(R.id.pull_recycler_view);
        ways.getChildAt(0).performClick();
        activity.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> shown(activity) instanceof TaxiOrderCompleteFragment);
        // Paying moves the server order to status 90, the same status later passed when reopening
        // the trip.
        assertEquals(90, order.status);
        // The balance loses exactly the discounted total, about 100 − 16.58 = 83.42.
        assertEquals(100 - discounted, server.state.balance(passenger.id), 0.001);
        // Index 1 is C2, so the chosen coupon, not the 5 yuan one, is marked used.
        assertEquals(State.Coupon.USED, server.state.coupons.get(1).status);

        // the fare breakdown
        activity.findViewById(R.id.tv_showdetail1).performClick();
        // The breakdown fragment repeats the discounted total rather than the raw amount.
        waitFor(() -> shown(activity) instanceof TaxiCostDetailFragment);
        assertEquals(String.format("%.2f", discounted), text(activity, R.id.tv_totalfee));
        activity.findViewById(R.id.iv_close).performClick();
        // Closing the breakdown is let settle before the rate button on the complete fragment is
        // tapped.
        idle();

        // rating
        activity.findViewById(R.id.btn_evaluate1).performClick();
        waitFor(() -> shown(activity) instanceof TaxiEvaluateFragment);
        RecyclerView items = activity.findViewById(R.id.recyclerview);
        // Three rating items are listed.
        assertEquals(3, items.getChildCount());
        // untouched, an item shows the stars it is sent with
        assertEquals(5, ((RatingBar) items.getChildAt(0).findViewById(R.id.ratingbar)).getRating(), 0);
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);
        // Item "1" is stored with the 5 stars it showed untouched, so submitting without a tap
        // sends full marks.
        assertEquals(Integer.valueOf(5), order.scores.get("1"));

        // the trip reopened from the trips list shows the rating given
        TaxiHailingActivity again = open(orderNo, 90);
        waitFor(() -> shown(again) instanceof TaxiOrderCompleteFragment);
        assertEquals("查看评价", text(again, R.id.btn_evaluate1));
        again.findViewById(R.id.btn_evaluate1).performClick();
        waitFor(() -> shown(again) instanceof TaxiHaveEvaluateFragment);
        assertEquals("感谢您的评价", text(again, R.id.tv_message));
    }

    @Test
    public void cancelAfterArrivalTakesTheFeeAsksWhyAndOrdersAgain() throws Exception {
        // Balance 20 covers the 5.00 fee, leaving the 15 checked after cancelling.
        State.Passenger passenger = signIn("13800000072", 20);
        // Red packet "0" adds nothing to the order.
        String orderNo = place("0");
        State.Order order = server.state.orders.get(0);
        // a driver has taken the order before the screen opens again (as from the home banner)
        poll(orderNo, 2);
        TaxiHailingActivity activity = open(orderNo, 40);
        waitFor(() -> "司机已到达".equals(text(activity, R.id.tv_title_content)));

        activity.findViewById(R.id.iv_phone).performClick();
        // The phone icon dials the driver's number as a tel: URI.
        assertEquals("tel:13900000001", shadowOf(activity).getNextStartedActivity().getDataString());
        idle();

        activity.findViewById(R.id.tv_cancelorder).performClick();
        // The first tap only opens the fee dialog; nothing is cancelled until its OK is tapped.
        waitFor(() -> cancelDialog() != null);
        Dialog dialog = cancelDialog();
        assertEquals("司机已到达上车地点，现在取消需支付违约金5.00元", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());
        dialog.findViewById(R.id.cancel_rules).performClick();
        Intent rules = shadowOf(activity).getNextStartedActivity();
        assertEquals(CancelRuleWeb.class.getName(), rules.getComponent().getClassName());
        // The rules link carries the city, group and service type and the order's start time times
        // 1000.
        assertTrue(rules.getStringExtra("url").endsWith("cancel-rules.html?cityId=1&groupId=0&bookingServiceTypeId=7&bookingDate=" + order.startTime * 1000));

        // A real second passes before the same button is tapped again.
        Thread.sleep(1000);
        activity.findViewById(R.id.tv_cancelorder).performClick();
        // The first dialog object is kept, so the wait is for a new dialog from the second tap,
        // not the old one.
        waitFor(() -> cancelDialog() != null && cancelDialog() != dialog);
        cancelDialog().findViewById(R.id.tv_ok).performClick();
        waitFor(() -> shown(activity) instanceof TaxiOrderCancelFragment);
        // Cancelling after arrival ends the order at status 100 and takes the 5.00 fee from the
        // balance (20 − 5 = 15).
        assertEquals(100, order.status);
        assertEquals(15, server.state.balance(passenger.id), 0.001);

        // a second later the screen asks why
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TaxiCancelCauseActivity cause = openNext(TaxiCancelCauseActivity.class, activity);
        LinearLayout causes = cause.findViewById(R.id.ll_causes);
        // Four cause rows are loaded before any can be picked.
        waitFor(() -> causes.getChildCount() == 4);
        cause.findViewById(R.id.btn_commit).performClick();
        // Committing with none chosen only shows the toast and leaves the screen open.
        assertEquals("请选择取消原因", ShadowToast.getTextOfLatestToast());
        causes.getChildAt(1).performClick();
        cause.findViewById(R.id.btn_commit).performClick();
        waitFor(cause::isFinishing);
        // The second row is sent as reason "2".
        assertEquals("2", order.cancelReasons);

        Thread.sleep(1000);
        // The order-again row places a new order from the same trip.
        activity.findViewById(R.id.rl_chongxin).performClick();
        // The new order appears as the second server order and the screen returns to the
        // wait-for-driver fragment.
        waitFor(() -> server.state.orders.size() == 2 && shown(activity) instanceof TaxiWaitReceiveOrderFragment);
        State.Order again = server.state.orders.get(1);
        // The screen now follows the new order's number, not the cancelled one.
        assertEquals(again.orderNo, activity.mOrderBean.getOrderNo());
        assertEquals(END, again.endPoint);
    }

    @Test
    public void cancelAndPaymentBranchesAnswerAsThePresenterExpects() throws Exception {
        // Balance 3 is less than the fare, so settling below can take only part of it.
        State.Passenger passenger = signIn("13800000073", 3);
        String orderNo = place("0");
        State.Order order = server.state.orders.get(0);
        // Each callback the presenter makes is recorded in order as its method name and first
        // argument (null when it has none).
        List<Object[]> calls = new ArrayList<>();
        TaxiOrderPresenter presenter = new TaxiOrderPresenter();
        presenter.attachView((TaxiorderIView) Proxy.newProxyInstance(TaxiorderIView.class.getClassLoader(),
                new Class<?>[]{TaxiorderIView.class}, (proxy, method, args) -> {
                    calls.add(new Object[]{method.getName(), args == null ? null : args[0]});
                    // Every view method returns null, so the presenter's callbacks do nothing but
                    // get recorded.
                    return null;
                }));

        // leaving is asked about while no driver has come, free while he comes, refused once travelling
        presenter.checkCancle(orderNo);
        // Checked straight after placing, before any poll.
        assertEquals(500501, ((CheckCancelPOJO) next(calls, "checkCancelSuccess")).getCode());
        // Two polls later the same check answers 200, and two more make it 500511.
        poll(orderNo, 2);
        presenter.checkCancle(orderNo);
        assertEquals(200, ((CheckCancelPOJO) next(calls, "checkCancelSuccess")).getCode());
        poll(orderNo, 2);
        presenter.checkCancle(orderNo);
        assertEquals(500511, ((CheckCancelPOJO) next(calls, "checkCancelSuccess")).getCode());
        presenter.cancleOrder(orderNo);
        // Once cancel is refused, cancleOrder reports the failure message through
        // cancelOrderFailed.
        assertEquals("行程已开始，无法取消订单", next(calls, "cancelOrderFailed"));

        // at the end: a coupon not his is refused (900303), then the balance pays what it has (75)
        poll(orderNo, 2);
        State.Passenger other = server.state.passenger("13800000074");
        // X1 belongs to another passenger, so settling with it is refused.
        server.state.coupons.add(coupon("X1", other, 0, "5"));
        presenter.orderSettle(orderNo, "X1", "0.0", "0.0", "");
        assertEquals(900303, ((PayOrderSettleBean) next(calls, "getorderSettleFailed")).getCode());
        // With no coupon the balance of 3 goes to the fare and the order moves to status 75,
        // leaving it at zero.
        presenter.orderSettle(orderNo, "", "0.0", "0.0", "");
        assertEquals("75", ((PayOrderSettleBean.CheckCanBean) next(calls, "getorderSettleSuccess")).getStatus());
        assertEquals(0, server.state.balance(passenger.id), 0.001);
        // What is still owed is the amount less the 3 the balance paid.
        String rest = String.format("%.2f", order.amount - 3);
        presenter.getOrderSettingInfo(orderNo);
        // The settling info reports that remainder as the debt, formatted to two decimals.
        assertEquals(rest, ((OrderSettingInfoBean) next(calls, "getOrderSettingInfoSuccess")).getData().getDebtAmount());
        presenter.getOrderPayZFB(orderNo);
        // The Alipay order string asks for that same remainder as total_amount.
        assertTrue(((PayZfbBean.DataBean) next(calls, "getZFBpaySuccess")).getOrderString().contains("total_amount=" + rest));
        assertEquals(75, order.status);
        // A passenger with an unpaid order cannot place another; place returns the failure's code
        // and message.
        assertEquals("500332 您有一笔订单未支付，请先支付", place("0"));

        // a cancel after arrival with too little balance leaves the rest of the fee owed (76)
        State.Passenger poor = signIn("13800000075", 2);
        String second = place("0");
        // Three polls bring this order one step past the two that made a cancel free, so
        // cancelling now costs the fee.
        poll(second, 3);
        presenter.cancleOrder(second);
        CheckCanclePpayBean.CheckCanBean cancelled = (CheckCanclePpayBean.CheckCanBean) next(calls, "cancelOrderSuccess");
        // The fee of 5.00 meets a balance of 2, so 2 is taken and 3.00 stays owed at status 76.
        assertEquals(76, cancelled.getOrderStatus());
        assertEquals("3.00", cancelled.getDebtAmount());
        assertEquals(0, server.state.balance(poor.id), 0.001);
        // An owed fee blocks new orders too, with its own code.
        assertEquals("500339 您有未支付的违约金，请先支付", place("0"));
        // The fee detail screen is opened straight from an intent holding only the order number.
        TaxiOrderFeeDetailActivity fee = open(TaxiOrderFeeDetailActivity.class, new Intent().putExtra("orderNo", second));
        waitFor(() -> "5.00元".equals(text(fee, R.id.tv_penalty)));
        // The total shown is the whole 5.00 fee, not the 3.00 still owed.
        assertEquals("5.00", text(fee, R.id.tv_totalfee));
    }

    @Test
    public void alarmAndCustomerServiceFromTheTrip() throws Exception {
        // Balance 0 is enough, as nothing here is paid.
        signIn("13800000076", 0);
        String orderNo = place("0");
        // Two polls before opening, as in the cancel test, so the screen shows the
        // wait-for-arrival fragment.
        poll(orderNo, 2);
        TaxiHailingActivity activity = open(orderNo, 40);
        waitFor(() -> shown(activity) instanceof TaxiWaitDriverArrivedFragment);

        // customer service: the number saved at login, else the code's fallback
        PrefsUtil.getInstance().edit().putString("serviecTel", "400-800-1234").apply();
        activity.findViewById(R.id.tv_contact_customer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        assertEquals("tel:400-800-1234", shadowOf(activity).getNextStartedActivity().getDataString());
        // With the key removed the screen falls back to its own number, compared below with its
        // trailing space.
        PrefsUtil.getInstance().edit().remove("serviecTel").apply();
        // The first confirm dialog and call are let settle before the button is tapped again.
        idle();
        activity.findViewById(R.id.tv_contact_customer).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        // Each tap opens a confirm dialog, and only its OK starts the dial.
        assertEquals("tel:400-000-0000 ", shadowOf(activity).getNextStartedActivity().getDataString());

        // the alarm sends the order number and where the passenger is, then dials 110
        idle();
        activity.findViewById(R.id.tv_call_police).performClick();
        CallPoliceActivity police = openNext(CallPoliceActivity.class, activity);
        idle();
        police.findViewById(R.id.btn_police).performClick();
        // Dialling happens after the alarm request returns, so the wait is for the next started
        // activity.
        waitFor(() -> shadowOf(police).peekNextStartedActivity() != null);
        // The server stores each alarm as a map; the first one holds the order number, the
        // position sent and the address the police screen shows.
        assertEquals(orderNo, server.state.alarms.get(0).get("orderNo"));
        assertEquals(START, server.state.alarms.get(0).get("point"));
        assertEquals(text(police, R.id.tv_address), server.state.alarms.get(0).get("address"));
        assertEquals("tel:110", shadowOf(police).getNextStartedActivity().getDataString());
    }

    /**
     * Status polls of the order as the screen makes them (each moves it on once it was reported).
     */
    static void poll(String orderNo, int times) throws Exception {
        // Each request moves the order on by one step once its current status has been reported,
        // so the count sets how far it gets.
        for (int i = 0; i < times; i++) {
            // The first argument is sent as "test" for every poll.
            MKClient.getTaxiDownloadService().orderStatus("test", orderNo).execute();
        }
    }

    /**
     * Builds a coupon of the given type and amount with an empty threshold and a fixed validity
     * text, for the given passenger.
     */
    static State.Coupon coupon(String id, State.Passenger owner, int type, String amount) {
        State.Coupon coupon = new State.Coupon(id, owner.id, "券" + id, type, amount, "", "2099-12-31前有效");
        // Made usable so the pay screen and the chooser offer it.
        coupon.status = State.Coupon.USABLE;
        return coupon;
    }

    /**
     * Places a taxi order from 天安门 to 国贸 as the confirm step does; its number, or the failure's
     * code.
     */
    static String place(String redPacket) throws InterruptedException {
        CreateOrderParams params = new CreateOrderParams();
        params.setBookingStartAddr("北京市东城区天安门");
        params.setBookingStartAddrShort("天安门");
        params.setBookingStartPoint(START);
        params.setBookingEndAddr("北京市朝阳区国贸");
        params.setBookingEndAddrShort("国贸");
        params.setBookingEndPoint(END);
        params.setCurrentPoint(START);
        params.setCurrentAddr("北京市东城区天安门");
        params.setCurrentAddrShort("天安门");
        params.setRiderName("");
        // The rider phone is the same for every order, whoever is signed in.
        params.setRiderPhone("13800000071");
        // The red packet is the only field the tests vary; it is added to the fare.
        params.setRedPacket(redPacket);
        params.setBookingStartRegionNumber("110101");
        params.setBookingEndRegionNumber("110105");
        // A one-slot array lets the anonymous callbacks hand back their result to this method.
        final String[] placed = new String[1];
        TaxiConfirmCallPresenter presenter = new TaxiConfirmCallPresenter();
        presenter.attachView(new TaxiIConfirmCall() {
            @Override
            public void createOrderSuccess(String orderNo) {
                placed[0] = orderNo;
            }

            @Override
            public void createOrderFailed(String message, OrderBeean bean) {
                // A failure returns its code and message joined by one space, which the tests
                // compare in full.
                placed[0] = bean.getCode() + " " + message;
            }

            // Red packet callbacks are not used by these tests and do nothing.
            @Override
            public void RedPacketSuccess(RedEnvelopBean.DataBean bean) {
            }

            @Override
            public void RedPacketFailed(String message) {
            }
        });
        // The order is created asynchronously, so the wait below blocks until one of the two
        // callbacks has filled the slot.
        presenter.createTaxiOrder(params, 1);
        waitFor(() -> placed[0] != null);
        return placed[0];
    }

    /**
     * TaxiHailingActivity opened for the order as its callers open it (runActivity).
     */
    TaxiHailingActivity open(String orderNo, int status) {
        // A plain activity stands in as the caller so runActivity has a context to start from.
        Activity caller = open(Activity.class);
        // Only the order number and status are set on the bean; the screen loads the rest of the
        // order itself.
        OrderBean bean = new OrderBean();
        bean.setOrderNo(orderNo);
        bean.setStatus(status);
        TaxiHailingActivity.runActivity(caller, bean);
        // The hailing screen is built from what runActivity started on the caller.
        return openNext(TaxiHailingActivity.class, caller);
    }

    /**
     * The screen swaps fragments in one container as the order moves on, so the fragment there
     * shows which stage it is in.
     */
    static Fragment shown(TaxiHailingActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentlayout);
    }

    /**
     * Throws if the view is missing or not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The straight distance from START to END in metres. */
    private static double distance() {
        // Haversine over the same coordinates as START and END, with a mean earth radius of 6,371
        // km.
        double dLat = Math.toRadians(39.9102 - 39.903179);
        double dLng = Math.toRadians(116.4615 - 116.397755);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(39.903179))
                * Math.cos(Math.toRadians(39.9102)) * Math.pow(Math.sin(dLng / 2), 2);
        // Worked: h comes to about 1.86e-7, so the distance is about 12,742,000 × 4.31e-4 ≈ 5,493
        // metres.
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }
}
