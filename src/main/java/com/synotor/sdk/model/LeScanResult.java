/*
 * Holds one scan sighting: the device, its signal strength, the raw advertisement bytes and a
 * millisecond timestamp, each stored in a final field set once by the constructor.
 */
package com.synotor.sdk.model;

import android.bluetooth.BluetoothDevice;

/**
 * 一次扫描结果
 */
public class LeScanResult {

    private final BluetoothDevice device;
    private final int rssi;
    private final byte[] scanRecord;
    private final long timestampMillis;

    public LeScanResult(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampMillis) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.timestampMillis = timestampMillis;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public int getRssi() {
        return rssi;
    }

    /**
     * Returns the array it holds, not a copy, so a caller's changes show in this result.
     */
    public byte[] getScanRecord() {
        return scanRecord;
    }

    public long getTimestampMillis() {
        return timestampMillis;
    }
}
