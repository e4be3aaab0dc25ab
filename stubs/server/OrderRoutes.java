package server;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Orders.*;
import static server.Routes.fail;
import static server.Routes.ok;

/**
 * The stand-in server's endpoints for car order states, payment, cancelling, rating and fees.
 * The driver stand-in, payments and cancelling are Orders' (shared with the taxi orders). A car's
 * fare is the price of its booking; once it is to be paid (70) the passenger settles it from the
 * balance, which pays what it can (75: the rest is owed), or pays the rest when the balance covers
 * it. A cancel is free before the driver arrives and leaves the order waiting for its reason (71);
 * after his arrival the fee is owed (76) until paid.
 */
final class OrderRoutes {

    /** The groups of cancel reasons (type 1 flat, type 2 under its title): type, title, ids. */
    private static final String[][] CANCEL_GROUPS = {{"1", "", "1,4"}, {"2", "司机原因", "2,3"}};

    static void register(MKServer server) {
        final State state = server.state;

        // 订单状态: as the taxi's, the driver stand-in moves the order on each poll
        server.route("/api/mycar/user/orderPoll/orderInfoStatus/v2-5-7", request -> {
            State.Order order = order(state, request);
            if (order == null) {
                return fail(NO_ORDER);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", poll(state, order));
            data.put("reassignOrderNo", "");
            data.put("reassignOrderId", "");
            return ok(data);
        });

        server.route("/api/user/orderDispatch/pollOrderStatus", request -> {
            State.Order order = order(state, request);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderStatus", order == null ? 0 : order.status);
            return order == null ? fail(NO_ORDER) : ok(data);
        });

        // 点位: the map's two points in each status, the car heading from one to the other
        server.route("/api/mycar/user/orderPoll/getOrderPointDetail/v2-5-7", request -> {
            State.Order order = order(state, request);
            if (order == null) {
                return fail(NO_ORDER);
            }
            double[][] track = track(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("beginLatitude", String.valueOf(track[0][1]));
            data.put("beginLongitude", String.valueOf(track[0][0]));
            data.put("endLatitude", String.valueOf(track[1][1]));
            data.put("endLongitude", String.valueOf(track[1][0]));
            data.put("direction", String.valueOf(bearing(track[0], track[1])));
            data.put("strategy", 0);
            return ok(data);
        });

        // 行程中: the driver and car, whether the passenger checked in, the fare and his balance
        server.route("/api/mycar/user/orderPoll/getOnTripOrderDetail/v2-5-7", request -> {
            State.Order order = order(state, request);
            if (order == null || order.driver == null) {
                return fail(order == null ? NO_ORDER : "司机尚未接单");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNo", order.orderNo);
            data.put("status", order.status);
            data.put("driverType", 1);
            data.put("isHealthPunch", order.healthPunched ? 1 : 0);
            driver(state, order, data);
            data.put("modelDetail", carType(state, order));
            data.put("startAddr", order.startAddr);
            data.put("endAddr", order.endAddr);
            data.put("totalAmount", money(order.amount));
            data.put("mainAccount", state.balance(order.passenger.id));
            return ok(data);
        });

        // 已完成/已取消: the trip, its driver, what is still owed, the rating given and the reasons
        server.route("/api/mycar/user/orderPoll/getFinishedOrderDetail/v2-5-7", request -> {
            State.Order order = order(state, request);
            if (order == null) {
                return fail(NO_ORDER);
            }
            double[] start = point(order.startPoint);
            double[] end = point(order.endPoint);
            double metres = distance(start, end);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNo", order.orderNo);
            data.put("status", order.status);
            data.put("bookingServiceTypeId", (int) number(order.serviceTypeId));
            data.put("groupId", order.groupId);
            data.put("cityId", city(state, order).id);
            data.put("airportId", "");
            data.put("bookingDate", order.startTime * 1000);
            data.put("startServiceAddr", order.startAddr);
            data.put("startServiceLongitude", String.valueOf(start[0]));
            data.put("startServiceLatitude", String.valueOf(start[1]));
            data.put("endServiceAddr", order.endAddr);
            data.put("endServiceLongitude", String.valueOf(end[0]));
            data.put("endServiceLatitude", String.valueOf(end[1]));
            if (order.driver != null) {
                data.put("driverType", 1);
                driver(state, order, data);
                data.put("modelDetail", carType(state, order));
            }
            data.put("alarmSign", 0);
            data.put("isScored", order.scores.isEmpty() ? "0" : "1");
            data.put("cancelType", order.cancelType);
            data.put("cancelDesc", reasons(order));
            data.put("debtAmount", money(Math.max(0, due(state, order))));
            data.put("totalMileageAndTimeDesc", String.format("%.1f公里 %d分钟", metres / 1000, Math.round(metres / SPEED / 60)));
            return ok(data);
        });

        // 行车轨迹: the way driven so far, a point every fifth of it
        server.route("/api/user/trip/getOrderGPSInfo", request -> {
            State.Order order = order(state, request);
            if (order == null) {
                return fail(NO_ORDER);
            }
            double[] start = point(order.startPoint);
            double[] end = point(order.endPoint);
            double done = order.status == 60 ? progress(start, end, order) : order.status >= 65 && order.status <= 90 ? 1 : 0;
            List<Map<String, Object>> points = new ArrayList<>();
            for (int i = 0; done > 0 && i <= 5; i++) {
                Map<String, Object> point = new LinkedHashMap<>();
                point.put("latitude", start[1] + (end[1] - start[1]) * done * i / 5);
                point.put("longitude", start[0] + (end[0] - start[0]) * done * i / 5);
                points.add(point);
            }
            return ok(points);
        });

        // 司机出发: how far the coming driver is (none unless he comes)
        server.route("/api/user/orderDispatch/driverSetOut", request -> {
            State.Order order = order(state, request);
            if (order == null || order.status != 40) {
                return order == null ? fail(NO_ORDER) : ok(null);
            }
            double[][] track = track(order);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("remindMsg", "司机已出发，距您<font color=\"#FF8400\">"
                    + String.format("%.1f", distance(track[0], track[1]) / 1000) + "公里</font>");
            data.put("startBillWaitTime", 0);
            return ok(data);
        });

        // 司机到达: the seconds the driver has waited at the start (none unless he is there)
        server.route("/api/mycar/user/orderPoll/driverArrivedInfo", request -> {
            State.Order order = order(state, request);
            if (order == null || order.status != 50) {
                return order == null ? fail(NO_ORDER) : ok(null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("remindMsg", "<font color=\"#888888\">司机已到达上车点，已等待</font>");
            data.put("startBillWaitTime", System.currentTimeMillis() / 1000 - order.statusTime);
            return ok(data);
        });

        // 实时费用: the share of the fare of the way driven
        server.route("/api/user/orderCost/userRealTimeCost/v2-5-3", request -> {
            State.Order order = order(state, request);
            if (order == null) {
                return fail(NO_ORDER);
            }
            double share = order.status == 60 ? progress(point(order.startPoint), point(order.endPoint), order)
                    : order.status > 60 ? 1 : 0;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalAmount", money(order.amount * share));
            return ok(data);
        });

        // 结算信息: the pay panel of an order to be paid (70) or paid in part (75)
        server.route("/api/user/orderDispatch/selfSettleOrderInfo", request -> {
            State.Order order = order(state, request);
            if (order == null || order.status < 70 || order.driver == null) {
                return fail(order == null ? NO_ORDER : "行程未结束");
            }
            double metres = distance(point(order.startPoint), point(order.endPoint));
            double off = reduction(coupon(state, order.couponId), order.amount);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderId", order.orderId);
            data.put("orderNo", order.orderNo);
            data.put("status", order.status);
            data.put("bookingDate", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(order.startTime * 1000)));
            data.put("startServiceAddr", order.startAddr);
            data.put("endServiceAddr", order.endAddr);
            driver(state, order, data);
            data.put("modelDetail", carType(state, order));
            data.put("alarmSign", 0);
            data.put("totalMileage", (int) Math.round(metres));
            data.put("totalTime", (int) Math.round(metres / SPEED / 60));
            data.put("totalAmount", money(order.amount));
            data.put("discountAmount", money(off));
            data.put("couponNo", order.couponId);
            data.put("couponAmount", money(off));
            data.put("debtAmount", money(order.amount - off));
            data.put("customerDebtAmount", money(due(state, order)));
            data.put("mainAccount", state.balance(order.passenger.id));
            return ok(data);
        });

        // 余额结算: the coupon on the order must still be usable (else 900303, and it is taken
        // off); the balance pays what it can
        server.route("/api/user/orderSettle/personSettle/v2-2-0", request -> {
            State.Order order = order(state, request);
            if (order == null || (order.status != 70 && order.status != 75)) {
                return fail(order == null ? NO_ORDER : "订单状态已变更");
            }
            if (order.status == 70 && !order.couponId.isEmpty() && !usable(coupon(state, order.couponId), order)) {
                order.couponId = "";
                return code(fail("优惠券已不可用，请重新确认支付金额"), 900303);
            }
            pay(state, order, order.serviceTypeName + "费");
            if (due(state, order) <= 0) {
                settled(state, order);
            } else {
                status(order, 75);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", String.valueOf(order.status));
            data.put("msg", order.status == 90 ? "支付成功" : "余额不足，还剩" + money(due(state, order)) + "元未支付，请尽快完成支付");
            data.put("customerDebtAmount", money(due(state, order)));
            return ok(data);
        });

        // 余额支付: the rest of a fare (75) or a cancel's fee (76), only when the balance covers it
        server.route("/api/mycar/user/pay/balance", request -> {
            State.Order order = order(state, request);
            if (order == null || (order.status != 75 && order.status != 76)) {
                return fail(order == null ? NO_ORDER : "订单无需支付");
            }
            if (state.balance(order.passenger.id) < due(state, order)) {
                return fail("余额不足");
            }
            pay(state, order, order.status == 76 ? "取消订单违约金" : order.serviceTypeName + "费");
            settled(state, order);
            return ok(null);
        });

        server.route("/pay/wxpay/order/user", payOrder(state, true, false));
        server.route("/pay/alipay/order/user", payOrder(state, false, false));
        server.route("/pay/wxpay/order/user/orderPenalty", payOrder(state, true, true));
        server.route("/pay/alipay/order/user/orderPenalty", payOrder(state, false, true));
        server.route("/api/mycar/user/settle/coupons/getOrderCoupons/v2-2-0", coupons(state));
        server.route("/api/mycar/user/settle/coupons/reselectOrderCoupon/v2-2-0", reselectCoupon(state));

        // 取消: "prejudge" asks (Orders.prejudge); "cancel" cancels and answers 501507 (give a
        // reason next)
        server.route("/api/mycar/user/orderMgmt/cancelOrder/v2-5-3", request -> {
            State.Order order = order(state, request);
            if (order == null || !"cancel".equals(request.param("cancelType"))) {
                return order == null ? fail(NO_ORDER) : prejudge(state, order);
            }
            Map<String, Object> refused = cancel(order);
            if (refused != null) {
                return refused;
            }
            status(order, order.penalty > 0 ? 76 : 71);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderId", order.orderId);
            data.put("totalAmount", money(order.penalty));
            Map<String, Object> reply = code(ok(data), 501507);
            reply.put("message", "订单已取消");
            return reply;
        });

        // 违约金: what the cancel's fee still owes; 501509 once the reason was given
        server.route("/api/user/orderDispatch/settlePenalty", request -> {
            State.Order order = order(state, request);
            if (order == null || (order.status != 76 && order.status != 100)) {
                return fail(order == null ? NO_ORDER : "订单未取消");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderStatus", order.status);
            data.put("orderNo", order.orderNo);
            data.put("titleMsg", "司机已到达上车地点，取消订单需支付违约金");
            data.put("debtAmount", money(Math.max(0, due(state, order))));
            data.put("payAmount", money(order.paid));
            data.put("mainAccount", state.balance(order.passenger.id));
            return order.cancelReasons.isEmpty() ? ok(data) : code(ok(data), 501509);
        });

        server.route("/api/user/trip/getOrderPenaltyInfo", request -> {
            State.Order order = order(state, request);
            if (order == null) {
                return fail(NO_ORDER);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("titleMsg", "违约金明细");
            data.put("carGroupName", carType(state, order));
            data.put("carImgUrl", "");
            data.put("penaltyAmount", money(order.penalty));
            data.put("cityId", city(state, order).id);
            data.put("carGroupId", (int) number(order.groupId));
            data.put("bookingDate", order.startTime * 1000);
            data.put("bookingServiceTypeId", (int) number(order.serviceTypeId));
            data.put("airportId", "");
            return ok(data);
        });

        server.route("/api/mycar/user/cancel/cancelDescList/v2-5-3", request -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (String[] group : CANCEL_GROUPS) {
                List<Map<String, Object>> reasons = new ArrayList<>();
                for (String id : group[2].split(",")) {
                    Map<String, Object> reason = new LinkedHashMap<>();
                    reason.put("cancelReasonId", Integer.parseInt(id));
                    reason.put("cancelDesc", text(CANCEL_REASONS, id));
                    reasons.add(reason);
                }
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("personLiableType", Integer.parseInt(group[0]));
                row.put("personLiableTitle", group[1]);
                row.put("cancelSimpleVOList", reasons);
                groups.add(row);
            }
            return ok(groups);
        });

        server.route("/api/mycar/user/order/resetPlaceOrder/v2-5-0",
                request -> reset(state, order(state, request), "1".equals(request.param("sameTimeFlag"))));

        server.route("/api/mycar/user/appraisal/getAllValidCarDimAppraisal/v2-5-7", request -> ok(appraisals()));
        server.route("/api/user/orderMgmt/evaluate", request -> evaluate(order(state, request), request.param("scoreMap")));

        // 健康打卡: the passenger checks in for the trip (JSON {orderNo})
        server.route("/order/v1/user/healthPunch", request -> {
            State.Passenger passenger = state.session(request.token);
            String orderNo = request.json == null || !request.json.has("orderNo") ? "" : request.json.get("orderNo").getAsString();
            for (State.Order order : state.orders) {
                if (order.passenger == passenger && order.orderNo.equals(orderNo)) {
                    order.healthPunched = true;
                    return ok(null);
                }
            }
            return fail(NO_ORDER);
        });

        // 费用明细: the booking's price by its rule (start fee, kilometres, minutes), the coupon
        // and what was paid in all
        server.route("/api/mycar/user/order/detail/orderCost/v2-6-0", request -> {
            State.Order order = order(state, request);
            State.Price price = price(state, order);
            if (order == null || price == null || order.status < 70) {
                return fail(order == null ? NO_ORDER : "行程未结束");
            }
            Map<String, Object> cost = BookingRoutes.cost(price, point(order.startPoint), point(order.endPoint));
            double km = (Double) cost.get("estimatedMileage");
            int minutes = (Integer) cost.get("estimatedMinutes");
            double mileage = round(price.perKm * km);
            double off = reduction(coupon(state, order.couponId), order.amount);
            List<Map<String, Object>> fares = new ArrayList<>();
            fares.add(item("起步价", price.base));
            fares.add(item("里程费（" + km + "公里）", mileage));
            fares.add(item("时长费（" + minutes + "分钟）", round(order.amount - price.base - mileage)));
            List<Map<String, Object>> discounts = new ArrayList<>();
            discounts.add(item("优惠券", -off));
            List<Map<String, Object>> rules = new ArrayList<>();
            for (List<Map<String, Object>> items : java.util.Arrays.asList(fares, discounts)) {
                Map<String, Object> group = new LinkedHashMap<>();
                group.put("rulesItemList", items);
                rules.add(group);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cityId", city(state, order).id);
            data.put("carGroupId", (int) number(order.groupId));
            data.put("serverType", (int) number(order.serviceTypeId));
            data.put("carGroupName", price.name);
            data.put("carImgUrl", "");
            data.put("debtFee", money(order.amount - off));
            data.put("totalMileage", km + "公里");
            data.put("totalTime", minutes + "分钟");
            data.put("minimumConsumptionDesc", "");
            data.put("rulesList", rules);
            return ok(data);
        });
    }

    /**
     * The price rule of the order's car type in its city, or null.
     */
    private static State.Price price(State state, State.Order order) {
        for (State.Price price : order == null ? new ArrayList<State.Price>() : city(state, order).prices) {
            if (price.groupId.equals(order.groupId)) {
                return price;
            }
        }
        return null;
    }

    private static String carType(State state, State.Order order) {
        State.Price price = price(state, order);
        return price == null ? "" : price.name;
    }

    private static Map<String, Object> item(String name, double amount) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("name", name);
        item.put("amount", money(amount));
        return item;
    }
}
