package server;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static server.Routes.fail;
import static server.Routes.ok;

/**
 * The stand-in server's endpoints for the account record and profile edits.
 */
final class ProfileRoutes {

    static void register(MKServer server) {
        final State state = server.state;

        // 个人信息: GET reads the record; PUT changes the fields its JSON body names
        server.route("/passager/v1/user/account", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("登录已失效，请重新登录");
            }
            if ("PUT".equals(request.method)) {
                String error = edit(passenger, request.json == null ? new JsonObject() : request.json);
                if (error != null) {
                    return fail(error);
                }
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("name", passenger.name);
            data.put("gender", passenger.gender);
            data.put("birthday", passenger.birthday);
            data.put("companyId", passenger.companyId);
            return ok(data);
        });
    }

    /**
     * Checks every named field first and changes the record only when all are valid; returns the
     * reason of a refusal, or null.
     */
    private static String edit(State.Passenger passenger, JsonObject body) {
        String name = body.has("name") ? body.get("name").getAsString().trim() : null;
        String gender = body.has("gender") ? body.get("gender").getAsString() : null;
        String birthday = body.has("birthday") ? body.get("birthday").getAsString() : null;
        if (name != null && name.isEmpty()) {
            return "姓名不能为空";
        }
        if (gender != null && !gender.equals("male") && !gender.equals("female")) {
            return "性别有误";
        }
        if (birthday != null && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) {
            return "生日格式有误";
        }
        if (name != null) {
            passenger.name = name;
        }
        if (gender != null) {
            passenger.gender = gender;
        }
        if (birthday != null) {
            passenger.birthday = birthday;
        }
        return null;
    }
}
