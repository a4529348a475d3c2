// Stand-in for the DH Bluetooth lock SDK (no Bluetooth here): locks "in range" are the ones listed
// in the setting bluelock.devices ("id[:password],...", a system property) or added with
// BlueLockPub.addNearbyLock; a scan finds them, and opening one answers on the main thread.
package com.dh.bluelock.imp;

import com.dh.bluelock.object.LEDevice;

/**
 * 锁的回调：开关锁结果（0 为成功）、扫描到设备、扫描结束。子类覆盖所需的方法。
 */
public abstract class BlueLockPubCallBackBase {

    public void openCloseDeviceCallBack(int result, int lockStatus, String... values) {
    }

    public void scanDeviceCallBack(LEDevice device, int rssi, int lockStatus) {
    }

    public void scanDeviceEndCallBack(int lockStatus) {
    }
}
