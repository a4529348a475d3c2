/*
 * Robolectric tests of BaseLeScanner's start and stop rules, using an anonymous subclass and a
 * ScanListener that log every callback as a string in events. startScan starts a scan when the
 * scanner is enabled and stops it when disabled, returning 0 or an ErrorCode. The tests cover the
 * limit of five starts in 30 s kept in scanTimestamps, ignoring a start made while scanning, and
 * the timeout run on the main looper. They also cover cancelling that timeout and handing raw
 * results to onScanResult on the main thread.
 */
package com.synotor.sdk.scan;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.synotor.sdk.ScanListener;
import com.synotor.sdk.constant.ErrorCode;
import com.synotor.sdk.model.LeScanResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseLeScannerTest {

    /**
     * JUnit makes a new test instance for each test, so the list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * setCallback returns the scanner, so the field holds the subclass with its listener attached.
     */
    private final BaseLeScanner scanner = new BaseLeScanner() {
        @Override
        public void onScanFinished() {
            events.add("finished");
        }

        @Override
        public void onScanResult(LeScanResult result) {
            events.add("result " + result.getRssi());
        }
    }.setCallback(new ScanListener() {
        @Override
        public void startLeScan(BaseLeScanner s) {
            events.add("start");
        }

        @Override
        public void stopLeScan(BaseLeScanner s) {
            events.add("stop");
        }

        @Override
        public void onScanError(int errorCode) {
            events.add("error " + errorCode);
        }
    });

    /**
     * Each call records one timestamp, and the disabled start stops the scan so that the next
     * enabled start counts as a new one.
     */
    private void startThenStop() {
        assertEquals(0, scanner.setEnabled(true).startScan());
        scanner.setEnabled(false).startScan();
    }

    @Test
    public void sixthStartWithin30sIsRefusedUntilTheOldestIs30sOld() {
        for (int i = 0; i < 5; i++) {
            startThenStop();
        }
        // The sixth start is refused and leaves the list at five entries.
        assertEquals(ErrorCode.SCAN_TOO_FREQUENTLY, scanner.setEnabled(true).startScan());
        assertEquals(5, scanner.scanTimestamps.size());

        // the five starts were made 31 s ago
        long then = System.currentTimeMillis() - 31000;
        // Back-dating the entries by 31 s, 1 ms apart, puts them all outside the 30 s window while
        // keeping their order.
        for (int i = 0; i < 5; i++) {
            scanner.scanTimestamps.set(i, then + i);
        }
        // The oldest entry is dropped and the new start recorded, so the size stays five and the
        // first entry becomes then + 1.
        assertEquals(0, scanner.startScan());
        assertEquals(5, scanner.scanTimestamps.size());
        assertEquals(Long.valueOf(then + 1), scanner.scanTimestamps.getFirst());
    }

    @Test
    public void repeatedStartWhileScanningIsNotCounted() {
        scanner.setEnabled(true);
        for (int i = 0; i < 10; i++) {
            assertEquals(0, scanner.startScan());
        }
        // Ten enabled starts give one timestamp and one start event, because the scan is already
        // running after the first start.
        assertEquals(1, scanner.scanTimestamps.size());
        assertEquals(1, events.size());
    }

    @Test
    public void timeoutReportsErrorStopsAndFinishes() {
        scanner.setTimeout(1000).setEnabled(true).startScan();
        // Advancing the looper by exactly the 1000 ms timeout runs the posted timeout task.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // The order is fixed: the error first, then stop, then finished.
        assertEquals(List.of("start", "error " + ErrorCode.SCAN_TIMEOUT, "stop", "finished"), events);
    }

    @Test
    public void stopScanCancelsTimeout() {
        scanner.setTimeout(1000).setEnabled(true).startScan();
        scanner.stopScan();
        // Two seconds pass, well beyond the 1000 ms timeout, with no further callbacks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("start"), events);
    }

    @Test
    public void disabledStartCancelsTimeoutOfEarlierScan() {
        scanner.setTimeout(1000).setEnabled(true).startScan();
        // At 500 ms the disabled start stops the scan and removes the first timeout, due at 1000
        // ms. The second scan's timeout falls at 1500 ms, so by 1200 ms neither has fired.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        scanner.setEnabled(false).startScan();
        scanner.setEnabled(true).startScan();
        // past the first scan's timeout, before the second one's
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(List.of("start", "stop", "start"), events);
    }

    @Test
    public void resultsArriveOnMainThread() {
        // The result is posted to the main looper, so nothing is logged until the looper runs.
        scanner.onLeScan(null, -60, new byte[0]);
        assertEquals(0, events.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("result -60"), events);
    }
}
