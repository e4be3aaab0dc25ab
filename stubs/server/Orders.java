package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Routes.fail;
import static server.Routes.ok;

/**
 * What the taxi and the car order endpoints share. The server stands in for the driver: once a
 * status poll has reported the status an order is in, the next poll moves it one step (10
 * waiting, 40 a driver took it and comes, 50 arrived, 60 travelling, 65 ended, 70 to be paid),
 * the nearest free driver of its service (a car order only once its dispatch was asked for)
 * driving the straight line at town speed. A taxi's fare is reckoned at the end by the taxi rule,
 * a car keeps the price of its booking; the best coupon goes on it. Payments come out of the
 * wallet statement (State.statement). Also: cancelling (free before the driver arrives, a fee
 * after, not at all once travelling), the cancel reasons, rating, coupons and the unpaid WeChat
 * and Alipay orders.
 */
final class Orders {

    /** The fee of cancelling once the driver has arrived; before that cancelling is free. */
    static final double CANCEL_FEE = 5;
    /** Metres a second a car drives in town (30 km/h). */
    static final double SPEED = 30 / 3.6;
    static final String NO_ORDER = "订单不存在";
    /** The next status of each one the driver moves on from. */
    private static final int[][] MOVES = {{10, 40}, {40, 50}, {50, 60}, {60, 65}, {65, 70}};
    /** The drivers on duty, in the order of State.drivers: name, phone, plate, colour. */
    private static final String[][] DRIVERS = {{"王师傅", "13900000001", "京B·T1234", "黄色"},
            {"李师傅", "13900000002", "京B·T5678", "绿色"}, {"张师傅", "13900000003", "京B·T2468", "蓝色"},
            {"赵师傅", "13900000004", "京B·T1357", "黄色"}, {"陈师傅", "13900000005", "京A·Z8866", "黑色"},
            {"刘师傅", "13900000006", "京A·Z6688", "白色"}};
    static final String[][] APPRAISALS = {{"1", "车内整洁"}, {"2", "驾驶平稳"}, {"3", "服务态度"}};
    static final String[][] CANCEL_REASONS = {{"1", "行程有变，暂不需要用车"}, {"2", "司机迟迟未到"},
            {"3", "司机要求取消"}, {"4", "上车地点有误"}};

    private Orders() {
    }

    /**
     * The driver stand-in: takes the order to its next status. A waiting order is taken by the
     * nearest free driver of its service (it stays waiting while there is none); an ended trip
     * gets its fare and the best coupon.
     */
    static void advance(State state, State.Order order) {
        boolean taxi = "7".equals(order.serviceTypeId);
        for (int[] move : MOVES) {
            if (order.status != move[0]) {
                continue;
            }
            if (move[0] == 10) {
                State.Driver driver = freeDriver(state, point(order.startPoint), taxi ? "CZC" : "ZC");
                if (driver == null || !(taxi || order.dispatching)) {
                    return;
                }
                order.driver = driver;
                order.driverLatitude = driver.latitude;
                order.driverLongitude = driver.longitude;
            } else if (move[0] == 65) {
                double[] end = point(order.endPoint);
                order.driver.latitude = end[1];
                order.driver.longitude = end[0];
                if (taxi) {
                    order.amount = round(TaxiRoutes.fare(distance(point(order.startPoint), end)) + order.redPacket);
                }
                order.couponId = bestCoupon(state, order);
            }
            status(order, move[1]);
            return;
        }
    }

    static void status(State.Order order, int status) {
        order.status = status;
        order.reported = false;
        order.statusTime = System.currentTimeMillis() / 1000;
    }

    /**
     * The status poll: reports the order's status, moving it on first if it was reported before.
     */
    static int poll(State state, State.Order order) {
        if (order.reported) {
            advance(state, order);
        }
        order.reported = true;
        return order.status;
    }

    /**
     * What is still to pay: the fee of a cancellation, or the fare less the coupon (none after a
     * cancel), less what the balance paid.
     */
    static double due(State state, State.Order order) {
        double owed = order.penalty > 0 ? order.penalty : order.amount - reduction(coupon(state, order.couponId), order.amount);
        return round(owed - order.paid);
    }

    /**
     * The balance pays what it can of what is due: one line of the statement.
     */
    static void pay(State state, State.Order order, String title) {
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
     * Paid in full: a fare order is done (its coupon used), a cancelled one's fee is settled.
     */
    static void settled(State state, State.Order order) {
        status(order, order.penalty > 0 ? 100 : 90);
        State.Coupon used = coupon(state, order.couponId);
        if (order.penalty == 0 && used != null) {
            used.status = State.Coupon.USED;
        }
    }

    /**
     * A refusal when the passenger has an unpaid order (500332, with it) or a fee owed (500339),
     * or, unless he confirmed, another order under way (500341); else null. An order cancelled
     * without a reason given yet (71) is no hindrance.
     */
    static Map<String, Object> open(State state, State.Passenger passenger, boolean ask) {
        for (State.Order other : state.orders) {
            if (other.passenger != passenger || other.status >= 90 || other.status == 71) {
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

    static Map<String, Object> placed(State.Order order) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.orderId);
        data.put("orderNo", order.orderNo);
        data.put("status", order.status);
        data.put("bookingServiceTypeId", order.serviceTypeId);
        return data;
    }

    /**
     * 重新下单: the cancelled order's trip again, as a new order (a car is dispatched at once), or
     * the refusal.
     */
    static Map<String, Object> reset(State state, State.Order old, boolean ask) {
        if (old == null || old.status != 100) {
            return fail(old == null ? NO_ORDER : "订单未取消");
        }
        Map<String, Object> refused = open(state, old.passenger, ask);
        if (refused != null) {
            return refused;
        }
        State.Order order = state.order(old.passenger, old.serviceTypeId);
        order.serviceTypeName = old.serviceTypeName;
        order.groupId = old.groupId;
        order.startAddr = old.startAddr;
        order.startShort = old.startShort;
        order.endAddr = old.endAddr;
        order.endShort = old.endShort;
        order.startPoint = old.startPoint;
        order.endPoint = old.endPoint;
        order.redPacket = old.redPacket;
        order.flightNo = old.flightNo;
        order.amount = "7".equals(old.serviceTypeId) ? 0 : old.amount;
        order.dispatching = true;
        return ok(placed(order));
    }

    /**
     * The question before cancelling: 500501 while no driver has come, free (200) while he comes,
     * 500504 with the fee once he arrived, 500511 (no cancel) once travelling.
     */
    static Map<String, Object> prejudge(State state, State.Order order) {
        if (order.status >= 70) {
            return fail("订单已结束");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderId", order.orderId);
        data.put("totalAmount", money(order.status == 50 ? CANCEL_FEE : 0));
        data.put("cityId", city(state, order).id);
        data.put("carGroupId", (int) number(order.groupId));
        data.put("bookingServiceTypeId", (int) number(order.serviceTypeId));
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
    }

    /**
     * The cancel itself: the fee is set (after arrival) and the fare dropped; refused once
     * travelling.
     */
    static Map<String, Object> cancel(State.Order order) {
        if (order.status >= 60) {
            return fail(order.status >= 70 ? "订单已结束" : "行程已开始，无法取消订单");
        }
        order.penalty = order.status == 50 ? CANCEL_FEE : 0;
        order.amount = 0;
        order.couponId = "";
        order.cancelType = 3;
        return null;
    }

    /**
     * The reasons given, as one text.
     */
    static String reasons(State.Order order) {
        StringBuilder reasons = new StringBuilder();
        for (String id : order.cancelReasons.split(",")) {
            if (text(CANCEL_REASONS, id) != null) {
                reasons.append(reasons.length() > 0 ? "，" : "").append(text(CANCEL_REASONS, id));
            }
        }
        return reasons.toString();
    }

    static List<Map<String, Object>> appraisals() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] item : APPRAISALS) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("appraisalId", item[0]);
            row.put("appraisalContent", item[1]);
            list.add(row);
        }
        return list;
    }

    /**
     * 评价: scoreMap is "{id=score,id=score}", each score 1 to 5, once per finished order.
     */
    static Map<String, Object> evaluate(State.Order order, String scoreMap) {
        if (order == null || order.status != 90 || !order.scores.isEmpty()) {
            return fail(order == null ? NO_ORDER : order.status != 90 ? "订单未完成" : "该订单已评价");
        }
        String map = scoreMap == null ? "" : scoreMap.replaceAll("[{}\\s]", "");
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
    }

    /**
     * The coupons of the passenger that the order's fare can take.
     */
    static MKServer.Route coupons(final State state) {
        return request -> {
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
        };
    }

    /**
     * Puts the chosen coupon (or none) on the order to be paid.
     */
    static MKServer.Route reselectCoupon(final State state) {
        return request -> {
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
        };
    }

    /**
     * WeChat and Alipay: a payment order for what is due of the fare (or of the fee), made
     * unpaid; no payment is ever reported here.
     */
    static MKServer.Route payOrder(final State state, final boolean wx, final boolean penalty) {
        return request -> {
            State.Order order = order(state, request);
            if (order == null || (order.status == 76) != penalty || order.status < 70 || due(state, order) <= 0) {
                return fail(order == null ? NO_ORDER : "订单无需支付");
            }
            String payNo = "T" + order.orderNo + "-" + state.log.size();
            Map<String, Object> data = new LinkedHashMap<>();
            if (wx) {
                data.put("partnerid", "");
                data.put("prepayid", payNo);
                data.put("noncestr", payNo);
                data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                data.put("package", "Sign=WXPay");
                data.put("sign", "");
            } else {
                data.put("orderString", "out_trade_no=" + payNo + "&total_amount=" + money(due(state, order))
                        + "&subject=" + (penalty ? "违约金" : order.serviceTypeName + "费"));
            }
            state.log("pay order " + payNo + " made, unpaid");
            return ok(data);
        };
    }

    /**
     * Where the map's two points are in each status: the driver coming to the start (40), at the
     * start (50), driving to the end (60); else the start and the end.
     */
    static double[][] track(State.Order order) {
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
        return new double[][]{begin, end};
    }

    /**
     * The driver, his car and his record.
     */
    static void driver(State state, State.Order order, Map<String, Object> data) {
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
        data.put("orderCount", trips);
        data.put("avatarUrl", "");
    }

    /**
     * The passenger's order named by the request's orderNo (or orderId), or null.
     */
    static State.Order order(State state, MKServer.Request request) {
        State.Passenger passenger = state.session(request.token);
        for (State.Order order : state.orders) {
            if (passenger != null && order.passenger == passenger && (order.orderNo.equals(request.param("orderNo"))
                    || String.valueOf(order.orderId).equals(request.param("orderId")))) {
                return order;
            }
        }
        return null;
    }

    /**
     * The served city nearest the order's start.
     */
    static State.City city(State state, State.Order order) {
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

    private static State.Driver freeDriver(State state, double[] at, String service) {
        State.Driver nearest = null;
        for (State.Driver driver : state.drivers) {
            boolean busy = false;
            for (State.Order order : state.orders) {
                busy |= order.driver == driver && order.status >= 40 && order.status < 70;
            }
            if (!busy && driver.service.equals(service) && (nearest == null
                    || distance(at, new double[]{driver.longitude, driver.latitude}) < distance(at, new double[]{nearest.longitude, nearest.latitude}))) {
                nearest = driver;
            }
        }
        return nearest;
    }

    /**
     * How much of the way from "from" to "to" a car that left when the status last changed has
     * driven (0 to 1).
     */
    static double progress(double[] from, double[] to, State.Order order) {
        double whole = distance(from, to);
        double done = (System.currentTimeMillis() / 1000 - order.statusTime) * SPEED;
        return whole <= 0 ? 1 : Math.min(1, done / whole);
    }

    /**
     * Where a car that left "from" for "to" when the status last changed is now.
     */
    static double[] driven(double[] from, double[] to, State.Order order) {
        double f = progress(from, to, order);
        return new double[]{from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f};
    }

    static State.Coupon coupon(State state, String id) {
        for (State.Coupon coupon : state.coupons) {
            if (coupon.id.equals(id)) {
                return coupon;
            }
        }
        return null;
    }

    static boolean usable(State.Coupon coupon, State.Order order) {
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

    static Map<String, Object> code(Map<String, Object> reply, int code) {
        reply.put("code", code);
        return reply;
    }

    static String text(String[][] table, String id) {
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
    static double[] point(String text) {
        String[] parts = text == null ? new String[0] : text.split(",");
        if (parts.length != 2) {
            return null;
        }
        return new double[]{number(parts[0]), number(parts[1])};
    }

    static double distance(double[] a, double[] b) {
        return HomeRoutes.distance(a[1], a[0], b[1], b[0]);
    }

    /**
     * The heading from a to b in whole degrees clockwise from north.
     */
    static int bearing(double[] a, double[] b) {
        double y = Math.sin(Math.toRadians(b[0] - a[0])) * Math.cos(Math.toRadians(b[1]));
        double x = Math.cos(Math.toRadians(a[1])) * Math.sin(Math.toRadians(b[1]))
                - Math.sin(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.cos(Math.toRadians(b[0] - a[0]));
        return (int) Math.round((Math.toDegrees(Math.atan2(y, x)) + 360) % 360);
    }

    static double number(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }
}
