package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Orders.*;
import static server.Routes.fail;
import static server.Routes.ok;

/**
 * The stand-in server's endpoints for taxi orders, their states, payment, cancelling and rating.
 * The driver stand-in, payments and cancelling are Orders' (shared with the car orders); the
 * fare is reckoned from the straight distance by the price rule below.
 */
final class TaxiRoutes {

    /** The price rule: the start price covers the first kilometres, then so much a kilometre. */
    static final double START_PRICE = 13;
    static final double START_KM = 3;
    static final double PRICE_PER_KM = 2.3;
    /** The red packets a passenger can add, yuan: from, to, in steps of. */
    private static final int[] RED_PACKET = {2, 10, 2};
    private static final String[][] CHANNELS = {{"WXPay", "微信支付"}, {"AliPay", "支付宝支付"}};

    static void register(MKServer server) {
        final State state = server.state;

        server.route("/api/mycar/user/taxi/placeOrder/v2-0-0", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("请先登录");
            }
            State.City city = state.city(request.param("bookingStartRegionNumber"));
            if (city == null || !city.services.contains("CZC")) {
                return fail("当前城市暂未开通出租车服务");
            }
            String start = request.desParam("bookingStartPoint");
            String end = request.desParam("bookingEndPoint");
            if (point(start) == null || point(end) == null) {
                return fail(point(start) == null ? "请选择上车地点" : "请选择目的地");
            }
            Map<String, Object> refused = open(state, passenger, "1".equals(request.param("sameTimeFlag")));
            if (refused != null) {
                return refused;
            }
            State.Order order = state.order(passenger, "7");
            order.serviceTypeName = "出租车";
            order.startAddr = request.param("bookingStartAddr");
            order.startShort = request.param("bookingStartAddrShort");
            order.endAddr = request.param("bookingEndAddr");
            order.endShort = request.param("bookingEndAddrShort");
            order.startPoint = start;
            order.endPoint = end;
            order.redPacket = number(request.param("redPacket"));
            return ok(placed(order));
        });

        server.route("/api/mycar/user/taxi/redEnvelope/config/v2-0-0", request -> {
            if (state.city(request.param("regionNumber")) == null) {
                return fail("当前城市暂未开通出租车服务");
            }
            List<String> amounts = new ArrayList<>();
            for (int amount = RED_PACKET[0]; amount <= RED_PACKET[1]; amount += RED_PACKET[2]) {
                amounts.add(String.valueOf(amount));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("redEnvelopeMinAmount", String.valueOf(RED_PACKET[0]));
            data.put("redEnvelopeMaxAmount", String.valueOf(RED_PACKET[1]));
            data.put("IntervalValue", String.valueOf(RED_PACKET[2]));
            data.put("redEnvelopeAmount", amounts);
            return ok(data);
        });

        // 订单状态: the driver stand-in moves the order one step on each poll, once a poll has
        // told its status
        server.route("/api/mycar/user/orderPoll/orderStatus/v2-0-0", request -> {
            State.Order order = order(state, request);
            if (order == null) {
                return fail(NO_ORDER);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderStatus", poll(state, order));
            return ok(data);
        });

        MKServer.Route detail = request -> {
            State.Order order = order(state, request);
            return order == null ? fail(NO_ORDER) : ok(detail(state, order));
        };
        server.route("/api/mycar/user/order/getOrderDetail/v2-0-0", detail);
        server.route("/api/mycar/user/order/taxi/getTaxiNoFinishOrder/v2-0-0", detail);
        server.route("/api/mycar/user/order/taxi/getTaxiOrderDetailForCancel/v2-0-0", detail);

        // 司机轨迹: where the map's two points are in each status (see TaxiHailingActivity)
        server.route("/api/mycar/user/order/taxi/getTaxiDriverPoll/v2-0-0", request -> {
            State.Order order = order(state, request);
            if (order == null) {
                return fail(NO_ORDER);
            }
            double[] begin = track(order)[0];
            double[] end = track(order)[1];
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("beginLatitude", String.valueOf(begin[1]));
            data.put("beginLongitude", String.valueOf(begin[0]));
            data.put("endLatitude", String.valueOf(end[1]));
            data.put("endLongitude", String.valueOf(end[0]));
            data.put("direction", String.valueOf(bearing(begin, end)));
            data.put("strategy", 0);
            return ok(data);
        });

        server.route("/api/mycar/taxi/user/order/orderSettingInfo/v2-0-0", request -> {
            State.Order order = order(state, request);
            if (order == null || (order.status != 70 && order.status != 75 && order.status != 76)) {
                return fail(order == null ? NO_ORDER : "订单无需支付");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", String.valueOf(order.status));
            data.put("orderNo", order.orderNo);
            data.put("title", order.status == 76 ? "违约金支付" : "支付车费");
            data.put("totalAmount", money(order.status == 76 ? order.penalty : order.amount));
            data.put("debtAmount", money(due(state, order)));
            data.put("couponNo", order.couponId);
            double off = reduction(coupon(state, order.couponId), order.amount);
            data.put("couponAmount", order.couponId.isEmpty() ? "" : money(off));
            return ok(data);
        });

        server.route("/api/user/account/userPayChannels", request -> {
            List<Map<String, Object>> ways = new ArrayList<>();
            for (String[] channel : CHANNELS) {
                Map<String, Object> way = new LinkedHashMap<>();
                way.put("channelCode", channel[0]);
                way.put("channelName", channel[1]);
                ways.add(way);
            }
            return ok(ways);
        });

        // 结算: the coupon sent goes on the order, then the balance pays what it can
        server.route("/api/mycar/taxi/user/settle/orderSettle/v2-0-0", request -> {
            State.Order order = order(state, request);
            if (order == null || (order.status != 70 && order.status != 75)) {
                return fail(order == null ? NO_ORDER : "订单状态已变更");
            }
            String couponNo = request.param("couponNo") == null ? "" : request.param("couponNo");
            if (!couponNo.isEmpty() && !usable(coupon(state, couponNo), order)) {
                return code(fail("优惠券不可用"), 900303);
            }
            if (order.status == 70) {
                order.couponId = couponNo;
            }
            pay(state, order, "出租车费");
            if (due(state, order) <= 0) {
                settled(state, order);
            } else {
                status(order, 75);
            }
            state.log("settled " + order.orderNo + " at " + request.param("settleAddr") + ": status " + order.status);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNo", order.orderNo);
            data.put("status", String.valueOf(order.status));
            return ok(data);
        });

        server.route("/pay/wxpay/taxi/order/user", payOrder(state, true, false));
        server.route("/pay/alipay/taxi/order/user", payOrder(state, false, false));
        server.route("/pay/wxpay/taxi/order/user/orderPenalty", payOrder(state, true, true));
        server.route("/pay/alipay/taxi/order/user/orderPenalty", payOrder(state, false, true));
        server.route("/api/mycar/taxi/user/settle/coupons/getOrderCoupons/v2-0-0", coupons(state));
        server.route("/api/mycar/taxi/user/settle/coupons/reselectOrderCoupon/v2-0-0", reselectCoupon(state));

        server.route("/api/mycar/taxi/user/orderMgmt/cancelOrderPrejudge/v2-0-0", request -> {
            State.Order order = order(state, request);
            return order == null ? fail(NO_ORDER) : prejudge(state, order);
        });

        // 取消: the fee of a cancel after arrival comes out of the balance; what it can't pay is
        // owed (status 76)
        server.route("/api/mycar/taxi/user/orderMgmt/cancelOrder/v2-0-0", request -> {
            State.Order order = order(state, request);
            Map<String, Object> refused = order == null ? fail(NO_ORDER) : cancel(order);
            if (refused != null) {
                return refused;
            }
            pay(state, order, "取消订单违约金");
            status(order, due(state, order) > 0 ? 76 : 100);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderStatus", order.status);
            data.put("orderNo", order.orderNo);
            data.put("titleMsg", order.status == 76 ? "余额不足，请支付违约金" : "订单已取消");
            data.put("debtAmount", money(due(state, order)));
            data.put("payAmount", money(order.paid));
            data.put("mainAccount", state.balance(order.passenger.id));
            return ok(data);
        });

        server.route("/api/user/orderMgmt/cancelList", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] reason : CANCEL_REASONS) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("cancelReasonId", reason[0]);
                item.put("cancelDesc", reason[1]);
                list.add(item);
            }
            return ok(list);
        });

        // 取消原因 (taxi and car orders): a car order cancelled without one (71) is then done; one
        // whose fee is still owed (76) answers 501508, so its screen opens to pay it
        server.route("/api/mycar/user/orderMgmt/conserveOrderCancelReason/v2-0-0", request -> {
            State.Order order = order(state, request);
            String ids = request.param("cancelReasonId") == null ? "" : request.param("cancelReasonId");
            if (order == null || (order.status != 100 && order.status != 76 && order.status != 71)) {
                return fail(order == null ? NO_ORDER : "订单未取消");
            }
            for (String id : ids.split(",")) {
                if (text(CANCEL_REASONS, id) == null) {
                    return fail("请选择取消原因");
                }
            }
            order.cancelReasons = ids;
            if (order.status == 71) {
                status(order, 100);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderId", order.orderId);
            data.put("orderNo", order.orderNo);
            data.put("orderStatus", order.status);
            return order.status == 76 ? code(ok(data), 501508) : ok(data);
        });

        server.route("/api/mycar/user/settle/taxi/taxiOrderCostDetailPenaltyAndRedPrice/v2-0-0", request -> {
            State.Order order = order(state, request);
            if (order == null) {
                return fail(NO_ORDER);
            }
            // a red packet goes to the driver only with a fare, so a cancelled order owes none
            double red = order.status == 76 || order.status == 100 ? 0 : order.redPacket;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("penaltyAmount", money(order.penalty));
            data.put("redPrice", money(red));
            data.put("totalAmount", money(order.penalty + red));
            return ok(data);
        });

        // 重新下单: the cancelled order's trip again, as a new order
        server.route("/api/mycar/user/taxi/resetPlaceOrder/v2-0-0",
                request -> reset(state, order(state, request), "1".equals(request.param("sameTimeFlag"))));

        server.route("/api/mycar/user/order/taxi/getTaxiOrderAppraisalList/v2-0-0", request -> ok(appraisals()));
        server.route("/api/mycar/user/order/taxi/evaluate/v2-0-0",
                request -> evaluate(order(state, request), request.param("scoreMap")));

        server.route("/api/mycar/user/order/taxi/getOrderAppraisalList/v2-0-0", request -> {
            State.Order order = order(state, request);
            if (order == null || order.scores.isEmpty()) {
                return fail(order == null ? NO_ORDER : "当前行程没有评价");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<String, Integer> score : order.scores.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("appraisalId", score.getKey());
                row.put("appraisalContent", text(APPRAISALS, score.getKey()));
                row.put("score", score.getValue());
                list.add(row);
            }
            return ok(list);
        });

        // 费用明细: the metered fare, the red packet, the coupon and the total
        server.route("/api/mycar/user/settle/taxi/orderCostDetail/v2-0-0", request -> {
            State.Order order = order(state, request);
            if (order == null || order.status < 70) {
                return fail(order == null ? NO_ORDER : "行程未结束");
            }
            double metres = distance(point(order.startPoint), point(order.endPoint));
            double off = reduction(coupon(state, order.couponId), order.amount);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("payType", "1");
            data.put("actualAmount", money(order.amount - order.redPacket));
            data.put("redPrice", money(order.redPacket));
            data.put("couponAmount", money(off));
            data.put("expresswayPrice", money(0));
            data.put("parkPrice", money(0));
            data.put("tollPrice", money(0));
            data.put("totalAmount", money(order.amount - off));
            data.put("totalMileage", String.format("%.1f", metres / 1000));
            data.put("totalTime", String.valueOf(Math.round(metres / SPEED / 60)));
            data.put("showTimeAndMileage", String.format("%.1f公里 %d分钟", metres / 1000, Math.round(metres / SPEED / 60)));
            return ok(data);
        });

        // the cancellation rules page (MKClient.H5_PRICE_CANCEL), from the rule above
        server.route("/html/views/user/cancel-rules.html", request -> new MKServer.FileReply("text/html; charset=utf-8",
                ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>取消规则</title></head><body><h1>取消规则</h1>"
                        + "<p>司机到达上车地点前取消订单，不收取费用。</p><p>司机到达上车地点后取消订单，收取违约金"
                        + money(CANCEL_FEE) + "元，从余额中扣除；余额不足时需另行支付。</p><p>行程开始后不能取消订单。</p></body></html>")
                        .getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    /**
     * The price rule applied to a distance in metres.
     */
    static double fare(double metres) {
        return round(START_PRICE + Math.max(0, metres / 1000 - START_KM) * PRICE_PER_KM);
    }

    private static Map<String, Object> detail(State state, State.Order order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", order.orderNo);
        data.put("status", order.status);
        data.put("serviceType", 7);
        data.put("cityId", String.valueOf(city(state, order).id));
        data.put("bookingDate", order.startTime * 1000);
        data.put("bookingStartAddrShort", order.startShort);
        data.put("bookingEndAddrShort", order.endShort);
        data.put("startAddrShort", order.startShort);
        data.put("endAddrShort", order.endShort);
        data.put("redPacket", money(order.redPacket));
        data.put("debtAmount", money(Math.max(0, due(state, order))));
        data.put("couponSettleAmount", money(reduction(coupon(state, order.couponId), order.amount)));
        data.put("isScored", order.scores.isEmpty() ? "0" : "1");
        data.put("alarmSign", order.driver != null && order.status >= 40 && order.status <= 65 ? 1 : 0);
        data.put("cancelType", order.cancelType);
        data.put("cancelDesc", reasons(order));
        if (order.driver != null) {
            driver(state, order, data);
        }
        return data;
    }
}
