/*
 * Base for BLE scanners: it gates scan starts, arms an optional timeout and delivers results on
 * the main thread. startScan either starts a scan (from API 24 refusing a sixth start within 30 s)
 * and hands the real start to the ScanListener through startLeScan, or, when disabled, cancels the
 * timeout and asks the listener to stop. Raw onLeScan callbacks are re-posted to the main looper
 * and wrapped in LeScanResult for the subclass's onScanResult. onScanFinished is called when the
 * timeout fires. setTimeout, setCallback and setEnabled only store values that the next startScan
 * reads.
 */
package com.synotor.sdk.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.synotor.sdk.ScanListener;
import com.synotor.sdk.SimpleQueue;
import com.synotor.sdk.constant.ErrorCode;
import com.synotor.sdk.model.LeScanResult;

public abstract class BaseLeScanner implements BluetoothAdapter.LeScanCallback {

    /**
     * 最近几次扫描的时间戳
     */
    public SimpleQueue<Long> scanTimestamps;

    /**
     * 用于超时操作的Handler
     */
    protected Handler timeoutHandler = new Handler(Looper.getMainLooper());
    /**
     * 用于回调的Handler
     */
    protected Handler callbackHandler = new Handler(Looper.getMainLooper());

    /**
     * 超时时间
     */
    protected int timeoutMillis = -1;
    /**
     * 是否允许扫描
     */
    protected boolean enabled = true;
    /**
     * 是否正在扫描
     */
    protected boolean scanning = false;
    /**
     * 监听器
     */
    protected ScanListener callback;

    /**
     * enabled 为 {@code true} 时启动扫描，否则停止扫描
     *
     * @return 0：扫描已启动或已停止；
     * -112：Android 7.0 及以上，30秒内已启动过5次扫描
     */
    public int startScan() {
        // Every path returns 0 except the rate-limit rejection below.
        if (enabled) {
            //已在扫描则直接返回0
            if (scanning) {
                return 0;
            }

            // Timestamps are recorded only from API 24, so on older platforms the queue is never
            // created.
            if (Build.VERSION.SDK_INT >= 24) {
                if (scanTimestamps == null) {
                    scanTimestamps = new SimpleQueue<>();
                }
                /* 最近5次扫描的时间 */
                if (scanTimestamps.size() >= 5) {
                    Long now = System.currentTimeMillis();
                    // Example: accepted starts at 0, 5, 10, 15 and 20 s; a start at 25 s gives
                    // 25000 < 30000 and is refused, while a start at 31 s gives 31000, passes and
                    // is recorded.
                    Long duration = now - scanTimestamps.getFirst();

                    if (duration < 30000) {
                        // A refused start adds nothing to the queue, so the window is still
                        // measured from the same first timestamp.
                        return ErrorCode.SCAN_TOO_FREQUENTLY;
                    }
                    scanTimestamps.add(now);
                    // Adding one entry and dropping the first keeps the queue at five entries.
                    scanTimestamps.removeFirst();
                } else {
                    scanTimestamps.add(System.currentTimeMillis());
                }
            }

            //扫描超时
            if (timeoutMillis > 0) {
                // The timeout reports SCAN_TIMEOUT and stops through the listener, then calls
                // onScanFinished even when there is no listener. Only stopScan or a disabled
                // startScan removes it.
                timeoutHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared first so that a later startScan is not cut short by the early
                        // return for a running scan.
                        scanning = false;
                        if (callback != null) {
                            //  将错误码传过去  扫描超时
                            callback.onScanError(ErrorCode.SCAN_TIMEOUT);
                            callback.stopLeScan(BaseLeScanner.this);
                        }
                        onScanFinished();
                    }
                }, timeoutMillis);
            }
            //标记为正在扫描
            scanning = true;
            // 调用监听器
            if (callback != null) {
                //通过回调 调用startLeScan()
                callback.startLeScan(this);
            }
        } else {
            // When disabled, startScan acts as a stop and also removes a pending timeout.
            timeoutHandler.removeCallbacksAndMessages(null);
            scanning = false;
            // 调用监听器
            if (callback != null) {
                callback.stopLeScan(this);
            }
        }


        return 0;
    }

    public BaseLeScanner stopScan() {
        // Cancels any timeout posted by startScan; returns this for chaining.
        timeoutHandler.removeCallbacksAndMessages(null);
        return this;
    }

    /**
     * Runs on the main thread, from the timeout runnable.
     */
    public abstract void onScanFinished();

    /**
     * Receives each result on the main thread, posted by onLeScan.
     */
    public abstract void onScanResult(LeScanResult result);

    // 设置超时
    public BaseLeScanner setTimeout(int timeoutMillis) {
        // Values of 0 or less arm no timeout, and the value is read only at the next startScan.
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    // 设置监听
    public BaseLeScanner setCallback(ScanListener callback) {
        this.callback = callback;
        return this;
    }

    // 设置是否可用
    public BaseLeScanner setEnabled(boolean enabled) {
        // Takes effect only at the next startScan call.
        this.enabled = enabled;
        return this;
    }

    @Override
    public void onLeScan(final BluetoothDevice device, final int rssi, final byte[] scanRecord) {
        // The timestamp is taken when the posted runnable runs on the main thread, not when the
        // raw callback arrived.
        callbackHandler.post(new Runnable() {
            @Override
            public void run() {
                /* 在主线程回调扫描结果 */
                onScanResult(new LeScanResult(device, rssi, scanRecord, System.currentTimeMillis()));
            }
        });
    }

}
