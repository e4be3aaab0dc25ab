package server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Routes.fail;
import static server.Routes.ok;

/**
 * The stand-in server's endpoints for the trips lists and the safety alarm.
 */
final class TripRoutes {

    static void register(MKServer server) {
        final State state = server.state;

        // 未完成订单: all the passenger's orders under way (status below 90), newest first
        server.route("/api/mycar/user/order/getNoFinishOrderList/v2-0-0", request -> {
            State.Passenger passenger = state.session(request.token);
            return passenger == null ? fail("请先登录") : ok(list(trips(state, passenger, false), 1, Integer.MAX_VALUE));
        });

        // 已完成订单: a page (pageNum from 1, pageSize rows) of the passenger's done or cancelled
        // orders, newest first
        server.route("/api/mycar/user/order/getAllFinishOrderList/v2-0-0", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("请先登录");
            }
            return ok(list(trips(state, passenger, true), number(request.param("pageNum"), 1),
                    number(request.param("pageSize"), 10)));
        });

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

    /**
     * The passenger's finished (status 90 done or 100 cancelled) or unfinished orders, the latest
     * booked first.
     */
    private static List<State.Order> trips(State state, State.Passenger passenger, boolean finished) {
        List<State.Order> trips = new ArrayList<>();
        synchronized (state) {
            for (State.Order order : state.orders) {
                if (order.passenger == passenger && (order.status >= 90) == finished) {
                    trips.add(order);
                }
            }
        }
        trips.sort(Comparator.comparingLong((State.Order order) -> order.startTime)
                .thenComparingInt(order -> order.orderId).reversed());
        return trips;
    }

    /**
     * One page of orders as the trips list reads them (serviceCategory 2 is a taxi).
     */
    private static Map<String, Object> list(List<State.Order> orders, int page, int size) {
        List<Map<String, Object>> rows = new ArrayList<>();
        int from = (int) Math.min(orders.size(), (Math.max(1, page) - 1L) * Math.max(1, size));
        for (State.Order order : orders.subList(from, (int) Math.min(orders.size(), from + (long) Math.max(1, size)))) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("orderId", order.orderId);
            row.put("orderNo", order.orderNo);
            row.put("serviceType", order.serviceTypeId);
            row.put("serviceCategory", "7".equals(order.serviceTypeId) ? 2 : 1);
            row.put("bookingServiceTypeId", order.serviceTypeId);
            row.put("bookingServiceTypeName", order.serviceTypeName);
            row.put("status", order.status);
            row.put("bookingDate", order.startTime * 1000);
            row.put("startAddrShort", order.startShort.isEmpty() ? order.startAddr : order.startShort);
            row.put("endAddrShort", order.endShort.isEmpty() ? order.endAddr : order.endShort);
            row.put("bookingStartPoint", order.startPoint);
            row.put("bookingEndPoint", order.endPoint);
            row.put("bookingAirlineNo", order.flightNo);
            row.put("isScored", order.scores.isEmpty() ? 0 : 1);
            rows.add(row);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderList", rows);
        return data;
    }

    private static int number(String value, int otherwise) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
