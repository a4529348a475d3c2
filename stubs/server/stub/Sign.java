package stub;

/*
 * Stand-in's check of the app's request signature (shared/spec/api.md §5):
 * signature = lower-case 32-hex MD5 (UTF-8) of phone + timestamp + nonce + X + TOKEN, with the
 * headers phone, timestamp, nonce, signature. X is
 *   GET        the full URL as the app built it (http://host/path?query, before percent-encoding),
 *   form POST  the JSON text of the posted pairs (Services.json(HashMap) — HashMap order — or an
 *              org.json JSONObject in insertion order; Gson or org.json escaping),
 *   multipart  nothing.
 * TOKEN is the token the server gives that phone at the token step (State.tokenFor), or
 * State.DEFAULT_TOKEN (for an app whose TOKEN is a constant).
 * The timestamp is opaque (its format is the app's choice), so it is not checked for age.
 */
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Sign {

    private static final Gson PLAIN = new GsonBuilder().disableHtmlEscaping().create();
    private static final Gson HTML = new Gson();

    private Sign() {
    }

    /** null when the request is signed correctly, else the reason (shown to the user). */
    static String check(BackEnd.Req r, URI uri, boolean multipart, State st) {
        String phone = r.header("phone");
        String ts = r.header("timestamp");
        String nonce = r.header("nonce");
        String sig = r.header("signature");
        if (sig.isEmpty() || ts.isEmpty() || nonce.isEmpty()) {
            return "签名错误：缺少签名";
        }
        Set<String> tokens = new LinkedHashSet<>();
        if (!phone.isEmpty()) {
            tokens.add(State.tokenFor(phone));
        }
        tokens.add(State.DEFAULT_TOKEN);
        for (String x : payloads(r, uri, multipart)) {
            for (String token : tokens) {
                if (md5(phone + ts + nonce + x + token).equals(sig)) {
                    return null;
                }
            }
        }
        return "签名错误";
    }

    static List<String> payloads(BackEnd.Req r, URI uri, boolean multipart) {
        Set<String> out = new LinkedHashSet<>();
        if ("GET".equals(r.method)) {
            String host = "http://" + r.host;
            String raw = uri.getRawPath() + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery());
            out.add(host + raw);
            out.add(host + decode(raw));
            return new ArrayList<>(out);
        }
        if (multipart) {
            out.add("");
        }
        Map<String, String> inOrder = new LinkedHashMap<>(r.form);
        Map<String, String> hashed = new HashMap<>();
        inOrder.forEach(hashed::put);
        for (Map<String, String> m : List.of(hashed, inOrder)) {
            out.add(PLAIN.toJson(m));
            out.add(HTML.toJson(m));
            out.add(orgJson(m));
        }
        return new ArrayList<>(out);
    }

    /** Percent-decoding without turning '+' into a space (OkHttp leaves '+' as it is). */
    private static String decode(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** As android's org.json JSONObject.toString() writes a map of strings. */
    static String orgJson(Map<String, String> m) {
        StringBuilder b = new StringBuilder("{");
        for (Map.Entry<String, String> e : m.entrySet()) {
            if (b.length() > 1) {
                b.append(',');
            }
            quote(b, e.getKey());
            b.append(':');
            quote(b, e.getValue());
        }
        return b.append('}').toString();
    }

    private static void quote(StringBuilder b, String s) {
        b.append('"');
        for (char c : s.toCharArray()) {
            switch (c) {
                case '"', '\\', '/' -> b.append('\\').append(c);
                case '\t' -> b.append("\\t");
                case '\b' -> b.append("\\b");
                case '\n' -> b.append("\\n");
                case '\r' -> b.append("\\r");
                case '\f' -> b.append("\\f");
                default -> {
                    if (c <= 0x1F) {
                        b.append(String.format("\\u%04x", (int) c));
                    } else {
                        b.append(c);
                    }
                }
            }
        }
        b.append('"');
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder b = new StringBuilder();
            for (byte x : d) {
                b.append(String.format("%02x", x & 0xff));
            }
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
