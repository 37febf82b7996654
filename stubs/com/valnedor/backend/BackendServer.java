// Stands in for the maker's backend (api.example, sys.example, backend.example, sys.upload.example): serves the app's requests from its own records.
package com.valnedor.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One router on method and path; every reply but the few bare ones is the envelope {code, msg, data}.
 * A route marked "user" answers 100005002 when the token header names no signed-in user.
 */
public class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final int RELOGIN = 100005002;

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean user;
        final Handler handler;

        Route(String method, String path, boolean user, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.user = user;
            this.handler = handler;
        }
    }

    /** What a handler may return instead of the data to wrap in the envelope. */
    static final class Reply {
        final String type;
        final byte[] body;

        Reply(String type, byte[] body) {
            this.type = type;
            this.body = body;
        }
    }

    final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;
    private String base = "";

    public BackendServer() {
        store = new Store(System.getProperty("stand.seed", "stubs/backend-seed.json"));
        AccountApi.register(this);
        ContentApi.register(this);
        TestApi.register(this);
        OrderApi.register(this);
    }

    void on(String method, String path, boolean user, Handler handler) {
        routes.add(new Route(method, path, user, handler));
    }

    /** Starts on the loopback port given (0 picks a free one) and returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        int bound = server.getAddress().getPort();
        base = "http://127.0.0.1:" + bound;
        return bound;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public String url() {
        return base;
    }

    /** The last verification code issued for this phone number, or null. */
    public String codeFor(String mobile) {
        synchronized (store) {
            return store.codes.get(mobile);
        }
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port);
    }

    static Reply ok(Object data) {
        return envelope(0, "success", data);
    }

    static Reply fail(int code, String msg) {
        return envelope(code, msg, null);
    }

    static Reply envelope(int code, String msg, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return bare(o);
    }

    /** A reply without the envelope (hasPassword's true/false, the flat WeChat pay order). */
    static Reply bare(Object json) {
        String text = json instanceof JsonElement ? GSON.toJson((JsonElement) json) : GSON.toJson(json);
        return new Reply("application/json;charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        int status = 200;
        try {
            Req r = new Req(ex, base);
            Route route = null;
            for (Route candidate : routes) {
                if (candidate.method.equals(r.method) && match(candidate.parts, r.path, r.vars)) {
                    route = candidate;
                    break;
                }
                r.vars.clear();
            }
            if (route == null) {
                status = 404;
                reply = fail(404, "no such endpoint: " + r.method + " " + r.path);
            } else {
                synchronized (store) {
                    r.uid = store.tokens.get(r.token);
                    if (route.user && r.uid == null) {
                        reply = fail(RELOGIN, "请重新登录");
                    } else {
                        Object out = route.handler.handle(r);
                        reply = out instanceof Reply ? (Reply) out : ok(out);
                    }
                }
            }
            System.out.println("backend: " + r.method + " " + ex.getRequestURI() + " -> " + status);
        } catch (Exception e) {
            status = 500;
            reply = fail(500, String.valueOf(e));
            e.printStackTrace();
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(status, reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private static boolean match(String[] parts, String path, Map<String, String> vars) {
        String[] got = path.split("/");
        if (got.length != parts.length) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].startsWith("{")) {
                vars.put(parts[i].substring(1, parts[i].length() - 1), got[i]);
            } else if (!parts[i].equals(got[i])) {
                return false;
            }
        }
        return true;
    }

    /** One request: its parameters from the path, the query, a form, a JSON object body or a multipart form. */
    static final class Req {
        final String method;
        final String path;
        final String token;
        final String base;
        final Map<String, String> vars = new HashMap<>();
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JsonElement json;
        String uid;

        Req(HttpExchange ex, String base) throws IOException {
            this.base = base;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getRawPath();
            path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            String t = ex.getRequestHeaders().getFirst("token");
            token = t == null ? "" : t;
            decode(ex.getRequestURI().getRawQuery());
            byte[] raw = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (type.startsWith("multipart/")) {
                multipart(raw, type.substring(type.indexOf("boundary=") + 9));
            } else if (text.startsWith("{") || text.startsWith("[")) {
                json = new JsonParser().parse(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        if (e.getValue().isJsonPrimitive()) {
                            params.putIfAbsent(e.getKey(), e.getValue().getAsString());
                        }
                    }
                }
            } else if (!text.isEmpty()) {
                decode(text);
            }
        }

        private void decode(String query) {
            if (query == null) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }

        private void multipart(byte[] raw, String boundary) {
            String all = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + boundary)) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) {
                    continue;
                }
                String headers = part.substring(0, head);
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                String name = attr(headers, "name");
                String file = attr(headers, "filename");
                if (file != null) {
                    files.put(file, content.getBytes(StandardCharsets.ISO_8859_1));
                } else if (name != null) {
                    params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static String attr(String headers, String key) {
            int at = headers.indexOf(" " + key + "=\"");
            if (at < 0) {
                at = headers.indexOf(";" + key + "=\"");
            }
            if (at < 0) {
                return null;
            }
            int start = at + key.length() + 3;
            return headers.substring(start, headers.indexOf('"', start));
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        /** A parameter by name from the path, the query, the form or the top level of a JSON body. */
        String p(String name) {
            String v = vars.get(name);
            return v != null ? v : params.get(name);
        }

        String p(String name, String def) {
            String v = p(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int i(String name, int def) {
            String v = p(name);
            try {
                return v == null || v.isEmpty() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject body() {
            return json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }
    }
}
