/*
 * Stand-in for the maker's server (the buyer, common and im APIs that BuyerService calls), which
 * can't be had: an HTTP server on 127.0.0.1 with in-memory data (Store). Every answer has the
 * RestResponse shape {"success", "code", "message", "result", "timestamp"}; a refused request is
 * answered with HTTP 400 (401 for a missing or expired access token) and the same shape, which is
 * how ResponseConsumer and the token interceptors read it. start() sets the heybang.server
 * property, which AppUtils2 reads in place of every base URL that the code names.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

public final class StubServer {

    /**
     * The setting read where the app builds its Retrofit service (AppUtils2).
     */
    public static final String SETTING = "heybang.server";

    static final Gson GSON = new Gson();

    private static StubServer running;

    /**
     * All data of this server; handlers run one at a time under its lock.
     */
    public final Store store = new Store();

    private final HttpServer http;

    private final List<Route> routes = new ArrayList<>();

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "stub-server");
            thread.setDaemon(true);
            return thread;
        }));
        AccountRoutes.register(this);
        ProfileRoutes.register(this);
        WalletRoutes.register(this);
        MallRoutes.register(this);
        ComplainRoutes.register(this);
        AfterSaleRoutes.register(this);
        DrinksRoutes.register(this);
        DiningRoutes.register(this);
        NoteRoutes.register(this);
        StoreManageRoutes.register(this);
        SupplierRoutes.register(this);
        MessageRoutes.register(this);
        http.start();
    }

    /**
     * Starts the server on a free port, or returns the one already running.
     */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static synchronized StubServer start(int port) throws IOException {
        if (running == null) {
            running = new StubServer(port);
            System.out.println("[stub-server] listening at " + running.url());
        }
        System.setProperty(SETTING, running.url());
        MessageRoutes.socket.point();
        return running;
    }

    public static synchronized StubServer running() {
        return running;
    }

    /**
     * The last SMS code issued to this mobile number (the real SMS gateway can't be had).
     */
    public static String smsCode(String mobile) {
        return running().store.smsCode(mobile);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        synchronized (StubServer.class) {
            http.stop(0);
            if (running == this) {
                running = null;
                System.clearProperty(SETTING);
            }
        }
    }

    /**
     * Start command: an optional port (default: a free one); runs until the process ends.
     */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        new CountDownLatch(1).await();
    }

    // ------------------------------------------------------------------ routes

    /**
     * What a handler returns for a request that another route with the same path answers (two
     * areas' orders at one cashier): the next matching route is asked.
     */
    public static final Object PASS = new Object();

    public interface Handler {
        /**
         * Returns the result of a successful answer (null for none); throws Failure to refuse.
         */
        Object handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
        }

        /**
         * Matches the path segment by segment; a {name} segment takes any value into vars.
         */
        boolean matches(String method, String[] path, Map<String, String> vars) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return false;
            }
            for (int i = 0; i < path.length; i++) {
                if (segments[i].startsWith("{")) {
                    vars.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Adds an endpoint: method as in BuyerService's annotation, path with {name} segments.
     */
    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /**
     * An endpoint whose answer is not in the RestResponse shape (e.g. a text/event-stream): its
     * body is written as it is; a Failure thrown by body() is answered as usual.
     */
    public interface RawHandler extends Handler {
        String contentType();

        /**
         * The content type of this call's answer (one that differs from call to call).
         */
        default String contentType(Call call) {
            return contentType();
        }

        byte[] body(Call call);

        @Override
        default Object handle(Call call) {
            return new String(body(call), StandardCharsets.UTF_8);
        }
    }

    /**
     * A refused request: answered with this HTTP status and the message in the reply body.
     */
    public static final class Failure extends RuntimeException {
        public final int status;
        /**
         * The reply's code and result: the status and none, unless a refusal that the app reads
         * from an HTTP 200 reply carries its own code and data.
         */
        final int code;
        final Object result;

        public Failure(int status, String message) {
            this(status, status, message, null);
        }

        public Failure(int status, int code, String message, Object result) {
            super(message);
            this.status = status;
            this.code = code;
            this.result = result;
        }
    }

    /**
     * One request as the handlers read it.
     */
    public static final class Call {
        public final Store store;
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> vars = new HashMap<>();
        public final JsonObject body;
        private final HttpExchange exchange;

        Call(Store store, HttpExchange exchange, JsonObject body) {
            this.store = store;
            this.exchange = exchange;
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            this.body = body;
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /**
         * A value from the JSON body, the query or the path, in that order; null when absent.
         */
        public String param(String name) {
            JsonElement value = body.get(name);
            if (value != null && value.isJsonPrimitive()) {
                return value.getAsString();
            }
            return query.containsKey(name) ? query.get(name) : vars.get(name);
        }

        public String required(String name, String message) {
            String value = param(name);
            if (value == null || value.trim().isEmpty()) {
                throw new Failure(400, message);
            }
            return value.trim();
        }

        /**
         * The member signed in with the request's accessToken header; refuses with 401 otherwise.
         */
        public JsonObject member() {
            JsonObject member = store.memberByAccessToken(header("accessToken"));
            if (member == null) {
                throw new Failure(401, "登录已失效，请重新登录");
            }
            return member;
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    // ------------------------------------------------------------------ serving

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject reply = new JsonObject();
        try {
            Call call = new Call(store, exchange, readBody(exchange));
            String[] path = call.path.split("/");
            Route route = null;
            JsonElement result = null;
            for (Route candidate : routes) {
                call.vars.clear();
                if (candidate.matches(call.method, path, call.vars)) {
                    route = candidate;
                    if (candidate.handler instanceof RawHandler) {
                        break;
                    }
                    synchronized (store) {
                        // Written out under the lock, so a result may be the store's own object.
                        Object answer = candidate.handler.handle(call);
                        result = answer == PASS ? null : GSON.toJsonTree(answer);
                    }
                    if (result != null) {
                        break;
                    }
                }
            }
            if (route == null || result == null && !(route.handler instanceof RawHandler)) {
                throw new Failure(404, "接口不存在：" + call.method + " " + call.path);
            }
            if (route.handler instanceof RawHandler) {
                byte[] raw;
                synchronized (store) {
                    raw = ((RawHandler) route.handler).body(call);
                }
                System.out.println("[stub-server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> 200 (" + ((RawHandler) route.handler).contentType(call) + ")");
                exchange.getResponseHeaders().set("Content-Type", ((RawHandler) route.handler).contentType(call));
                exchange.sendResponseHeaders(200, raw.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(raw);
                }
                return;
            }
            reply.addProperty("success", true);
            reply.addProperty("code", 200);
            reply.addProperty("message", "操作成功");
            if (!result.isJsonNull()) {
                reply.add("result", result);
            }
        } catch (Failure failure) {
            status = failure.status;
            reply.addProperty("success", false);
            reply.addProperty("code", failure.code);
            reply.addProperty("message", failure.getMessage());
            if (failure.result != null) {
                reply.add("result", GSON.toJsonTree(failure.result));
            }
        } catch (RuntimeException error) {
            error.printStackTrace();
            status = 500;
            reply.addProperty("success", false);
            reply.addProperty("code", 500);
            reply.addProperty("message", "服务器错误：" + error);
        }
        reply.addProperty("timestamp", System.currentTimeMillis());
        System.out.println("[stub-server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status);
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The JSON object the app sends (Retrofit's Gson converter); a JSON array (a list of ids or
     * items) comes as the object's "items"; an empty object for anything else.
     */
    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        byte[] raw;
        try (InputStream in = exchange.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (!text.isEmpty() && type != null && type.contains("json")) {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonObject()) {
                return json.getAsJsonObject();
            }
            if (json.isJsonArray()) {
                JsonObject wrapped = new JsonObject();
                wrapped.add("items", json);
                return wrapped;
            }
        }
        if (type != null && type.startsWith("multipart/")) {
            // A form with files: the file name of each file part, in the order they were sent, and
            // its content type and bytes (one ISO-8859-1 character a byte).
            JsonObject form = new JsonObject();
            com.google.gson.JsonArray files = new com.google.gson.JsonArray();
            java.util.regex.Matcher part = java.util.regex.Pattern
                    .compile("(?i)content-disposition:[^\\r\\n]*filename=\"([^\"\\r\\n]*)\"").matcher(text);
            while (part.find()) {
                files.add(part.group(1));
            }
            form.add("fileParts", files);
            com.google.gson.JsonArray types = new com.google.gson.JsonArray();
            com.google.gson.JsonArray contents = new com.google.gson.JsonArray();
            java.util.regex.Matcher content = java.util.regex.Pattern.compile("(?is)content-disposition:[^\\r\\n]*filename=\"[^\"\\r\\n]*\"(.*?)\\r\\n\\r\\n(.*?)\\r\\n--"
                    + java.util.regex.Pattern.quote(type.replaceAll("(?i).*boundary=\"?([^\";]+).*", "$1"))).matcher(new String(raw, StandardCharsets.ISO_8859_1));
            while (content.find()) {
                java.util.regex.Matcher partType = java.util.regex.Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(content.group(1));
                types.add(partType.find() ? partType.group(1).trim() : "application/octet-stream");
                contents.add(content.group(2));
            }
            form.add("fileTypes", types);
            form.add("fileContents", contents);
            return form;
        }
        return new JsonObject();
    }
}
