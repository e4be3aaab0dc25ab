package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Routes.fail;
import static server.Routes.ok;

/**
 * The stand-in server's endpoints for wallet, statement, top-up and coupons.
 * Balances are sums of the statement's lines (State.statement); top-up orders are made unpaid
 * and stay so, since billing never reports a payment here.
 */
final class WalletRoutes {

    private static final String H5 = "https://rest-h5.ride-service.example/html/views/user/";
    private static final String[][] CHANNELS = {{"WXPay", "微信支付"}, {"AliPay", "支付宝支付"}};
    /** Bonus of a top-up: this much for each full 100 yuan. */
    private static final int BONUS_PER_100 = 10;

    static void register(MKServer server) {
        final State state = server.state;

        server.route("/api/mycar/user/account/userAccountWallet/v2-0-0", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("请先登录");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("availAmount", String.format("%.2f", state.balance(passenger.id)));
            data.put("couponNum", String.valueOf(coupons(state, passenger, State.Coupon.USABLE).size()));
            data.put("withdrawRuleUrl", H5 + "recharge-rules.html");
            return ok(data);
        });

        server.route("/api/user/account/userAccountOrg", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null || passenger.companyId <= 0) {
                return fail(passenger == null ? "请先登录" : "未加入企业");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("availAmount", state.balance(State.company(passenger.companyId)));
            return ok(data);
        });

        // orderType "1" is the passenger's own account, "2" the company's; newest line first
        server.route("/api/user/account/userAccountDetailOrg", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("请先登录");
            }
            String account = "2".equals(request.param("orderType")) ? State.company(passenger.companyId) : passenger.id;
            List<Map<String, Object>> lines = new ArrayList<>();
            for (State.Entry entry : state.statement) {
                if (!entry.account.equals(account)) {
                    continue;
                }
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("serviceType", entry.serviceType);
                line.put("orderNo", entry.orderNo);
                line.put("settleDate", entry.date);
                line.put("statusName", entry.title);
                line.put("debtAmount", String.format("%+.2f", entry.amount));
                line.put("amountFontColor", entry.amount > 0 ? "#FF8400" : "");
                line.put("startServiceAddr", entry.startAddr);
                line.put("endServiceAddr", entry.endAddr);
                line.put("rechargeWay", entry.rechargeWay);
                lines.add(line);
            }
            Collections.reverse(lines);
            return ok(page(lines, request.param("pageNum"), request.param("pageSize")));
        });

        server.route("/api/user/account/rechargeWayList", request -> {
            List<Map<String, Object>> ways = new ArrayList<>();
            for (String[] channel : CHANNELS) {
                Map<String, Object> way = new LinkedHashMap<>();
                way.put("channelCode", channel[0]);
                way.put("channelName", channel[1]);
                ways.add(way);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("agreementUrl", H5 + "recharge-agreement.html");
            data.put("payChannelVOList", ways);
            return ok(data);
        });

        server.route("/api/user/activity/activityMsg", request -> {
            int bonus = (int) (amount(request.param("rechargeMoney")) / 100) * BONUS_PER_100;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("activityMessage", bonus > 0 ? "充值赠送<font color='#FF8400'>" + bonus + "元</font>" : "");
            return ok(data);
        });

        server.route("/pay/wxpay/recharge/user", request -> {
            State.Passenger passenger = state.session(request.token);
            double amount = amount(request.param("payAmount"));
            if (passenger == null || amount <= 0) {
                return fail(passenger == null ? "请先登录" : "交易金额必须大于0");
            }
            State.RechargeOrder order = state.recharge(passenger.id, "WXPay", amount);
            // a WeChat prepay order; there is no merchant key here to sign it with
            Map<String, Object> data = new LinkedHashMap<>();
            // With partnerid and sign both empty, this answer falls short of a WeChat Pay app
            // request, which needs the merchant's partnerid and a sign over these fields before
            // WeChat will start a payment.
            data.put("partnerid", "");
            data.put("prepayid", order.orderNo);
            data.put("noncestr", order.orderNo);
            data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.put("package", "Sign=WXPay");
            data.put("sign", "");
            return ok(data);
        });

        // This Alipay order string sends out_trade_no, total_amount and subject as bare unsigned
        // pairs, unlike an Alipay app-payment string, which carries them inside biz_content
        // together with app_id, method and a sign, so it cannot complete a real Alipay payment.
        server.route("/pay/alipay/recharge/user", request -> {
            State.Passenger passenger = state.session(request.token);
            double amount = amount(request.param("payAmount"));
            if (passenger == null || amount <= 0) {
                return fail(passenger == null ? "请先登录" : "交易金额必须大于0");
            }
            State.RechargeOrder order = state.recharge(passenger.id, "AliPay", amount);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderString", "out_trade_no=" + order.orderNo + "&total_amount=" + String.format("%.2f", amount) + "&subject=钱包充值");
            return ok(data);
        });

        server.route("/api/mycar/user/coupon/v2/wallet/list", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("请先登录");
            }
            int status = (int) amount(request.param("couponStatus"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Coupon coupon : coupons(state, passenger, status)) {
                list.add(coupon(coupon));
            }
            return ok(list);
        });

        server.route("/api/mycar/user/coupon/v2/detail", request -> {
            State.Passenger passenger = state.session(request.token);
            for (State.Coupon coupon : state.coupons) {
                if (passenger != null && coupon.owner.equals(passenger.id) && coupon.id.equals(request.param("couponId"))) {
                    return ok(coupon(coupon));
                }
            }
            return fail("优惠券不存在");
        });

        server.route("/api/mycar/user/coupon/v2/unreceive", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("请先登录");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Coupon coupon : coupons(state, passenger, State.Coupon.UNRECEIVED)) {
                list.add(coupon(coupon));
            }
            return ok(list);
        });

        // claiming moves every coupon not yet received into the usable ones
        server.route("/api/mycar/user/coupon/v2/receive", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("请先登录");
            }
            for (State.Coupon coupon : coupons(state, passenger, State.Coupon.UNRECEIVED)) {
                coupon.status = State.Coupon.USABLE;
            }
            return ok(null);
        });

        server.route("/api/mycar/user/account/coupons/invalidCouponsList/v2-0-0", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("请先登录");
            }
            List<State.Coupon> invalid = coupons(state, passenger, State.Coupon.USED);
            invalid.addAll(coupons(state, passenger, State.Coupon.EXPIRED));
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.Coupon coupon : invalid) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("title", coupon.name);
                item.put("couponType", coupon.type == 2 ? 3 : 1);
                item.put("expDate", coupon.validPeriod);
                item.put("amount", coupon.amount);
                item.put("unit", coupon.type == 2 ? "折" : "元");
                item.put("scope", 1);
                item.put("status", coupon.status);
                item.put("restrictedConditions", Collections.singletonList(limitText(coupon)));
                list.add(item);
            }
            return ok(page(list, request.param("pageNum"), request.param("pageSize")));
        });
    }

    private static List<State.Coupon> coupons(State state, State.Passenger passenger, int status) {
        List<State.Coupon> list = new ArrayList<>();
        for (State.Coupon coupon : state.coupons) {
            if (coupon.owner.equals(passenger.id) && coupon.status == status) {
                list.add(coupon);
            }
        }
        return list;
    }

    private static Map<String, Object> coupon(State.Coupon coupon) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("couponId", coupon.id);
        bean.put("couponTemplateName", coupon.name);
        bean.put("couponType", coupon.type);
        bean.put("couponTypeName", coupon.type == 2 ? "折扣券" : coupon.type == 1 ? "满减券" : "无门槛券");
        bean.put("couponAmount", coupon.amount);
        bean.put("fullReductionLimitAmount", coupon.limit);
        bean.put("couponTemplateDesc", limitText(coupon));
        bean.put("validPeriod", coupon.validPeriod);
        bean.put("status", coupon.status);
        return bean;
    }

    private static String limitText(State.Coupon coupon) {
        return coupon.limit == null || coupon.limit.isEmpty() ? "无门槛" : "满" + coupon.limit + "元可用";
    }

    /**
     * A number sent by the app, 0 when it is missing or not a number.
     */
    private static double amount(String value) {
        try {
            return Double.parseDouble(value);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /**
     * Page pageNum (from 1) of pageSize items; an empty list past the end.
     */
    private static <T> List<T> page(List<T> all, String pageNum, String pageSize) {
        int size = (int) amount(pageSize);
        int from = ((int) amount(pageNum) - 1) * size;
        if (size <= 0 || from < 0 || from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}
