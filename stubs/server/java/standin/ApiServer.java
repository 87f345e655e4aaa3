// Stand-in for the app's API servers (the gateways its Retrofit services call), for tests and the
// start runner: a plain HTTP server on this machine that answers from the in-memory Store.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Routes requests by method and path ("{name}" segments match anything and land in the request's
 * path parameters) to handlers, and wraps what a handler returns in the envelope the app's
 * BaseBean reads: {"code":200,"msg":"操作成功","data":...}. A handler refuses with Refusal, which
 * is answered with its code and message. start() listens on a free port of 127.0.0.1 and points
 * the app at it through the system property zhiding.api; stop() undoes both.
 */
public class ApiServer {

    public static final String PROPERTY = "zhiding.api";

    public interface Handler {
        Object handle(Request request);
    }

    /**
     * A refusal: the envelope carries this code and message and no data.
     */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * A handler's answer whose fields the app's bean reads beside code and msg (not under data).
     */
    public static class Body extends JSONObject {
    }

    public static class Request {
        public final String method;
        public final String path;
        public final Map<String, String> pathParams = new LinkedHashMap<>();
        /** Query string, form body and JSON body merged. */
        public final Map<String, Object> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        /** The user whose token the request's authorization carries, or null. */
        public final JSONObject user;

        Request(String method, String path, JSONObject user) {
            this.method = method;
            this.path = path;
            this.user = user;
        }

        public String param(String name) {
            Object value = params.get(name);
            return value == null ? null : String.valueOf(value);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }
    }

    private static class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.replaceAll("^/+", "").split("/");
            this.handler = handler;
        }

        boolean match(String method, String path, Map<String, String> pathParams) {
            String[] parts = path.replaceAll("^/+", "").split("/");
            if (!this.method.equals(method) || parts.length != segments.length) {
                return false;
            }
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{") && segments[i].endsWith("}")) {
                    pathParams.put(segments[i].substring(1, segments[i].length() - 1), parts[i]);
                } else if (!segments[i].equals(parts[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    /** Every request received, in order. */
    public final List<Request> received = java.util.Collections.synchronizedList(new ArrayList<>());
    private HttpServer server;

    public ApiServer(Store store) {
        this.store = store;
    }

    public Store store() {
        return store;
    }

    public ApiServer on(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
        return this;
    }

    public String start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        server.createContext("/", this::serve);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty(PROPERTY, base);
        return base;
    }

    public void stop() {
        System.clearProperty(PROPERTY);
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        JSONObject envelope = new JSONObject(true);
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            Map<String, String> headers = new LinkedHashMap<>();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            Request request = new Request(method, path, store.userByAuthorization(
                    headers.get("authorization"), headers.get("authorization_test")));
            request.headers.putAll(headers);
            readParams(exchange, request);
            received.add(request);
            Route route = null;
            for (Route r : routes) {
                request.pathParams.clear();
                if (r.match(method, path, request.pathParams)) {
                    route = r;
                    break;
                }
            }
            if (route == null) {
                throw new Refusal(404, "no such endpoint: " + method + " " + path);
            }
            Object data = route.handler.handle(request);
            envelope.put("code", 200);
            envelope.put("msg", "操作成功");
            envelope.put("data", data instanceof Body ? null : data);
            if (data instanceof Body) {
                envelope.putAll((Body) data);
            }
        } catch (Refusal refusal) {
            envelope.put("code", refusal.code);
            envelope.put("msg", refusal.getMessage());
            envelope.put("data", null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.put("code", 500);
            envelope.put("msg", String.valueOf(e));
            envelope.put("data", null);
        }
        // each answer writes every object in full: no "$ref" for an object met twice
        byte[] body = JSON.toJSONString(envelope, com.alibaba.fastjson.serializer.SerializerFeature.WriteMapNullValue,
                com.alibaba.fastjson.serializer.SerializerFeature.DisableCircularReferenceDetect)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readParams(HttpExchange exchange, Request request) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            putForm(query, request.params);
        }
        String body = read(exchange.getRequestBody());
        String type = request.header("content-type");
        if (body.isEmpty()) {
            return;
        }
        if (type != null && type.contains("application/x-www-form-urlencoded")) {
            putForm(body, request.params);
        } else if (type != null && type.contains("multipart/form-data")) {
            putParts(body, type.substring(type.indexOf("boundary=") + 9), request.params);
        } else if (body.trim().startsWith("{")) {
            request.params.putAll(JSON.parseObject(body));
        }
    }

    private static void putForm(String text, Map<String, Object> params) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(decode(key), decode(value));
        }
    }

    /** The text parts of a multipart/form-data body, by their form-data names. */
    private static void putParts(String body, String boundary, Map<String, Object> params) {
        for (String part : body.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) {
                continue;
            }
            String value = part.substring(head + 4);
            params.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                    value.endsWith("\r\n") ? value.substring(0, value.length() - 2) : value);
        }
    }

    private static String decode(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (IOException e) {
            return text;
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
