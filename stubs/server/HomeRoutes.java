package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static server.Routes.fail;
import static server.Routes.ok;

/**
 * The stand-in server's endpoints for the home screen: city service, cars nearby, unfinished order, adverts, update.
 */
final class HomeRoutes {

    /** How far around the passenger cars are shown, in metres. */
    private static final double NEARBY = 3000;
    /** A car's speed in town, metres a minute (30 km/h). */
    static final double METRES_A_MINUTE = 500;
    static final String NOT_SERVED = "当前城市暂未开通服务";

    static void register(MKServer server) {
        final State state = server.state;

        // 城市服务: the city of the region number and the services it offers
        server.route("/product/v1/user/city/*", request -> {
            State.City city = state.city(request.lastSegment());
            if (city == null) {
                return fail(NOT_SERVED);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("cityId", city.id);
            data.put("cityName", city.name);
            data.put("laPoint", String.valueOf(city.latitude));
            data.put("loPoint", String.valueOf(city.longitude));
            data.put("serviceTypes", city.services);
            return ok(data);
        });

        // 城市列表: the served cities whose name holds the typed text
        server.route("/api/mycar/user/city/getCityList", request -> {
            String name = request.param("cityName") == null ? "" : request.param("cityName");
            List<Map<String, Object>> list = new ArrayList<>();
            for (State.City city : state.cities) {
                if (city.name.contains(name)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("cityId", city.id);
                    row.put("cityName", city.name);
                    row.put("cityCode", city.cityCode);
                    row.put("regionNumber", city.regionNumber);
                    row.put("centeralLaGd", String.valueOf(city.latitude));
                    row.put("centeralLoGd", String.valueOf(city.longitude));
                    row.put("cooperationCity", 1);
                    list.add(row);
                }
            }
            return ok(list);
        });

        // 附近车辆: the cars of the service near the point, nearest first
        server.route("/api/mycar/user/city/lbs/allDriverCurrentPoint/v2-0-0", request -> {
            double latitude;
            double longitude;
            try {
                latitude = Double.parseDouble(request.param("currentPointLatitude"));
                longitude = Double.parseDouble(request.param("currentPointLongitude"));
            } catch (RuntimeException e) {
                return fail("位置参数错误");
            }
            final Map<State.Driver, Double> distances = new LinkedHashMap<>();
            for (State.Driver driver : state.drivers) {
                double d = distance(latitude, longitude, driver.latitude, driver.longitude);
                if (driver.service.equals(request.param("serviceType")) && d <= NEARBY) {
                    distances.put(driver, d);
                }
            }
            List<State.Driver> nearest = new ArrayList<>(distances.keySet());
            Collections.sort(nearest, (a, b) -> Double.compare(distances.get(a), distances.get(b)));
            List<Map<String, String>> near = new ArrayList<>();
            for (State.Driver driver : nearest) {
                double d = distances.get(driver);
                Map<String, String> row = new LinkedHashMap<>();
                row.put("latitude", String.valueOf(driver.latitude));
                row.put("longitude", String.valueOf(driver.longitude));
                row.put("direction", String.valueOf(driver.direction));
                row.put("distance", String.valueOf(Math.round(d)));
                row.put("time", String.valueOf((int) (d / METRES_A_MINUTE)));
                near.add(row);
            }
            return ok(near);
        });

        // 未完成订单提醒: the passenger's latest order that is not finished
        server.route("/api/mycar/user/homepage/userUnfinishedOrderRemind/v2-0-0", request -> {
            State.Passenger passenger = state.session(request.token);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("showFlag", 0);
            for (State.Order order : state.orders) {
                if (order.passenger == passenger && order.status < 90) {
                    data.put("showFlag", 1);
                    boolean unpaid = order.status == 70 || order.status == 75 || order.status == 76;
                    data.put("remindMsg", "您的订单" + order.orderNo + (unpaid ? "待支付，" : "未结束，")
                            + "<font color=\"#FF8400\">点击查看</font>");
                    data.put("orderId", String.valueOf(order.orderId));
                    data.put("orderNo", order.orderNo);
                    data.put("status", String.valueOf(order.status));
                    data.put("bookingServiceTypeId", order.serviceTypeId);
                }
            }
            return ok(data);
        });

        server.route("/api/mycar/user/advertising/activityAdvertisingList/v2-2-0", request -> ok(state.adverts));

        // 用车时间: how far ahead cars can be ordered in the city, for airport pickup (JJYCSJM),
        // drop-off (SJYCSJM) and booking (YYYCSJM): from startTime to endTime minutes from now
        // (the booking pickers read them as numbers); for a pickup also how many minutes after
        // the landing the passenger can board (from, to, in steps of, by default)
        server.route("/api/mycar/user/sys/getOrderServiceTime/v2-5-0", request -> {
            if (state.city(request.param("regionNumber")) == null) {
                return fail(NOT_SERVED);
            }
            List<Map<String, String>> list = new ArrayList<>();
            for (String code : new String[]{"JJYCSJM", "SJYCSJM", "YYYCSJM"}) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("paramCode", code);
                row.put("startTime", String.valueOf(state.bookMinMinutes));
                row.put("endTime", String.valueOf(state.bookMaxMinutes));
                for (String when : new String[]{"Before", "After"}) {
                    row.put("minTime" + when, "10");
                    row.put("maxTime" + when, "60");
                    row.put("intervalTime" + when, "10");
                    row.put("defaultTime" + when, "30");
                }
                list.add(row);
            }
            return ok(list);
        });

        // 机场航站楼: the terminals of the city with this id
        server.route("/city/airport/terminals/*", request -> {
            for (State.City city : state.cities) {
                if (String.valueOf(city.id).equals(request.lastSegment())) {
                    List<Map<String, String>> list = new ArrayList<>();
                    for (State.Place terminal : city.terminals) {
                        Map<String, String> row = new LinkedHashMap<>();
                        row.put("terminalName", terminal.name);
                        row.put("terminalAddress", terminal.address);
                        row.put("centeralLaGd", String.valueOf(terminal.latitude));
                        row.put("centeralLoGd", String.valueOf(terminal.longitude));
                        list.add(row);
                    }
                    return ok(list);
                }
            }
            return fail(NOT_SERVED);
        });

        // 版本更新: a version newer than the app's (its app-version header) is offered with a
        // download on this server; otherwise there is none (no data)
        server.route("/pkg/app/user/upgrade", request -> {
            if (compareVersions(state.appVersion, request.header("app-version")) <= 0) {
                return ok(null);
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("status", state.appForced ? 3 : 2);
            data.put("appVersion", state.appVersion);
            data.put("appSize", "1");
            data.put("logUpdate", "新版本" + state.appVersion);
            data.put("softUrl", "http://" + request.header("Host") + "/download/passenger.apk");
            return ok(data);
        });
        server.route("/download/passenger.apk", request -> {
            Map<String, String> apk = new LinkedHashMap<>();
            apk.put("package", "com.quararix.mk.passenger");
            apk.put("version", state.appVersion);
            return apk;
        });
    }

    /**
     * Compares dotted version numbers part by part ("1.10" is newer than "1.9"); a missing one is
     * the oldest.
     */
    static int compareVersions(String a, String b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    /**
     * Great-circle distance in metres.
     */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
