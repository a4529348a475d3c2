// Stand-in for the DH Bluetooth lock SDK (no Bluetooth here): locks "in range" are the ones listed
// in the setting bluelock.devices ("id[:password],...", a system property) or added with
// BlueLockPub.addNearbyLock; a scan finds them, and opening one answers on the main thread.
package com.dh.bluelock.imp;

import com.dh.bluelock.object.LEDevice;

/**
 * 一键开关锁：连接、写入开/关锁指令、断开。结果经 BlueLockPubCallBackBase 回来。
 */
public interface OneKeyInterface {

    int oneKeyOpenDevice(LEDevice device, String deviceId, String password);

    int oneKeyCloseDevice(LEDevice device, String deviceId, String password);

    int oneKeyDisconnectDevice(LEDevice device);
}
