/*
 * Tests door opening over Bluetooth against the BackEndRule server, using Robolectric's Bluetooth,
 * location and sensor shadows. The @Before method grants the location and Bluetooth permissions
 * and turns Bluetooth and location on, and some tests change this afterwards. Tests place devices
 * in range with inRange, let a new-style lock accept connections with acceptsConnection, or add an
 * old-style lock through BlueLockPub, which the @After method clears. A typical run logs in with
 * homeWithKeys, reaches the door screen with doorScreen, and waits for the app's write in
 * commandWritten. It then feeds the lock's reply with answersOpened and reads the server's
 * doorLogs table.
 */
package com.zenrotec.activity.main;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dh.bluelock.pub.BlueLockPub;
import com.google.gson.JsonObject;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.payment.PaymentMainActivity;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.database.LogInfo;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.LadderKeyCache;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.sharepreferencedata.KeyCache;
import com.zenrotec.view.dialog.TitlePromptDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.UUID;

/**
 * Jobs 16-19: open a door by Bluetooth from the home tab (button, shake) and from the home-screen
 * shortcut; the elevator QR code; unpaid fees at the door. The app scans, connects and writes
 * through its own Bluetooth client; the locks answer as the devices would.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorJobTest {

    /**
     * acceptsConnection builds the lock's service and door characteristic from these two UUIDs.
     */
    private static final UUID SERVICE = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    private static final UUID CHARACTER = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    private final Context app = RuntimeEnvironment.getApplication();
    private BluetoothAdapter adapter;

    @Before
    public void phoneWithBluetoothAndLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT);
        adapter = BluetoothAdapter.getDefaultAdapter();
        // Bluetooth starts enabled; the shake test turns it off again after this.
        shadowOf(adapter).setEnabled(true);
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setLocationEnabled(true);
        // GPS is on at the start; locationOffAsksToTurnItOn turns off both GPS and network to get
        // its prompt.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void noLocksLeft() {
        // Removes the old-style locks that tests added with BlueLockPub.addNearbyLock, so none is
        // found in the next test.
        BlueLockPub.clearNearbyLocks();
    }

    /** A Bluetooth LE device in range, advertising its name. */
    private BluetoothDevice inRange(String mac, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        // The scan result has no scan record, an RSSI of -60 and a timestamp of 0. The shadow
        // scanner reports it to the app's scan.
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(device, null, -60, 0));
        return device;
    }

    /** The new-style lock: accepts the app's connection and offers its door characteristic. */
    private static BluetoothGattCharacteristic acceptsConnection(BluetoothDevice lock) {
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic door = new BluetoothGattCharacteristic(CHARACTER,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(door);
        // The interceptor runs when the app opens a GATT connection to this device. It makes the
        // service discoverable and allows notifications on the door characteristic, then connects.
        shadowOf(lock).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(service);
            shadowOf(gatt).allowCharacteristicNotification(door);
            gatt.connect();
        });
        return door;
    }

    /** Waits until the app has connected to the lock and written its open command. */
    private static BluetoothGatt commandWritten(BluetoothDevice lock) {
        // The test waits for both a connection and a written command. Checking for the connection
        // alone could return before the app has written anything.
        waitUntil(() -> !shadowOf(lock).getBluetoothGatts().isEmpty()
                && shadowOf(shadowOf(lock).getBluetoothGatts().get(0)).getLatestWrittenBytes() != null);
        return shadowOf(lock).getBluetoothGatts().get(0);
    }

    /** The lock reports the door open (7 bytes). */
    private static void answersOpened(BluetoothGatt gatt, BluetoothGattCharacteristic door) {
        // Calls the app's own GATT callback directly, the way a notification from the lock would
        // reach it.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, door, new byte[]{7, 0, 0x21, 0, 0, 0, 1});
    }

    private static void after(long ms) {
        // Advances the main looper's clock by ms, running the delayed tasks that fall due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Logs in as the owner and waits until the home tab holds the door keys and the elevator code. */
    private Activity homeWithKeys() {
        Activity main = AppDriver.login("13800000001", "123456");
        // Waits until the door keys, the elevator keys and the elevator code are all cached, so
        // the door screen does not open before they arrive from the server.
        waitUntil(() -> KeyCache.getKeyCache() != null && LadderKeyCache.getKeyCache() != null
                && LadderKeyCache.getCode() != null);
        return main;
    }

    private static Activity doorScreen(Activity main) {
        // The door screen starts after the click or shake has been handled, so the test waits for
        // it.
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Activity door = AppDriver.next(main);
        assertEquals(BluetoothActivity.class, door.getClass());
        return door;
    }

    private List<JsonObject> doorLogs() {
        return backEnd.server.state().t("doorLogs");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void buttonOpensNewDoorByBluetoothAndListsTheElevator() {
        // This test's doors are all new-style locks (with an old-style key the app scans only for those).
        backEnd.server.state().t("keyChains").removeIf(k -> "0".equals(k.get("DeviceType").getAsString()));
        // Two devices are in range, but only the lock gets a connection that accepts the command.
        BluetoothDevice lock = inRange("C8:FD:19:00:01:02", "ZENROTEC0102");
        inRange("C8:FD:19:00:00:01", "XM_00010001");
        BluetoothGattCharacteristic door = acceptsConnection(lock);
        Activity main = homeWithKeys();

        main.findViewById(R.id.bt_open_door).performClick();
        Activity screen = doorScreen(main);
        answersOpened(commandWritten(lock), door);
        waitUntil(() -> "开门成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1栋1单元门", text(screen, R.id.text_center_name));
        waitUntil(() -> !doorLogs().isEmpty());
        // The first door log names K1002, the gate of the opened lock, and its Status is true.
        assertEquals("K1002", doorLogs().get(0).get("GateCommunityID").getAsString());
        assertTrue(doorLogs().get(0).get("Status").getAsBoolean());

        after(3000);   // the scan ends and lists every door with a key: the lock and the elevator
        RecyclerView list = screen.findViewById(R.id.recycle);
        // The list of doors with a key is awaited because the scan's end fills it.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void shakeOpensOldDoorOnceBluetoothIsTurnedOn() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The shadow sensor manager has no accelerometer until one is added, so without it the app
        // has nothing to listen to for a shake.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        // Old-style lock DH000301 and its value are added through BlueLockPub; this lock does not
        // go through the GATT shadows.
        BlueLockPub.addNearbyLock("DH000301", "112233");
        // Bluetooth is off before login, so the door screen reached by the shake has to ask for
        // it.
        shadowOf(adapter).setEnabled(false);
        Activity main = homeWithKeys();

        // Sends -20, 8, 9 as one accelerometer event to every registered listener. The 2000 ms
        // idle then runs whatever the app delays within that time.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(accelerometer, new float[]{-20, 8, 9}).build());
        after(2000);
        Activity screen = doorScreen(main);
        waitUntil(() -> "请打开您的蓝牙".equals(ShadowToast.getTextOfLatestToast()));

        shadowOf(adapter).setEnabled(true);
        // The test sends the state-change broadcast itself, with STATE_ON, to tell the screen that
        // Bluetooth is on.
        screen.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        waitUntil(() -> !doorLogs().isEmpty());
        assertEquals("DH000301", doorLogs().get(0).get("DeviceId").getAsString());
        // The expected text ends with a space.
        assertEquals("成功 ", text(screen, R.id.text_center_success));
    }

    @Test
    public void shortcutOpensDoorAsOutsideEntry() {
        BlueLockPub.addNearbyLock("DH000301", "112233");
        homeWithKeys();
        // Started on its own with a MAIN intent, as a home-screen shortcut would start it, after
        // the keys are cached by the login above.
        Activity shortcut = Robolectric.buildActivity(ShortCutActivity.class,
                new Intent(app, ShortCutActivity.class).setAction(Intent.ACTION_MAIN)).setup().get();
        waitUntil(() -> !doorLogs().isEmpty());
        assertEquals("DH000301", doorLogs().get(0).get("DeviceId").getAsString());
        // The old-style lock is named 地下车库门, unlike the 1栋1单元门 shown for the new-style lock.
        assertEquals("地下车库门", text(shortcut, R.id.text_center_name));
    }

    @Test
    public void elevatorCodeShowsAndRefreshes() {
        Activity main = homeWithKeys();
        AppDriver.touch(main.findViewById(R.id.bt_open_door));
        Activity screen = doorScreen(main);
        ImageView qr = screen.findViewById(R.id.iv_qr);
        waitUntil(() -> qr.getDrawable() != null);
        // Layout runs first so that getHeight returns a measured size and not 0.
        AppDriver.layOut(screen);
        assertEquals(Utility.dip2px(screen, 200), qr.getHeight());   // the size the code draws it at
        assertFalse(screen.findViewById(R.id.iv_gif).isShown());     // the Bluetooth panel is hidden whole
        // Counting GetLadderCoder requests before and after the tap shows that the refresh sent a
        // new request, whatever was sent earlier.
        long asked = backEnd.server.log.stream().filter(l -> l.contains("GetLadderCoder")).count();
        AppDriver.touch(screen.findViewById(R.id.tv_refresh));
        waitUntil(() -> backEnd.server.log.stream().filter(l -> l.contains("GetLadderCoder")).count() > asked);
        assertTrue(LadderKeyCache.getCode().startsWith("GSLIFT|C1001|1|"));
    }

    @Test
    public void unpaidFeesAtTheDoorLeadToPayment() {
        Activity main = homeWithKeys();
        main.findViewById(R.id.bt_open_door).performClick();
        Activity screen = doorScreen(main);
        TextView fees = screen.findViewById(R.id.tv_money_qr);
        // fees.length() is the length of the text, so this waits for the server's amount to
        // arrive.
        waitUntil(() -> fees.length() > 0);
        // Accepts any amount with two decimals. The text is passed as the failure message so that
        // a mismatch shows it.
        assertTrue(fees.getText().toString(), fees.getText().toString().matches("您还有未缴纳的费用：\\d+\\.\\d\\d元 >"));
        fees.performClick();
        // getNextStartedActivity also removes the intent it returns from the queue.
        assertEquals(PaymentMainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void locationOffAsksToTurnItOn() {
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With both providers off no location source is left, unlike the GPS that @Before turned
        // on.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Activity main = homeWithKeys();
        main.findViewById(R.id.bt_open_door).performClick();
        doorScreen(main);
        // The prompt is shown after the door screen opens, so the test waits for the latest dialog
        // to be a TitlePromptDialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TitlePromptDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString()
                .contains("扫描蓝牙需要开启位置服务"));
    }

    @Test
    public void bannedUserIsToldAtTheDoor() {
        // This account logs in normally; it is told it is banned only at the door screen.
        Activity main = AppDriver.login("13800000004", "123456");
        // The door screen shows the QR panel only once the house's elevator code is in.
        waitUntil(() -> KeyCache.getKeyCache() != null && LadderKeyCache.getCode() != null);
        main.findViewById(R.id.bt_open_door).performClick();
        Activity screen = doorScreen(main);
        TextView tip = screen.findViewById(R.id.tv_tips_one);   // the house has an elevator code: the QR panel
        // The banned message arrives from the server, so the test waits for any text first.
        waitUntil(() -> tip.length() > 0);
        assertEquals("您已被禁用，如需使用，请联系物业", tip.getText().toString());
    }

    @Test
    public void openWhileServerIsDownIsKeptLocallyAndSentLater() throws Exception {
        backEnd.server.state().t("keyChains").removeIf(k -> "0".equals(k.get("DeviceType").getAsString()));
        BluetoothDevice lock = inRange("C8:FD:19:00:01:02", "ZENROTEC0102");
        BluetoothGattCharacteristic door = acceptsConnection(lock);
        Activity main = homeWithKeys();
        main.findViewById(R.id.bt_open_door).performClick();
        doorScreen(main);
        BluetoothGatt connection = commandWritten(lock);
        // The server is closed after the command is written but before the lock answers, so the
        // log upload after the opening cannot reach it.
        backEnd.server.close();
        answersOpened(connection, door);
        // The unsent log is kept in GoldDatabase, with the gate K1002 and the status stored as the
        // string "true".
        waitUntil(() -> !GoldDatabase.getInstance(app).getLogDao().getAllLogs().isEmpty());
        LogInfo kept = GoldDatabase.getInstance(app).getLogDao().getAllLogs().get(0);
        assertEquals("K1002", kept.getGate_community_id());
        assertEquals("true", kept.getStatus());

        // Back online, the next start of the home tab sends the kept log and drops it.
        backEnd.server = new stub.BackEnd(backEnd.server.getPort());
        // The replacement server listens on the old port, so the app's requests reach it. Logging
        // in again restarts the home tab, which sends the kept log.
        AppDriver.login("13800000001", "123456");
        waitUntil(() -> !doorLogs().isEmpty());
        assertEquals("K1002", doorLogs().get(0).get("GateCommunityID").getAsString());
        // The local copy is gone once the server has the log.
        assertTrue(GoldDatabase.getInstance(app).getLogDao().getAllLogs().isEmpty());
    }
}
