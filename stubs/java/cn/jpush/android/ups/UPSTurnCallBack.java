// Stand-in for the JPush/JCore push SDK (no push service here): it keeps what the app sets and
// delivers nothing on its own.
package cn.jpush.android.ups;

/**
 * 开关推送的结果回调。
 */
public interface UPSTurnCallBack {
    void onResult(TokenResult tokenResult);
}
