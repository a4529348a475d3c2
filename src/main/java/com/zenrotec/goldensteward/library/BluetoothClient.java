/*
 * Scans for BLE devices for a set time and keeps one connection per MAC address, retrying both
 * connecting and service discovery. Notify-enable and characteristic-write requests run through a
 * queue on each connection, one at a time. GATT callbacks are reposted through one main-looper
 * Handler, which also runs every timeout. A connect must have answered CODE_SUCCESS before notify
 * or write; otherwise those answer CODE_NOT_CONNECTED. A queued operation ends when its GATT
 * callback, a local failure or the five-second timeout calls finishOperation, which answers it and
 * starts the next.
 */
package com.zenrotec.goldensteward.library;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zenrotec.goldensteward.library.connect.options.BleConnectOptions;
import com.zenrotec.goldensteward.library.connect.response.BleConnectResponse;
import com.zenrotec.goldensteward.library.connect.response.BleNotifyResponse;
import com.zenrotec.goldensteward.library.connect.response.BleWriteResponse;
import com.zenrotec.goldensteward.library.model.BleGattProfile;
import com.zenrotec.goldensteward.library.search.SearchRequest;
import com.zenrotec.goldensteward.library.search.SearchResult;
import com.zenrotec.goldensteward.library.search.response.SearchResponse;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.IntConsumer;

/**
 * 低功耗蓝牙客户端：扫描、连接、打开通知、写特征值。
 * Every callback is delivered on the main looper (the door screens run their protocol there).
 */
@SuppressLint("MissingPermission")
@SuppressWarnings("deprecation")
public class BluetoothClient {

    /**
     * Result codes handed to every response: zero for success, negatives for failures.
     * CODE_TIMEOUT comes from a connect step that timed out on its last try, or from an operation
     * timeout.
     */
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = -1;
    public static final int CODE_NOT_CONNECTED = -3;
    public static final int CODE_TIMEOUT = -7;

    /**
     * Standard Client Characteristic Configuration descriptor. enableNotify writes
     * ENABLE_NOTIFICATION_VALUE to it so the device starts sending.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Milliseconds one queued GATT operation may run before finishOperation ends it with
     * CODE_TIMEOUT and the queue moves on.
     */
    private static final int OPERATION_TIMEOUT = 5000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Connection per MAC address. An entry is removed on disconnect, on a failed connect, or
     * when a ready link drops.
     */
    private final Map<String, Connection> connections = new HashMap<>();

    /**
     * The running search's response. Null means no search is running, which lets endSearch act at
     * most once per search.
     */
    private SearchResponse searchResponse;
    private ScanCallback scanCallback;
    /**
     * Kept as a single instance so endSearch can cancel the scheduled stop with removeCallbacks.
     */
    private final Runnable searchEnd = () -> endSearch(false);

    public BluetoothClient(Context context) {
        this.context = context.getApplicationContext();
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    private BluetoothLeScanner scanner() {
        BluetoothAdapter adapter = adapter();
        // Null when Bluetooth is off or missing, in which case search and endSearch skip starting
        // or stopping the scan.
        return adapter == null || !adapter.isEnabled() ? null : adapter.getBluetoothLeScanner();
    }

    /** Scans for the request's duration, reporting each device once, then onSearchStopped. */
    public void search(SearchRequest request, SearchResponse response) {
        // Ends any earlier search first and reports it as canceled, so only one scan and one
        // response are live.
        endSearch(true);
        searchResponse = response;
        response.onSearchStarted();
        // Addresses already reported in this search, so a device that advertises repeatedly is
        // passed on only once.
        Set<String> seen = new HashSet<>();
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                // The identity check drops results that arrive after this search was ended or
                // replaced by a newer one.
                if (searchResponse == response && seen.add(result.getDevice().getAddress())) {
                    // Prefers the advertised name from the scan record and falls back to the
                    // device's own name.
                    String name = result.getScanRecord() == null ? null : result.getScanRecord().getDeviceName();
                    byte[] record = result.getScanRecord() == null ? null : result.getScanRecord().getBytes();
                    response.onDeviceFounded(new SearchResult(result.getDevice(),
                            name != null ? name : result.getDevice().getName(), result.getRssi(), record));
                }
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                // Batched results go through the single-result path so they are deduplicated the
                // same way.
                for (ScanResult result : results) {
                    onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                }
            }
        };
        BluetoothLeScanner scanner = scanner();
        try {
            if (scanner != null) {
                scanner.startScan(scanCallback);
            }
        } catch (SecurityException e) {
            // No scan permission: the search just finds nothing and still ends on time.
        }
        // Scheduled even when scanner() returned null, so onSearchStopped still arrives after the
        // request's duration.
        handler.postDelayed(searchEnd, request.getDuration());
    }

    public void stopSearch() {
        endSearch(true);
    }

    private void endSearch(boolean canceled) {
        SearchResponse response = searchResponse;
        if (response == null) {
            return;
        }
        // Cleared before anything else, so a second call returns early and scan results still in
        // flight fail the identity check.
        searchResponse = null;
        handler.removeCallbacks(searchEnd);
        BluetoothLeScanner scanner = scanner();
        try {
            if (scanner != null) {
                // Must be the same callback object given to startScan, since stopScan identifies
                // the scan by it.
                scanner.stopScan(scanCallback);
            }
        } catch (SecurityException | IllegalStateException e) {
            // Bluetooth went off meanwhile; nothing left to stop.
        }
        // A timed end reports onSearchStopped; stopSearch or a newer search reports
        // onSearchCanceled.
        if (canceled) {
            response.onSearchCanceled();
        } else {
            response.onSearchStopped();
        }
    }

    /** Connects and discovers services; code 0 with the profile, else a negative code. */
    public void connect(String mac, BleConnectOptions options, BleConnectResponse response) {
        Connection connection = connections.get(mac);
        // A ready connection answers at once with a profile built from the services already
        // discovered. The answer is posted, so it never runs inside this call.
        if (connection != null && connection.ready) {
            BleGattProfile profile = new BleGattProfile(connection.gatt.getServices());
            handler.post(() -> response.onResponse(CODE_SUCCESS, profile));
            return;
        }
        // An entry that exists but is not ready belongs to an attempt in progress, and start
        // merges this caller into it.
        if (connection == null) {
            connection = new Connection(mac);
            connections.put(mac, connection);
        }
        connection.start(options, response);
    }

    public void disconnect(String mac) {
        // Removed first, so later notify or write calls for this address fail with
        // CODE_NOT_CONNECTED until connect runs again.
        Connection connection = connections.remove(mac);
        if (connection != null) {
            // Pending answers are dropped: the caller has given up on this device.
            connection.connectResponse = null;
            // Also drops queued and running operations without answering them, and cancels their
            // timeouts.
            connection.close();
        }
    }

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        // The method reference adapts the response to the IntConsumer that readyConnection uses to
        // report CODE_NOT_CONNECTED.
        Connection c = readyConnection(mac, response::onResponse);
        if (c != null) {
            // Runs at once if the queue is idle; otherwise it runs after the operations ahead of
            // it finish.
            c.enqueue(() -> c.enableNotify(service, character, response));
        }
    }

    public void write(String mac, UUID service, UUID character, byte[] value, BleWriteResponse response) {
        Connection c = readyConnection(mac, response::onResponse);
        if (c != null) {
            c.enqueue(() -> c.write(service, character, value, response));
        }
    }

    private Connection readyConnection(String mac, IntConsumer onFail) {
        Connection c = connections.get(mac);
        if (c == null || !c.ready) {
            // Posted rather than called inline, so the caller always gets the failure after this
            // method returns.
            handler.post(() -> onFail.accept(CODE_NOT_CONNECTED));
            return null;
        }
        return c;
    }

    /**
     * Key for notifies: service and characteristic UUIDs joined with a slash. notified rebuilds
     * the same key from the characteristic that changed.
     */
    private static String key(UUID service, UUID character) {
        return service + "/" + character;
    }

    /** One device: connect with retries, then GATT operations one at a time (Android allows one). */
    private final class Connection extends BluetoothGattCallback {
        final String mac;
        BluetoothGatt gatt;
        /**
         * True only between a successful service discovery and closeGatt. connect, notify and
         * write all check it.
         */
        boolean ready;
        /**
         * Tells onStepTimeout which step the shared stepTimeout is guarding: service discovery or
         * the connection itself.
         */
        boolean discovering;
        BleConnectOptions options;
        /**
         * Non-null while a connect attempt runs. onConnectionStateChange uses it to tell a failed
         * attempt from a lost link.
         */
        BleConnectResponse connectResponse;
        int connectTries;
        int discoverTries;
        final ArrayDeque<Runnable> operations = new ArrayDeque<>();
        /**
         * Callback of the operation now running. While it is non-null, next starts nothing else.
         */
        IntConsumer pending;
        final Map<String, BleNotifyResponse> notifies = new HashMap<>();
        final Runnable stepTimeout = this::onStepTimeout;
        final Runnable operationTimeout = () -> finishOperation(CODE_TIMEOUT);

        Connection(String mac) {
            this.mac = mac;
        }

        void start(BleConnectOptions options, BleConnectResponse response) {
            BleConnectResponse running = connectResponse;
            if (running != null) {
                // An attempt is already running: both callers get its result.
                connectResponse = new BleConnectResponse() {
                    @Override
                    public void onResponse(int code, BleGattProfile data) {
                        running.onResponse(code, data);
                        response.onResponse(code, data);
                    }
                };
                // The running attempt keeps its own options and retry counts; this caller's
                // options are not used.
                return;
            }
            this.options = options;
            connectResponse = response;
            connectTries = 0;
            discoverTries = 0;
            // Retry counters were just reset, and open starts the first try when no GATT object
            // exists yet.
            if (gatt == null) {
                open();
            }
        }

        void open() {
            BluetoothAdapter adapter = adapter();
            try {
                // autoConnect false asks for a direct connection, and TRANSPORT_LE forces the
                // low-energy transport on dual-mode devices.
                gatt = adapter == null ? null : adapter.getRemoteDevice(mac)
                        .connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
            } catch (IllegalArgumentException | SecurityException e) {
                gatt = null;
            }
            // A missing adapter, bad address or missing permission ends the attempt at once,
            // skipping any retries left.
            if (gatt == null) {
                finishConnect(CODE_FAILED, null);
                return;
            }
            discovering = false;
            // stepTimeout now guards the connect step. onConnectionStateChange cancels it when the
            // link comes up.
            handler.postDelayed(stepTimeout, options.getConnectTimeout());
        }

        void discover() {
            discovering = true;
            // A false return from discoverServices counts as a failed try, the same as a timeout
            // or an error status.
            if (gatt.discoverServices()) {
                handler.postDelayed(stepTimeout, options.getServiceDiscoverTimeout());
            } else {
                retryDiscover();
            }
        }

        void onStepTimeout() {
            if (discovering) {
                retryDiscover();
            } else {
                retryConnect(CODE_TIMEOUT);
            }
        }

        void retryConnect(int code) {
            handler.removeCallbacks(stepTimeout);
            closeGatt();
            // With connectRetry 2, failures at counts 0 and 1 reopen. The third failure meets 2 <
            // 2 and reports the code, so there are three attempts in all.
            if (connectTries++ < options.getConnectRetry()) {
                open();
            } else {
                finishConnect(code, null);
            }
        }

        void retryDiscover() {
            handler.removeCallbacks(stepTimeout);
            // Discovery retries reuse the same link. Only when they run out is the link closed and
            // the connect reported as failed.
            if (discoverTries++ < options.getServiceDiscoverRetry()) {
                discover();
            } else {
                closeGatt();
                finishConnect(CODE_FAILED, null);
            }
        }

        void finishConnect(int code, BleGattProfile profile) {
            BleConnectResponse response = connectResponse;
            connectResponse = null;
            if (code != CODE_SUCCESS) {
                // A failed entry is removed so the next connect starts from a fresh Connection.
                connections.remove(mac);
            }
            // Null after disconnect, so a result arriving late is dropped.
            if (response != null) {
                response.onResponse(code, profile);
            }
        }

        void closeGatt() {
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
                // Nulled so that callbacks still arriving from the old object fail the g != gatt
                // check.
                gatt = null;
            }
            ready = false;
        }

        void close() {
            handler.removeCallbacks(stepTimeout);
            handler.removeCallbacks(operationTimeout);
            operations.clear();
            pending = null;
            notifies.clear();
            closeGatt();
        }

        void enqueue(Runnable operation) {
            operations.add(operation);
            next();
        }

        void next() {
            if (pending != null || operations.isEmpty()) {
                return;
            }
            // Armed before run, so an operation that fails synchronously cancels it at once
            // through finishOperation.
            handler.postDelayed(operationTimeout, OPERATION_TIMEOUT);
            operations.poll().run();
        }

        /** Ends the running operation (its callback, a failure or the timeout) and starts the next. */
        void finishOperation(int code) {
            handler.removeCallbacks(operationTimeout);
            IntConsumer done = pending;
            // Cleared before the callback runs, so a callback that enqueues work starts it
            // directly. The following next then sees it pending and returns.
            pending = null;
            // Null when the operation was already finished or close ran, so a late callback or
            // timeout only moves the queue along.
            if (done != null) {
                done.accept(code);
            }
            next();
        }

        BluetoothGattCharacteristic characteristic(UUID service, UUID character) {
            BluetoothGattService s = gatt == null ? null : gatt.getService(service);
            return s == null ? null : s.getCharacteristic(character);
        }

        void enableNotify(UUID service, UUID character, BleNotifyResponse response) {
            // Set before any check, so every early exit answers this response through
            // finishOperation.
            pending = response::onResponse;
            BluetoothGattCharacteristic c = characteristic(service, character);
            if (c == null || !gatt.setCharacteristicNotification(c, true)) {
                finishOperation(CODE_FAILED);
                return;
            }
            // Registered before the descriptor write completes, so notifications can be delivered
            // while that write is still pending.
            notifies.put(key(service, character), response);
            BluetoothGattDescriptor cccd = c.getDescriptor(CCCD);
            if (cccd == null) {
                // Nothing to write on the device: notifications are on locally.
                finishOperation(CODE_SUCCESS);
                return;
            }
            cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // On success, the answer comes later from onDescriptorWrite.
            if (!gatt.writeDescriptor(cccd)) {
                finishOperation(CODE_FAILED);
            }
        }

        void write(UUID service, UUID character, byte[] value, BleWriteResponse response) {
            pending = response::onResponse;
            BluetoothGattCharacteristic c = characteristic(service, character);
            if (c == null) {
                finishOperation(CODE_FAILED);
                return;
            }
            c.setValue(value);
            // A true return only means the stack accepted the request; the result arrives in
            // onCharacteristicWrite.
            if (!gatt.writeCharacteristic(c)) {
                finishOperation(CODE_FAILED);
            }
        }

        void notified(BluetoothGattCharacteristic c, byte[] value) {
            // Only characteristics registered by enableNotify on this connection reach a response;
            // others are ignored.
            BleNotifyResponse response = notifies.get(key(c.getService().getUuid(), c.getUuid()));
            if (response != null) {
                response.onNotify(c.getService().getUuid(), c.getUuid(), value);
            }
        }

        // GATT callbacks arrive on a binder thread: each one is handed to the main looper.

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            handler.post(() -> {
                // Ignores callbacks from a GATT object that was already closed or replaced by a
                // retry.
                if (g != gatt) {
                    return;
                }
                // Connected with an error status matches neither branch, so stepTimeout decides
                // what happens.
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    handler.removeCallbacks(stepTimeout);
                    discover();
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    // A drop during connecting or discovery counts as one failed connect try.
                    if (connectResponse != null) {
                        retryConnect(CODE_FAILED);
                    } else {
                        // Lost after connecting: fail what is running or queued and forget the device.
                        connections.remove(mac);
                        IntConsumer done = pending;
                        // Copied before close clears the queue. Each copy then runs with gatt
                        // null, finds no characteristic and answers CODE_FAILED through
                        // finishOperation.
                        ArrayDeque<Runnable> queued = new ArrayDeque<>(operations);
                        close();
                        if (done != null) {
                            done.accept(CODE_FAILED);
                        }
                        // With no GATT left, each queued operation fails at once.
                        for (Runnable operation : queued) {
                            operation.run();
                        }
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            handler.post(() -> {
                // Ignores results for an old GATT object, or when no discovery is running.
                if (g != gatt || !discovering) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    handler.removeCallbacks(stepTimeout);
                    discovering = false;
                    // Set before finishConnect, so a response answered there can call notify or
                    // write at once.
                    ready = true;
                    finishConnect(CODE_SUCCESS, new BleGattProfile(g.getServices()));
                } else {
                    retryDiscover();
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            // Ends whichever operation is pending. The queue's one-at-a-time order is what ties
            // this callback to it.
            handler.post(() -> finishOperation(status == BluetoothGatt.GATT_SUCCESS ? CODE_SUCCESS : CODE_FAILED));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            handler.post(() -> finishOperation(status == BluetoothGatt.GATT_SUCCESS ? CODE_SUCCESS : CODE_FAILED));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            // API 33+ calls this form; the value is passed, not kept in the characteristic.
            byte[] copy = value.clone();
            // The copy gives the posted task an array that later notifications cannot change.
            handler.post(() -> notified(c, copy));
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            // The older form reads the value from the characteristic, which the next notification
            // overwrites. Copying keeps this one's bytes, and a null value becomes an empty array.
            byte[] copy = c.getValue() == null ? new byte[0] : c.getValue().clone();
            handler.post(() -> notified(c, copy));
        }
    }
}
