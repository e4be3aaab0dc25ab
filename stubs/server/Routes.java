package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The endpoints the stand-in server answers, by path, each computed from the request and the
 * state.
 */
final class Routes {

    static void register(MKServer server) {
        LoginRoutes.register(server);
        HomeRoutes.register(server);
        AddressRoutes.register(server);
        TaxiRoutes.register(server);
        BookingRoutes.register(server);
        OrderRoutes.register(server);
        TripRoutes.register(server);
        WalletRoutes.register(server);
        InvoiceRoutes.register(server);
        ProfileRoutes.register(server);
    }

    /**
     * A success envelope around data (may be null).
     */
    static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", true);
        reply.put("status", 1);
        reply.put("code", 200);
        reply.put("message", "成功");
        reply.put("data", data);
        return reply;
    }

    static Map<String, Object> fail(String message) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("success", false);
        reply.put("status", 0);
        reply.put("code", 500);
        reply.put("message", message);
        return reply;
    }
}
