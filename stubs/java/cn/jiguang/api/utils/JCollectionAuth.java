// Stand-in for the JPush/JCore push SDK (no push service here): it keeps what the app sets and
// delivers nothing on its own.
package cn.jiguang.api.utils;

import android.content.Context;

/**
 * 隐私授权：用户同意后 SDK 才采集数据。
 */
public final class JCollectionAuth {

    private static boolean auth;

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean granted) {
        auth = granted;
    }

    public static boolean getAuth(Context context) {
        return auth;
    }
}
