// Backend stand-in: a stand-in for the club operator's API (the real server can't be had),
// written from the app's own request/response types. This file: the HTTP server on loopback,
// the envelope ({"data": ..., "errors": [...]}), bearer-token checks, and the public API
// that tests and the start command use.
package perfectgym.backend;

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
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Plays the club operator's API (api/Service.kt) on 127.0.0.1 for the app's tests.
 * {@code BackendStub.start()} binds a free port and loads seed.json into fresh state;
 * {@link #url()} is the base URL for the app's Retrofit ("http://127.0.0.1:PORT/v1/").
 */
public final class BackendStub {

    /** 1x1 PNG served for every image URL the seed names. */
    private static final byte[] PIXEL = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Api api;

    private BackendStub(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store = new Store(base, loadSeed());
        api = new Api(store);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "backend-stub");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a stand-in on a free loopback port with fresh state from seed.json. */
    public static BackendStub start() {
        return start(0);
    }

    public static BackendStub start(int port) {
        try {
            return new BackendStub(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in could not start", e);
        }
    }

    /** Base URL of the API, as the app's Retrofit wants it: "http://127.0.0.1:PORT/v1/". */
    public String url() {
        return store.base + "v1/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * A copy of one table's current rows (deleted ones included, flagged isDeleted), e.g. "classBookings",
     * "ptBookings", "deviceRegistrations", "payments", "passwordResetRequests", "accounts", "goals".
     */
    public List<Map<String, Object>> rows(String table) {
        synchronized (store) {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Row row : store.rows(table)) out.add(new LinkedHashMap<>(row));
            return out;
        }
    }

    /** Requests served so far, as "METHOD Controller/Action" (API calls) or "METHOD /path" (pages). */
    public List<String> calls() {
        synchronized (store) {
            return new ArrayList<>(store.calls);
        }
    }

    /** A valid token for an existing account, for tests that start signed in; null if the email is unknown. */
    public String tokenFor(String email) {
        synchronized (store) {
            Row account = store.accountByEmail(email);
            return account == null ? null : api.newToken(account.l("id"));
        }
    }

    /** Ends every token issued so far, as when they expire: the API answers 401 to calls that carry one. */
    public void expireTokens() {
        synchronized (store) {
            store.tokens.clear();
        }
    }

    public static void main(String[] args) throws InterruptedException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("Backend stand-in serving " + stub.url() + "  (member@example.com / Password1)");
        Thread.currentThread().join();
    }

    private static Map<String, Object> loadSeed() throws IOException {
        try (InputStream in = BackendStub.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("perfectgym/backend/seed.json is not on the classpath");
            return Json.map(Json.parse(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        }
    }

    // ---- HTTP ----

    /** An error the app reads from the envelope: code, message and, for a bad field, its name. */
    static final class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        final String property;

        ApiError(int status, String code, String message) {
            this(status, code, message, null);
        }

        ApiError(int status, String code, String message, String property) {
            super(message);
            this.status = status;
            this.code = code;
            this.property = property;
        }
    }

    /** One request as a handler sees it. */
    static final class Call {
        final String method;
        final String path;
        final Map<String, List<String>> query;
        final Row body;
        final byte[] raw;
        final String contentType;
        Row account;

        Call(String method, String path, Map<String, List<String>> query, Row body, byte[] raw, String contentType) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.raw = raw;
            this.contentType = contentType;
        }

        String q(String name) {
            List<String> values = query.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        Long ql(String name) throws ApiError {
            String value = q(name);
            if (value == null || value.isEmpty()) return null;
            Long parsed = Json.lng(value);
            if (parsed == null) throw new ApiError(400, "InvalidParameter", "'" + name + "' must be a number.", name);
            return parsed;
        }

        long need(String name) throws ApiError {
            Long value = body.containsKey(name) ? body.lOpt(name) : ql(name);
            if (value == null) throw new ApiError(400, "InvalidParameter", "'" + name + "' is required.", name);
            return value;
        }

        String text(String name) throws ApiError {
            String value = body.s(name);
            if (value == null || value.isBlank()) throw new ApiError(400, "InvalidParameter", "'" + name + "' is required.", name);
            return value;
        }

        long accountId() {
            return account.l("id");
        }
    }

    interface Handler {
        Object handle(Call call) throws ApiError;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getRawPath();
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            byte[] raw = exchange.getRequestBody().readAllBytes();
            if (!path.startsWith("/v1/")) {
                synchronized (store) {
                    store.calls.add(method + " " + path);
                    page(exchange, path, query);
                }
                return;
            }
            String route = path.substring("/v1/".length());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            int status = 200;
            Object data = null;
            ApiError error = null;
            synchronized (store) {
                store.calls.add(method + " " + route);
                try {
                    Row body = new Row();
                    boolean multipart = contentType != null && contentType.toLowerCase().startsWith("multipart/");
                    if (raw.length > 0 && !multipart) {
                        try {
                            body = new Row(Json.map(Json.parse(new String(raw, StandardCharsets.UTF_8))));
                        } catch (IOException | RuntimeException e) {
                            throw new ApiError(400, "InvalidRequest", "The request body is not valid JSON.");
                        }
                    }
                    Call call = new Call(method, route, query, body, raw, contentType);
                    Api.Route target = api.routes.get(method + " " + route);
                    if (target == null) throw new ApiError(404, "NotFound", "No such endpoint: " + method + " " + route);
                    if (target.auth) {
                        call.account = api.accountFor(exchange.getRequestHeaders().getFirst("Authorization"));
                        if (call.account == null) throw new ApiError(401, "Unauthorized", "User unauthorized");
                    }
                    data = target.handler.handle(call);
                } catch (ApiError e) {
                    error = e;
                    status = e.status;
                }
            }
            Map<String, Object> envelope = new LinkedHashMap<>();
            envelope.put("data", data == null ? null : Json.publicCopy(data));
            List<Object> errors = new ArrayList<>();
            if (error != null) errors.add(Json.obj("message", error.getMessage(), "code", error.code, "property", error.property));
            envelope.put("errors", errors);
            send(exchange, status, "application/json; charset=utf-8", Json.write(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] body = Json.write(Json.obj("data", null, "errors",
                    List.of(Json.obj("message", "Server error: " + e, "code", "ServerError")))).getBytes(StandardCharsets.UTF_8);
            send(exchange, 500, "application/json; charset=utf-8", body);
        }
    }

    /** Pages outside the API: images, the payment page, the generated links and OAuth authorisation pages. */
    private void page(HttpExchange exchange, String path, Map<String, List<String>> query) throws IOException {
        if (path.startsWith("/files/")) {
            byte[] file = store.files.get(path.substring("/files/".length()));
            send(exchange, 200, file != null ? "image/jpeg" : "image/png", file != null ? file : PIXEL);
            return;
        }
        String text;
        if (path.startsWith("/pay/")) {
            Row payment = store.find("payments", p -> p.s("paymentId").equals(path.substring("/pay/".length())));
            if (payment == null) {
                send(exchange, 404, "text/plain; charset=utf-8", "no such payment".getBytes(StandardCharsets.UTF_8));
                return;
            }
            List<String> result = query.get("result");
            store.settlePayment(payment, result == null || !result.contains("failed"));
            text = "Payment " + payment.s("paymentId") + ": " + payment.s("status") + ". Back to the app: " + payment.s("callbackUrl");
        } else if (path.startsWith("/links/") || path.startsWith("/oauth/")) {
            text = "Stand-in page " + path + " " + query;
        } else {
            send(exchange, 404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String html = "<html><body><p>" + text.replace("&", "&amp;").replace("<", "&lt;") + "</p></body></html>";
        send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
        }
        return out;
    }
}
