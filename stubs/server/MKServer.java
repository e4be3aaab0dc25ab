package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's backend (the REST endpoints of IDownloadService / IDownloadServiceTaxi
 * and the H5 pages), which can't be had here: a small HTTP server on loopback with in-memory
 * state. The app reaches it when the system property mk.server names it (see MKClient.toServer).
 * Routes are matched on the path alone, whatever host the app's URL named.
 */
public class MKServer {

    /**
     * One endpoint: gets the request, returns the object that is sent back as JSON (a FileReply
     * is sent as it is).
     */
    public interface Route {
        Object handle(Request request);
    }

    /**
     * A file a route answers with, e.g. an invoice's PDF.
     */
    public static class FileReply {
        final String type;
        final byte[] bytes;

        public FileReply(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Gson gson = new Gson();
    public final State state = new State();

    private MKServer(HttpServer http) {
        this.http = http;
        Routes.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    /**
     * Starts on 127.0.0.1; port 0 takes a free one.
     */
    public static MKServer start(int port) throws IOException {
        return new MKServer(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0));
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /**
     * The value for the app's mk.server setting.
     */
    public String url() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=utf-8";
        int code = 200;
        synchronized (state) {
            Route route = routes.get(path);
            String page = Pages.find(path);
            if (route != null) {
                Request request = new Request(exchange, readAll(exchange.getRequestBody()));
                Object answer = route.handle(request);
                if (answer instanceof FileReply) {
                    type = ((FileReply) answer).type;
                    out = ((FileReply) answer).bytes;
                } else {
                    out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
                }
            } else if (page != null) {
                type = "text/html; charset=utf-8";
                out = page.getBytes(StandardCharsets.UTF_8);
            } else {
                code = 404;
                out = "{\"success\":false,\"status\":404,\"message\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            }
        }
        state.log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + code);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toByteArray();
    }

    /**
     * A request's token header, query and form fields, and JSON body.
     */
    public static class Request {
        public final String method;
        public final String token;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final JsonObject json;

        Request(HttpExchange exchange, byte[] body) {
            method = exchange.getRequestMethod();
            token = exchange.getRequestHeaders().getFirst("token");
            parseForm(exchange.getRequestURI().getRawQuery());
            String text = new String(body, StandardCharsets.UTF_8);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            JsonObject parsed = null;
            if (text.startsWith("{")) {
                JsonElement element = new JsonParser().parse(text);
                parsed = element.getAsJsonObject();
            } else if (contentType != null && contentType.contains("form")) {
                parseForm(text);
            }
            json = parsed;
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(decode(key), decode(value));
            }
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        /**
         * A field that the app sends DES-encoded (DESUtils.encrypt), decoded.
         */
        public String desParam(String name) {
            String value = params.get(name);
            return value == null ? null : Des.decrypt(value);
        }
    }
}
