/*
 * Keeps the session cookie and its domain in a private preference file of their own and reads them
 * back as a Cookies object. setCookieInfo writes both fields in a single apply, and
 * clearCookieInfo empties the whole file.
 */
package com.zenrotec.utility.sharepreferencedata;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenrotec.activity.base.GSApplication;
import com.zenrotec.entities.Cookies;

/**
 * 登录会话 Cookie（本地保存）
 */
public final class CookieInformation {

    private static final String NAME = "cookie_information";
    private static final String KEY_COOKIE = "cookieinfo";
    private static final String KEY_DOMAIN = "domain";

    private CookieInformation() {
    }

    private static SharedPreferences prefs() {
        return GSApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * Never null; an empty cookie before login. (The name follows its callers.)
     */
    public static Cookies getUserInfo() {
        Cookies cookies = new Cookies();
        // The "" defaults make the getters of an empty cookie return "" rather than null.
        cookies.setCookieinfo(prefs().getString(KEY_COOKIE, ""));
        cookies.setDomain(prefs().getString(KEY_DOMAIN, ""));
        return cookies;
    }

    /**
     * Stores the session cookie of the login answer.
     */
    public static void setCookieInfo(Cookies cookies) {
        // A null argument stores two empty strings, which reads back the same as a cleared store.
        prefs().edit()
                .putString(KEY_COOKIE, cookies == null ? "" : cookies.getCookieinfo())
                .putString(KEY_DOMAIN, cookies == null ? "" : cookies.getDomain())
                .apply();
    }

    public static void clearCookieInfo() {
        // After this, getUserInfo returns an empty cookie.
        prefs().edit().clear().apply();
    }
}
