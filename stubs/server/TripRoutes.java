package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Routes.fail;
import static server.Routes.ok;

/**
 * The stand-in server's endpoints for the trips lists and the safety alarm (issue 10).
 */
final class TripRoutes {

    static void register(MKServer server) {
        final State state = server.state;

        // 紧急警告: keeps the alarm of one of the passenger's orders; answers the order's alarms
        server.route("/api/mycar/user/order/earlyWarningOrder/v2-0-0", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("请先登录");
            }
            String orderNo = request.param("orderNo");
            boolean own = false;
            for (State.Order order : state.orders) {
                own |= order.passenger == passenger && order.orderNo.equals(orderNo);
            }
            if (!own || request.param("userCurrentPoint") == null) {
                return fail(own ? "未获取到当前位置" : "订单不存在");
            }
            Map<String, String> alarm = new LinkedHashMap<>();
            alarm.put("orderNo", orderNo);
            alarm.put("point", request.param("userCurrentPoint"));
            alarm.put("address", request.param("userCurrentAddr"));
            alarm.put("shortAddress", request.param("userCurrentAddrShort"));
            state.alarms.add(alarm);
            List<Map<String, String>> ofOrder = new ArrayList<>();
            for (Map<String, String> each : state.alarms) {
                if (each.get("orderNo").equals(orderNo)) {
                    ofOrder.add(each);
                }
            }
            return ok(ofOrder);
        });
    }
}
