package com.zenrotec.service;

import com.zenrotec.activity.base.Services;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.request.RequestCall;

import java.util.HashMap;
import java.util.Map;

/**
 * 签名请求
 *
 * The signed requests every service sends. Headers: phone, timestamp, nonce, signature =
 * md5(phone + timestamp + nonce + X + TOKEN) and Cookie, where X is the full URL for a GET and
 * Services.json of the posted pairs for a form POST. The same timestamp and nonce go into the
 * headers and the signed text.
 */
public class OkHttpService {

    /** Six decimal digits, 100000 to 999999, as the other requests make them. */
    public static String nonce() {
        return String.valueOf((int) ((Math.random() * 9 + 1) * 100000));
    }

    /**
     * Signed GET of the stored user. The url must be complete (host, path and query) because it
     * is what gets signed.
     */
    public static RequestCall get(String url) {
        return get(url, UserInformation.getUserInfo().getUserPhone());
    }

    /** Signed GET for a phone that isn't stored yet (before login). */
    public static RequestCall get(String url, String phone) {
        phone = phone == null ? "" : phone;
        String timestamp = Services.timeFormat();
        String nonce = nonce();
        GetBuilder builder = OkHttpUtils.get().url(url);
        headers(builder.addHeader("phone", phone)
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(phone + timestamp + nonce + url + Services.TOKEN)));
        return builder.build();
    }

    /** Signed form POST of the stored user; the pairs are sent as form fields and signed as JSON. */
    public static RequestCall post(String url, HashMap<String, String> params) {
        return post(url, params, UserInformation.getUserInfo().getUserPhone());
    }

    /** Signed form POST for a phone that isn't stored yet (before login). */
    public static RequestCall post(String url, HashMap<String, String> params, String phone) {
        phone = phone == null ? "" : phone;
        String timestamp = Services.timeFormat();
        String nonce = nonce();
        String signature = Services.textToMD5L32(phone + timestamp + nonce + Services.json(params) + Services.TOKEN);
        PostFormBuilder builder = OkHttpUtils.post().url(url);
        builder.addHeader("phone", phone)
                .addHeader("timestamp", timestamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", signature);
        headers(builder);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // A null value would make the form builder throw; the server gets "" instead.
            builder.addParams(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        return builder.build();
    }

    /** A HashMap of the given key/value pairs, for post(). */
    public static HashMap<String, String> params(String... keysAndValues) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1] == null ? "" : keysAndValues[i + 1]);
        }
        return params;
    }

    // Before login there is no cookie; an empty header value is left out rather than sent.
    private static void headers(com.zhy.http.okhttp.builder.OkHttpRequestBuilder<?> builder) {
        String cookie = CookieInformation.getUserInfo() == null ? null
                : CookieInformation.getUserInfo().getCookieinfo();
        if (cookie != null && !cookie.isEmpty()) {
            builder.addHeader("Cookie", cookie);
        }
    }
}
