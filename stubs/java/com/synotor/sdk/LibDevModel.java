// Stand-in for the elevator controller SDK (no Bluetooth here): a well-formed device model is
// always reachable (the app found it through its own Bluetooth scan), and the controller answers
// on the main thread with the result set by LibDevModel.setOpenResult (0, success, by default).
package com.synotor.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * 梯控设备：地址、序列号、电子钥匙、类型；openDoor 发起一次开门（呼梯）。
 */
public class LibDevModel {

    public static final int RESULT_OK = 0;
    /** The model lacks its address or key: nothing was started. */
    public static final int ERROR_PARAM = -1;

    private static volatile int openResult = RESULT_OK;

    public String devMac;
    public String devSn;
    public String eKey;
    public int devType;

    /** The answer the controller gives to the next openings, for tests. */
    public static void setOpenResult(int result) {
        openResult = result;
    }

    /**
     * Starts opening; returns 0 when started, and the outcome arrives through
     * {@code callback.setResult} on the main thread.
     */
    public static int openDoor(Context context, LibDevModel model, LibInterface.ManagerCallback callback) {
        if (model == null || TextUtils.isEmpty(model.devMac) || TextUtils.isEmpty(model.eKey)) {
            return ERROR_PARAM;
        }
        final int result = openResult;
        final Bundle data = new Bundle();
        data.putString("devSn", model.devSn);
        data.putString("devMac", model.devMac);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) {
                callback.setResult(result, data);
            }
        });
        return RESULT_OK;
    }
}
