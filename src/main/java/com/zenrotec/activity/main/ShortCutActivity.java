/*
 * Runs a one-screen door-opening flow. A chain of network replies first decides whether the user
 * may open doors, then cached keys are loaded, a Bluetooth scan runs, and the first scanned device
 * that matches a key is opened automatically. Static Handler subclasses hold the activity weakly
 * and move the chain forward toward openDoor, which starts the scan. Three device families are
 * handled: ladder controllers through LibDevModel, one door family through the BlueLockPub SDK,
 * and another through a BLE client that uses a hand-built challenge-response command. Shared
 * fields such as nextKeyChain, mac, isConnection and the timeout Timer tie together scanning,
 * opening, result callbacks and the on-screen wait, success and failure states.
 */
package com.zenrotec.activity.main;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dh.bluelock.imp.BlueLockPubCallBackBase;
import com.dh.bluelock.imp.OneKeyInterface;
import com.dh.bluelock.object.LEDevice;
import com.dh.bluelock.pub.BlueLockPub;
import com.synotor.sdk.LibDevModel;
import com.synotor.sdk.LibInterface;
import com.zenrotec.activity.adapter.BlueToothRecyclerAdapter;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.database.LogDao;
import com.zenrotec.database.LogInfo;
import com.zenrotec.entities.KeyChain;
import com.zenrotec.goldensteward.R;
import com.zenrotec.goldensteward.library.connect.options.BleConnectOptions;
import com.zenrotec.goldensteward.library.connect.response.BleNotifyResponse;
import com.zenrotec.goldensteward.library.connect.response.BleWriteResponse;
import com.zenrotec.goldensteward.library.search.SearchRequest;
import com.zenrotec.goldensteward.library.search.SearchResult;
import com.zenrotec.goldensteward.library.search.response.SearchResponse;
import com.zenrotec.goldensteward.library.utils.ByteUtils;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.EntranceGuardService;
import com.zenrotec.service.HomeService;
import com.zenrotec.service.PropertyFeeService;
import com.zenrotec.utility.ActivityUtil;
import com.zenrotec.utility.LadderKeyCache;
import com.zenrotec.utility.OSHelper;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.ZXingUtils;
import com.zenrotec.utility.sharepreferencedata.KeyCache;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.TitlePromptDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * The activity is its own click listener, the key list's selection listener and the ladder
 * controller's result callback, so onClick, onLinkListener and setResult all act on the same
 * open-door state.
 */
public class ShortCutActivity extends Activity implements View.OnClickListener, BlueToothRecyclerAdapter.BlueToothLinkListener, LibInterface.ManagerCallback {
    /**
     * 日期的SimpleDateFormat格式
     */
    private SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    /**
     * 二维码
     */
    private ImageView iv_qr;
    /**
     * Spinner beside the bottom list. It is shown while a scan runs and hidden when a scan ends,
     * whether or not it found anything.
     */
    private ProgressBar iv_refresh_bottom;
    private GifImageView iv_gif;

    /***
     * 蓝牙文字
     */
    private TextView tv_address;
    private TextView tv_refresh;
    /**
     * Bottom retry link. It is visible whenever scanning could not start or found nothing, and it
     * is wired to onClick only at the end of openDoor.
     */
    private TextView tv_bottom_refresh;

    /**
     * 连接中心线
     */
    private ConstraintLayout con_center;
    /**
     * These center-panel widgets are used only in QR mode, to show the selected device name and
     * the wait, success or failure state set by setType.
     */
    private TextView text_center_name;
    private TextView text_center_success;
    private ProgressBar iv_refresh_center;
    private TextView tv_refresh_center;

    /**
     * 可用蓝牙列表
     */
    private RecyclerView rv;
    private TextView text_bottom_two;

    /**
     * 蓝牙列表
     */
    private BlueToothRecyclerAdapter adapter;
    /**
     * One service and characteristic pair carries both the notification subscription and the
     * command writes of the challenge-response exchange with new-style doors.
     */
    private UUID serviceUUID = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    private UUID characterUUID = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");

    //开门网络请求
    private EntranceGuardService entranceGuardService;
    private HomeService homeService;


    /**
     * 当前要开门的钥匙
     */
    private KeyChain nextKeyChain;
    private TitlePromptDialog dialog;

    /**
     * 判断是否为扫码开门界面
     */
    private boolean isQR;

    /**
     * 老门设备及其开门接口
     */
    private LEDevice currentDevice;
    /**
     * Created only by startScan when deviceType is 0, so the old-door open paths rely on such a
     * scan having run first.
     */
    private OneKeyInterface blueLockPub;

    /**
     * 扫描到的新门、老门，钥匙以及可用门的列表
     */
    private HashMap<String, SearchResult> mNewDoor = new HashMap<>();
    /**
     * Old-style doors reported by the SDK scan, keyed by device id so that a key's deviceId finds
     * its device. The map is cleared at the start of each old-door scan.
     */
    private HashMap<String, LEDevice> mOldDoor = new HashMap<>();
    /**
     * Every cached key, filled by openDoor. Door keys are stored under their device id and ladder
     * keys under their serial number, and scanned devices are matched against the map by the same
     * identifier.
     */
    private HashMap<String, KeyChain> keys = new HashMap<>();
    /**
     * Keys whose devices appeared in the current scan, in HashMap iteration order. The list is
     * cleared when a scan starts, filled when it ends, and then handed to the list adapter.
     */
    private List<KeyChain> door = new ArrayList<>();

    /**
     * 门禁控制器
     */
    private LibDevModel libDevModel;
    /**
     * Room DAO that receives one LogInfo row each time the server acknowledges an open-door log
     * upload.
     */
    private LogDao logDao;
    /**
     * 是否需要重新认证房屋
     */
    private boolean approvePass = false;

    /**
     * 扫描的新门的对象
     */
    private SearchResult bleDevice;

    /**
     * 对话框
     */
    private TitlePromptDialog promptDialog;

    /**
     * 扫描蓝牙所需的位置权限
     */
    private String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * 蓝牙开关状态接收者对象
     */
    private BlueToothReceiver mReceviver;

    /**
     * 蓝牙适配器对象
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * 记录当前时间
     */
    private long currentTime;

    /**
     * Becomes true when the first automatic open attempt is made in openOne or openOldOne. It is
     * only ever set to true, so after that attempt later scan results only refresh the list.
     */
    private boolean isConnection;
    /**
     * Address of the new-style door currently targeted over BLE. It is set in openNewDoor and used
     * to disconnect on failure, timeout, retry and destroy.
     */
    private String mac;

    /**
     * 钥匙的设备类型：-1梯控，0老门，1新门
     */
    private int deviceType = -1;

    /**
     * Password, length code and check code are shared between openNewDoor and the notify callback.
     * The second command, sent after the door's challenge, reuses the length code set when the
     * first command was built.
     */
    private String password;
    private String checkCode;//校验码
    private String len;//长度码
    /**
     * Full first command. It is built in openNewDoor and written once the connection and the
     * notification subscription are in place.
     */
    private String command;
    /**
     * Prefix for every uploaded log memo: phone model, OS version and app version, appended in
     * onCreate. Each step appends its own result text after it.
     */
    private StringBuilder logBuilder = new StringBuilder();
    /**
     * Holds the text of the latest notification. A reply that differs from the stored one replaces
     * it, and an identical reply leaves it as is.
     */
    private List<String> valueStr = new ArrayList<>();
    /**
     * Outcome of each BLE write. A zero code means the write went through, and the door's reply
     * then arrives later in mNotifyRsp.
     */
    private BleWriteResponse mWriteRsp = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            // A failed write is logged, shown as failure, and the link is dropped. runTimer(1)
            // then reschedules the timer with a message the timeout handler ignores, which disarms
            // the pending 111 timeout.
            if (code != 0) {
                // setOpenDoorLog2 receives the key id, the milliseconds elapsed since currentTime,
                // and the memo made of logBuilder plus the step result. Its reply goes to
                // HandlerOpenDoorLog.
                entranceGuardService.setOpenDoorLog2(handlerOpenDoorLog, nextKeyChain.getId(), true, (System.currentTimeMillis() - currentTime), logBuilder + "  BleWriteResponse :" + String.valueOf(code));
                setType(2);
                ClientManager.getClient().disconnect(mac);
                runTimer(1);
                Toast.makeText(ShortCutActivity.this, "开门失败，请靠近设备再试", Toast.LENGTH_SHORT).show();
            }
        }
    };
    /**
     * Handles the door's replies during the challenge-response exchange. A 14-character reply
     * counts as the door opening, and a 38-character reply is a challenge answered with a second
     * command.
     */
    private BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {
        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            // After this step the list holds exactly the latest reply's text, whether or not it
            // repeats the previous reply.
            if (!valueStr.contains(ByteUtils.byteToString(value))) {
                valueStr.clear();
                valueStr.add(ByteUtils.byteToString(value));
            }

            if (valueStr.size() == 1) {
                //开门成功
                String s = valueStr.get(0);
                // The open confirmation disarms the timeout with runTimer(1), shows and logs
                // success, and drops the link. The return skips the challenge branch.
                if (valueStr.get(0).length() == 14) {
                    Toast.makeText(ShortCutActivity.this, "开门成功", Toast.LENGTH_SHORT).show();
                    runTimer(1);
                    setType(1);
                    entranceGuardService.setOpenDoorLog2(handlerOpenDoorLog, nextKeyChain.getId(), true, (System.currentTimeMillis() - currentTime), logBuilder + "  BleNotifyResponse :开门成功");
                    ClientManager.getClient().disconnect(mac);
                    return;
                }

                // In a challenge, characters 2 to 33 are 16 cipher bytes and characters 34 to 35
                // are the byte that keys DeCode. The first two characters are not read.
                if (s.length() == 38) {
                    String key = s.substring(2, 34);
                    String checkByte = s.substring(34, 36);
                    key = DeCode(key, checkByte);
                    // Of the 32 decoded hex characters, characters 8 to 29 form a pool of 11 bytes
                    // and characters 30 to 31 give a 1-based rank that picks one of them. For rank
                    // 3 the substring is pool characters 4 to 5, which is its third byte. A rank
                    // outside 1 to 11 makes substring throw.
                    String str = key.substring(8, 30);
                    int rank = hexStringToAlgorism(key.substring(30, 32));
                    str = str.substring((rank - 1) * 2, rank * 2);
                    // The answer's plain text is 00, the password, the chosen byte and 15. It is
                    // encoded with the chosen byte as EnCode's key, and the chosen byte then
                    // follows the cipher text in clear.
                    String plainCmd = "00" + password + str + "15";
                    byte[] keyBytes = hexStringToBytes(str);
                    byte[] encoded = EnCode(plainCmd, keyBytes[0]);
                    String cmd = bytesToHexString(encoded);

                    // The check code is the XOR of every byte of the length code, the cipher text
                    // and the chosen byte. The frame written is those three parts followed by the
                    // check code.
                    int bcc = GetJiaoYanCode(len + cmd + str);
                    checkCode = Integer.toHexString(bcc).toLowerCase();
                    String com = len + cmd + str + checkCode;
                    ClientManager.getClient().write(mac, serviceUUID, characterUUID, ByteUtils.stringToBytes(com), mWriteRsp);
                }
            }

        }

        // Result of the notification subscription. A non-zero code ends the attempt with a log
        // entry, a disarmed timeout, the failure state and a disconnect.
        @Override
        public void onResponse(int code) {
            if (code != 0) {
                entranceGuardService.setOpenDoorLog2(handlerOpenDoorLog, nextKeyChain.getId(), true, (System.currentTimeMillis() - currentTime), logBuilder + "  BleWriteResponse :" + String.valueOf(code));
                runTimer(1);
                setType(2);
                ClientManager.getClient().disconnect(mac);
            }
        }
    };

    /**
     * Receives ladder QR code refreshes. With what 100 the new code text is cached and redrawn as
     * a 180 dp QR image, and what 103 clears the cached code.
     */
    private static class CodeHandler extends Handler {

        private WeakReference<ShortCutActivity> mactivity;

        private CodeHandler(ShortCutActivity activity) {
            mactivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // If the activity has been collected before the message arrives, the message is
            // dropped. The other handlers below follow the same pattern.
            ShortCutActivity activity = mactivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    String json = (String) msg.obj;
                    LadderKeyCache.saveCode(json);
                    Bitmap qrImage = ZXingUtils.createQRImage(json, Utility.dip2px(activity, 180), Utility.dip2px(activity, 180));
                    activity.iv_qr.setImageBitmap(qrImage);
                    break;
                case 103:
                    LadderKeyCache.saveCode(null);
                    break;
                default:
                    break;

            }

        }
    }

    /**
     * 开门超时的处理
     */
    private HandlerOpenDoorTimer handlerOpenDoorTimer = new HandlerOpenDoorTimer(this);

    /**
     * Acts only when the timer message has what 111, the value armed before an open attempt. It
     * shows failure, closes and disconnects an old-style device if one is set, and for a new-style
     * door logs a timeout and disconnects. Any other what, such as the 1 used to disarm, does
     * nothing.
     */
    private static class HandlerOpenDoorTimer extends Handler {

        private WeakReference<ShortCutActivity> mActivity;

        private HandlerOpenDoorTimer(ShortCutActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShortCutActivity single = mActivity.get();
            if (single == null) {
                return;
            }

            if (msg.what == 111){
                single.setType(2);
                Toast.makeText(single, "开门失败，请靠近设备再试", Toast.LENGTH_SHORT).show();
                if (single.currentDevice != null) {
                    single.blueLockPub.oneKeyCloseDevice(single.currentDevice, single.currentDevice.getDeviceId(), single.currentDevice.getDevicePsw());
                    single.blueLockPub.oneKeyDisconnectDevice(single.currentDevice);
                }
                // A non-empty mac means a new-style connection was attempted at some point in this
                // activity, since mac is only set in openNewDoor.
                if (!TextUtils.isEmpty(single.mac)) {
                    single.entranceGuardService.setOpenDoorLog2(single.handlerOpenDoorLog, single.nextKeyChain.getId(), false, (System.currentTimeMillis() - single.currentTime), single.logBuilder + "超时");
                    ClientManager.getClient().disconnect(single.mac);
                }
            }

        }
    }

    /**
     * Target of the old-door log upload. It takes no action on the reply.
     */
    private static class HandlerEGlog extends Handler {

        @SuppressWarnings("unused")
        private WeakReference<ShortCutActivity> mActivity;

        private HandlerEGlog(ShortCutActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

        }

    }

    //锁的回调处理
    class LockCallBack extends BlueLockPubCallBackBase {

        /**
         * Result of an old-door open request. runTimer(1) first disarms the pending timeout so it
         * cannot report failure after a result has come. An is_open of 0 is success, and any other
         * value closes and disconnects the device.
         */
        @Override
        public void openCloseDeviceCallBack(
                int is_open,
                int lock_status,
                String... strings
        ) {
            runTimer(1);
            if (is_open == 0) {
                setType(1);
                // The success report to the server is sent only for a device with a non-empty id.
                if (currentDevice.getDeviceId() != null && !"".equals(currentDevice.getDeviceId())) {
                    entranceGuardService.EGLog(currentDevice.getDeviceId(), handlerEGlog);
                }
            } else {
                //开门失败
                if (currentDevice != null) {
                    blueLockPub.oneKeyCloseDevice(currentDevice, currentDevice.getDeviceId(), currentDevice.getDevicePsw());
                    blueLockPub.oneKeyDisconnectDevice(currentDevice);
                }
                setType(2);
                Toast.makeText(ShortCutActivity.this, "开门失败，请靠近设备再试", Toast.LENGTH_SHORT).show();
            }
        }

        /**
         * Each device the SDK reports is recorded and, if no attempt has been made yet and a key
         * matches its id, opened at once.
         */
        @Override
        public void scanDeviceCallBack(LEDevice device, int rssiDbm, int stoneVersion) {
            mOldDoor.put(device.getDeviceId(), device);
            openOldOne(device);
        }

        /**
         * Half a second after the SDK scan ends, the found devices become the list. If nothing was
         * opened during the scan, getOldBast opens the first matching key.
         */
        @Override
        public void scanDeviceEndCallBack(int stoneVersion) {
            Handler handler = new Handler();
            handler.postDelayed(() -> getOldBast(), 500);
        }
    }

    /**
     * Runs once location permission is granted and repeats the second half of startScan. With
     * location services on, it resets the list UI and starts the scan chosen by deviceType;
     * otherwise it offers to open location settings. Unlike startScan, it leaves the failure state
     * and retry UI unchanged when location is off.
     */
    private void onLocationPermissionGranted(List<String> permissions) {
        //具备权限
        boolean locationEnabled = isLocationEnabled();
        if (locationEnabled) {

            text_bottom_two.setVisibility(View.VISIBLE);
            iv_refresh_bottom.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.GONE);
            rv.setVisibility(View.GONE);
            mNewDoor.clear();
            door.clear();
            // Start time of the attempt. Log uploads report the milliseconds elapsed since this
            // value.
            currentTime = System.currentTimeMillis();

            //梯控蓝牙搜索
            if (deviceType == -1) {
                scanLadder();
            } else {
                //deviceType 为0的老蓝牙和为1的新蓝牙
                if (deviceType == 1) {
                    scanNewDoor();
                } else if (deviceType == 0) {
                    scanOldDoor();
                }
            }


        } else {//位置服务未开启
            // One dialog instance is reused for the location, rationale and settings prompts, and
            // each use resets its text and click listener.
            if (promptDialog == null) {
                promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
            }
            if (!promptDialog.isShowing()) {
                promptDialog.show();
            }
            promptDialog.setText("扫描蓝牙需要开启位置服务", "是否开启位置服务？", "下次再说", "立即开启");
            promptDialog.setOnDialogClickListener(isSure -> openLocationSettingsFromDialog(isSure));
        }
    }

    /**
     * 判断位置服务是否开启（GPS或网络定位）
     */
    public boolean isLocationEnabled() {
        // Location services count as on when either the GPS or the network provider is enabled.
        // The scans are started only then.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }


    /**
     * Ladder scan. A 2-second BLE search stores any device whose name contains XM under its name
     * minus the first three characters, and may open it at once.
     */
    private void scanLadder() {
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(2000)   // 扫描BLE设备2秒
                .build();

        ClientManager.getClient().search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                // For example, a name XM_1234 is stored as 1234. That value must equal a ladder
                // key's serial number for openOne to find a key.
                if (device.getName().contains("XM")){
                    mNewDoor.put(device.getName().substring(3), device);
                    openOne(device.getName().substring(3), device);
                }
            }

            // Half a second after the search stops, getNewBast builds the list and opens the first
            // match if none was opened during the search.
            @Override
            public void onSearchStopped() {
                Handler handler = new Handler();
                handler.postDelayed(() -> getNewBast(), 500);
            }

            @Override
            public void onSearchCanceled() {

            }
        });
    }

    /**
     * 扫描老蓝牙的方法
     */
    private void scanOldDoor() {
        // Clears the previous results, sets the SDK's lock mode and starts a 2-second scan. Its
        // results come back through LockCallBack.
        mOldDoor.clear();
        ((BlueLockPub) blueLockPub).setLockMode(2, null, false);
        ((BlueLockPub) blueLockPub).scanDevice(2000);
    }

    /**
     * 扫描新蓝牙的方法
     */
    private void scanNewDoor() {
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(2000)   // 扫描BLE设备2秒
                .build();

        ClientManager.getClient().search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {
            }

            @Override
            public void onDeviceFounded(SearchResult device) {
                // Only names containing the fixed marker are opened at once. They are keyed by the
                // trimmed name minus its first seven characters.
                if (device.getName().contains("ZENROTEC")) {
                    mNewDoor.put(device.getName().trim().substring(7), device);
                    openOne(device.getName().trim().substring(7), device);
                }
                // XM names are also recorded, under their name from the fourth character, but are
                // not opened during the search. They can only be reached through getNewBast or the
                // list.
                if (device.getName().contains("XM")){
                    mNewDoor.put(device.getName().substring(3), device);
                }
            }

            @Override
            public void onSearchStopped() {
                Handler handler = new Handler();
                handler.postDelayed(() -> getNewBast(), 500);
            }

            @Override
            public void onSearchCanceled() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView. The window flags then draw
        // the layout behind transparent status and navigation bars on Lollipop and later.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags((WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS |
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION));
            window.getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);

        }
        setContentView(R.layout.activity_bluetooth);

        logDao = GoldDatabase.getInstance(this).getLogDao();
        String userId = UserInformation.getUserInfo().getUserId();
        UserInformation.getTimeShareInfo(userId);

        // Watches Bluetooth on and off changes for the life of the activity. The receiver is
        // unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mReceviver = new BlueToothReceiver();
        registerReceiver(mReceviver, filter);
        // The version code stays 0 when the package lookup fails, and that 0 is what goes into the
        // log prefix.
        int verCode=0;
        try {
            PackageInfo packageInfo = this.getPackageManager()
                    .getPackageInfo("com.zenrotec.goldensteward", 0);
             verCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        logBuilder.append("手机型号：").append(OSHelper.getName()).append("  手机版本:")
                .append(OSHelper.getVersion())
                .append("  当前app版本: ").append(verCode);

        // QR mode is decided once, by whether a ladder code is cached at start-up. It decides
        // which layout block and which tip views every later step uses.
        isQR = LadderKeyCache.getCode() != null;

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        homeService = new HomeService(this);
        entranceGuardService = new EntranceGuardService(this);
        AcountService acountService = new AcountService(this);
        // The approval request starts the chain. Its reply reaches HandlerGetApprove, which leads
        // through the disable check, and possibly the validity check, to openDoor.
        acountService.getApprove(UserInformation.getUserInfo().getHouseId(), UserInformation.getUserInfo().getUserId(), handlerGetApprove);

        ActivityUtil.finishAllActivity();
        // The arrears amount is requested alongside the chain. Its reply only adds the unpaid-fee
        // line.
        new PropertyFeeService(this).getArrearageAmount(handlerGetArrageAmount);

        // Views are bound only here, after the network requests have been issued. Their handlers
        // use iv_qr and the tip views.
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {

        View imageView_back = findViewById(R.id.imageView_back);
        imageView_back.setVisibility(View.GONE);
        ConstraintLayout cl_qr = findViewById(R.id.con_qr);
        iv_qr = findViewById(R.id.iv_qr);
        tv_refresh = findViewById(R.id.tv_refresh);

        ConstraintLayout cl_bt = findViewById(R.id.con_bt);
        tv_address = findViewById(R.id.tv_address);
        iv_gif = findViewById(R.id.iv_gif);

        con_center = findViewById(R.id.con_center);
        text_center_name = findViewById(R.id.text_center_name);
        text_center_success = findViewById(R.id.text_center_success);
        iv_refresh_center = findViewById(R.id.iv_refresh_center);
        tv_refresh_center = findViewById(R.id.tv_refresh_center);

        rv = findViewById(R.id.rv_bluetooth);
        text_bottom_two = findViewById(R.id.text_bottom_two);
        iv_refresh_bottom = findViewById(R.id.iv_refresh_bottom);
        tv_bottom_refresh = findViewById(R.id.tv_bottom_refresh);

        // Taps on list rows come back through onLinkListener.
        adapter = new BlueToothRecyclerAdapter(this);
        adapter.setLinkListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);

        String json = LadderKeyCache.getCode();
        // QR mode hides the Bluetooth block and draws the cached code at 180 dp. Otherwise the QR
        // block and the center status panel are hidden.
        if (isQR) {
            cl_bt.setVisibility(View.GONE);
            Bitmap qrImage = ZXingUtils.createQRImage(json, Utility.dip2px(this, 180), Utility.dip2px(this, 180));
            iv_qr.setImageBitmap(qrImage);
        } else {
            cl_qr.setVisibility(View.GONE);
            con_center.setVisibility(View.GONE);
        }

        // Both the center retry link and the top area retry the current key through setLink. The
        // bottom and QR refresh links are wired later, in openDoor.
        tv_refresh_center.setOnClickListener(this);
        findViewById(R.id.ll_top).setOnClickListener(this);
    }

    /**
     * 按房屋认证结果判断状态
     */
    private void checkApproveState() {
        //状态判断
        if (!approvePass) {
            // With approvePass false the chain continues with the disable check. With true it
            // stops here after the re-approval toast.
            entranceGuardService.checkDisable(handlerCheckDisable);
        } else {
            Toast.makeText(this, "请重新认证该房屋", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 检查是否已被禁用
     */
    private HandlerCheckDisable handlerCheckDisable = new HandlerCheckDisable(this);

    /**
     * Reply to the disable check. With what 100 the Boolean obj decides: true shows the disabled
     * tip and false goes on to the validity check. Any other what uses the stored validity alone.
     */
    private static class HandlerCheckDisable extends Handler {

        @SuppressWarnings("unused")
        private WeakReference<ShortCutActivity> mActivity;

        private HandlerCheckDisable(ShortCutActivity activity) {
            mActivity = new WeakReference<ShortCutActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShortCutActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            String houseId = UserInformation.getUserInfo().getHouseId();
            // Stored validity for the house. A positive value is an expiry time in milliseconds.
            // HandlerCheckCanUse writes -3 when the user is disabled, 0 when the enable flag is
            // false, -4 when fees are owed without a valid temporary date, and -1 when a validity
            // must be fetched again.
            Long longs = UserInformation.getTimeShare(houseId);
            if (msg.what == 100) {
                boolean b = (boolean) msg.obj;
                if (b) {
                    //用户被禁用
                    if (activity.isQR) {
                        TextView text_tips = activity.findViewById(R.id.tv_tips_one);
                        text_tips.setVisibility(View.VISIBLE);
                        text_tips.setText("您已被禁用，如需使用，请联系物业");
                        activity.iv_qr.setImageResource(R.mipmap.ic_qr_error);
                    } else {
                        TextView text_tips = activity.findViewById(R.id.tv_tips_two);
                        text_tips.setVisibility(View.VISIBLE);
                        text_tips.setText("您已被禁用，如需使用，请联系物业");
                    }
                } else {
                    //请求网络
                    long timeInMillis = Calendar.getInstance().getTimeInMillis();
                    // Every marker of zero or below is below the current time, so it leads to the
                    // server check; only a future expiry skips it. For example, a stored expiry
                    // one day ahead is shown and doors open without asking the server.
                    if (timeInMillis >= longs) {
                        activity.entranceGuardService.checkCanUse(activity.handlerCheckCanUse);
                    } else {
                        if (activity.isQR) {
                            TextView text_tips = activity.findViewById(R.id.tv_tips_one);
                            text_tips.setVisibility(View.VISIBLE);
                            text_tips.setText("你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(longs)));
                        } else {
                            TextView text_tips = activity.findViewById(R.id.tv_tips_two);
                            text_tips.setVisibility(View.VISIBLE);
                            text_tips.setText("你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(longs)));
                        }
                        //直接打开
                        activity.openDoor();
                    }

                }
            } else {
                //判断时间
                long timeInMillis = Calendar.getInstance().getTimeInMillis();
                // Failed request: a stored value that has passed, including any marker, is reset
                // to -1 with the network tip and nothing opens. A future expiry is shown and doors
                // open directly.
                if (timeInMillis >= longs) {

                    if (activity.isQR) {
                        TextView text_tips = activity.findViewById(R.id.tv_tips_one);
                        text_tips.setVisibility(View.VISIBLE);
                        text_tips.setText("请在网络环境良好的情况下打开应用以获取有效期");
                        UserInformation.setTimeShare(houseId, -1L);
                    } else {
                        TextView text_tips = activity.findViewById(R.id.tv_tips_two);
                        text_tips.setVisibility(View.VISIBLE);
                        text_tips.setText("请在网络环境良好的情况下打开应用以获取有效期");
                        UserInformation.setTimeShare(houseId, -1L);
                    }

                } else {
                    if (activity.isQR) {

                        TextView text_tips = activity.findViewById(R.id.tv_tips_one);
                        text_tips.setVisibility(View.VISIBLE);
                        text_tips.setText("你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(longs)));
                    } else {

                        TextView text_tips = activity.findViewById(R.id.tv_tips_two);
                        text_tips.setVisibility(View.VISIBLE);
                        text_tips.setText("你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(longs)));

                    }
                    activity.openDoor();
                }
            }

        }
    }

    /**
     * 检查是否在有效期内
     */
    private HandlerCheckCanUse handlerCheckCanUse = new HandlerCheckCanUse(this);

    /**
     * Turns the server's validity reply into the stored time-share value and a tip text. It then
     * opens doors when the stored value is zero or more. The bundle keys UserEnable, ISEnable,
     * ISArrears, Temporary_Date and EDate drive the choice, and a failed request falls back on the
     * stored value.
     */
    private static class HandlerCheckCanUse extends Handler {

        @SuppressWarnings("unused")
        private WeakReference<ShortCutActivity> mActivity;

        private HandlerCheckCanUse(ShortCutActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShortCutActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            String houseId = UserInformation.getUserInfo().getHouseId();
            String result = "请在网络环境良好的情况下打开应用以获取有效期";

            if (msg.what == 100) {
                // 解析Json串
                Bundle data = msg.getData();

                boolean userEnable = data.getBoolean("UserEnable");
                boolean idEnable = data.getBoolean("ISEnable");
                // A true UserEnable stores -3 with the disabled tip. A false ISEnable stores 0
                // with an empty tip, and 0 still passes the final open check.
                if (userEnable) { //用户被禁用
                    result = "您已被禁用，如需使用，请联系物业";
                    UserInformation.setTimeShare(houseId, -3L);
                } else if (!idEnable) { //业主未缴纳物业费
                    result = "";
                    UserInformation.setTimeShare(houseId, 0L);
                } else {
                    long longs = UserInformation.getTimeShare(houseId);
                    // -1 is stored before any validity exists and after an expiry is found
                    // offline, so the validity is computed from scratch here.
                    if (longs == -1L) {//首次获取有效期
                        result = "";
                        boolean isArrears = data.getBoolean("ISArrears");
                        if (isArrears) {
                            String date = data.getString("Temporary_Date");
                            Calendar calendar = null;
                            try {
                                // Temporary_Date is parsed at day precision, so it stands for the
                                // start of that day. It is used only while the current time has
                                // not passed that instant, and a parse failure leaves calendar
                                // null, which leads to -4.
                                Date temporaryDate = activity.sf.parse(date);
                                Calendar temporary = Calendar.getInstance();
                                temporary.setTime(temporaryDate);
                                //临时有效期未过期
                                if (Calendar.getInstance().getTimeInMillis() <= temporary.getTimeInMillis()) {
                                    calendar = temporary;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            if (calendar != null) {
                                UserInformation.setTimeShare(houseId, calendar.getTimeInMillis());
                            } else {
                                //没有有效期的处理
                                UserInformation.setTimeShare(houseId, -4L);
                                result = "您尚有未缴纳的费用，请缴纳后使用";
                            }

                        } else {
                            // Without arrears the expiry is EDate days from now. For example,
                            // EDate 30 gives the current time of day thirty days ahead.
                            Calendar calendar = Calendar.getInstance();
                            calendar.add(Calendar.DATE, data.getInt("EDate"));
                            UserInformation.setTimeShare(houseId, calendar.getTimeInMillis());
                        }
                    } else {
                        // A stored expiry still ahead is kept and shown. Once it has passed, it is
                        // extended by EDate days from now when no arrears are reported, or
                        // replaced by a still-valid temporary date, and otherwise becomes -4 with
                        // the unpaid tip.
                        longs = UserInformation.getTimeShare(houseId);
                        Calendar calendar = Calendar.getInstance();
                        if (calendar.getTimeInMillis() < longs) {
                            result = "你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(longs));
                        } else if (!data.getBoolean("ISArrears")) {
                            calendar.add(Calendar.DATE, data.getInt("EDate"));
                            UserInformation.setTimeShare(houseId, calendar.getTimeInMillis());
                            result = "你的蓝牙设备使用有效期为：" + activity.sf.format(calendar.getTime());
                        } else {
                            String date = data.getString("Temporary_Date");
                            Calendar temporaryCalendar = null;
                            try {
                                Date temporaryDate = activity.sf.parse(date);
                                Calendar temporary = Calendar.getInstance();
                                temporary.setTime(temporaryDate);
                                //临时有效期未过期
                                if (Calendar.getInstance().getTimeInMillis() <= temporary.getTimeInMillis()) {
                                    temporaryCalendar = temporary;
                                }
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            result = "您尚有未缴纳的费用，请缴纳后使用";
                            if (temporaryCalendar != null) {
                                UserInformation.setTimeShare(houseId, temporaryCalendar.getTimeInMillis());
                                result = "你的蓝牙设备临时使用有效期为：" + activity.sf.format(temporaryCalendar.getTime());
                            } else {
                                UserInformation.setTimeShare(houseId, -4L);
                            }
                        }
                    }
                }
            } else {
                // Failed request: -3 shows the disabled tip and -1 keeps the network tip. An
                // expired positive value is reset to -1 with the network tip, a future one is
                // shown, and any other value, such as 0 or -4, gives an empty tip.
                long longs = UserInformation.getTimeShare(houseId);
                if (longs == -3L) {//用户被禁用
                    result = "您已被禁用，如需使用，请联系物业";
                } else if (longs != -1L) {
                    if (longs > 0L) {
                        if (Calendar.getInstance().getTimeInMillis() >= longs) {
                            //已过期
                            UserInformation.setTimeShare(houseId, -1L);
                        } else {
                            //正常
                            result = "你的蓝牙设备使用有效期为：" + activity.sf.format(new Date(longs)) + " 内";
                        }
                    } else {
                        result = "";
                    }
                }
            }

            // The open decision reads the value just stored: zero or a positive expiry opens
            // doors, and any negative marker does not. In QR mode, -3, -1 and -4 also replace the
            // QR image with the error image.
            if (UserInformation.getTimeShare(houseId) >= 0L) {
                activity.openDoor();
            }
            long longs1 = UserInformation.getTimeShare(houseId);
            if (activity.isQR) {
                TextView text_tips = activity.findViewById(R.id.tv_tips_one);
                text_tips.setVisibility(View.VISIBLE);

                if (longs1 == -3L || longs1 == -1L || longs1 == -4L) {
                    activity.iv_qr.setImageResource(R.mipmap.ic_qr_error);
                }

                text_tips.setText(result);
            } else {

                TextView text_tips = activity.findViewById(R.id.tv_tips_two);
                text_tips.setVisibility(View.VISIBLE);
                text_tips.setText(result);
            }

        }
    }

    /**
     * 检查房屋认证的回调
     */
    private HandlerGetApprove handlerGetApprove = new HandlerGetApprove(this);

    /**
     * what 100, 101 and 102 set approvePass to false and 103 sets it to true, and each then calls
     * checkApproveState. Any other code ends the chain here.
     */
    private static class HandlerGetApprove extends Handler {

        private WeakReference<ShortCutActivity> mActivity;

        private HandlerGetApprove(ShortCutActivity activity) {
            mActivity = new WeakReference<ShortCutActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShortCutActivity single = mActivity.get();
            if (single == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                case 101:
                case 102:
                    single.approvePass = false;
                    single.checkApproveState();
                    break;
                case 103:
                    single.approvePass = true;
                    single.checkApproveState();
                    break;
            }
        }
    }


    /**
     * 开门日志上报的回调，成功后保存到本地
     */
    private HandlerOpenDoorLog handlerOpenDoorLog = new HandlerOpenDoorLog(this);

    /**
     * Only what 102 is acted on. The returned JSON fields are copied into a LogInfo row and
     * inserted locally, and optString reads a missing field as an empty string.
     */
    private static class HandlerOpenDoorLog extends Handler {

        private WeakReference<ShortCutActivity> mActivity;

        private HandlerOpenDoorLog(ShortCutActivity activity) {
            mActivity = new WeakReference<ShortCutActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShortCutActivity single = mActivity.get();
            if (single == null) {
                return;
            }
            switch (msg.what) {
                case 102://成功，保存本地操作日志
                    JSONObject json2 = (JSONObject) msg.obj;

                    LogInfo logInfo = new LogInfo();
                    logInfo.setStatus(json2.optString("Status"));
                    logInfo.setSecond(json2.optString("USecond"));
                    logInfo.setMemo(json2.optString("Memo"));
                    logInfo.setGate_community_id(json2.optString("GateCommunityID"));
                    logInfo.setCreate(json2.optString("Created"));
                    logInfo.setUser_id(json2.optString("UserID"));
                    logInfo.setCommunity_id(json2.optString("CommunityId"));

                    single.logDao.insert(logInfo);

                    break;
            }
        }
    }

    /**
     * 老门开门记录上报的回调
     */
    private HandlerEGlog handlerEGlog = new HandlerEGlog(this);

    /**
     * 获取物业欠费的网络回调
     */
    private HandlerGetArrageAmount handlerGetArrageAmount = new HandlerGetArrageAmount(this);

    /**
     * what 100 carries the arrears amount as text, and empty, 0, 0.0 and 0.00 count as none.
     * Otherwise the amount is printed with two decimals on the fee line of the QR or Bluetooth
     * block; for example, 12.5 shows as 12.50.
     */
    private static class HandlerGetArrageAmount extends Handler {

        private WeakReference<ShortCutActivity> mActivity;

        private HandlerGetArrageAmount(ShortCutActivity activity) {
            mActivity = new WeakReference<ShortCutActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ShortCutActivity single = mActivity.get();
            if (single == null) {
                return;
            }
            String strArrearageAmount = "";
            // 判断接口是否请求成功
            switch (msg.what) {
                case 100:
                    // 视图赋值
                    strArrearageAmount = msg.obj.toString();
                    if (TextUtils.isEmpty(msg.obj.toString()) || "0".equals(msg.obj) || "0.0".equals(msg.obj) || "0.00".equals(msg.obj)) {
                        strArrearageAmount = "";
                    } else {
                        strArrearageAmount = msg.obj.toString();
                    }

                    if (single.isQR) {
                        TextView text_three_qr = single.findViewById(R.id.text_three_qr);
                        TextView tv_money_qr = single.findViewById(R.id.tv_money_qr);
                        if (!"".equals(strArrearageAmount)) {
                            //有未缴的钱
                            text_three_qr.setVisibility(View.VISIBLE);
                            tv_money_qr.setVisibility(View.VISIBLE);
                            tv_money_qr.setText("您还有未缴纳的费用：" + new DecimalFormat("0.00").format(Float.valueOf(strArrearageAmount)) + "元 >");
                            tv_money_qr.setOnClickListener(single);
                        }
                    } else {
                        TextView text_one_bt = single.findViewById(R.id.text_one_bt);
                        TextView tv_money_bt = single.findViewById(R.id.tv_money_bt);
                        if (!"".equals(strArrearageAmount)) {
                            //有未缴的钱
                            text_one_bt.setVisibility(View.VISIBLE);
                            tv_money_bt.setVisibility(View.VISIBLE);
                            tv_money_bt.setText("您还有未缴纳的费用：" + new DecimalFormat("0.00").format(Float.valueOf(strArrearageAmount)) + "元 >");
                        }
                        // In the Bluetooth block, the fee line gets the click listener even when
                        // no amount is shown.
                        tv_money_bt.setOnClickListener(single);
                    }
                    break;
                case 101:
                case 102:
                default:
                    break;
            }

        }

    }

    /**
     * A single pending timeout is kept, and runTimer replaces whatever was scheduled before.
     */
    private Timer timer;
    private MyTask myTask;

    class MyTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the Timer's own thread, so it only posts the stored what to the handler,
            // which updates the views on the thread that created the activity.
            handlerOpenDoorTimer.sendEmptyMessage(what);
        }
    }

    /**
     * Message code the next timer firing will post. 111 makes the firing a failure timeout, and 1
     * makes it a no-op.
     */
    private int what;

    /**
     * Cancels the pending task and schedules a fresh one: 12 seconds when deviceType is 1 and 7
     * seconds otherwise. deviceType here is the scan family set in openDoor, not the device type
     * of the key being opened.
     */
    private void runTimer(int types){
        what= types;

        // The timer is cancelled only when both the timer and the task exist. The task is
        // cancelled separately.
        if (timer != null && myTask != null) {
            timer.cancel();
            timer = null;
        }
        if (myTask != null) {
            myTask.cancel();
            myTask = null;
        }
        timer = new Timer();
        myTask = new MyTask();
        if (deviceType == 1) {//新门定时12秒超时
            timer.schedule(myTask, 12000);
        } else {//其他定时7秒超时
            timer.schedule(myTask, 7000);
        }
    }

    //蓝牙开关状态的监听
    class BlueToothReceiver extends BroadcastReceiver {
        /**
         * A missing state extra counts as off. Off shows failure, and on shows the wait state and
         * scans again; the turning-on and turning-off states are ignored.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            if (blueState == BluetoothAdapter.STATE_OFF) {
                setType(2);
                Toast.makeText(ShortCutActivity.this, "请打开蓝牙", Toast.LENGTH_SHORT).show();
            } else if (blueState == BluetoothAdapter.STATE_ON) {
                setType(0);
                startScan();
            }
        }
    }

    /**
     * 刷新二维码的回调
     */
    private CodeHandler codeHandler = new CodeHandler(this);

    /**
     * 按钮的监听
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // ll_top and tv_refresh_center retry the last selected key, and tv_refresh asks for a new
        // ladder QR code. tv_bottom_refresh scans again if Bluetooth is on, and otherwise shows
        // the retry UI and failure. Other ids, such as the fee lines, fall to default.
        switch (v.getId()) {
            case R.id.ll_top:
            case R.id.tv_refresh_center:
                if (nextKeyChain != null) {
                    setLink();
                } else {
                    Toast.makeText(this, "未连接到蓝牙设备", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_refresh:
                //重新获取二维码
                homeService.getLadderCoder(codeHandler);
                break;
            case R.id.tv_bottom_refresh:
                //重新搜索可用蓝牙
                if (bluetoothAdapter.isEnabled()) {
                    setType(0);
                    con_center.setVisibility(View.GONE);
                    startScan();
                } else {
                    iv_refresh_bottom.setVisibility(View.GONE);
                    text_bottom_two.setVisibility(View.VISIBLE);
                    tv_bottom_refresh.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    Toast.makeText(ShortCutActivity.this, "请打开您的蓝牙", Toast.LENGTH_SHORT).show();
                    setType(2);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 梯控开门
     */
    private void openLadder() {
        // Only a non-zero return is treated as immediate failure. Otherwise the outcome reaches
        // setResult, since this activity is passed as the callback.
        int validValue = LibDevModel.openDoor(this, libDevModel, this);
        if (validValue != 0) {
            Toast.makeText(this, "开门失败", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 设置参数，并连接ble
     */
    private void openNewDoor() {
        // Without a scanned device for this key nothing is connected, and the timeout the callers
        // already armed later reports failure.
        if (bleDevice == null) {
            Toast.makeText(this, "未匹配到此设备，请重新搜索蓝牙", Toast.LENGTH_SHORT).show();
            return;
        }
        password = nextKeyChain.getPassword();
        mac = bleDevice.getAddress();//蓝牙地址
        // First command frame: length code 06, then the plain text 00, password and 0021 encoded
        // with key byte 0x89, then 89 in clear, then the XOR check code over everything before it.
        len = "06";
        byte[] encoded = EnCode("00" + password + "0021", hexStringToBytes("89")[0]);
        String cmd = bytesToHexString(encoded);

        int bcc = GetJiaoYanCode(len + cmd + "89");
        checkCode = Integer.toHexString(bcc).toLowerCase();
        command = len + cmd + "89" + checkCode;

        // The connection allows three retries, with 3-second connect and service-discovery
        // timeouts.
        BleConnectOptions options = new BleConnectOptions.Builder()
                .setConnectTimeout(3000)
                .setConnectRetry(3)
                .setServiceDiscoverRetry(3)
                .setServiceDiscoverTimeout(3000)
                .build();
        ClientManager.getClient().connect(mac, options, (code, data) -> {
            // On connection the notification subscription comes first, then the first command is
            // written after a 500 ms pause. The door's replies reach mNotifyRsp.
            if (code == 0) {
                ClientManager.getClient().notify(mac, serviceUUID, characterUUID, mNotifyRsp);
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                ClientManager.getClient().write(mac, serviceUUID, characterUUID, ByteUtils.stringToBytes(command), mWriteRsp);
            } else {
                // A failed connect is logged with its code, shown as failure, and the timeout is
                // disarmed with runTimer(1).
                entranceGuardService.setOpenDoorLog2(handlerOpenDoorLog, nextKeyChain.getId(), true, (System.currentTimeMillis() - currentTime), logBuilder + "  connect :" + code);

                setType(2);
                runTimer(1);
                Toast.makeText(this, "开门失败，请靠近设备再试", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 按选中钥匙的设备类型开门
     */
    private void setLink() {
        // Retry and manual-selection path. The key's device type string picks the open method, and
        // both the 1 branch and the default ladder branch drop any previous new-door link first.
        currentTime = System.currentTimeMillis();
        switch (nextKeyChain.getDeviceType()) {
            case "1":
                if (!TextUtils.isEmpty(mac)) {
                    ClientManager.getClient().disconnect(mac);
                }
                // A key whose device was not seen in the last scan leaves bleDevice null.
                // openNewDoor then only toasts, and the timeout reports failure.
                bleDevice = mNewDoor.get(nextKeyChain.getDeviceId());
                setType(0);
                runTimer(111);
                setText(nextKeyChain.getName());
                openNewDoor();
                break;
            case "0":
                currentDevice = mOldDoor.get(nextKeyChain.getDeviceId());
                // A missing old door is reported at once, and no timeout is armed.
                if (currentDevice == null) {
                    Toast.makeText(ShortCutActivity.this, "未匹配到此设备，请重新搜索蓝牙", Toast.LENGTH_SHORT).show();
                    break;
                }
                setType(0);
                runTimer(111);
                setText(nextKeyChain.getName());
                blueLockPub.oneKeyOpenDevice(currentDevice, currentDevice.getDeviceId(), nextKeyChain.getPassword());
                break;
            default:

                if (!TextUtils.isEmpty(mac)) {
                    ClientManager.getClient().disconnect(mac);
                }
                getLibDevModel(nextKeyChain);
                setType(0);
                runTimer(111);
                setText(nextKeyChain.getName());
                openLadder();
                break;
        }
    }

    /**
     * 根据钥匙设置梯控设备参数
     */
    private void getLibDevModel(KeyChain keyChain) {
        // Builds the ladder controller request from the key's cached MAC, serial, ekey and type.
        // The type must be a decimal number or parseInt throws.
        libDevModel = new LibDevModel();
        libDevModel.devMac = keyChain.getDevMac();
        libDevModel.devSn = keyChain.getDevSN();
        libDevModel.eKey = keyChain.getDevEkey();
        libDevModel.devType = Integer.parseInt(keyChain.getDevType());
    }

    /**
     * 显示当前连接的设备名称
     *
     * @param name
     */
    private void setText(String name) {
        // An empty name changes nothing. Otherwise the adapter gets the current door list with the
        // name to mark, so the list refreshes on every selection.
        if (!TextUtils.isEmpty(name)) {
            if (isQR) {
                con_center.setVisibility(View.VISIBLE);
                tv_refresh_center.setVisibility(View.GONE);
                text_center_success.setVisibility(View.GONE);
                iv_refresh_center.setVisibility(View.VISIBLE);
                text_center_name.setText(name);
            } else {
                tv_address.setText("当前连接：" + name);
            }
            adapter.setData(door, name);
        }
    }

    @Override
    protected void onDestroy() {
        // The timeout is cancelled before teardown so it does not fire afterwards. Then the
        // receiver registered in onCreate is released and any new-door link is closed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (myTask != null) {
            myTask.cancel();
            myTask = null;
        }
        unregisterReceiver(mReceviver);
        if (!TextUtils.isEmpty(mac)) {
            ClientManager.getClient().disconnect(mac);
        }
        super.onDestroy();
    }


    /**
     * 点击蓝牙链表
     *
     * @param keyChain
     * @param pos
     */
    @Override
    public void onLinkListener(KeyChain keyChain, int pos) {
        // A tapped row becomes the current key and is opened with setLink, without waiting for any
        // running attempt to finish.
        setText(keyChain.getName());

        nextKeyChain = keyChain;

        setLink();
    }

    /**
     * 开门结果的回调
     *
     * @param result
     * @param msg
     */
    @Override
    public void setResult(int result, Bundle msg) {
        // Ladder result: the timeout is disarmed, 0 shows success and any other value shows
        // failure. Nothing is logged on this path.
        runTimer(1);
        if (result == 0) {
            //开门成功
            setType(1);
        } else {
            setType(2);

        }
    }


    private void openLocationSettingsFromDialog(boolean isSure) {
        if (isSure) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * 开始搜索门的方法
     */
    private void startScan() {
        // For old doors, the SDK is initialised again and given a fresh LockCallBack each time a
        // scan starts.
        if (this.deviceType == 0) {
            blueLockPub = BlueLockPub.bleLockInit(this);
            ((BlueLockPub) blueLockPub).setResultCallBack(new LockCallBack());
        }

        //先检查授权 再检查位置服务的开启
        if (AndPermission.hasPermissions(this, permission)) {
            //具备权限
            if (isLocationEnabled()) {
                // The list is hidden and the spinner shown while scanning. The found-device map
                // and the door list are emptied so the results reflect only this scan.
                text_bottom_two.setVisibility(View.VISIBLE);
                iv_refresh_bottom.setVisibility(View.VISIBLE);
                tv_bottom_refresh.setVisibility(View.GONE);
                rv.setVisibility(View.GONE);
                mNewDoor.clear();
                door.clear();

                currentTime = System.currentTimeMillis();

                //梯控蓝牙搜索
                if (deviceType == -1) {
                    scanLadder();
                } else {
                    //deviceType 为0的老蓝牙和为1的新蓝牙
                    if (deviceType == 1) {
                        scanNewDoor();
                    } else if (deviceType == 0) {
                        scanOldDoor();
                    }
                }


            } else {//位置服务未开启
                // Location off: the retry UI and failure are shown, then the user is offered the
                // location settings screen.
                iv_refresh_bottom.setVisibility(View.GONE);
                text_bottom_two.setVisibility(View.VISIBLE);
                tv_bottom_refresh.setVisibility(View.VISIBLE);
                rv.setVisibility(View.GONE);
                setType(2);
                if (promptDialog == null) {
                    promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
                }
                if (!promptDialog.isShowing()) {
                    promptDialog.show();
                }
                promptDialog.setText("扫描蓝牙需要开启位置服务", "是否开启位置服务？", "下次再说", "立即开启");
                promptDialog.setOnDialogClickListener(isSure -> openLocationSettingsFromScan(isSure));
            }
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            setType(2);

            // No permission yet: the failure UI is shown first, then the runtime request runs. A
            // rationale dialog may appear, a grant continues in onLocationPermissionGranted, and a
            // denial leaves the failure state.
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .rationale((context, permissions, executor) -> showLocationRationale(context, permissions, executor))
                    .onGranted(permissions -> onLocationPermissionGranted(permissions))
                    .onDenied(permissions -> {
                    }).start();
        }


    }

    /**
     * 展示位置提示权限的对话框的提示
     *
     * @param context
     * @param permissions
     * @param executor
     */
    private void showLocationRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // Continue resumes the pending permission request, and cancel abandons it.
        if (promptDialog == null) {
            promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
        }
        if (!promptDialog.isShowing()) {
            promptDialog.show();
        }
        promptDialog.setText("提示", "为了蓝牙设备的扫描,请给予位置权限", "取消", "继续");
        promptDialog.setOnDialogClickListener(isSure -> {
            if (isSure) {
                executor.execute();
            } else {
                executor.cancel();
            }
        });
    }


    private void openLocationSettingsFromScan(boolean isSure) {
        if (isSure) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Automatic open during a search. It acts only before any attempt has been made and only for a
     * device whose name suffix matches a cached key, then arms the 111 timeout. A type 1 key is
     * opened as a new-style door and any other type as a ladder controller.
     */
    private void openOne(String name, SearchResult device) {
        if (!isConnection) {
            KeyChain keyChain = keys.get(name);
            if (keyChain != null) {
                text_bottom_two.setVisibility(View.GONE);
                tv_bottom_refresh.setVisibility(View.GONE);
                iv_refresh_bottom.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);

                // Claiming the attempt before opening keeps later devices from the same or later
                // scans from starting a second automatic attempt.
                isConnection = true;
                nextKeyChain = keyChain;
                bleDevice = device;

                setText(keyChain.getName());

                runTimer(111);

                if ("1".equals(nextKeyChain.getDeviceType())) {
                    openNewDoor();
                } else {//梯控开门
                    getLibDevModel(nextKeyChain);
                    openLadder();
                }
            }

        }
    }

    /**
     * Old-door counterpart of openOne, matching by device id. The key's password is stored on the
     * device object and then passed to the SDK.
     */
    private void openOldOne(LEDevice device) {
        if (!isConnection) {
            KeyChain keyChain = keys.get(device.getDeviceId());
            if (keyChain != null) {

                text_bottom_two.setVisibility(View.GONE);
                tv_bottom_refresh.setVisibility(View.GONE);
                iv_refresh_bottom.setVisibility(View.GONE);
                rv.setVisibility(View.VISIBLE);

                isConnection = true;
                nextKeyChain = keyChain;
                currentDevice = device;

                currentDevice.setDevicePsw(keyChain.getPassword());
                setText(nextKeyChain.getName());
                runTimer(111);
                blueLockPub.oneKeyOpenDevice(device, device.getDeviceId(), currentDevice.getDevicePsw());

            }

        }
    }

    /**
     * 0 shows waiting, 1 success and 2 failure, in the center panel in QR mode or as the GIF
     * otherwise. Other values do nothing.
     */
    private void setType(int type) {
        if (type == 0) {
            if (isQR) {
                iv_refresh_center.setVisibility(View.VISIBLE);
                text_center_success.setVisibility(View.GONE);
                tv_refresh_center.setVisibility(View.GONE);
            } else {
                iv_gif.setImageResource(R.drawable.shortcut_open_wait);
            }
        } else if (type == 1) {
            if (isQR) {
                text_center_success.setVisibility(View.VISIBLE);
                text_center_success.setText("成功 ");
                tv_refresh_center.setVisibility(View.VISIBLE);
                tv_refresh_center.setTextColor(Color.parseColor("#0091FF"));
                iv_refresh_center.setVisibility(View.GONE);
            } else {
                iv_gif.setImageResource(R.drawable.shortcut_opendoor_success);
            }


        } else if (type == 2) {
            if (isQR) {
                text_center_success.setVisibility(View.VISIBLE);
                text_center_success.setText("失败 ");
                tv_refresh_center.setVisibility(View.VISIBLE);
                tv_refresh_center.setTextColor(Color.parseColor("#FF4D4D"));
                iv_refresh_center.setVisibility(View.GONE);
            } else {
                iv_gif.setImageResource(R.drawable.shortcut_open_fail);
            }
        }
    }


    /**
     * Post-scan step for ladder and new-door scans. Keys for all found devices are added to door,
     * and if nothing was opened during the scan, the first key in HashMap iteration order is
     * opened. With no matches or no devices, the retry UI and failure are shown; after an earlier
     * attempt only the list is refreshed.
     */
    private void getNewBast() {
        if (mNewDoor != null && mNewDoor.size() > 0) {
            for (String key : mNewDoor.keySet()) {
                KeyChain keyChain = keys.get(key);
                if (keyChain != null) {
                    door.add(keyChain);
                }
            }
            if (!isConnection) {
                if (door.size() != 0) {

                    nextKeyChain = door.get(0);
                    bleDevice = mNewDoor.get(nextKeyChain.getDeviceId());
                    text_bottom_two.setVisibility(View.GONE);
                    tv_bottom_refresh.setVisibility(View.GONE);
                    iv_refresh_bottom.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);

                    runTimer(111);
                    setText(nextKeyChain.getName());
                    if ("1".equals(nextKeyChain.getDeviceType())) {
                        command = nextKeyChain.getName();
                        openNewDoor();
                    } else {
                        command = nextKeyChain.getName();
                        getLibDevModel(nextKeyChain);
                        openLadder();
                    }

                } else {
                    iv_refresh_bottom.setVisibility(View.GONE);
                    text_bottom_two.setVisibility(View.VISIBLE);
                    tv_bottom_refresh.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    Toast.makeText(ShortCutActivity.this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
                    setType(2);
                }
            } else {
                adapter.setData(door, nextKeyChain.getName());
            }
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            Toast.makeText(ShortCutActivity.this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
            setType(2);
        }
    }

    /**
     * Old-door counterpart of getNewBast. Before any attempt it also forgets the previous device,
     * so the timeout and open paths cannot act on a device from an earlier scan.
     */
    private void getOldBast() {
        if (!isConnection) {
            currentDevice = null;
        }

        if (mOldDoor != null && mOldDoor.size() > 0) {
            for (String key : mOldDoor.keySet()) {
                KeyChain keyChain = keys.get(key);
                if (keyChain != null) {
                    door.add(keyChain);
                }
            }
            if (!isConnection) {
                if (door.size() != 0) {

                    nextKeyChain = door.get(0);
                    currentDevice = mOldDoor.get(nextKeyChain.getDeviceId());
                    // The lookup is non-null here, because door holds only keys reached through
                    // mOldDoor's own key set, and each key's deviceId equals the identifier it is
                    // stored under.
                    currentDevice.setDevicePsw(nextKeyChain.getPassword());

                    text_bottom_two.setVisibility(View.GONE);
                    tv_bottom_refresh.setVisibility(View.GONE);
                    iv_refresh_bottom.setVisibility(View.GONE);
                    rv.setVisibility(View.VISIBLE);

                    setText(nextKeyChain.getName());
                    adapter.setData(door, nextKeyChain.getName());
                    blueLockPub.oneKeyOpenDevice(currentDevice, currentDevice.getDeviceId(), currentDevice.getDevicePsw());
                    runTimer(111);

                } else {
                    iv_refresh_bottom.setVisibility(View.GONE);
                    text_bottom_two.setVisibility(View.VISIBLE);
                    tv_bottom_refresh.setVisibility(View.VISIBLE);
                    rv.setVisibility(View.GONE);
                    Toast.makeText(ShortCutActivity.this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
                    setType(2);
                }
            } else {
                adapter.setData(door, nextKeyChain.getName());
            }
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            Toast.makeText(ShortCutActivity.this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
            setType(2);
        }
    }

    /**
     * Loads keys, then starts scanning. Door key entries are comma-separated as id, password,
     * deviceId, deviceType and name, and are stored under deviceId. deviceType is taken from each
     * entry in turn, so the last entry iterated decides the scan family; with no door entries it
     * keeps -1 and the ladder scan runs. Ladder entries are MAC, serial, ekey, type and name,
     * stored under the serial. Each entry needs five fields or the index access throws.
     */
    private void openDoor() {

        Set<String> keyCache = KeyCache.getKeyCache();

        if (keyCache != null) {
            for (String key : keyCache) {
                String[] fields = key.split(",");
                KeyChain keyChain = new KeyChain();
                keyChain.setId(fields[0]);
                keyChain.setPassword(fields[1]);
                keyChain.setDeviceId(fields[2]);
                keyChain.setDeviceType(fields[3]);
                deviceType = Integer.parseInt(fields[3]);
                keyChain.setName(fields[4]);
                keys.put(fields[2], keyChain);
            }
        }

        Set<String> cache = LadderKeyCache.getKeyCache();

        if (cache != null) {
            for (String key : cache) {
                String[] fields = key.split(",");
                KeyChain keyChain = new KeyChain();

                keyChain.setDevMac(fields[0]);
                keyChain.setDevSN(fields[1]);
                keyChain.setDevEkey(fields[2]);
                keyChain.setDevType(fields[3]);
                keyChain.setDeviceId(fields[1]);
                keyChain.setName(fields[4]);
                keys.put(fields[1], keyChain);
            }
        }

        // QR mode redraws the cached code at 200 dp, larger than the 180 dp used elsewhere, and
        // enables the refresh link.
        if (isQR) {
            Bitmap qrImage = ZXingUtils.createQRImage(LadderKeyCache.getCode(), Utility.dip2px(this, 200), Utility.dip2px(this, 200));
            iv_qr.setImageBitmap(qrImage);
            tv_refresh.setOnClickListener(this);
        }

        // An empty key set only shows a warning. The scan still runs and will find no matches.
        if (keys.size() == 0) {
            Toast.makeText(this, "获取钥匙失败，如有疑问，请联系物业", Toast.LENGTH_SHORT).show();
        }

        if (bluetoothAdapter.isEnabled()) {
            startScan();
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);

            Toast.makeText(ShortCutActivity.this, "请打开您的蓝牙", Toast.LENGTH_SHORT).show();
            setType(2);
        }

        tv_bottom_refresh.setOnClickListener(this);
    }

    /**
     * Parses hex text into an int. Each digit is weighted by a power of 16 counted from the right,
     * and letters are mapped by subtracting 55 from their upper-case code. For example, 1F gives
     * 1×16 + 15 = 31. Characters outside 0-9 and A-F are not rejected.
     */
    public static int hexStringToAlgorism(String hex) {
        hex = hex.toUpperCase();
        int max = hex.length();
        int result = 0;
        for (int i = max; i > 0; i--) {
            char c = hex.charAt(i - 1);
            int algorism = 0;
            if (c >= '0' && c <= '9') {
                algorism = c - '0';
            } else {
                algorism = c - 55;
            }
            result += Math.pow(16, max - i) * algorism;
        }
        return result;
    }

    /**
     * Returns the position in the upper-case digit string, or -1 for any other character.
     */
    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * hex字符串转byte数组
     *
     * @param hexString
     * @return byte[]
     */
    public static byte[] hexStringToBytes(String hexString) {
        // Null or empty input returns null, and an odd trailing character is ignored. For example,
        // 89 becomes the single byte 0x89, from (8 << 4) | 9.
        if (hexString == null || "".equals(hexString)) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    /**
     * Same pairing as hexStringToBytes, but through Integer.parseInt, which throws on a non-hex
     * pair. Blank input gives an empty array.
     */
    public static byte[] toBytes(String str) {
        if (str == null || "".equals(str.trim())) {
            return new byte[0];
        }

        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < (str.length() / 2); i++) {
            String subStr = str.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }

        return bytes;
    }

/**
 * Turns the challenge's hex cipher text into hex plain text. Each byte is looked up in the table
 * by its unsigned value, then XORed with the key byte from st and with its own position. st must
 * hold at least one hex pair or the [0] access fails, and 16 input bytes give 32 output
 * characters.
 */
private String DeCode(String cipherHex, String st)
        {
            byte[] table = new byte[] { (byte)(20), (byte)0x4b, (byte)0xe6, (byte)0x62, (byte)0x36, (byte)0x82, (byte)0x1b, (byte)0x26, (byte)0x6e, (byte)0x81, (byte)0xc8, (byte)0x3f, (byte)0x4c, (byte)(16), (byte)(4), (byte)(37), (byte)(106), (byte)0x6d, (byte)0xc0, (byte)0xb2, (byte)0xd6, (byte)0xd5, (byte)0xa7, (byte)0x63, (byte)(30), (byte)0xd1, (byte)0x74, (byte)0xb0, (byte)0xec, (byte)0x67, (byte)0xed, (byte)0xdf, (byte)0xf3, (byte)0xa6, (byte)0xbe, (byte)0x60, (byte)(29), (byte)0xce, (byte)0x43, (byte)(80), (byte)(42), (byte)0x96, (byte)0xbd, (byte)(18), (byte)0xf8, (byte)0x7f, (byte)0xcc, (byte)0x98, (byte)0x68, (byte)0x5b, (byte)0xef, (byte)0xde, (byte)0x85, (byte)0xb1, (byte)0xe4, (byte)(22), (byte)0, (byte)0x65, (byte)0x90, (byte)(33), (byte)0xb7, (byte)0x8e, (byte)(69), (byte)(74), (byte)0xa8, (byte)0xf1, (byte)0xe9, (byte)0xc6, (byte)(34), (byte)(58), (byte)0xeb, (byte)(26), (byte)0x8a, (byte)(53), (byte)71, (byte)0xfb, (byte)0xd7, (byte)0xa9, (byte)(43), (byte)113, (byte)0xe0, (byte)0xc9, (byte)1, (byte)90, (byte)0xe3, (byte)(120), (byte)(23), (byte)0x91, (byte)0xaa, (byte)(102), (byte)0x5c, (byte)(44), (byte)0x9f, (byte)0x52, (byte)(60), (byte)0xa3, (byte)(15), (byte)0x41, (byte)(61), (byte)(17), (byte)0x92, (byte)(77), (byte)(50), (byte)0x83, (byte)0xf2, (byte)0xbb, (byte)0x88, (byte)0xd3, (byte)(35), (byte)(7), (byte)(112), (byte)(45), (byte)(79), (byte)0xf7, (byte)5, (byte)0xda, (byte)0xc, (byte)(174), (byte)0x86, (byte)0x40, (byte)0xcf, (byte)(123), (byte)0xe5, (byte)0xd8, (byte)(13), (byte)(117), (byte)(10), (byte)0xd4, (byte)(28), (byte)0x8c, (byte)(93), (byte)0xbf, (byte)(97), (byte)0xca, (byte)0xdd, (byte)(86), (byte)(51), (byte)(56), (byte)(121), (byte)0xf9, (byte)0xdb, (byte)0x87, (byte)(66), (byte)(68), (byte)(111), (byte)0x89, (byte)(6), (byte)0x9c, (byte)0x99, (byte)0xfc, (byte)0xe2, (byte)0xf4, (byte)(118), (byte)(124), (byte)(107), (byte)0xc2, (byte)0xa0, (byte)0xba, (byte)(72), (byte)0xb3, (byte)0xe7, (byte)(32), (byte)0xb4, (byte)(78), (byte)0xc3, (byte)0x95, (byte)0xfd, (byte)(48), (byte)(46), (byte)0xff, (byte)0xfe, (byte)0x8f, (byte)(57), (byte)(108), (byte)(31), (byte)0x80, (byte)(39), (byte)(105), (byte)0xb6, (byte)(19), (byte)(62), (byte)0x9a, (byte)(100), (byte)(47), (byte)0xdc, (byte)(49), (byte)0xa1, (byte)(24), (byte)(89), (byte)0xf0, (byte)(70), (byte)(59), (byte)0xd9, (byte)0x9e, (byte)(73), (byte)(40), (byte)0xa2, (byte)(119), (byte)0xc5, (byte)0xfa, (byte)0xcb, (byte)0x93, (byte)0xf5, (byte)0xaf, (byte)(114), (byte)0xbc, (byte)0xe1, (byte)0xb8, (byte)(94), (byte)0x9b, (byte)0x5f, (byte)(21), (byte)0xac, (byte)(83), (byte)(2), (byte)0x97, (byte)(125), (byte)0xab, (byte)0xea, (byte)(87), (byte)0xad, (byte)(41), (byte)0xc4, (byte)0x7e, (byte)(122), (byte)0xee, (byte)0xa4, (byte)0x9d, (byte)0xa5, (byte)0xcd, (byte)(81), (byte)(84), (byte)(36), (byte)(11), (byte)(14), (byte)(55), (byte)(52), (byte)0xb5, (byte)(3), (byte)(115), (byte)(8), (byte)(85), (byte)0x94, (byte)(88), (byte)0xf6, (byte)0xe8, (byte)0xd2, (byte)0xc1, (byte)0xc7, (byte)0xb9, (byte)0x84, (byte)0x8b, (byte)0x8d, (byte)(25), (byte)0xd0, (byte)(9) };
            String dStringToBytes = "";
            byte p = toBytes(st)[0];
            byte[] bb = hexStringToBytes(cipherHex);
            for (int i = 0; i < bb.length; i++)
            {
                String ss = Integer.toHexString(table[bb[i] & 255] & 255 ^ p & 255 ^ i).toLowerCase();

                // toHexString drops leading zeros, so a value with one digit is padded to two.
                // That keeps every byte at exactly two characters, which the fixed substring
                // offsets in the notify callback depend on.
                dStringToBytes += ((ss.length() % 2 == 0) ? ss : ("0" + ss));
            }

            return dStringToBytes;
        }

        /**
         * Works in the opposite order to DeCode: each plain byte is XORed with the key byte s0 and
         * its position, and the result indexes the table. The output has one byte per hex pair of
         * the input.
         */
        private static byte[] EnCode(String plainHex, byte s0)
        {
            byte[] table = new byte[] { 56, (byte)0x52, (byte)0xd6, (byte)0xee, 14, 114, (byte)0x92, 109, (byte)0xf0, (byte)0xff, 126, (byte)0xe9, 116, 124, (byte)0xea, 96, 13, 99, 43, (byte)0xb3, 0, (byte)0xd3, 55, 86, (byte)0xbb, (byte)0xfd, 71, 6, (byte)0x80, 36, 24, (byte)0xae, (byte)0xa1, 59, 68, 108, (byte)0xe8, 15, 7, (byte)0xb0, (byte)0xc3, (byte)0xdd, 40, 78, 91, 111, (byte)0xa8, (byte)0xb7, (byte)0xa7, (byte)0xb9, 102, (byte)0x88, (byte)0xec, 73, 4, (byte)0xeb, (byte)0x89, (byte)0xac, 69, (byte)0xbf, 94, 98, (byte)0xb4, 11, 119, 97, (byte)0x8e, 38, (byte)0x8f, 62, (byte)0xbe, 74, (byte)0x9e, (byte)0xc2, 63, 1, 12, 101, (byte)0xa3, 112, 39, (byte)0xe6, 93, (byte)0xd5, (byte)0xe7, (byte)0xf1, (byte)0x87, (byte)0xdb, (byte)0xf3, (byte)0xbc, 83, 49, 90, (byte)0x82, (byte)0xd0, (byte)0xd2, 35, (byte)0x84, 3, 23, (byte)0xb6, 57, 89, 29, 48, (byte)0xb1, 16, (byte)0x9a, (byte)0xad, 17, 8, (byte)0x90, 110, 79, (byte)0xcc, (byte)0xef, 26, 125, (byte)0x98, (byte)0xc5, 85, (byte)0x8a, (byte)0xe0, 121, (byte)0x99, (byte)0xd8, (byte)0xdf, 45, (byte)0xaf, 9, 5, 103, (byte)0xfa, 52, 118, (byte)0x8d, 106, (byte)0x91, 72, (byte)0xfb, (byte)0x81, (byte)0xfc, 61, (byte)0xab, 58, 87, 100, (byte)0xc9, (byte)0xf2, (byte)0xa5, 41, (byte)0xd7, 47, (byte)0x94, (byte)0xb5, (byte)0xd1, (byte)0x93, (byte)0xe3, (byte)0xc1, 92, (byte)0x9c, (byte)0xba, (byte)0xc4, 95, (byte)0xe2, (byte)0xe4, 33, 22, 64, 77, 88, (byte)0xd9, (byte)0xd4, (byte)0xdc, 117, (byte)0xcb, 27, 53, 19, (byte)0x9f, (byte)0xa2, (byte)0xed, (byte)0xb2, 60, (byte)0xcf, (byte)0xf9, (byte)0x9d, 105, (byte)0xcd, 42, 34, (byte)0x83, 18, (byte)0xf7, (byte)0x9b, (byte)0xa4, (byte)0xde, (byte)0xc6, 67, (byte)0xf8, 10, 81, (byte)0x85, (byte)0xc8, 46, (byte)0xe5, 37, 120, (byte)0xfe, 25, (byte)0xf6, 107, 127, 21, 20, 76, 123, (byte)0xc0, 115, (byte)0x8c, (byte)0xb8, (byte)0x86, 51, 31, 80, (byte)0xce, (byte)0x96, 84, 54, 122, 2, (byte)0xa0, (byte)0xf5, 66, (byte)0xda, 70, 28, 30, (byte)0xe1, 50, (byte)0xbd, 65, 104, 32, (byte)0x97, (byte)0xca, (byte)0xf4, 113, 44, (byte)0x8b, (byte)0xc7, 75, (byte)0x95, (byte)0xa6, (byte)0xaa, (byte)0xa9 };
            byte[] bb = hexStringToBytes(plainHex);
            byte[] data = new byte[bb.length];
            for (int i = 0, j = 0; i < bb.length; i++, j++)
            {
                data[j] = table[(bb[i] & 255 ^ (s0 & 255)) ^ i];
            }

            return data;
        }

        //获取校验码
        private static int GetJiaoYanCode(String packetHex)
        {
            // Check code: the XOR of all bytes of the hex packet. For example, 06 01 gives 0x06 ^
            // 0x01 = 0x07.
            byte[] b = hexStringToBytes(packetHex);
            int a = 0;
            for (int i = 0; i < b.length; i++)
            {
                a ^= (b[i] & 255);

            }
            return a;
        }

    /**
     * Null or empty input gives null. Each byte becomes two lowercase hex digits, so {0x0A, 0xFF}
     * gives 0aff.
     */
    public static String bytesToHexString(byte[] src){
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }
        for (int i = 0; i < src.length; i++) {
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v);
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }


}
