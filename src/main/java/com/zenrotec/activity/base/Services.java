package com.zenrotec.activity.base;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

/**
 * 服务器地址与请求签名
 */
public class Services {

    /**
     * The setting that names the back ends: services.properties next to this class, keys
     * host.1 / host.2 (API host of area 1 / 2) and host1.1 / host1.2 (web-page host). The system
     * property goldensteward.host, when set, replaces all four (runs against the stand-in).
     */
    public static final String SETTING_FILE = "services.properties";
    public static final String HOST_PROPERTY = "goldensteward.host";
    private static final String DEFAULT_HOST = "http://127.0.0.1:8080/";

    private static final String[] HOSTS = new String[3];
    private static final String[] HOSTS1 = new String[3];

    /**
     * API host of the current area, ending in "/": callers append paths such as "API/...".
     */
    public static String mHost;
    /**
     * Host of the web pages (inspection notice), ending in "/".
     */
    public static String mHost1;
    /**
     * Signing token of the logged-in phone, issued by the token step; restored from
     * TokenInformation when the process restarts.
     */
    public static String TOKEN = "";

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    static {
        Properties setting = new Properties();
        try (InputStream in = Services.class.getResourceAsStream(SETTING_FILE)) {
            if (in != null) {
                setting.load(new java.io.InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            // Keep the defaults: every host then points at this machine.
        }
        String override = System.getProperty(HOST_PROPERTY);
        for (int area = 1; area <= 2; area++) {
            HOSTS[area] = slash(override != null ? override : setting.getProperty("host." + area, DEFAULT_HOST));
            HOSTS1[area] = slash(override != null ? override : setting.getProperty("host1." + area, HOSTS[area]));
        }
        mHost = HOSTS[1];
        mHost1 = HOSTS1[1];
    }

    private static int area = 1;

    /**
     * Picks the back end of a service area: 1, anything else is area 2.
     */
    public static void setAPI(int areaType) {
        area = areaType == 1 ? 1 : 2;
        mHost = HOSTS[area];
        mHost1 = HOSTS1[area];
    }

    /**
     * Points both areas at one base URL, e.g. a stand-in server started by a test.
     */
    public static void setHost(String baseUrl) {
        for (int a = 1; a <= 2; a++) {
            HOSTS[a] = slash(baseUrl);
            HOSTS1[a] = slash(baseUrl);
        }
        setAPI(area);
    }

    private static String slash(String url) {
        String u = url.trim();
        return u.endsWith("/") ? u : u + "/";
    }

    /**
     * The timestamp header; the server signs it as opaque text, so only its stability within one
     * request matters (callers read it once and use it twice).
     */
    public static String timeFormat() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }

    /**
     * The nonce header: six digits.
     */
    public static String createRandom() {
        return String.valueOf(RANDOM.nextInt(900000) + 100000);
    }

    /**
     * Lower-case 32-digit hex MD5 of the UTF-8 text: the signature header.
     */
    public static String textToMD5L32(String plainText) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5")
                    .digest((plainText == null ? "" : plainText).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * JSON text of form parameters, the payload part of a POST signature. Keys come out in the
     * map's own order, which the server reproduces from the same pairs.
     */
    public static String json(Map<String, ?> params) {
        return GSON.toJson(params);
    }

    /**
     * Loadable URL of a stored image name; full URLs are passed through.
     */
    public static String getImageUrl(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        if (name.startsWith("http://") || name.startsWith("https://")) {
            return name;
        }
        return mHost + "API/File/Image/" + name;
    }

    /**
     * "2017-08-29T15:56:10.973" or "2017-08-29 15:56:10" → "2017-08-29 15:56".
     */
    public static String subStr(String dateTime) {
        if (dateTime == null) {
            return "";
        }
        String s = dateTime.replace('T', ' ');
        return s.length() > 16 ? s.substring(0, 16) : s;
    }

    /**
     * Mainland mobile number.
     */
    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * The invitation page for the user's community (true) or the link shared from it (false).
     */
    public String getInvitation(boolean page) {
        String url = mHost + "H5/Invite/" + UserInformation.getUserInfo().getCommunityId();
        return page ? url : url + "?from=share";
    }
}
