// Stand-in for the DH Bluetooth lock SDK (no Bluetooth here): locks "in range" are the ones listed
// in the setting bluelock.devices ("id[:password],...", a system property) or added with
// BlueLockPub.addNearbyLock; a scan finds them, and opening one answers on the main thread.
package com.dh.bluelock.pub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.imp.OneKeyInterface;
import com.dh.bluelock.object.LEDevice;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 蓝牙锁入口：扫描附近的锁，一键开锁。
 */
public class BlueLockPub implements OneKeyInterface {

    /** System property listing the locks in range: "id[:password],...". */
    public static final String DEVICES_PROPERTY = "bluelock.devices";
    public static final int RESULT_OK = 0;
    /** The lock refused the password. */
    public static final int RESULT_WRONG_PASSWORD = 1;
    /** No such lock in range: the connection failed. */
    public static final int RESULT_CONNECT_FAILED = 2;
    private static final int RSSI = -60;
    private static final int LOCK_CLOSED = 0;

    /** Locks added by tests: device id to password (null accepts any). */
    private static final Map<String, String> nearby = new LinkedHashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private BlueLockPubCallBackBase callBack;
    private String connected;

    private BlueLockPub() {
    }

    public static BlueLockPub bleLockInit(Context context) {
        return new BlueLockPub();
    }

    public static synchronized void addNearbyLock(String deviceId, String password) {
        nearby.put(deviceId, password);
    }

    public static synchronized void clearNearbyLocks() {
        nearby.clear();
    }

    /** The locks in range: the setting's, then the added ones. */
    private static synchronized Map<String, String> locksInRange() {
        Map<String, String> locks = new LinkedHashMap<>();
        String setting = System.getProperty(DEVICES_PROPERTY, "");
        for (String entry : setting.split(",")) {
            if (entry.trim().isEmpty()) {
                continue;
            }
            String[] parts = entry.trim().split(":", 2);
            locks.put(parts[0], parts.length > 1 ? parts[1] : null);
        }
        locks.putAll(nearby);
        return locks;
    }

    public void setResultCallBack(BlueLockPubCallBackBase callBack) {
        this.callBack = callBack;
    }

    /** Sets how the SDK talks to locks (mode, key); a single lock model here. */
    public void setLockMode(int mode, String key, boolean encrypt) {
    }

    /** Reports each lock in range, then the end of the scan once {@code timeoutMs} has passed. */
    public int scanDevice(int timeoutMs) {
        for (Map.Entry<String, String> lock : locksInRange().entrySet()) {
            LEDevice device = new LEDevice(lock.getKey());
            handler.post(() -> {
                if (callBack != null) {
                    callBack.scanDeviceCallBack(device, RSSI, LOCK_CLOSED);
                }
            });
        }
        handler.postDelayed(() -> {
            if (callBack != null) {
                callBack.scanDeviceEndCallBack(LOCK_CLOSED);
            }
        }, Math.max(0, timeoutMs));
        return 0;
    }

    /** Connects to the lock, writes the open command and posts the lock's answer. */
    @Override
    public int oneKeyOpenDevice(LEDevice device, String deviceId, String password) {
        Map<String, String> locks = locksInRange();
        int result;
        if (deviceId == null || !locks.containsKey(deviceId)) {
            result = RESULT_CONNECT_FAILED;
        } else {
            connected = deviceId;
            String expected = locks.get(deviceId);
            result = expected == null || expected.equals(password) ? RESULT_OK : RESULT_WRONG_PASSWORD;
        }
        final int answer = result;
        handler.post(() -> {
            if (callBack != null) {
                callBack.openCloseDeviceCallBack(answer, LOCK_CLOSED);
            }
        });
        return 0;
    }

    /** Closing relocks the door; the app ignores its answer, so none is sent. */
    @Override
    public int oneKeyCloseDevice(LEDevice device, String deviceId, String password) {
        return deviceId != null && deviceId.equals(connected) ? 0 : RESULT_CONNECT_FAILED;
    }

    @Override
    public int oneKeyDisconnectDevice(LEDevice device) {
        connected = null;
        return 0;
    }
}
