package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static server.Routes.fail;
import static server.Routes.ok;

/**
 * The stand-in server's endpoints for usual addresses: each logged-in passenger's list,
 * adding one (coordinates DES-encoded), deleting one by its id, and deleting all.
 */
final class AddressRoutes {

    private static final String NO_SESSION = "登录已失效，请重新登录";

    static void register(MKServer server) {
        final State state = server.state;

        // 常用地址: GET lists them, POST adds the one of the JSON body
        server.route("/passager/v1/user/addresses", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail(NO_SESSION);
            }
            if (!"POST".equals(request.method)) {
                return ok(passenger.addresses);
            }
            JsonObject body = request.json == null ? new JsonObject() : request.json;
            String addr = text(body, "addr");
            if (addr.trim().isEmpty()) {
                return fail("地址不能为空");
            }
            Map<String, Object> address = new LinkedHashMap<>();
            try {
                address.put("latitude", Double.parseDouble(Des.decrypt(text(body, "latitude"))));
                address.put("longitude", Double.parseDouble(Des.decrypt(text(body, "longitude"))));
            } catch (RuntimeException e) {
                return fail("位置参数错误");
            }
            address.put("addrId", ++state.lastAddressId);
            address.put("addr", addr);
            address.put("addrDetail", text(body, "addrDetail"));
            address.put("poiId", text(body, "poiId"));
            address.put("cityId", body.has("cityId") ? body.get("cityId").getAsInt() : 0);
            address.put("regionNumber", text(body, "regionNumber"));
            passenger.addresses.add(address);
            return ok(null);
        });

        server.route("/api/user/profile/deleteUsualAddr", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail(NO_SESSION);
            }
            String addrId = request.param("addrId");
            boolean removed = passenger.addresses.removeIf(a -> String.valueOf(a.get("addrId")).equals(addrId));
            return removed ? ok(null) : fail("地址不存在");
        });

        server.route("/api/user/profile/deleteAllUsualAddr", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail(NO_SESSION);
            }
            passenger.addresses.clear();
            return ok(null);
        });
    }

    /**
     * A string field of the body, "" when it is missing or null.
     */
    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : "";
    }
}
