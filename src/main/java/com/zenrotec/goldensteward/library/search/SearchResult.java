package com.zenrotec.goldensteward.library.search;

import android.bluetooth.BluetoothDevice;

/** 扫描到的设备 */
public class SearchResult {

    public final BluetoothDevice device;
    public final int rssi;
    public final byte[] scanRecord;
    private final String name;

    public SearchResult(BluetoothDevice device, String name, int rssi, byte[] scanRecord) {
        this.device = device;
        this.name = name;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    /** The advertised name, "" when the device has none (callers use it without null checks). */
    public String getName() {
        return name == null ? "" : name;
    }

    public String getAddress() {
        return device.getAddress();
    }
}
