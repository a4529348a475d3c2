package stub;

/*
 * The stand-in back end's state: the tables of stubs/server/seed.json (arrays of JSON objects whose
 * keys are the ones the app reads; keys starting with '_' are the server's own and never sent),
 * the other seed values (option lists, ...) and what the server issues at run time (SMS codes,
 * sessions, uploaded files). Held in memory; changed by the handlers.
 */
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

public final class State {

    /** The signing token for phones that have not fetched one (and the value of an app-side constant). */
    public static final String DEFAULT_TOKEN = "ZenrotecStubToken";
    /** Name of the session cookie set at log-in. */
    public static final String COOKIE_NAME = "GSSESSION";

    final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    final JsonObject settings = new JsonObject();
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private int seq = 1000;

    State(JsonObject seed) {
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            JsonElement v = e.getValue();
            if (v.isJsonArray() && (v.getAsJsonArray().isEmpty() || v.getAsJsonArray().get(0).isJsonObject())
                    && !e.getKey().startsWith("$")) {
                List<JsonObject> rows = new ArrayList<>();
                v.getAsJsonArray().forEach(x -> rows.add(x.getAsJsonObject()));
                tables.put(e.getKey(), rows);
            } else {
                settings.add(e.getKey().replaceFirst("^\\$", ""), v);
            }
        }
    }

    /**
     * The signing token the token step gives a phone. Derived from the phone, so a token the app
     * stored stays good when the server restarts.
     */
    public static String tokenFor(String phone) {
        return Sign.md5("stub-token:" + phone + ":" + DEFAULT_TOKEN);
    }

    /** A table by name (created empty when new). */
    public List<JsonObject> t(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject o : t(table)) {
            if (same(s(o, key), value)) {
                return o;
            }
        }
        return null;
    }

    public List<JsonObject> where(String table, String key, String value) {
        return filter(t(table), o -> same(s(o, key), value));
    }

    static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            if (p.test(o)) {
                out.add(o);
            }
        }
        return out;
    }

    /** Ids are compared ignoring case (API/YF upper-cases its arguments). */
    static boolean same(String a, String b) {
        return a != null && b != null && a.equalsIgnoreCase(b);
    }

    static String s(JsonObject o, String k) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean b(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || e.isJsonNull()) {
            return false;
        }
        return e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : Boolean.parseBoolean(e.getAsString());
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int i(JsonObject o, String k) {
        return (int) Math.round(d(o, k));
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        if (e == null || !e.isJsonArray()) {
            JsonArray a = new JsonArray();
            if (o != null) {
                o.add(k, a);
            }
            return a;
        }
        return e.getAsJsonArray();
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        a.forEach(x -> out.add(x.getAsJsonObject()));
        return out;
    }

    /** 32 hex digits: no dot, no "jpg"/"png" (what the app needs of an image key, api.md E2). */
    String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** A readable number: prefix + date + sequence. */
    synchronized String number(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMdd").format(new Date()) + (++seq);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String nowT() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String money(double v) {
        return String.format("%.2f", v);
    }

    /** A copy without the server's own keys ('_' first), all the way down. */
    static JsonElement strip(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(strip(x)));
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (!m.getKey().startsWith("_")) {
                    o.add(m.getKey(), strip(m.getValue()));
                }
            }
            return o;
        }
        return e;
    }

    /** The given keys of o (missing ones as ""). */
    static JsonObject pick(JsonObject o, String... keys) {
        JsonObject out = new JsonObject();
        for (String k : keys) {
            JsonElement e = o.get(k);
            out.add(k, e == null ? new JsonPrimitive("") : e.deepCopy());
        }
        return out;
    }

    /** Cursor paging: the items after the one whose idKey is lastId ("" or "0" = from the start). */
    static List<JsonObject> after(List<JsonObject> items, String idKey, String lastId, int size) {
        int from = 0;
        if (lastId != null && !lastId.isEmpty() && !"0".equals(lastId)) {
            from = items.size();
            for (int k = 0; k < items.size(); k++) {
                if (same(s(items.get(k), idKey), lastId)) {
                    from = k + 1;
                    break;
                }
            }
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + Math.max(1, size))));
    }

    /** Page-number paging (first page = first). */
    static List<JsonObject> page(List<JsonObject> items, int index, int first, int size) {
        int from = Math.max(0, (index - first) * size);
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    /** Newest first by a date-text key. */
    static List<JsonObject> newest(List<JsonObject> items, String dateKey) {
        List<JsonObject> out = new ArrayList<>(items);
        out.sort((a, b) -> s(b, dateKey).compareTo(s(a, dateKey)));
        return out;
    }
}
