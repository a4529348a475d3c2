// Stand-in for the ChinaUMS UnifyPay SDK (no payment here): every payment answers cancelled, so
// the app takes its unpaid path; whether an order is paid is decided by the app's server poll.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 支付插件。sendPayRequest keeps the request and answers "cancelled" on the main thread, to
 * the listener set at that moment.
 */
public final class UnifyPayPlugin {

    public static final String RESULT_CANCEL = "1000";
    public static final String RESULT_CANCEL_INFO = "支付取消";

    private static UnifyPayPlugin instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private UnifyPayListener listener;
    private UnifyPayRequest lastRequest;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void setListener(UnifyPayListener listener) {
        this.listener = listener;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        lastRequest = request;
        handler.post(() -> {
            UnifyPayListener current = listener;
            if (current != null) {
                current.onResult(RESULT_CANCEL, RESULT_CANCEL_INFO);
            }
        });
    }

    /** The last request sent, for tests. */
    public UnifyPayRequest getLastRequest() {
        return lastRequest;
    }
}
