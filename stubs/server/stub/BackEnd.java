package stub;

/*
 * Stand-in for the app's back end (the two regional hosts Services.mHost / mHost1 point at).
 * A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver, no framework). State comes from
 * stubs/server/seed.json and is held in memory; every reply is computed from the request and that
 * state, in the envelope of shared/spec/api.md §4: HTTP 200, JSON, both shapes at once
 * {"Status","Message","Obj","Data":{"Valid","Message","Obj"}}, Obj always present, Message never null.
 * Signed requests are checked as the app signs them (api.md §5): see Sign.
 *
 * Routes live in Routes (api.md §1–§2) and AppRoutes (the services whose classes were missing);
 * adding one is a line: route("GET", "API/X/Y/{id}", r -> ok(...)).
 */
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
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
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackEnd implements AutoCloseable {

    /** What the handlers answer. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** One reply: the envelope values, or raw bytes (HTML page, image). */
    public static final class Reply {
        final boolean status;
        final boolean valid;
        final String message;
        final Object obj;
        byte[] raw;
        String contentType;
        final Map<String, String> headers = new LinkedHashMap<>();

        Reply(boolean status, boolean valid, String message, Object obj) {
            this.status = status;
            this.valid = valid;
            this.message = message == null ? "" : message;
            this.obj = obj;
        }

        public Reply header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    /** Success: Status and Valid true. */
    public static Reply ok(Object obj) {
        return new Reply(true, true, "", obj);
    }

    public static Reply ok(String message, Object obj) {
        return new Reply(true, true, message, obj);
    }

    /** Handled, but the business step failed: Status true, Valid false, Message shown to the user. */
    public static Reply invalid(String message) {
        return new Reply(true, false, message, null);
    }

    /** Failed outright (flat-envelope readers, checkJsonDataSuccess readers, bad signature): Status false. */
    public static Reply error(String message) {
        return new Reply(false, false, message, null);
    }

    public static Reply raw(String contentType, byte[] bytes) {
        Reply r = new Reply(true, true, "", null);
        r.raw = bytes;
        r.contentType = contentType;
        return r;
    }

    public static Reply html(String body) {
        return raw("text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>"
                + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** A request as the handlers see it. */
    public static final class Req {
        public final String method;
        public final String path;            // after the leading '/', percent-decoded
        public final Map<String, String> vars = new LinkedHashMap<>();   // {name} path pieces
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Map<String, String> form = new LinkedHashMap<>();   // urlencoded or multipart text parts
        public final Map<String, byte[]> files = new LinkedHashMap<>();  // multipart file parts by part name
        public final Map<String, String> headers = new LinkedHashMap<>();
        final BackEnd server;
        final String host;

        Req(BackEnd server, String method, String path, String host) {
            this.server = server;
            this.method = method;
            this.path = path;
            this.host = host;
        }

        /** A value by name: path variable, then query, then form (names compared ignoring case). */
        public String p(String name) {
            for (Map<String, String> m : List.of(vars, query, form)) {
                for (Map.Entry<String, String> e : m.entrySet()) {
                    if (e.getKey().equalsIgnoreCase(name)) {
                        return e.getValue() == null ? "" : e.getValue().trim();
                    }
                }
            }
            return "";
        }

        /** The first non-empty of several names. */
        public String p(String... names) {
            for (String n : names) {
                String v = p(n);
                if (!v.isEmpty()) {
                    return v;
                }
            }
            return "";
        }

        public int i(String name, int dflt) {
            try {
                return Integer.parseInt(p(name));
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        public String header(String name) {
            for (Map.Entry<String, String> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    return e.getValue();
                }
            }
            return "";
        }

        /** Form field "str" (API/YF posts) as JSON. */
        public JsonElement str() {
            String s = p("str");
            return s.isEmpty() ? new JsonObject() : JsonParser.parseString(s);
        }

        /** http://host/ as the app addresses this server. */
        public String base() {
            return "http://" + host + "/";
        }

        /**
         * The user the request is for: an explicit id parameter if given, else the session cookie,
         * else the signed phone header.
         */
        public JsonObject user() {
            State st = server.state;
            for (String n : new String[] {"UserId", "userId", "ResidentId", "residentId", "UID", "RID", "PayerId", "Creator"}) {
                String v = p(n);
                if (!v.isEmpty()) {
                    JsonObject u = st.find("users", "UserId", v);
                    if (u != null) {
                        return u;
                    }
                }
            }
            String cookie = header("Cookie");
            for (String part : cookie.split(";")) {
                String[] kv = part.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(State.COOKIE_NAME)) {
                    String userId = st.sessions.get(kv[1]);
                    if (userId != null) {
                        return st.find("users", "UserId", userId);
                    }
                }
            }
            String phone = header("phone");
            return phone.isEmpty() ? null : st.find("users", "UserPhone", phone);
        }
    }

    private record Route(String method, String[] parts, Handler handler, boolean open) {
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final State state;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private volatile boolean checkSignatures = !Boolean.getBoolean("stub.nosign");
    /** Every request handled: "METHOD path -> Status/Valid Message", for tests and the log. */
    public final List<String> log = new CopyOnWriteArrayList<>();

    public BackEnd(int port) throws IOException {
        this(port, defaultSeed());
    }

    public BackEnd(int port, Path seed) throws IOException {
        state = new State(JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject());
        Routes.install(this);
        AppRoutes.install(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    /** stubs/server/seed.json from the project root (or -Dstub.seed=path). */
    public static Path defaultSeed() {
        String given = System.getProperty("stub.seed");
        if (given != null) {
            return Paths.get(given);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/seed.json");
            if (Files.isRegularFile(p)) {
                return p;
            }
        }
        return Paths.get("stubs/server/seed.json");
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port/ — the value for Services' hosts. */
    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void setCheckSignatures(boolean on) {
        checkSignatures = on;
    }

    /** The last SMS code the server sent to this phone (null if none). */
    public String lastSmsCode(String phone) {
        return state.smsCodes.get(phone);
    }

    /** The signing token the token step gives this phone. */
    public String tokenOf(String phone) {
        return State.tokenFor(phone);
    }

    /** The in-memory state (tables of JSON objects), for tests that look behind the API. */
    public State state() {
        return state;
    }

    @Override
    public void close() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Every route as "METHOD path" ("(open)" = no signature needed). */
    public List<String> routes() {
        List<String> out = new ArrayList<>();
        routes.forEach(rt -> out.add(rt.method + " " + String.join("/", rt.parts) + (rt.open ? " (open)" : "")));
        return out;
    }

    /** Adds a signed route. Path pieces in braces are variables; matching ignores case. */
    public void route(String method, String path, Handler h) {
        routes.add(new Route(method, split(path), h, false));
    }

    /** Adds a route that needs no signature (token step, web pages, images). */
    public void open(String method, String path, Handler h) {
        routes.add(new Route(method, split(path), h, true));
    }

    private static String[] split(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private void serve(HttpExchange ex) throws IOException {
        Reply reply;
        String line = ex.getRequestMethod() + " " + ex.getRequestURI();
        try {
            reply = dispatch(ex);
        } catch (Exception e) {
            reply = error("服务器错误：" + e);
        }
        log.add(line + " -> " + (reply.raw != null ? reply.contentType
                : reply.status + "/" + reply.valid + " " + reply.message));
        byte[] body;
        String type;
        if (reply.raw != null) {
            body = reply.raw;
            type = reply.contentType;
        } else {
            JsonElement obj = State.strip(GSON.toJsonTree(reply.obj));
            JsonObject data = new JsonObject();
            data.addProperty("Valid", reply.valid);
            data.addProperty("Message", reply.message);
            data.add("Obj", obj);
            JsonObject env = new JsonObject();
            env.addProperty("Status", reply.status);
            env.addProperty("Message", reply.message);
            env.add("Obj", obj);
            env.add("Data", data);
            body = GSON.toJson(env).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        reply.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        URI uri = ex.getRequestURI();
        String path = uri.getPath() == null ? "" : uri.getPath();
        String host = ex.getRequestHeaders().getFirst("Host");
        Req r = new Req(this, ex.getRequestMethod().toUpperCase(Locale.ROOT), path.replaceFirst("^/+", ""),
                host == null ? "127.0.0.1:" + getPort() : host);
        ex.getRequestHeaders().forEach((k, v) -> r.headers.put(k, v.isEmpty() ? "" : v.get(0)));
        parseUrlEncoded(uri.getRawQuery(), r.query);
        byte[] body = readAll(ex.getRequestBody());
        String ctype = r.header("Content-Type");
        if (ctype.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
            Multipart.parse(ctype, body, r.form, r.files);
        } else if (body.length > 0) {
            parseUrlEncoded(new String(body, StandardCharsets.UTF_8), r.form);
        }
        Route route = match(r);
        if (route == null) {
            return error("接口不存在：" + r.method + " " + path);
        }
        if (checkSignatures && !route.open) {
            String why = Sign.check(r, uri, ctype.toLowerCase(Locale.ROOT).startsWith("multipart/"), state);
            if (why != null) {
                return error(why);
            }
        }
        Object out;
        synchronized (state) {
            out = route.handler.handle(r);
        }
        return out instanceof Reply ? (Reply) out : ok(out);
    }

    private Route match(Req r) {
        String[] parts = split(r.path);
        for (Route rt : routes) {
            if (!rt.method.equals("ANY") && !rt.method.equals(r.method)) {
                continue;
            }
            if (rt.parts.length != parts.length) {
                continue;
            }
            Map<String, String> vars = new LinkedHashMap<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                String want = rt.parts[i];
                if (want.startsWith("{") && want.endsWith("}")) {
                    vars.put(want.substring(1, want.length() - 1), parts[i]);
                } else {
                    same = want.equalsIgnoreCase(parts[i]);
                }
            }
            if (same) {
                r.vars.putAll(vars);
                return rt;
            }
        }
        return null;
    }

    static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** Starts the server alone: java ... stub.BackEnd [port] [seed.json]. Port 0 = a free port. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path seed = args.length > 1 ? Paths.get(args[1]) : defaultSeed();
        BackEnd server = new BackEnd(port, seed);
        System.out.println("stub back end on " + server.baseUrl() + " (seed " + seed + ", signatures "
                + (server.checkSignatures ? "checked" : "not checked") + ", " + server.routes.size() + " routes)");
        Runtime.getRuntime().addShutdownHook(new Thread(server::close));
        Thread.currentThread().join();
    }
}
