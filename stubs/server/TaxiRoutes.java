package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Routes.fail;
import static server.Routes.ok;

/**
 * The stand-in server's endpoints for taxi orders, their states, payment, cancelling and rating (issue 7).
 * The server stands in for the driver too: once a status poll has reported the status an order is
 * in, the next poll moves it one step (10 waiting, 40 a driver took it and comes, 50 arrived, 60
 * travelling, 65 ended, 70 to be paid), the driver driving the straight line at town speed. The
 * fare is reckoned from the straight distance by the price rule below; payments come out of the
 * wallet statement (State.statement).
 */
final class TaxiRoutes {

    /** The price rule: the start price covers the first kilometres, then so much a kilometre. */
    static final double START_PRICE = 13;
    static final double START_KM = 3;
    static final double PRICE_PER_KM = 2.3;
    /** The fee of cancelling once the driver has arrived; before that cancelling is free. */
    static final double CANCEL_FEE = 5;
    /** Metres a second a taxi drives in town (30 km/h). */
    private static final double SPEED = 30 / 3.6;
    /** The red packets a passenger can add, yuan: from, to, in steps of. */
    private static final int[] RED_PACKET = {2, 10, 2};
    /** The next status of each one the driver moves on from. */
    private static final int[][] MOVES = {{10, 40}, {40, 50}, {50, 60}, {60, 65}, {65, 70}};
    /** The taxi drivers on duty, in the order of State.drivers: name, phone, plate, colour. */
    private static final String[][] DRIVERS = {{"王师傅", "13900000001", "京B·T1234", "黄色"},
            {"李师傅", "13900000002", "京B·T5678", "绿色"}, {"张师傅", "13900000003", "京B·T2468", "蓝色"}};
    private static final String[][] APPRAISALS = {{"1", "车内整洁"}, {"2", "驾驶平稳"}, {"3", "服务态度"}};
    private static final String[][] CANCEL_REASONS = {{"1", "行程有变，暂不需要用车"}, {"2", "司机迟迟未到"},
            {"3", "司机要求取消"}, {"4", "上车地点有误"}};
    private static final String[][] CHANNELS = {{"WXPay", "微信支付"}, {"AliPay", "支付宝支付"}};
    private static final String NO_ORDER = "订单不存在";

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
            if (order.reported) {
                advance(state, order);
            }
            order.reported = true;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderStatus", order.status);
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
            double[] start = point(order.startPoint);
            double[] end = point(order.endPoint);
            double[] begin = start;
            if (order.status == 40) {
                begin = driven(new double[]{order.driverLongitude, order.driverLatitude}, start, order);
                end = start;
            } else if (order.status == 50) {
                end = start;
            } else if (order.status == 60) {
                begin = driven(start, end, order);
            }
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
                status(order, 90);
                State.Coupon used = coupon(state, order.couponId);
                if (used != null) {
                    used.status = State.Coupon.USED;
                }
            } else {
                status(order, 75);
            }
            state.log("settled " + order.orderNo + " at " + request.param("settleAddr") + ": status " + order.status);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderNo", order.orderNo);
            data.put("status", String.valueOf(order.status));
            return ok(data);
        });

        // WeChat and Alipay: a payment order for what is due, made unpaid; no payment is ever
        // reported here
        for (final String path : new String[]{"/pay/wxpay/taxi/order/user", "/pay/alipay/taxi/order/user",
                "/pay/wxpay/taxi/order/user/orderPenalty", "/pay/alipay/taxi/order/user/orderPenalty"}) {
            server.route(path, request -> {
                State.Order order = order(state, request);
                boolean penalty = path.endsWith("orderPenalty");
                if (order == null || (order.status == 76) != penalty || due(state, order) <= 0) {
                    return fail(order == null ? NO_ORDER : "订单无需支付");
                }
                String payNo = "T" + order.orderNo + "-" + state.log.size();
                Map<String, Object> data = new LinkedHashMap<>();
                if (path.startsWith("/pay/wxpay")) {
                    data.put("partnerid", "");
                    data.put("prepayid", payNo);
                    data.put("noncestr", payNo);
                    data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    data.put("package", "Sign=WXPay");
                    data.put("sign", "");
                } else {
                    data.put("orderString", "out_trade_no=" + payNo + "&total_amount=" + money(due(state, order))
                            + "&subject=" + (penalty ? "违约金" : "出租车费"));
                }
                state.log("pay order " + payNo + " made, unpaid");
                return ok(data);
            });
        }

        server.route("/api/mycar/taxi/user/settle/coupons/getOrderCoupons/v2-0-0", request -> {
            State.Order order = order(state, request);
            if (order == null) {
                return fail(NO_ORDER);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Coupon coupon : state.coupons) {
                if (usable(coupon, order)) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("couponNo", coupon.id);
                    item.put("title", coupon.name);
                    item.put("couponType", coupon.type == 2 ? "3" : "1");
                    item.put("expDate", coupon.validPeriod);
                    item.put("amount", coupon.amount);
                    item.put("unit", coupon.type == 2 ? "折" : "元");
                    item.put("scope", "1");
                    List<String> conditions = new ArrayList<>();
                    conditions.add(coupon.limit == null || coupon.limit.isEmpty() ? "无门槛" : "满" + coupon.limit + "元可用");
                    item.put("restrictedConditions", conditions);
                    list.add(item);
                }
            }
            return ok(list);
        });

        server.route("/api/mycar/taxi/user/settle/coupons/reselectOrderCoupon/v2-0-0", request -> {
            State.Order order = order(state, request);
            String couponNo = request.param("couponNo") == null ? "" : request.param("couponNo");
            if (order == null || order.status != 70) {
                return fail(order == null ? NO_ORDER : "订单状态已变更");
            }
            if (!couponNo.isEmpty() && !usable(coupon(state, couponNo), order)) {
                return fail("优惠券不可用");
            }
            order.couponId = couponNo;
            double off = reduction(coupon(state, couponNo), order.amount);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("couponNo", couponNo);
            data.put("couponAmount", couponNo.isEmpty() ? "" : money(off));
            data.put("debtAmount", money(due(state, order)));
            data.put("totalReducedAmount", money(off));
            return ok(data);
        });

        // 取消预判: free before the driver arrives, a fee after, not at all once travelling
        server.route("/api/mycar/taxi/user/orderMgmt/cancelOrderPrejudge/v2-0-0", request -> {
            State.Order order = order(state, request);
            if (order == null || order.status >= 70) {
                return fail(order == null ? NO_ORDER : "订单已结束");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderId", order.orderId);
            data.put("totalAmount", money(order.status == 50 ? CANCEL_FEE : 0));
            data.put("cityId", city(state, order).id);
            data.put("carGroupId", 0);
            data.put("bookingServiceTypeId", 7);
            data.put("bookingDate", order.startTime * 1000);
            data.put("airportId", "");
            Map<String, Object> reply = ok(data);
            if (order.status == 10) {
                reply.put("message", "正在为您寻找司机，确定要离开吗？");
                return code(reply, 500501);
            } else if (order.status == 50) {
                reply.put("message", "司机已到达上车地点，现在取消需支付违约金" + money(CANCEL_FEE) + "元");
                return code(reply, 500504);
            } else if (order.status >= 60) {
                reply.put("message", "行程已开始，无法取消订单");
                return code(reply, 500511);
            }
            reply.put("message", "司机正在赶来，现在取消不收取费用");
            return reply;
        });

        // 取消: the fee of a cancel after arrival comes out of the balance; what it can't pay is
        // owed (status 76)
        server.route("/api/mycar/taxi/user/orderMgmt/cancelOrder/v2-0-0", request -> {
            State.Order order = order(state, request);
            if (order == null || order.status >= 60) {
                return fail(order == null ? NO_ORDER : "行程已开始，无法取消订单");
            }
            order.penalty = order.status == 50 ? CANCEL_FEE : 0;
            order.amount = 0;
            order.cancelType = 3;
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

        server.route("/api/mycar/user/orderMgmt/conserveOrderCancelReason/v2-0-0", request -> {
            State.Order order = order(state, request);
            String ids = request.param("cancelReasonId") == null ? "" : request.param("cancelReasonId");
            if (order == null || (order.status != 100 && order.status != 76)) {
                return fail(order == null ? NO_ORDER : "订单未取消");
            }
            for (String id : ids.split(",")) {
                if (text(CANCEL_REASONS, id) == null) {
                    return fail("请选择取消原因");
                }
            }
            order.cancelReasons = ids;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderId", order.orderId);
            data.put("orderNo", order.orderNo);
            data.put("orderStatus", order.status);
            return ok(data);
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
        server.route("/api/mycar/user/taxi/resetPlaceOrder/v2-0-0", request -> {
            State.Order old = order(state, request);
            if (old == null || old.status != 100) {
                return fail(old == null ? NO_ORDER : "订单未取消");
            }
            Map<String, Object> refused = open(state, old.passenger, "1".equals(request.param("sameTimeFlag")));
            if (refused != null) {
                return refused;
            }
            State.Order order = state.order(old.passenger, "7");
            order.serviceTypeName = old.serviceTypeName;
            order.startAddr = old.startAddr;
            order.startShort = old.startShort;
            order.endAddr = old.endAddr;
            order.endShort = old.endShort;
            order.startPoint = old.startPoint;
            order.endPoint = old.endPoint;
            order.redPacket = old.redPacket;
            return ok(placed(order));
        });

        server.route("/api/mycar/user/order/taxi/getTaxiOrderAppraisalList/v2-0-0", request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] item : APPRAISALS) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("appraisalId", item[0]);
                row.put("appraisalContent", item[1]);
                list.add(row);
            }
            return ok(list);
        });

        // 评价: scoreMap is "{id=score,id=score}", each score 1 to 5
        server.route("/api/mycar/user/order/taxi/evaluate/v2-0-0", request -> {
            State.Order order = order(state, request);
            if (order == null || order.status != 90 || !order.scores.isEmpty()) {
                return fail(order == null ? NO_ORDER : order.status != 90 ? "订单未完成" : "该订单已评价");
            }
            String map = request.param("scoreMap") == null ? "" : request.param("scoreMap").replaceAll("[{}\\s]", "");
            Map<String, Integer> scores = new LinkedHashMap<>();
            for (String pair : map.split(",")) {
                String[] idScore = pair.split("=");
                int score = idScore.length == 2 ? (int) Math.round(number(idScore[1])) : 0;
                if (text(APPRAISALS, idScore[0]) == null || score < 1 || score > 5) {
                    return fail("评价内容有误");
                }
                scores.put(idScore[0], score);
            }
            order.scores.putAll(scores);
            return ok(null);
        });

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
     * The driver stand-in: takes the order to its next status. A waiting order is taken by the
     * nearest free taxi driver (it stays waiting while there is none); an ended trip gets its fare.
     */
    static void advance(State state, State.Order order) {
        for (int[] move : MOVES) {
            if (order.status != move[0]) {
                continue;
            }
            if (move[0] == 10) {
                State.Driver driver = freeDriver(state, point(order.startPoint));
                if (driver == null) {
                    return;
                }
                order.driver = driver;
                order.driverLatitude = driver.latitude;
                order.driverLongitude = driver.longitude;
            } else if (move[0] == 65) {
                double[] end = point(order.endPoint);
                order.driver.latitude = end[1];
                order.driver.longitude = end[0];
                order.amount = round(fare(distance(point(order.startPoint), end)) + order.redPacket);
                order.couponId = bestCoupon(state, order);
            }
            status(order, move[1]);
            return;
        }
    }

    /**
     * The price rule applied to a distance in metres.
     */
    static double fare(double metres) {
        return round(START_PRICE + Math.max(0, metres / 1000 - START_KM) * PRICE_PER_KM);
    }

    private static void status(State.Order order, int status) {
        order.status = status;
        order.reported = false;
        order.statusTime = System.currentTimeMillis() / 1000;
    }

    /**
     * What is still to pay: the fee of a cancellation, or the fare less the coupon (none after a
     * cancel), less what the balance paid.
     */
    private static double due(State state, State.Order order) {
        double owed = order.penalty > 0 ? order.penalty : order.amount - reduction(coupon(state, order.couponId), order.amount);
        return round(owed - order.paid);
    }

    /**
     * The balance pays what it can of what is due: one line of the statement.
     */
    private static void pay(State state, State.Order order, String title) {
        double take = round(Math.min(due(state, order), Math.max(0, state.balance(order.passenger.id))));
        if (take > 0) {
            State.Entry entry = new State.Entry(order.passenger.id, 1, order.orderNo, -take, title,
                    new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
            entry.startAddr = order.startAddr;
            entry.endAddr = order.endAddr;
            state.statement.add(entry);
            order.paid = round(order.paid + take);
        }
    }

    /**
     * A refusal when the passenger has an unpaid order (500332, with it) or a fee owed (500339),
     * or, unless he confirmed, another order under way (500341); else null.
     */
    private static Map<String, Object> open(State state, State.Passenger passenger, boolean ask) {
        for (State.Order other : state.orders) {
            if (other.passenger != passenger || other.status >= 90) {
                continue;
            }
            if (other.status == 76) {
                return code(fail("您有未支付的违约金，请先支付"), 500339);
            } else if (other.status >= 70) {
                Map<String, Object> reply = code(fail("您有一笔订单未支付，请先支付"), 500332);
                reply.put("data", placed(other));
                return reply;
            } else if (ask) {
                return code(fail("您有进行中的订单，是否继续叫车？"), 500341);
            }
        }
        return null;
    }

    private static Map<String, Object> placed(State.Order order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.orderId);
        data.put("orderNo", order.orderNo);
        data.put("status", order.status);
        data.put("bookingServiceTypeId", order.serviceTypeId);
        return data;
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
        StringBuilder reasons = new StringBuilder();
        for (String id : order.cancelReasons.split(",")) {
            if (text(CANCEL_REASONS, id) != null) {
                reasons.append(reasons.length() > 0 ? "，" : "").append(text(CANCEL_REASONS, id));
            }
        }
        data.put("cancelDesc", reasons.toString());
        if (order.driver != null) {
            String[] driver = DRIVERS[state.drivers.indexOf(order.driver) % DRIVERS.length];
            int trips = 0;
            for (State.Order each : state.orders) {
                trips += each.driver == order.driver ? 1 : 0;
            }
            data.put("driverName", driver[0]);
            data.put("driverPhone", driver[1]);
            data.put("carNo", driver[2]);
            data.put("color", driver[3]);
            data.put("score", "4.9");
            data.put("orderCount", String.valueOf(trips));
            data.put("avatarUrl", "");
        }
        return data;
    }

    /**
     * The passenger's order named by the request's orderNo, or null.
     */
    private static State.Order order(State state, MKServer.Request request) {
        State.Passenger passenger = state.session(request.token);
        for (State.Order order : state.orders) {
            if (passenger != null && order.passenger == passenger && order.orderNo.equals(request.param("orderNo"))) {
                return order;
            }
        }
        return null;
    }

    /**
     * The served city nearest the order's start.
     */
    private static State.City city(State state, State.Order order) {
        double[] start = point(order.startPoint);
        State.City nearest = state.cities.get(0);
        for (State.City city : state.cities) {
            if (distance(start, new double[]{city.longitude, city.latitude})
                    < distance(start, new double[]{nearest.longitude, nearest.latitude})) {
                nearest = city;
            }
        }
        return nearest;
    }

    private static State.Driver freeDriver(State state, double[] at) {
        State.Driver nearest = null;
        for (State.Driver driver : state.drivers) {
            boolean busy = false;
            for (State.Order order : state.orders) {
                busy |= order.driver == driver && order.status >= 40 && order.status < 70;
            }
            if (!busy && driver.service.equals("CZC") && (nearest == null
                    || distance(at, new double[]{driver.longitude, driver.latitude}) < distance(at, new double[]{nearest.longitude, nearest.latitude}))) {
                nearest = driver;
            }
        }
        return nearest;
    }

    /**
     * Where a car that left "from" for "to" when the status last changed is now.
     */
    private static double[] driven(double[] from, double[] to, State.Order order) {
        double whole = distance(from, to);
        double done = (System.currentTimeMillis() / 1000 - order.statusTime) * SPEED;
        double f = whole <= 0 ? 1 : Math.min(1, done / whole);
        return new double[]{from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f};
    }

    private static State.Coupon coupon(State state, String id) {
        for (State.Coupon coupon : state.coupons) {
            if (coupon.id.equals(id)) {
                return coupon;
            }
        }
        return null;
    }

    private static boolean usable(State.Coupon coupon, State.Order order) {
        return coupon != null && coupon.owner.equals(order.passenger.id) && coupon.status == State.Coupon.USABLE
                && (coupon.limit == null || coupon.limit.isEmpty() || order.amount >= number(coupon.limit));
    }

    private static String bestCoupon(State state, State.Order order) {
        String best = "";
        double most = 0;
        for (State.Coupon coupon : state.coupons) {
            if (usable(coupon, order) && reduction(coupon, order.amount) > most) {
                most = reduction(coupon, order.amount);
                best = coupon.id;
            }
        }
        return best;
    }

    /**
     * What the coupon takes off the amount: its value, or for a discount (type 2, amount in 折)
     * the part not paid, never more than the amount.
     */
    static double reduction(State.Coupon coupon, double amount) {
        if (coupon == null) {
            return 0;
        }
        double off = coupon.type == 2 ? amount * (1 - number(coupon.amount) / 10) : number(coupon.amount);
        return round(Math.min(amount, off));
    }

    private static Map<String, Object> code(Map<String, Object> reply, int code) {
        reply.put("code", code);
        return reply;
    }

    private static String text(String[][] table, String id) {
        for (String[] row : table) {
            if (row[0].equals(id)) {
                return row[1];
            }
        }
        return null;
    }

    /**
     * A "longitude,latitude" point, or null when there is none.
     */
    private static double[] point(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        if (parts.length != 2) {
            return null;
        }
        return new double[]{number(parts[0]), number(parts[1])};
    }

    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]);
        double dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /**
     * The heading from a to b in whole degrees clockwise from north.
     */
    private static int bearing(double[] a, double[] b) {
        double y = Math.sin(Math.toRadians(b[0] - a[0])) * Math.cos(Math.toRadians(b[1]));
        double x = Math.cos(Math.toRadians(a[1])) * Math.sin(Math.toRadians(b[1]))
                - Math.sin(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.cos(Math.toRadians(b[0] - a[0]));
        return (int) Math.round((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    private static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }
}
