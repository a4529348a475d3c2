// Stand-in for the DH Bluetooth lock SDK (no Bluetooth here): locks "in range" are the ones listed
// in the setting bluelock.devices ("id[:password],...", a system property) or added with
// BlueLockPub.addNearbyLock; a scan finds them, and opening one answers on the main thread.
package com.dh.bluelock.object;

/**
 * 扫描到的一把锁：设备号和开锁密码。
 */
public class LEDevice {

    private final String deviceId;
    private String devicePsw;

    public LEDevice(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDevicePsw() {
        return devicePsw;
    }

    public void setDevicePsw(String devicePsw) {
        this.devicePsw = devicePsw;
    }
}
