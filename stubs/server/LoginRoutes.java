package server;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import static server.Routes.fail;
import static server.Routes.ok;

/**
 * The stand-in server's endpoints for login, SMS code, sign out and account closing.
 * The codes it makes are kept in the state and written to its log, where the one who tries the
 * app reads them.
 */
final class LoginRoutes {

    private static final String AUTH = "/auth_way_console_user/auth/oauth_login/";
    /**
     * The digits 0-9 in a 3x5 dot font, row by row.
     */
    private static final String[] FONT = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(MKServer server) {
        final State state = server.state;

        // 自动登录: a known token gives the passenger's data back, any other fails
        server.route("/api/user/login/autoLogin", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("登录已失效，请重新登录");
            }
            return ok(account(state, request.token, passenger));
        });

        // 图形验证码: a new code under the app's key, sent as a PNG (Base64)
        server.route(AUTH + "captcha", request -> {
            String code = digits(4);
            state.captchas.put(request.param("key"), code);
            state.log("captcha " + request.param("key") + ": " + code);
            return ok(png(code));
        });

        // 短信验证码: needs the captcha of its key (used up either way) and a phone number
        server.route(AUTH + "uam/sms_code/send", request -> {
            String phone = request.desParam("mobile");
            String captcha = state.captchas.remove(request.param("captchaKey"));
            if (captcha == null || !captcha.equals(request.param("captchaCode"))) {
                return fail("图形验证码错误");
            }
            if (phone == null || !phone.matches("1\\d{10}")) {
                return fail("手机号格式不正确");
            }
            String code = digits(6);
            state.smsCodes.put(phone, code);
            state.log("SMS code for " + phone + ": " + code);
            return ok(null);
        });

        // 验证码登录: the phone's last code logs in (once) and opens a session
        server.route(AUTH + "uam/sms_code/login", request -> {
            String phone = request.desParam("mobile");
            String code = request.desParam("smsCode");
            if (phone == null || code == null || !code.equals(state.smsCodes.get(phone))) {
                return fail("验证码错误");
            }
            state.smsCodes.remove(phone);
            String token = state.login(phone);
            return ok(account(state, token, state.session(token)));
        });

        // 退出登录: the session ends
        server.route("/api/user/login/logout", request -> {
            state.sessions.remove(request.token);
            return ok(null);
        });

        // 注销账户: the account and all its sessions are gone
        server.route("/api/mycar/user/account/unregister", request -> {
            State.Passenger passenger = state.session(request.token);
            if (passenger == null) {
                return fail("登录已失效，请重新登录");
            }
            state.unregister(passenger);
            state.log("account " + passenger.phone + " closed");
            return ok(null);
        });
    }

    private static Map<String, Object> account(State state, String token, State.Passenger passenger) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        data.put("companyId", passenger.companyId);
        data.put("name", passenger.name);
        data.put("gender", passenger.gender);
        data.put("serviecTel", state.serviceTel);
        return data;
    }

    private static String digits(int count) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < count; i++) {
            code.append(RANDOM.nextInt(10));
        }
        return code.toString();
    }

    /**
     * The code drawn in the dot font, 6 pixels a dot, dark on light, as Base64 PNG.
     */
    private static String png(String code) {
        BufferedImage image = new BufferedImage(code.length() * 24 + 6, 42, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int digit = (x - 6) / 24;
                int col = (x - 6) % 24 / 6;
                int row = (y - 6) / 6;
                boolean dot = x >= 6 && col < 3 && y >= 6 && row < 5
                        && FONT[code.charAt(digit) - '0'].charAt(row * 3 + col) == '1';
                image.setRGB(x, y, dot ? 0x333333 : 0xF0F0F0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
