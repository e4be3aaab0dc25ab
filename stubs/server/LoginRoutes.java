package server;

import java.util.LinkedHashMap;
import java.util.Map;

import static server.Routes.fail;
import static server.Routes.ok;

/**
 * The stand-in server's endpoints for login, SMS code, sign out and account closing (issue 4).
 */
final class LoginRoutes {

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
}
