// Stand-in for the elevator controller SDK (no Bluetooth here): a well-formed device model is
// always reachable (the app found it through its own Bluetooth scan), and the controller answers
// on the main thread with the result set by LibDevModel.setOpenResult (0, success, by default).
package com.synotor.sdk;

import android.os.Bundle;

/**
 * 梯控 SDK 的回调接口。
 */
public interface LibInterface {

    /** 操作结果回调：0 为成功。 */
    interface ManagerCallback {
        void setResult(int result, Bundle data);
    }
}
