package server;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Routes.fail;
import static server.Routes.ok;

/**
 * The stand-in server's endpoints for car and airport bookings: estimate, place order, flights.
 */
final class BookingRoutes {

    private static final String NO_FLIGHT = "未查询到该航班，请核对航班号和日期";
    private static final String[] TYPE_NAMES = {"", "即时用车", "预约用车", "接机", "送机"};

    static void register(MKServer server) {
        final State state = server.state;

        // 预估费用: what each car type of the city costs from the start to the end point (a
        // straight line driven at town speed), by the city's price rule
        server.route("/api/mycar/user/estimate/findEstimateCost", request -> {
            State.City city = city(state, request.param("cityId"));
            if (city == null) {
                return fail(HomeRoutes.NOT_SERVED);
            }
            double[] from = point(request.param("startPoint"));
            double[] to = point(request.param("endPoint"));
            if (from == null || to == null) {
                return fail("请选择上车地点和目的地");
            }
            List<Map<String, Object>> result = new ArrayList<>();
            for (State.Price price : city.prices) {
                result.add(cost(price, from, to));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("result", result);
            return ok(data);
        });

        // 用车事由: the reasons a passenger of a company gives for a trip (none for others)
        server.route("/api/user/orderCollect/getOrderCauseList", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("请先登录");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; passenger.companyId > 0 && i < state.orderCauses.size(); i++) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("causeTypeId", i + 1);
                row.put("causeTypeName", state.orderCauses.get(i));
                list.add(row);
            }
            return ok(list);
        });

        // 下单: a car now (serviceType 1) or later (2), an airport pickup (the fields of a flight's
        // landing are sent: 3) or drop-off (a flight number is sent: 4); a later one must be within
        // the booking window, a pickup between now and its end
        server.route("/api/mycar/user/order/placeOrderInfo", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("请先登录");
            }
            State.City city = city(state, request.param("cityId"));
            if (city == null) {
                return fail(HomeRoutes.NOT_SERVED);
            }
            double[] from = point(desParam(request, "bookingStartPoint"));
            double[] to = point(desParam(request, "bookingEndPoint"));
            if (from == null) {
                return fail("请选择上车地点");
            }
            if (to == null) {
                return fail("请选择目的地");
            }
            int type = request.params.containsKey("airportPickUpMinutes") ? 3
                    : request.params.containsKey("bookingAirlineNo") ? 4
                    : "2".equals(request.param("serviceType")) ? 2 : 1;
            long now = System.currentTimeMillis();
            long bookingDate = type == 1 ? now : number(request.param("bookingDate"));
            long earliest = type == 3 ? now : now + state.bookMinMinutes * 60000L;
            if (type != 1 && (bookingDate < earliest || bookingDate > now + state.bookMaxMinutes * 60000L)) {
                return fail(type == 3 ? "航班已到达，请重新选择航班" : "用车时间不在可预约的时间内");
            }
            State.Price price = null;
            for (State.Price p : city.prices) {
                if (p.groupId.equals(request.param("groupId"))) {
                    price = p;
                }
            }
            if (price == null) {
                return fail("请选择车型");
            }
            State.Order order = state.order(passenger, String.valueOf(type));
            order.serviceTypeName = TYPE_NAMES[type];
            order.groupId = price.groupId;
            order.startTime = bookingDate / 1000;
            order.startAddr = request.param("bookingStartAddrShort");
            order.endAddr = request.param("bookingEndAddrShort");
            order.startPoint = desParam(request, "bookingStartPoint");
            order.endPoint = desParam(request, "bookingEndPoint");
            order.flightNo = type > 2 ? request.param("bookingAirlineNo") : "";
            order.amount = (Double) cost(price, from, to).get("estimatedAmount");
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("orderId", order.orderId);
            data.put("orderNo", order.orderNo);
            data.put("status", order.status);
            data.put("bookingServiceTypeId", order.serviceTypeId);
            return ok(data);
        });

        // 异步派车: the passenger's order that waits for a driver is dispatched
        server.route("/api/mycar/user/order/dispatch/asyncOrderDispatch/v2-2-5", request -> {
            for (State.Order order : state.orders) {
                if (order.orderNo.equals(request.param("orderNo")) && order.passenger == state.session(request.token)
                        && order.status == 10) {
                    order.dispatching = true;
                    return ok(null);
                }
            }
            return fail("订单不在等待派车");
        });

        // 航班查询: the legs of the flight with this number on the date ("yyyy-MM-dd")
        server.route("/api/mycar/variFlight/queryByFlightNoAndDate/v2-5-0", request -> {
            long day = day(request.param("flightDate"));
            List<Map<String, Object>> legs = new ArrayList<>();
            for (State.Flight flight : state.flights) {
                if (day >= 0 && flight.no.equalsIgnoreCase(request.param("flightNo"))) {
                    legs.add(leg(flight, day));
                }
            }
            return legs.isEmpty() ? fail(NO_FLIGHT) : ok(legs);
        });

        // 航段: where the leg lands (a terminal of a served city) and when the passenger boards
        // there (so many minutes after the landing)
        server.route("/api/mycar/variFlight/selectAirportSegment/v2-5-0", request -> {
            long day = day(request.param("flightDate"));
            for (State.Flight flight : state.flights) {
                if (day >= 0 && flight.no.equalsIgnoreCase(request.param("flightNo"))
                        && flight.depCode.equals(request.param("flightDepCode"))
                        && flight.arrCode.equals(request.param("flightArrCode"))) {
                    for (State.City city : state.cities) {
                        for (State.Place terminal : city.terminals) {
                            if (terminal.name.equals(flight.arrAirport)) {
                                long landing = (Long) leg(flight, day).get("flightArrtimePlanDate");
                                Map<String, Object> data = new LinkedHashMap<>();
                                data.put("cityId", city.id);
                                data.put("terminalName", terminal.name);
                                data.put("terminalAddress", terminal.address);
                                data.put("centeralLaGd", String.valueOf(terminal.latitude));
                                data.put("centeralLoGd", String.valueOf(terminal.longitude));
                                data.put("flightArrtimePlanDate", landing);
                                data.put("bookingDate", landing + number(request.param("airportPickUpMinutes")) * 60000);
                                return ok(data);
                            }
                        }
                    }
                    return fail("该航段不在服务城市降落");
                }
            }
            return fail(NO_FLIGHT);
        });
    }

    static State.City city(State state, String cityId) {
        for (State.City city : state.cities) {
            if (String.valueOf(city.id).equals(cityId)) {
                return city;
            }
        }
        return null;
    }

    /**
     * The car type's estimate between the points ("longitude,latitude" as {lng, lat}): its
     * kilometres, minutes and amount.
     */
    static Map<String, Object> cost(State.Price price, double[] from, double[] to) {
        double metres = Orders.distance(from, to);
        double km = Math.round(metres / 100) / 10.0;
        int minutes = (int) Math.ceil(metres / HomeRoutes.METRES_A_MINUTE);
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("groupId", price.groupId);
        row.put("groupName", price.name);
        row.put("estimatedMileage", km);
        row.put("estimatedMinutes", minutes);
        row.put("estimatedAmount", Math.round((price.base + price.perKm * km + price.perMinute * minutes) * 10) / 10.0);
        return row;
    }

    /**
     * A flight's leg on the day (the midnight starting it): its airports and planned times.
     */
    private static Map<String, Object> leg(State.Flight flight, long day) {
        long departure = day + minutes(flight.depTime) * 60000L;
        long landing = day + minutes(flight.arrTime) * 60000L;
        if (landing < departure) {
            landing += 24 * 3600000L;
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("flightNo", flight.no);
        row.put("flightDepCode", flight.depCode);
        row.put("flightDep", flight.depCity);
        row.put("flightDepAirport", flight.depAirport);
        row.put("flightArrCode", flight.arrCode);
        row.put("flightArr", flight.arrCity);
        row.put("flightArrAirport", flight.arrAirport);
        row.put("flightDeptimePlanDate", departure);
        row.put("flightArrtimePlanDate", landing);
        return row;
    }

    private static int minutes(String hhmm) {
        return Integer.parseInt(hhmm.substring(0, 2)) * 60 + Integer.parseInt(hhmm.substring(3));
    }

    /** The midnight starting the date ("yyyy-MM-dd"), or -1. */
    private static long day(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(date).getTime();
        } catch (ParseException | NullPointerException e) {
            return -1;
        }
    }

    private static long number(String value) {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String desParam(MKServer.Request request, String name) {
        try {
            return request.desParam(name);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** "longitude,latitude" as {lng, lat}, or null. */
    private static double[] point(String value) {
        try {
            String[] parts = value.split(",");
            return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
        } catch (RuntimeException e) {
            return null;
        }
    }
}
