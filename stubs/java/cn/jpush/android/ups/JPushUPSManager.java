// Stand-in for the JPush/JCore push SDK (no push service here): it keeps what the app sets and
// delivers nothing on its own.
package cn.jpush.android.ups;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 推送开关。The stand-in keeps the switch and answers success on the main thread.
 */
public final class JPushUPSManager {

    private static boolean pushOn = true;

    private JPushUPSManager() {
    }

    public static void turnOnPush(Context context, UPSTurnCallBack callBack) {
        pushOn = true;
        answer(callBack);
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callBack) {
        pushOn = false;
        answer(callBack);
    }

    public static boolean isPushOn() {
        return pushOn;
    }

    private static void answer(UPSTurnCallBack callBack) {
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() -> callBack.onResult(new TokenResult(0, null)));
        }
    }
}
