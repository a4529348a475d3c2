package com.synotor.sdk;

import com.synotor.sdk.scan.BaseLeScanner;

/**
 * 扫描监听：由它启动和停止系统的 LE 扫描
 */
public interface ScanListener {

    /** Starts the platform LE scan with the scanner as its callback. */
    void startLeScan(BaseLeScanner scanner);

    void stopLeScan(BaseLeScanner scanner);

    void onScanError(int errorCode);
}
