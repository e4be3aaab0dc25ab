package server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The endpoints the stand-in server answers, by path, each computed from the request and the
 * state.
 */
final class Routes {

    static void register(MKServer server) {
        final State state = server.state;

        // 自动登录: a known token gives the passenger's data back, any other fails
        server.route("/api/user/login/autoLogin", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("登录已失效，请重新登录");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", request.token);
            data.put("companyId", passenger.companyId);
            data.put("name", passenger.name);
            data.put("gender", passenger.gender);
            data.put("serviecTel", state.serviceTel);
            return ok(data);
        });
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
