/*
 * Runs the Bluetooth door-opening screen. On creation it asks the server whether the user may use
 * the feature, and a status handler either shows a notice or calls openDoor. openDoor loads cached
 * keys into the keys map, then startScan picks one of three scans by deviceType, and scan
 * callbacks match found devices against those keys. The first match is opened through the
 * BlueLockPub lock library, a GATT connect-notify-write exchange through ClientManager, or
 * LibDevModel.openDoor. Starting an attempt arms runTimer(111), and outcome callbacks call
 * runTimer(1) to replace that timeout, while fields such as nextKeyChain, mac, isConnection and
 * currentDevice are shared by all these callbacks.
 */
package com.zenrotec.activity.main;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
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
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.payment.PaymentMainActivity;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.database.LogDao;
import com.zenrotec.database.LogInfo;
import com.zenrotec.entities.KeyChain;
import com.zenrotec.goldensteward.R;
import com.zenrotec.goldensteward.library.connect.options.BleConnectOptions;
import com.zenrotec.goldensteward.library.connect.response.BleNotifyResponse;
import com.zenrotec.goldensteward.library.connect.response.BleWriteResponse;
import com.zenrotec.goldensteward.library.model.BleGattProfile;
import com.zenrotec.goldensteward.library.search.SearchRequest;
import com.zenrotec.goldensteward.library.search.SearchResult;
import com.zenrotec.goldensteward.library.search.response.SearchResponse;
import com.zenrotec.goldensteward.library.utils.ByteUtils;
import com.zenrotec.service.EntranceGuardService;
import com.zenrotec.service.HomeService;
import com.zenrotec.service.PropertyFeeService;
import com.zenrotec.utility.LadderKeyCache;
import com.zenrotec.utility.OSHelper;
import com.zenrotec.utility.Utility;
import com.zenrotec.utility.ZXingUtils;
import com.zenrotec.utility.sharepreferencedata.KeyCache;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zenrotec.view.dialog.TitlePromptDialog;
import com.yanzhenjie.permission.AndPermission;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements the adapter's link listener so a tapped list row starts an attempt, and
 * LibInterface.ManagerCallback so ladder opens report back through setResult. The static Handler
 * subclasses below reach the activity only through a WeakReference.
 */
@SuppressLint({"HandlerLeak", "CheckResult"})
public class BluetoothActivity extends BaseActionBarActivity implements BlueToothRecyclerAdapter.BlueToothLinkListener, LibInterface.ManagerCallback {

    // Pattern yyyy-MM-dd in the default locale, used both to show expiry dates and to parse
    // Temporary_Date; parsing yields midnight of that day.
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private BluetoothAdapter bluetoothAdapter;
    private OneKeyInterface blueLockPub;
    private BlueToothReceiver mReceviver;
    private ImageView iv_qr;
    private TextView tv_refresh;
    private TextView tv_address;
    // Scan result chosen for the GATT door path; openNewDoor reads its address into mac, and a
    // null value makes it show the not-matched toast instead of connecting.
    private SearchResult bleDevice;
    // Service and characteristic used both for the notification subscription and for every command
    // write on the GATT door path.
    private UUID serviceUUID = UUID.fromString("0000ffe5-0000-1000-8000-00805f9b34fb");
    private UUID characterUUID = UUID.fromString("0000ffe9-0000-1000-8000-00805f9b34fb");
    private GifImageView iv_gif;
    private ConstraintLayout con_center;
    private TextView text_center_name;
    private TextView text_center_success;
    private ProgressBar iv_refresh_center;
    private TextView tv_refresh_center;
    private RecyclerView recyclerView;
    private TextView text_bottom_two;
    private ProgressBar iv_refresh_bottom;
    private TextView tv_bottom_refresh;

    // Found GATT and ladder devices keyed by the id cut from their advertised name; that id must
    // equal a key's deviceId for lookups in keys to match. Cleared at the start of each scan.
    private HashMap<String, SearchResult> mNewDoor = new HashMap<>();
    // Old locks reported by the BlueLockPub scan, keyed by device id; cleared by scanOldDoor
    // before each scan.
    private HashMap<String, LEDevice> mOldDoor = new HashMap<>();
    private BlueToothRecyclerAdapter adapter;
    // All usable keys, keyed by door device id or, for ladder entries, by the SN; filled by
    // openDoor and looked up by every scan callback.
    private HashMap<String, KeyChain> keys = new HashMap<>();
    // Keys whose devices were found in the last scan, in the order they were added; its first
    // entry can be opened automatically, and the list is handed to the adapter.
    private List<KeyChain> door = new ArrayList<>();
    private String[] permission = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    // Key of the attempt in progress; the write, notify and timeout callbacks read its id for the
    // server log, so it is set before any connect or write starts.
    private KeyChain nextKeyChain;
    // True when a ladder QR code was cached at creation; it selects which layout block is shown
    // and how setType and setText draw status.
    private boolean isQR;
    // Start of the current attempt in milliseconds, reset by setLink and startScan; logs send the
    // time elapsed since it.
    private long currentTime = 0;
    // Set when openOne or openOldOne opens the first scanned device that has a key; while true,
    // later matches are only added to the list.
    private boolean isConnection = false;
    // Device type taken from the door key cache; it stays -1 when no door key was loaded, which
    // selects the ladder scan, and a value of 1 lengthens the timeout to 12 seconds.
    private int deviceType = -1;
    private LEDevice currentDevice;
    // Phone model, OS version and app version built in onCreate and prefixed to every memo sent
    // with an open-door log.
    private StringBuilder logBuilder = new StringBuilder();
    private TitlePromptDialog promptDialog;
    private EntranceGuardService entranceGuardService;
    private HomeService homeService;
    // Holds the hex text of the latest notification as its single entry.
    private List<String> valueStr = new ArrayList<>();
    // Password, length prefix, checksum text, packet and address of the GATT door attempt, set
    // together by openNewDoor and reused when answering the device's notification.
    private String password;
    private String len;
    private String checkCode;
    private String commandPacket;
    private String mac;
    // Single-stream pool rebuilt by each playSound call and released in onStop.
    private SoundPool soundPool;
    // Timer and task for the one pending message; runTimer replaces both, so at most one message
    // is scheduled at a time.
    private Timer timer;
    private MyTask myTask;
    // Message code the scheduled task posts: 111 marks a timeout, while 1 is posted after an
    // outcome and has no case in HandlerOpenDoorTimer.
    private int what;
    // Ladder device description built by getLibDevModel from the selected key just before
    // openLadder.
    private LibDevModel libDevModel;
    // Room DAO into which HandlerOpenDoorLog writes the log records returned by the server.
    private LogDao logDao;

    // Write callback for the GATT door path. A zero code does nothing here, because success is
    // judged from the notification reply.
    private BleWriteResponse mWriteRsp = new BleWriteResponse() {
        @Override
        public void onResponse(int code) {
            // On a non-zero code the attempt fails: the log is sent with the code, the link to mac
            // is dropped, and runTimer(1) replaces the pending timeout so it cannot report a
            // second failure.
            if (code != 0) {
                entranceGuardService.setOpenDoorLog2(handlerOpenDoorLog, nextKeyChain.getId(), true, System.currentTimeMillis() - currentTime, logBuilder + "  BleWriteResponse :" + code);
                setType(2);
                ClientManager.getClient().disconnect(mac);
                runTimer(1);
                Toast.makeText(BluetoothActivity.this, "开门失败，请靠近设备再试", Toast.LENGTH_SHORT).show();
            }
        }
    };

    // Notification callback for the GATT door path: a 7-byte reply means the door opened, and a
    // 19-byte reply carries a challenge that is answered with a second command.
    private BleNotifyResponse mNotifyRsp = new BleNotifyResponse() {

        @Override
        public void onNotify(UUID service, UUID character, byte[] value) {
            // Hex text of a value that differs from the stored one replaces it; an identical
            // repeat leaves the list unchanged.
            if (!valueStr.contains(ByteUtils.byteToString(value))) {
                valueStr.clear();
                valueStr.add(ByteUtils.byteToString(value));
            }
            if (valueStr.size() == 1) {
                String s = valueStr.get(0);
                // 14 hex characters are seven bytes, the shape of the success reply; it shows a
                // toast, withdraws the timeout, marks success, logs and disconnects.
                if (valueStr.get(0).length() == 14) {
                    Toast.makeText(BluetoothActivity.this, "开门成功", Toast.LENGTH_SHORT).show();
                    runTimer(1);
                    setType(1);
                    entranceGuardService.setOpenDoorLog2(handlerOpenDoorLog, nextKeyChain.getId(), true, System.currentTimeMillis() - currentTime, logBuilder + "  BleNotifyResponse :开门成功");
                    ClientManager.getClient().disconnect(mac);
                }
                // 38 hex characters are 19 bytes: byte 0 is skipped, bytes 1 to 16 are the
                // ciphertext, and byte 17 is the check byte handed to deCode as its key.
                if (s.length() == 38) {
                    String strText = s.substring(2, 34);
                    String checkByte = s.substring(34, 36);
                    String plain = deCode(strText, checkByte);//明文
                    // The 32-character plaintext is cut into an 11-byte list (characters 8 to 29)
                    // and a rank byte (characters 30 and 31).
                    String msg = plain.substring(8, 30);
                    String keyRank = plain.substring(30, 32);
                    int rank = BluetoothActivity.hexStringToAlgorism(keyRank);
                    // The rank picks one byte of msg, counting from 1; ranks below 1 or above 11
                    // would reach outside the 22 characters, so such replies are ignored. For rank
                    // 3 the key is msg characters 4 and 5.
                    if (rank < 1 || rank * 2 > msg.length()) {
                        return;
                    }
                    String key = msg.substring((rank - 1) * 2, rank * 2);
                    //命令加密
                    String cmd = bytesToHexString(enCode("00" + password + key + "15", hexStringToBytes(key)[0]));
                    // The answer is 00, the password, the chosen key and 15, encoded with the key
                    // byte; the checksum XORs the bytes of len, the cipher and the key, and the
                    // packet is len, cipher, key and checksum in that order.
                    int checkNum = getJiaoYanCode(len + cmd + key);
                    checkCode = Integer.toHexString(checkNum).toLowerCase();
                    String com = len + cmd + key + checkCode;
                    // Sent on the same characteristic with mWriteRsp, so a failed write ends the
                    // attempt; success is then reported by the 7-byte notification.
                    ClientManager.getClient().write(mac, serviceUUID, characterUUID, ByteUtils.stringToBytes(com), mWriteRsp);
                }
            }

        }

        // Result of enabling notifications; a non-zero code fails the attempt the same way as a
        // failed write.
        @Override
        public void onResponse(int code) {
            if (code != 0) {
                entranceGuardService.setOpenDoorLog2(handlerOpenDoorLog, nextKeyChain.getId(), true, System.currentTimeMillis() - currentTime, logBuilder + "  BleWriteResponse :" + code);
                runTimer(1);
                setType(2);
                ClientManager.getClient().disconnect(mac);

            }
        }
    };

    // Handlers created with the activity and passed to the services; each holds the activity only
    // weakly and returns early or acts on it when a reply arrives.
    private CodeHandler codeHandler = new CodeHandler(this);
    private HandlerOpenDoorTimer handlerOpenDoorTimer = new HandlerOpenDoorTimer(this);
    private HandlerEGlog handlerEGlog = new HandlerEGlog(this);
    private HandlerOpenDoorLog handlerOpenDoorLog = new HandlerOpenDoorLog(this);
    private HandlerGetArrageAmount handlerGetArrageAmount = new HandlerGetArrageAmount(this);
    private HandlerCheckDisable handlerCheckDisable = new HandlerCheckDisable(this);
    private HandlerCheckCanUse handlerCheckCanUse = new HandlerCheckCanUse(this);

    // Receives the arrears amount from PropertyFeeService. Code 100 with a non-zero amount reveals
    // a payable-amount line in whichever layout is active, and tapping it opens
    // PaymentMainActivity through onClick.
    private static class HandlerGetArrageAmount extends Handler {
        private WeakReference<BluetoothActivity> mActivity;

        private HandlerGetArrageAmount(BluetoothActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            final BluetoothActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }

            activity.closeProgressDialog();

            switch (msg.what) {
                case 100: {
                    String amount = "";
                    // Empty text and the zero spellings 0, 0.0 and 0.00 leave amount empty, which
                    // keeps the line hidden; otherwise it is reformatted with two decimals, so
                    // 12.5 shows as 12.50.
                    if (!TextUtils.isEmpty(msg.obj.toString()) && !"0".equals(msg.obj) && !"0.0".equals(msg.obj) && !"0.00".equals(msg.obj)){
                        amount = msg.obj.toString();
                    }
                    if (activity.isQR) {
                        TextView text_three_qr = (TextView) activity.findViewById(R.id.text_three_qr);
                        TextView tv_money_qr = (TextView) activity.findViewById(R.id.tv_money_qr);
                        if (!"".equals(amount)) {
                            text_three_qr.setVisibility(View.VISIBLE);
                            tv_money_qr.setVisibility(View.VISIBLE);
                            DecimalFormat df = new DecimalFormat("0.00");
                            String money = df.format(Float.valueOf(amount));
                            tv_money_qr.setText("您还有未缴纳的费用：" + money + "元 >");
                            tv_money_qr.setOnClickListener(activity);
                        }
                    } else {
                        TextView text_one_bt = (TextView) activity.findViewById(R.id.text_one_bt);
                        TextView tv_money_bt = (TextView) activity.findViewById(R.id.tv_money_bt);
                        if (!"".equals(amount)) {
                            text_one_bt.setVisibility(View.VISIBLE);
                            tv_money_bt.setVisibility(View.VISIBLE);
                            DecimalFormat df = new DecimalFormat("0.00");
                            String money = df.format(Float.valueOf(amount));
                            tv_money_bt.setText("您还有未缴纳的费用：" + money + "元 >");
                        }
                        // In this layout the click listener is set whether or not an amount was
                        // shown.
                        tv_money_bt.setOnClickListener(activity);
                    }


                }

                break;
            }


        }

    }

    // Stores a log record returned after setOpenDoorLog2: on code 102 the JSON fields are copied
    // into a LogInfo and inserted through logDao.
    private static class HandlerOpenDoorLog extends Handler {
        private WeakReference<BluetoothActivity> mActivity;

        private HandlerOpenDoorLog(BluetoothActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message paramMessage) {
            super.handleMessage(paramMessage);
            BluetoothActivity activity = this.mActivity.get();
            if (paramMessage.what == 102) {
                JSONObject obj = (JSONObject) paramMessage.obj;
                LogInfo info = new LogInfo();
                info.setStatus(obj.optString("Status"));
                info.setSecond(obj.optString("USecond"));
                info.setMemo(obj.optString("Memo"));
                info.setGate_community_id(obj.optString("GateCommunityID"));
                info.setCreate(obj.optString("Created"));
                info.setUser_id(obj.optString("UserID"));
                info.setCommunity_id(obj.optString("CommunityId"));
                activity.logDao.insert(info);
            }
        }
    }

    // Target of the EGLog call made after an old lock opens; it takes no action on the reply.
    private static class HandlerEGlog extends Handler {
        private WeakReference<BluetoothActivity> mActivity;

        private HandlerEGlog(BluetoothActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message paramMessage) {
            super.handleMessage(paramMessage);
        }
    }

    // Receives the messages MyTask posts, on the main thread. Only code 111 acts: it marks
    // failure, closes and disconnects an old lock if one is current, and when mac is set logs a
    // timeout and disconnects that address.
    private static class HandlerOpenDoorTimer extends Handler {
        private WeakReference<BluetoothActivity> mActivity;

        private HandlerOpenDoorTimer(BluetoothActivity activity) {
            this.mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message paramMessage) {
            super.handleMessage(paramMessage);
            BluetoothActivity activity = this.mActivity.get();
            if (paramMessage.what == 111) {
                activity.setType(2);
                activity.showToast("开门失败，请靠近设备再试");
                if (activity.currentDevice != null) {
                    activity.blueLockPub.oneKeyCloseDevice(activity.currentDevice, activity.currentDevice.getDeviceId(), activity.currentDevice.getDevicePsw());
                    activity.blueLockPub.oneKeyDisconnectDevice(activity.currentDevice);
                }
                if (!TextUtils.isEmpty(activity.mac)) {
                    activity.entranceGuardService.setOpenDoorLog2(activity.handlerOpenDoorLog, activity.nextKeyChain.getId(), false, System.currentTimeMillis() - activity.currentTime, activity.logBuilder + "超时");
                    ClientManager.getClient().disconnect(activity.mac);
                }

            }
        }
    }

    // Receives ladder QR results from HomeService.getLadderCoder: code 100 caches the new code and
    // draws it as a 180 dp square, code 103 clears the cached code.
    private static class CodeHandler extends Handler {
        private WeakReference<BluetoothActivity> mActivity;

        private CodeHandler(BluetoothActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BluetoothActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();

            switch (msg.what) {
                case 100:
                    String code = (String) msg.obj;
                    LadderKeyCache.saveCode(code);
                    // 生成二维码图片
                    Bitmap bitmap = ZXingUtils.createQRImage(code, Utility.dip2px(activity, 180),
                            Utility.dip2px(activity, 180));

                    // 二维码设置到ImageView上
                    activity.iv_qr.setImageBitmap(bitmap);

                    break;
                case 103:
                    // 清除二维码缓存
                    LadderKeyCache.saveCode(null);
                    break;
            }

        }
    }

    // Runs on the Timer thread and only forwards the what field to the main-thread handler, which
    // does the UI work; it reads what when it fires, not when it was scheduled.
    class MyTask extends TimerTask {
        @Override
        public void run() {
            handlerOpenDoorTimer.sendEmptyMessage(what);
        }
    }

    // Tracks the adapter state: turning off marks failure and shows the retry control, turning on
    // restarts the scan, and a missing state extra is read as off.
    class BlueToothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)) {

                case BluetoothAdapter.STATE_OFF:
                    iv_refresh_bottom.setVisibility(View.GONE);
                    text_bottom_two.setVisibility(View.VISIBLE);
                    tv_bottom_refresh.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    setType(2);
                    Toast.makeText(BluetoothActivity.this, "请打开蓝牙", Toast.LENGTH_SHORT).show();
                    break;

                case BluetoothAdapter.STATE_TURNING_OFF:

                    break;

                case BluetoothAdapter.STATE_ON:
                    setType(0);
                    startScan();
                    break;

                case BluetoothAdapter.STATE_TURNING_ON:
                    break;
            }
        }
    }

    // Callbacks from BlueLockPub for old locks, registered in startScan when deviceType is 0.
    class LockCallBack extends BlueLockPubCallBackBase {

        /**
         * Result of an old-lock open: the timeout is withdrawn before the code is checked. Code 0
         * plays the open sound, marks success and sends an EGLog when the device id is set; any
         * other code closes and disconnects the device before showing failure.
         */
        @Override
        public void openCloseDeviceCallBack(int code, int lockStu, String... value) {
            closeProgressDialog1();
            runTimer(1);
            if (code == 0) {
                playSound(R.raw.open_door_action, BluetoothActivity.this);
                setType(1);
                if (!TextUtils.isEmpty(currentDevice.getDeviceId())) {
                    entranceGuardService.EGLog(currentDevice.getDeviceId(), handlerEGlog);
                }
            } else {
                if (currentDevice != null) {
                    blueLockPub.oneKeyCloseDevice(currentDevice, currentDevice.getDeviceId(), currentDevice.getDevicePsw());
                    blueLockPub.oneKeyDisconnectDevice(currentDevice);
                }
                setType(2);

                showToast("开门失败，请靠近设备再试");
            }
        }

        /**
         * Each found lock is recorded for later lookup and offered to openOldOne, which opens it
         * if it has a key and nothing was opened yet.
         */
        @Override
        public void scanDeviceCallBack(LEDevice device, int rssi, int lockStu) {
            mOldDoor.put(device.getDeviceId(), device);
            openOldOne(device);
        }

        /**
         * After the scan ends, getOldBast runs one second later through a Handler bound to the
         * calling thread's looper.
         */
        @Override
        public void scanDeviceEndCallBack(int lockStu) {
            new Handler().postDelayed(() -> getOldBast(), 1000);
        }
    }

    // Turns bytes into lowercase hex, two digits per byte: {0x0A, (byte) 0xFF} gives 0aff. Null or
    // empty input returns null rather than an empty string.
    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder("");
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

    // Maps one uppercase hex digit to its value; lowercase or other characters give -1, which is
    // why hexStringToBytes uppercases its input first.
    private static byte charToByte(char c) {
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    /**
     * 解密
     *
     * @param encRSTR 待解密字符串
     * @param key     16进制字符串
     * @return 解密后的明文
     */
    private String deCode(String encRSTR, String key) {
        // Each ciphertext byte, read unsigned, indexes this table, and the looked-up value is
        // XORed with the key byte and the byte's position; because & binds tighter than ^, the
        // expression below is l ^ (key & 0xFF) ^ i. Each result is written as two hex digits, so
        // 16 input bytes give 32 characters.
        byte[] box = {20, 75, -26, 98, 54, -126, 27, 38, 110, -127, -56, 63, 76, 16, 4, 37, 106, 109, -64, -78, -42, -43,
                -89, 99, 30, -47, 116, -80, -20, 103, -19, -33, -13, -90, -66, 96, 29, -50, 67, 80, 42, -106, -67, 18,
                -8, 127, -52, -104, 104, 91, -17, -34, -123, -79, -28, 22, 0, 101, -112, 33, -73, -114, 69, 74, -88,
                -15, -23, -58, 34, 58, -21, 26, -118, 53, 71, -5, -41, -87, 43, 113, -32, -55, 1, 90, -29, 120, 23,
                -111, -86, 102, 92, 44, -97, 82, 60, -93, 15, 65, 61, 17, -110, 77, 50, -125, -14, -69, -120, -45, 35,
                7, 112, 45, 79, -9, 5, -38, 12, -82, -122, 64, -49, 123, -27, -40, 13, 117, 10, -44, 28, -116, 93, -65,
                97, -54, -35, 86, 51, 56, 121, -7, -37, -121, 66, 68, 111, -119, 6, -100, -103, -4, -30, -12, 118, 124,
                107, -62, -96, -70, 72, -77, -25, 32, -76, 78, -61, -107, -3, 48, 46, -1, -2, -113, 57, 108, 31, -128,
                39, 105, -74, 19, 62, -102, 100, 47, -36, 49, -95, 24, 89, -16, 70, 59, -39, -98, 73, 40, -94, 119, -59,
                -6, -53, -109, -11, -81, 114, -68, -31, -72, 94, -101, 95, 21, -84, 83, 2, -105, 125, -85, -22, 87, -83,
                41, -60, 126, 122, -18, -92, -99, -91, -51, 81, 84, 36, 11, 14, 55, 52, -75, 3, 115, 8, 85, -108, 88,
                -10, -24, -46, -63, -57, -71, -124, -117, -115, 25, -48, 9};
        // Only the first byte of the key text is used; it is sign-extended when stored in an int,
        // which the & 0xFF below undoes.
        int key_int = toBytes(key)[0];
        byte[] msg = hexStringToBytes(encRSTR);
        String encString = "";
        for (int i = 0; i < msg.length; i++) {
            int l = box[msg[i] & 0xFF] & 0xFF;
            int out = l ^ key_int & 0xFF ^ i;
            String hex_chs = Integer.toHexString(out).toLowerCase();
            // Pads a single hex digit, such as a to 0a, so every byte takes two characters and the
            // fixed offsets used by the notification parser hold.
            if (hex_chs.length() % 2 != 0) {
                hex_chs = '0' + hex_chs;
            }
            encString = encString + hex_chs;
        }
        return encString;
    }

    //指令加密
    private static byte[] enCode(String encRSTR, byte key) {
        // Substitution table for commands: each plain byte is XORed with the key byte and its
        // position, and the result, as an unsigned index, picks the output byte.
        byte[] box = {56, 82, -42, -18, 14, 114, -110, 109, -16, -1, 126, -23, 116, 124, -22, 96, 13, 99, 43, -77, 0,
                -45, 55, 86, -69, -3, 71, 6, -128, 36, 24, -82, -95, 59, 68, 108, -24, 15, 7, -80, -61, -35, 40, 78, 91,
                111, -88, -73, -89, -71, 102, -120, -20, 73, 4, -21, -119, -84, 69, -65, 94, 98, -76, 11, 119, 97, -114,
                38, -113, 62, -66, 74, -98, -62, 63, 1, 12, 101, -93, 112, 39, -26, 93, -43, -25, -15, -121, -37, -13,
                -68, 83, 49, 90, -126, -48, -46, 35, -124, 3, 23, -74, 57, 89, 29, 48, -79, 16, -102, -83, 17, 8, -112,
                110, 79, -52, -17, 26, 125, -104, -59, 85, -118, -32, 121, -103, -40, -33, 45, -81, 9, 5, 103, -6, 52,
                118, -115, 106, -111, 72, -5, -127, -4, 61, -85, 58, 87, 100, -55, -14, -91, 41, -41, 47, -108, -75,
                -47, -109, -29, -63, 92, -100, -70, -60, 95, -30, -28, 33, 22, 64, 77, 88, -39, -44, -36, 117, -53, 27,
                53, 19, -97, -94, -19, -78, 60, -49, -7, -99, 105, -51, 42, 34, -125, 18, -9, -101, -92, -34, -58, 67,
                -8, 10, 81, -123, -56, 46, -27, 37, 120, -2, 25, -10, 107, 127, 21, 20, 76, 123, -64, 115, -116, -72,
                -122, 51, 31, 80, -50, -106, 84, 54, 122, 2, -96, -11, 66, -38, 70, 28, 30, -31, 50, -67, 65, 104, 32,
                -105, -54, -12, 113, 44, -117, -57, 75, -107, -90, -86, -87};
        byte[] msg = hexStringToBytes(encRSTR);
        byte[] encRES = new byte[msg.length];
        // For byte i the index is (msg[i] & 0xFF) ^ (key & 0xFF) ^ i by operator precedence; at
        // position 0 with key 0x89 and plain byte 0x00 the index is 0x89.
        int j = 0;
        for (int i = 0; i < msg.length; i++) {
            // 先与密钥和位置异或，再查表
            encRES[j] = box[msg[i] & 0xFF ^ key & 0xFF ^ i];
            j++;
        }
        return encRES;
    }

    /**
     * 校验码
     *
     * @param s 指令加密后的密文
     * @return 校验码
     */
    private static int getJiaoYanCode(String s) {
        // XOR of every byte of the hex text, read unsigned, giving 0 to 255: for 0102 the result
        // is 1 ^ 2 = 3. An empty string makes hexStringToBytes return null, and the loop then
        // throws NullPointerException.
        int check = 0;
        byte[] s_byte = hexStringToBytes(s);
        for (byte b : s_byte) {
            check = check ^ (b & 0xFF);
        }
        return check;
    }

    // Opens the system location settings when the user accepts the prompt shown by startScan;
    // declining does nothing.
    private void openLocationSettingsFromStart(boolean confirmed) {
        if (confirmed) {
            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(i, 0);
        }
    }

    // Same action for the prompt shown after location permission has been granted.
    private void openLocationSettingsFromGrant(boolean confirmed) {
        if (confirmed) {
            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(i, 0);
        }
    }

    // Parses hex text into an int, right to left, weighting each digit by a power of 16: 1A gives
    // 10 * 1 + 1 * 16 = 26. After uppercasing, letters are mapped by subtracting 55, so A becomes
    // 10.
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

    // Converts hex text to bytes, two characters each; an odd trailing character is dropped, and
    // null or empty text returns null. For 89 the single byte is 0x89, which is -119 as a Java
    // byte.
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || "".equals(hexString)) {
            return null;
        }
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (BluetoothActivity.charToByte(hexChars[pos]) << 4 | BluetoothActivity.charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    // Same conversion through Integer.parseInt, so non-hex text throws NumberFormatException; null
    // or blank input gives an empty array instead of null.
    public static byte[] toBytes(String str) {
        if (str == null || "".equals(str.trim())) {
            return new byte[0];
        }
        byte[] bytes = new byte[str.length() / 2];
        for (int i = 0; i < str.length() / 2; i++) {
            String subStr = str.substring(i * 2, i * 2 + 2);
            bytes[i] = (byte) Integer.parseInt(subStr, 16);
        }
        return bytes;
    }

    // Looks up views and sets up the device list. In QR mode the Bluetooth block is hidden;
    // otherwise the QR block and the centre status card are hidden and setType draws status
    // through the animated image.
    private void initView() {
        ConstraintLayout con_qr = (ConstraintLayout) findViewById(R.id.con_qr);
        iv_qr = (ImageView) findViewById(R.id.iv_qr);
        tv_refresh = (TextView) findViewById(R.id.tv_refresh);
        ConstraintLayout con_bt = (ConstraintLayout) findViewById(R.id.con_bt);
        tv_address = (TextView) findViewById(R.id.tv_address);
        iv_gif = (GifImageView) findViewById(R.id.iv_gif);
        con_center = (ConstraintLayout) findViewById(R.id.con_center);
        text_center_name = (TextView) findViewById(R.id.text_center_name);
        text_center_success = (TextView) findViewById(R.id.text_center_success);
        iv_refresh_center = (ProgressBar) findViewById(R.id.iv_refresh_center);
        tv_refresh_center = (TextView) findViewById(R.id.tv_refresh_center);
        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        text_bottom_two = (TextView) findViewById(R.id.text_bottom_two);
        iv_refresh_bottom = (ProgressBar) findViewById(R.id.iv_refresh_bottom);
        tv_bottom_refresh = (TextView) findViewById(R.id.tv_bottom_refresh);

        adapter = new BlueToothRecyclerAdapter(BluetoothActivity.this);
        adapter.setLinkListener(BluetoothActivity.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(BluetoothActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);

        if (isQR) {//二维码存在，显示二维码界面
            con_bt.setVisibility(View.GONE);
        } else {//不显示二维码，直接搜寻连接
            con_qr.setVisibility(View.GONE);
            con_center.setVisibility(View.GONE);
        }

        // The centre refresh and the top bar both retry the current key through setLink;
        // tv_refresh and tv_bottom_refresh receive their listeners later in openDoor.
        tv_refresh_center.setOnClickListener(this);
        findViewById(R.id.ll_top).setOnClickListener(this);
        findViewById(R.id.ib_back).setOnClickListener(this);

    }

    // Sets up a transparent full-screen window, then starts the access check. isQR is set before
    // initView reads it, and key loading and scanning only begin when HandlerCheckDisable or
    // HandlerCheckCanUse call openDoor.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        window.requestFeature(Window.FEATURE_NO_TITLE);

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //导航栏颜色也可以正常设置
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        setContentView(R.layout.activity_bluetooth);

        logDao = GoldDatabase.getInstance(BluetoothActivity.this).getLogDao();
        UserInformation.getTimeShareInfo(UserInformation.getUserInfo().getUserId());

        // The receiver listens for adapter state changes for the life of the activity and is
        // unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mReceviver = new BlueToothReceiver();
        registerReceiver(mReceviver, filter);

        // The installed version code is looked up by package name; if the package is not found, 0
        // goes into the log prefix.
        PackageManager manager;
        PackageInfo info = null;
        manager = BluetoothActivity.this.getPackageManager();
        int version = 0;
        try {
            info = manager.getPackageInfo("com.zenrotec.goldensteward", 0);
            version = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        logBuilder.append("手机型号：").append(OSHelper.getName()).append("  手机版本:").append(OSHelper.getVersion()).append("  当前app版本: ").append(version);
        String code = LadderKeyCache.getCode();
        // A cached ladder code switches the screen to QR mode; null means no code.
        isQR = code != null;
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        homeService = new HomeService(this);
        entranceGuardService = new EntranceGuardService(this);
        // Starts the disabled-user check whose handler decides whether openDoor runs; the arrears
        // request runs alongside and only adds an amount line.
        entranceGuardService.checkDisable(handlerCheckDisable);
        new PropertyFeeService(this).getArrearageAmount(handlerGetArrageAmount);
        initView();
    }

    @Override
    protected void onDestroy() {

        // Cancelling the timer and task stops a scheduled message from being posted after the
        // screen closes; an open GATT link is then dropped.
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_back:
                finish();
                break;
            // Requests a fresh ladder code, which CodeHandler caches and draws.
            case R.id.tv_refresh:
                homeService.getLadderCoder(codeHandler);
                break;
            case R.id.ll_top:
            case R.id.tv_refresh_center:
                // A retry needs a key chosen earlier by a scan match or a tap; with none, only a
                // toast is shown.
                if (nextKeyChain != null) {
                    setLink();
                } else {
                    Toast.makeText(BluetoothActivity.this, "未连接到蓝牙设备", Toast.LENGTH_SHORT).show();
                }
                break;
            // Rescans only when Bluetooth is on; otherwise it shows the off state and marks
            // failure.
            case R.id.tv_bottom_refresh:
                if (bluetoothAdapter.isEnabled()) {
                    setType(0);
                    con_center.setVisibility(View.GONE);
                    startScan();
                } else {
                    iv_refresh_bottom.setVisibility(View.GONE);
                    text_bottom_two.setVisibility(View.VISIBLE);
                    tv_bottom_refresh.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    Toast.makeText(BluetoothActivity.this, "请打开您的蓝牙", Toast.LENGTH_SHORT).show();
                    setType(2);
                }
                break;
            case R.id.tv_money_qr:
            case R.id.tv_money_bt:
                startActivity(new Intent(this, PaymentMainActivity.class));
                break;
        }
    }

    // Builds the key map from the two caches, draws a cached QR code and starts scanning. Door
    // entries are split on commas as id, password, device id, type and name, so id1,pw,D01,1,Gate
    // is stored under D01; the put in the loop's update step runs after each body and stores the
    // chain just parsed.
    private void openDoor() {
        Set<String> keyCache = KeyCache.getKeyCache();
        if (keyCache != null) {
            KeyChain chain;
            String cache;
            String[] fields;
            for (Iterator cacheKey = keyCache.iterator(); cacheKey.hasNext(); keys.put(fields[2], chain)) {
                cache = (String) cacheKey.next();
                fields = cache.split(",");
                chain = new KeyChain();
                chain.setId(fields[0]);
                chain.setPassword(fields[1]);
                chain.setDeviceId(fields[2]);
                chain.setDeviceType(fields[3]);
                // deviceType ends as the type of the last door entry visited, since each entry
                // overwrites it, and stays -1 when the door cache is null or empty.
                deviceType = Integer.parseInt(fields[3]);
                chain.setName(fields[4]);
            }
        }

        Set<String> ladderKeyCache = LadderKeyCache.getKeyCache();
        if (ladderKeyCache != null) {
            KeyChain chain;
            String cache;
            String[] fields;
            // Ladder entries are split as mac, SN, eKey, type and name and stored under the SN,
            // which is also copied into deviceId so scan matches can use it.
            for (Iterator cacheKey = ladderKeyCache.iterator(); cacheKey.hasNext(); keys.put(fields[1], chain)) {
                cache = (String) cacheKey.next();
                fields = cache.split(",");
                chain = new KeyChain();
                chain.setDevMac(fields[0]);
                chain.setDevSN(fields[1]);
                chain.setDevEkey(fields[2]);
                chain.setDevType(fields[3]);
                chain.setDeviceId(fields[1]);
                chain.setName(fields[4]);
            }
        }

        if (isQR) {
            Bitmap bitmap = ZXingUtils.createQRImage(LadderKeyCache.getCode(), Utility.dip2px(BluetoothActivity.this, 200.0f), Utility.dip2px(BluetoothActivity.this, 200.0f));
            iv_qr.setImageBitmap(bitmap);
            tv_refresh.setOnClickListener(BluetoothActivity.this);
        }

        // An empty map only warns; the scan below still runs.
        if (keys.isEmpty() || keys.size() == 0) {
            Toast.makeText(BluetoothActivity.this, "获取钥匙失败，如有疑问，请联系物业", Toast.LENGTH_SHORT).show();
        }
        if (bluetoothAdapter.isEnabled()) {
            startScan();
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            Toast.makeText(BluetoothActivity.this, "请打开您的蓝牙", Toast.LENGTH_SHORT).show();
            setType(2);
        }
        // The bottom refresh becomes clickable only once openDoor has run.
        tv_bottom_refresh.setOnClickListener(BluetoothActivity.this);
    }

    // Draws status 0 (waiting), 1 (success) or 2 (failure): QR mode uses the centre card with blue
    // or red text, the other mode swaps the animated image, and other values do nothing.
    private void setType(int type) {
        switch (type) {
            case 0://获取中
                if (isQR) {
                    iv_refresh_center.setVisibility(View.VISIBLE);
                    text_center_success.setVisibility(View.GONE);
                    tv_refresh_center.setVisibility(View.GONE);
                } else {
                    iv_gif.setImageResource(R.drawable.shortcut_open_wait);
                }
                break;
            case 1://设备成功
                if (isQR) {
                    text_center_success.setVisibility(View.VISIBLE);
                    text_center_success.setText("成功 ");
                    tv_refresh_center.setVisibility(View.VISIBLE);
                    tv_refresh_center.setTextColor(Color.parseColor("#0091FF"));
                    iv_refresh_center.setVisibility(View.GONE);
                } else {
                    iv_gif.setImageResource(R.drawable.shortcut_opendoor_success);
                }
                break;
            case 2://设备失败
                if (isQR) {
                    text_center_success.setVisibility(View.VISIBLE);
                    text_center_success.setText("失败 ");
                    tv_refresh_center.setVisibility(View.VISIBLE);
                    tv_refresh_center.setTextColor(Color.parseColor("#FF4D4D"));
                    iv_refresh_center.setVisibility(View.GONE);
                } else {
                    iv_gif.setImageResource(R.drawable.shortcut_open_fail);
                }
                break;
        }
    }

    // Names the target and refreshes the list with door and the chosen name; null or empty names
    // leave the screen unchanged. In QR mode it also shows the centre card with its progress bar
    // for a new attempt.
    private void setText(String name) {
        if (name != null && !"".equals(name)) {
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

    // Replaces any pending timer with one that posts what after 12 seconds when deviceType is 1
    // and after 7 seconds otherwise. Calling it with 1 after an outcome is how a pending 111
    // timeout is withdrawn, since the later 1 message is ignored by the handler.
    private void runTimer(int what) {
        this.what = what;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (myTask != null) {
            myTask.cancel();
            myTask = null;
        }
        timer = new Timer();
        myTask = new MyTask();

        if (deviceType == 1) {
            timer.schedule(myTask, 12000);
        } else {
            timer.schedule(myTask, 7000);
        }
    }

    // Called when a list row is tapped; the tapped key becomes the current one and is opened at
    // once.
    @Override
    public void onLinkListener(KeyChain nextKeyChain, int position) {
        setText(nextKeyChain.getName());
        this.nextKeyChain = nextKeyChain;
        setLink();
    }

    // Starts an attempt for nextKeyChain by its type: 0 uses an old lock from the BlueLockPub
    // scan, 1 the GATT device from mNewDoor, and any other value the ladder path. Type 1 and
    // ladder attempts drop an existing GATT link first, and each attempt that starts arms the 111
    // timeout.
    private void setLink() {
        currentTime = System.currentTimeMillis();
        switch (nextKeyChain.getDeviceType()) {
            case "0"://老门锁
                // An old lock missing from the last scan stops here without changing the status or
                // arming a timer.
                currentDevice = mOldDoor.get(nextKeyChain.getDeviceId());
                if (currentDevice == null) {
                    Toast.makeText(BluetoothActivity.this, "未匹配到此设备，请重新搜索蓝牙", Toast.LENGTH_SHORT).show();
                    break;
                }
                setType(0);
                runTimer(111);
                setText(nextKeyChain.getName());
                blueLockPub.oneKeyOpenDevice(currentDevice, currentDevice.getDeviceId(), nextKeyChain.getPassword());
                break;
            case "1"://三代锁
                if (!TextUtils.isEmpty(mac)) {
                    ClientManager.getClient().disconnect(mac);
                }
                bleDevice = mNewDoor.get(nextKeyChain.getDeviceId());
                setType(0);
                runTimer(111);
                setText(nextKeyChain.getName());
                openNewDoor();
                break;
            default://梯控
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

    private void getLibDevModel(KeyChain key) {
        libDevModel = new LibDevModel();
        libDevModel.devMac = key.getDevMac();
        libDevModel.devSn = key.getDevSN();
        libDevModel.eKey = key.getDevEkey();
        // devType must be decimal text, or Integer.parseInt throws NumberFormatException.
        libDevModel.devType = Integer.parseInt(key.getDevType());
    }

    // Starts the BlueLockPub scan for old locks after clearing earlier results; found locks arrive
    // in LockCallBack.scanDeviceCallBack.
    private void scanOldDoor() {
        mOldDoor.clear();
        ((BlueLockPub) blueLockPub).setLockMode(2, null, false);
        ((BlueLockPub) blueLockPub).scanDevice(2000);
    }

    // Searches for Bluetooth LE devices for a 2000 duration through ClientManager and records
    // those whose names mark them as doors or ladders.
    private void scanNewDoor() {
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(2000)
                .build();

        ClientManager.getClient().search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {

            }

            @Override
            public void onDeviceFounded(SearchResult searchResult) {
                // Names containing ZENROTEC are keyed by the trimmed name without its first seven
                // characters and offered to openOne at once; names containing XM are keyed without
                // their first three characters and only recorded here.
                if (searchResult.getName().contains("ZENROTEC")) {
                    mNewDoor.put(searchResult.getName().trim().substring(7), searchResult);
                    openOne(searchResult.getName().trim().substring(7), searchResult);
                }
                if (searchResult.getName().contains("XM")) {
                    mNewDoor.put(searchResult.getName().substring(3), searchResult);
                }
            }

            @Override
            public void onSearchStopped() {
                // One second after the search stops, getNewBast builds the list and opens the
                // first match if nothing was opened during the search.
                new Handler().postDelayed(() -> getNewBast(), 1000);
            }

            @Override
            public void onSearchCanceled() {

            }
        });
    }

    // Search used when no door key was loaded: only names containing XM are kept, keyed without
    // their first three characters, and each is offered to openOne.
    private void scanLadder() {
        SearchRequest request = new SearchRequest.Builder()
                .searchBluetoothLeDevice(2000)
                .build();

        ClientManager.getClient().search(request, new SearchResponse() {
            @Override
            public void onSearchStarted() {

            }

            @Override
            public void onDeviceFounded(SearchResult searchResult) {
                if (searchResult.getName().contains("XM")) {
                    mNewDoor.put(searchResult.getName().substring(3), searchResult);
                    openOne(searchResult.getName().substring(3), searchResult);
                }
            }

            @Override
            public void onSearchStopped() {
                new Handler().postDelayed(() -> getNewBast(), 1000);
            }

            @Override
            public void onSearchCanceled() {

            }
        });
    }

    // Outcome of LibDevModel.openDoor through LibInterface.ManagerCallback: code 0 marks success
    // and anything else failure, and runTimer(1) withdraws the timeout either way.
    @Override
    public void setResult(int responseCode, Bundle data) {
        runTimer(1);
        if (responseCode == 0) {
            setType(1);
        } else {
            setType(2);
        }
    }

    // Opens the first scanned GATT or ladder device whose id has a key. Later matches are skipped
    // because isConnection stays true, and nothing in this class sets it back to false.
    private void openOne(String name, SearchResult searchResult) {//梯控，三代扫描上来做处理
        if (!isConnection) {
            KeyChain chain = keys.get(name);
            if (chain != null) {
                isConnection = true;
                text_bottom_two.setVisibility(View.GONE);
                tv_bottom_refresh.setVisibility(View.GONE);
                iv_refresh_bottom.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                nextKeyChain = chain;
                bleDevice = searchResult;
                setText(nextKeyChain.getName());
                runTimer(111);
                // Type 1 keys take the GATT path; any other value goes to openLadder.
                if ("1".equals(nextKeyChain.getDeviceType())) {
                    openNewDoor();
                } else {
                    getLibDevModel(nextKeyChain);
                    openLadder();
                }
            }
        }
    }

    // Builds the first command packet and connects to the device in bleDevice; the reply is
    // handled by onConnectResult and then by mNotifyRsp.
    private void openNewDoor() {
        if (bleDevice != null) {
            password = nextKeyChain.getPassword();
            mac = bleDevice.getAddress();
            len = "06";
            String num = "0021";
            // The plain command 00 + password + 0021 is encoded with key byte 0x89 and
            // hex-encoded; the checksum XORs the bytes of 06, the cipher and 89, and the packet is
            // 06, cipher, 89 and checksum in that order.
            String cmd = bytesToHexString(enCode("00" + password + num, hexStringToBytes("89")[0]));
            checkCode = Integer.toHexString(getJiaoYanCode(len + cmd + "89")).toLowerCase();
            commandPacket = len + cmd + "89" + checkCode;
            BleConnectOptions options = new BleConnectOptions.Builder()
                    .setConnectTimeout(3000)   // 连接超时3s
                    .setConnectRetry(3)         // 连接如果失败重试3次
                    .setServiceDiscoverRetry(3) // 发现服务如果失败重试3次
                    .setServiceDiscoverTimeout(3000)  // 发现服务超时3s
                    .build();
            ClientManager.getClient().connect(mac, options, (code, data) -> onConnectResult(code, data));
        } else {
            Toast.makeText(BluetoothActivity.this, "未匹配到此设备，请重新搜索蓝牙", Toast.LENGTH_SHORT).show();
        }
    }

    // On success it enables notifications on the same characteristic, pauses 500 ms on the
    // callback's thread, then writes the packet, so the device's reply arrives through mNotifyRsp.
    // On failure it logs the connect code, marks failure and withdraws the timeout.
    private void onConnectResult(int code, BleGattProfile data) {

        if (code == 0) {
            ClientManager.getClient().notify(mac, serviceUUID, characterUUID, mNotifyRsp);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            ClientManager.getClient().write(mac, serviceUUID, characterUUID, ByteUtils.stringToBytes(commandPacket), mWriteRsp);
        } else {
            entranceGuardService.setOpenDoorLog2(handlerOpenDoorLog, nextKeyChain.getId(), true, System.currentTimeMillis() - currentTime, logBuilder + "  connect :" + code);
            setType(2);
            runTimer(1);
            Toast.makeText(BluetoothActivity.this, "开门失败，请靠近设备再试", Toast.LENGTH_SHORT).show();
        }
    }

    // Hands libDevModel to the SDK with this activity as the callback. A non-zero immediate return
    // only shows a toast and leaves the 111 timeout pending, while the final result arrives
    // through setResult.
    private void openLadder() {
        int code = LibDevModel.openDoor(this, libDevModel, BluetoothActivity.this);
        if (code != 0) {
            showToast("开门失败");
        }
    }

    // Opens a scanned old lock if it has a key and nothing was opened yet; the key's password is
    // stored on the device before BlueLockPub opens it.
    private void openOldOne(LEDevice currentDevice) {
        if (!isConnection) {
            KeyChain chain = keys.get(currentDevice.getDeviceId());
            if (chain != null) {
                isConnection = true;
                text_bottom_two.setVisibility(View.GONE);
                tv_bottom_refresh.setVisibility(View.GONE);
                iv_refresh_bottom.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                nextKeyChain = chain;
                this.currentDevice = currentDevice;
                currentDevice.setDevicePsw(chain.getPassword());
                setText(nextKeyChain.getName());
                runTimer(111);
                blueLockPub.oneKeyOpenDevice(this.currentDevice, this.currentDevice.getDeviceId(), this.currentDevice.getDevicePsw());
            }
        }
    }

    // True when either GPS or network location is on; otherwise startScan shows the location
    // prompt instead of scanning.
    public boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean gps_enabled = true;
        boolean network_enabled = true;
        gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps_enabled || network_enabled;
    }

    // Releases the sound pool when the screen stops; playSound builds a new one next time.
    @Override
    public void onStop() {
        if (soundPool != null) {
            soundPool.release();
        }
        super.onStop();
    }

    /**
     * 老门锁获取钥匙
     */
    private void getOldBast() {
        // Without an automatic open, currentDevice is cleared before the list is rebuilt.
        if (!isConnection) {
            currentDevice = null;
        }
        // Adds the key of every recorded lock that has one; door is cleared only when startScan
        // begins a scan.
        if (mOldDoor != null && mOldDoor.size() > 0) {
            for (String key : mOldDoor.keySet()) {
                KeyChain chain = keys.get(key);
                if (chain != null) {
                    door.add(chain);
                }
            }
            // If no lock was opened during the scan, the first listed key is opened now; if none
            // matched, the retry view and a failure status are shown.
            if (!isConnection) {
                if (door.size() != 0) {
                    // Listed keys came from mOldDoor keys, and each door key's deviceId equals its
                    // map key, so this lookup finds the lock.
                    nextKeyChain = door.get(0);
                    currentDevice = mOldDoor.get(nextKeyChain.getDeviceId());
                    currentDevice.setDevicePsw(nextKeyChain.getPassword());
                    text_bottom_two.setVisibility(View.GONE);
                    tv_bottom_refresh.setVisibility(View.GONE);
                    iv_refresh_bottom.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    setText(nextKeyChain.getName());
                    adapter.setData(door, nextKeyChain.getName());
                    blueLockPub.oneKeyOpenDevice( currentDevice, currentDevice.getDeviceId(), currentDevice.getDevicePsw());
                    runTimer(111);
                } else {
                    iv_refresh_bottom.setVisibility(View.GONE);
                    text_bottom_two.setVisibility(View.VISIBLE);
                    tv_bottom_refresh.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    Toast.makeText(BluetoothActivity.this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
                    setType(2);
                }
            } else {
                // After an automatic open, only the list is rebuilt, with that device's name
                // selected.
                adapter.setData(door, nextKeyChain.getName());
            }
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            Toast.makeText(BluetoothActivity.this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
            setType(2);
        }
    }

    /**
     * 新门锁获取钥匙
     */
    private void getNewBast() {
        // Same flow as getOldBast for GATT and ladder results: matched keys are listed, and the
        // first is opened if nothing was opened during the search.
        if (mNewDoor != null && mNewDoor.size() > 0) {
            for (String key : mNewDoor.keySet()) {
                KeyChain chain = keys.get(key);
                if (chain != null) {
                    door.add(chain);
                }
            }
            if (!isConnection) {
                if (door.size() != 0) {
                    nextKeyChain = door.get(0);
                    // Listed keys came from mNewDoor keys, and each key's deviceId equals its map
                    // key, so this lookup finds the device.
                    bleDevice = mNewDoor.get(nextKeyChain.getDeviceId());
                    text_bottom_two.setVisibility(View.GONE);
                    tv_bottom_refresh.setVisibility(View.GONE);
                    iv_refresh_bottom.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    runTimer(111);
                    setText(nextKeyChain.getName());
                    if ("1".equals(nextKeyChain.getDeviceType())) {
                        // commandPacket holds the key name first; openNewDoor overwrites it when
                        // bleDevice is set.
                        commandPacket = nextKeyChain.getName();
                        openNewDoor();
                    } else {
                        commandPacket = nextKeyChain.getName();
                        getLibDevModel(nextKeyChain);
                        openLadder();
                    }
                } else {
                    iv_refresh_bottom.setVisibility(View.GONE);
                    text_bottom_two.setVisibility(View.VISIBLE);
                    tv_bottom_refresh.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    Toast.makeText(BluetoothActivity.this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
                    setType(2);
                }
            } else {
                adapter.setData(door, nextKeyChain.getName());
            }
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            Toast.makeText(BluetoothActivity.this, " 未扫描到可用的蓝牙", Toast.LENGTH_SHORT).show();
            setType(2);
        }
    }

    // Starts the scan chosen by deviceType after checking location permission and location
    // services. Type 0 also creates the BlueLockPub instance and its callback, which scanOldDoor
    // and the old-lock paths use. Without permission it asks through AndPermission, shows the
    // prompt dialog as the rationale and scans once permission is granted.
    private void startScan() {
        if (deviceType == 0) {
            blueLockPub = BlueLockPub.bleLockInit(BluetoothActivity.this);
            ((BlueLockPub) blueLockPub).setResultCallBack(new LockCallBack());
        }
        if (AndPermission.hasPermissions(this, permission)) {
            if (isLocationEnabled()) {
                text_bottom_two.setVisibility(View.VISIBLE);
                iv_refresh_bottom.setVisibility(View.VISIBLE);
                tv_bottom_refresh.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                // Clears earlier GATT results and the list before each scan; mOldDoor is cleared
                // in scanOldDoor instead.
                mNewDoor.clear();
                door.clear();
                currentTime = System.currentTimeMillis();
                if (deviceType == -1) {
                    scanLadder();
                } else if (deviceType == 1) {
                    scanNewDoor();
                } else if (deviceType == 0) {
                    scanOldDoor();
                }
            } else {
                iv_refresh_bottom.setVisibility(View.GONE);
                text_bottom_two.setVisibility(View.VISIBLE);
                tv_bottom_refresh.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                setType(2);
                // One prompt dialog is reused; its texts and click listener are replaced each
                // time.
                if (promptDialog == null) {
                    promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
                }
                if (!promptDialog.isShowing()) {
                    promptDialog.show();
                }
                promptDialog.setText("扫描蓝牙需要开启位置服务", "是否开启位置服务？", "下次再说", "立即开启");
                promptDialog.setOnDialogClickListener(confirmed -> openLocationSettingsFromStart(confirmed));
            }
        } else {
            iv_refresh_bottom.setVisibility(View.GONE);
            text_bottom_two.setVisibility(View.VISIBLE);
            tv_bottom_refresh.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            setType(2);
            // Until a grant arrives, the failure status and retry view stay shown; a refusal adds
            // nothing more.
            AndPermission.with(BluetoothActivity.this)
                    .runtime()
                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .rationale((context, data, executor) -> {
                        if (promptDialog == null) {
                            promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
                        }
                        if (!promptDialog.isShowing()) {
                            promptDialog.show();
                        }
                        promptDialog.setText("提示", "为了蓝牙设备的扫描,请给予位置权限", "取消", "继续");
                        // Continue runs the pending permission request and cancel abandons it.
                        promptDialog.setOnDialogClickListener(confirmed -> {
                            if (confirmed) {
                                executor.execute();
                            } else {
                                executor.cancel();
                            }
                        });
                    })
                    .onGranted(data -> {//授权之后做的事情
                        // Same scan start as the permitted branch above, run after the user grants
                        // location.
                        if (isLocationEnabled()) {
                            text_bottom_two.setVisibility(View.VISIBLE);
                            iv_refresh_bottom.setVisibility(View.VISIBLE);
                            tv_bottom_refresh.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.GONE);
                            mNewDoor.clear();
                            door.clear();
                            currentTime = System.currentTimeMillis();
                            if (deviceType == -1) {
                                scanLadder();
                            } else if (deviceType == 1) {
                                scanNewDoor();
                            } else if (deviceType == 0) {
                                scanOldDoor();
                            }
                        } else {
                            if (promptDialog == null) {
                                promptDialog = new TitlePromptDialog(this, R.style.transparent_Dialog);
                            }
                            if (!promptDialog.isShowing()) {
                                promptDialog.show();
                            }
                            promptDialog.setText("扫描蓝牙需要开启位置服务", "是否开启位置服务？", "下次再说", "立即开启");
                            promptDialog.setOnDialogClickListener(confirmed -> openLocationSettingsFromGrant(confirmed));
                        }
                    })
                    .onDenied(data -> {//拒绝授权做的事情
                    }).start();

        }
    }

    // Plays one raw sound: it releases the previous pool, builds a single-stream pool (with audio
    // attributes from API 21 on), loads the resource and plays from the load callback.
    public void playSound(int i, Context context) {
        if (soundPool != null) {
            soundPool.release();
        }
        if (Build.VERSION.SDK_INT >= 21) {
            SoundPool.Builder builder = new SoundPool.Builder();
            //传入音频数量
            builder.setMaxStreams(1);
            //AudioAttributes是一个封装音频各种属性的方法
            AudioAttributes.Builder attrBuilder = new AudioAttributes.Builder();
            //设置音频流的合适的属性
            attrBuilder.setLegacyStreamType(AudioManager.STREAM_MUSIC);
            //加载一个AudioAttributes
            builder.setAudioAttributes(attrBuilder.build());
            soundPool = builder.build();
        } else {
            /**
             * 第一个参数：int maxStreams：SoundPool对象的最大并发流数
             * 第二个参数：int streamType：AudioManager中描述的音频流类型
             *第三个参数：int srcQuality：采样率转换器的质量。 目前没有效果。 使用0作为默认值。
             */
            soundPool = new SoundPool(1, AudioManager.STREAM_SYSTEM, 5);
        }
        //第一个参数Context
        //第二个参数 resId 资源
        //第三个参数 优先级
        soundPool.load(context, i, 1);
        soundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            //soundPool.load是异步的，所以需要它加载完成后再播放，否则会出现没有声音的问题
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                //第一个参数soundID
                //第二个参数leftVolume为左侧音量值（范围= 0.0到1.0）
                //第三个参数rightVolume为右的音量值（范围= 0.0到1.0）
                //第四个参数priority 为流的优先级，值越大优先级高，影响当前播放顺序
                //第五个参数loop 为音频重复播放次数，0为不重复播放，-1为循环
                //第六个参数 rate为播放的速率，范围0.5-2.0(0.5为一半速率，1.0为正常速率，2.0为两倍速率)
                soundPool.play(1, 1, 1, 0, 0, 1);
            }
        });
    }

    // Handles the disabled-user check started in onCreate. On success, a true obj shows the
    // disabled notice; otherwise a stored expiry still in the future lets openDoor run at once,
    // and an expired one asks the server through checkCanUse. On request failure the stored expiry
    // alone decides.
    private static class HandlerCheckDisable extends Handler {
        private WeakReference<BluetoothActivity> mActivity;

        private HandlerCheckDisable(BluetoothActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            BluetoothActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // The stored value per house is an expiry time in milliseconds or a value such as 0,
            // -1, -3 or -4 written by these handlers; all of those lie below the current time, so
            // they count as expired here.
            String houseId = UserInformation.getUserInfo().getHouseId();
            long aLong = UserInformation.getTimeShare(houseId);
            if (msg.what == 100) {//请求成功
                if ((boolean) msg.obj) {//禁用
                    if (activity.isQR) {
                        TextView tv_tips_one = (TextView) activity.findViewById(R.id.tv_tips_one);
                        tv_tips_one.setVisibility(View.VISIBLE);
                        tv_tips_one.setText("您已被禁用，如需使用，请联系物业");
                        activity.iv_qr.setImageResource(R.mipmap.ic_qr_error);
                    } else {
                        TextView tv_tips_two = (TextView) activity.findViewById(R.id.tv_tips_two);
                        tv_tips_two.setVisibility(View.VISIBLE);
                        tv_tips_two.setText("您已被禁用，如需使用，请联系物业");
                    }
                } else {
                    // A stored expiry of tomorrow shows that date and starts scanning; 0 or a
                    // negative value always falls through to checkCanUse.
                    if (Calendar.getInstance().getTimeInMillis() >= aLong) {//时间到期
                        activity.entranceGuardService.checkCanUse(activity.handlerCheckCanUse);
                    } else {
                        if (activity.isQR) {
                            TextView tv_tips_one = (TextView) activity.findViewById(R.id.tv_tips_one);
                            tv_tips_one.setVisibility(View.VISIBLE);
                            tv_tips_one.setText("你的蓝牙设备使用有效期为：" + activity.dateFormat.format(new Date(aLong)));
                        } else {
                            TextView tv_tips_two = (TextView) activity.findViewById(R.id.tv_tips_two);
                            tv_tips_two.setVisibility(View.VISIBLE);
                            tv_tips_two.setText("你的蓝牙设备使用有效期为：" + activity.dateFormat.format(new Date(aLong)));
                        }
                        activity.openDoor();
                    }
                }
            } else {
                // Offline and expired: a hint is shown, the stored value is reset to 0 in QR mode
                // and to -1 otherwise, and openDoor is not called.
                if (Calendar.getInstance().getTimeInMillis() >= aLong) {
                    if (activity.isQR) {
                        TextView tv_tips_one = (TextView) activity.findViewById(R.id.tv_tips_one);
                        tv_tips_one.setVisibility(View.VISIBLE);
                        tv_tips_one.setText("请在网络环境良好的情况下打开应用以获取有效期");
                        UserInformation.setTimeShare(houseId, 0L);
                    } else {
                        TextView tv_tips_two = (TextView) activity.findViewById(R.id.tv_tips_two);
                        tv_tips_two.setVisibility(View.VISIBLE);
                        tv_tips_two.setText("请在网络环境良好的情况下打开应用以获取有效期");
                        UserInformation.setTimeShare(houseId, -1L);
                    }
                } else {
                    if (activity.isQR) {
                        TextView tv_tips_one = (TextView) activity.findViewById(R.id.tv_tips_one);
                        tv_tips_one.setVisibility(View.VISIBLE);
                        tv_tips_one.setText("你的蓝牙设备使用有效期为：" + activity.dateFormat.format(new Date(aLong)));
                    } else {
                        TextView tv_tips_two = (TextView) activity.findViewById(R.id.tv_tips_two);
                        tv_tips_two.setVisibility(View.VISIBLE);
                        tv_tips_two.setText("你的蓝牙设备使用有效期为：" + activity.dateFormat.format(new Date(aLong)));
                    }
                    activity.openDoor();
                }

            }
        }
    }

    // Works out the stored access value from the server's answer, then calls openDoor when it is
    // zero or positive and shows a matching notice. Values written: an expiry time, 0 when
    // ISEnable is false, -3 when UserEnable is true, -4 when the arrears date is past or
    // unreadable, and -1 when an offline check finds the expiry passed.
    private static class HandlerCheckCanUse extends Handler {
        private WeakReference<BluetoothActivity> mActivity;
        private HandlerCheckCanUse(BluetoothActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BluetoothActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            String houseId = UserInformation.getUserInfo().getHouseId();
            long aLong = UserInformation.getTimeShare(houseId);
            String cods_des = "";
            if (msg.what == 100) {//请求成功
                cods_des = "请在网络环境良好的情况下打开应用以获取有效期";
                Bundle bundle = msg.getData();
                // In this code, a false UserEnable continues to the enable checks and a true one
                // stores -3 with the disabled notice.
                if (!bundle.getBoolean("UserEnable")) {//禁用1
                    if (bundle.getBoolean("ISEnable")) {
                        //开启了蓝牙功能==长期
                        if (aLong == -1) {//未开启蓝牙功能
                            // With no arrears, access runs EDate days from now: EDate 30 stores
                            // the current time plus 30 days, with an empty notice.
                            if (!bundle.getBoolean("ISArrears")) {//未欠费=临时的 设置成
                                Calendar calendar = Calendar.getInstance();
                                calendar.add(Calendar.DATE, bundle.getInt("EDate"));
                                UserInformation.setTimeShare(houseId, calendar.getTimeInMillis());
                                cods_des = "";
                            } else {//欠费
                                cods_des = "您尚有未缴纳的费用，请缴纳后使用";
                                // With arrears, Temporary_Date in yyyy-MM-dd form is kept if still
                                // ahead; it parses to midnight, so today's date already counts as
                                // past, and a past or unparsable date stores -4.
                                String temporary_date = bundle.getString("Temporary_Date");
                                Calendar calendar = null;
                                try {
                                    Date date = activity.dateFormat.parse(temporary_date);
                                    calendar = Calendar.getInstance();
                                    calendar.setTime(date);
                                    if (Calendar.getInstance().getTimeInMillis() > calendar.getTimeInMillis()) { //当前时间与蓝牙到期时间相比较;
                                        calendar = null;
                                    }
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                if (calendar != null) {
                                    cods_des = "你的蓝牙设备临时使用有效期为：" + activity.dateFormat.format(calendar.getTime());
                                    UserInformation.setTimeShare(houseId, calendar.getTimeInMillis());
                                } else {
                                    UserInformation.setTimeShare(houseId, -4L);
                                }
                            }
                        } else {
                            // For any other stored value, a future expiry is kept and shown;
                            // otherwise it is renewed as above from the current time, this time
                            // with the new date in the notice.
                            long c_aLong = UserInformation.getTimeShare(houseId);
                            Calendar calendar = Calendar.getInstance();
                            if (calendar.getTimeInMillis() < c_aLong) {//当前时间与蓝牙到期时间相比较
                                //没有到期
                                cods_des = "你的蓝牙设备使用有效期为：" + activity.dateFormat.format(new Date(c_aLong));
                            } else {
                                //已到期
                                if (!bundle.getBoolean("ISArrears")) { //未欠费
                                    calendar.add(Calendar.DATE, bundle.getInt("EDate")); //正式缓存
                                    UserInformation.setTimeShare(houseId, calendar.getTimeInMillis());
                                    cods_des = "你的蓝牙设备使用有效期为：" + activity.dateFormat.format(calendar.getTime());
                                } else {//欠费
                                    cods_des = "您尚有未缴纳的费用，请缴纳后使用";
                                    String temporary_date = bundle.getString("Temporary_Date");
                                    Calendar calendar_new = null;
                                    try {
                                        Date date = activity.dateFormat.parse(temporary_date);
                                        calendar_new = Calendar.getInstance();
                                        calendar_new.setTime(date);
                                        if (Calendar.getInstance().getTimeInMillis() > calendar_new.getTimeInMillis()) { //当前时间与蓝牙到期时间相比较;
                                            calendar_new = null;
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    if (calendar_new != null) {
                                        cods_des = "你的蓝牙设备临时使用有效期为：" + activity.dateFormat.format(calendar_new.getTime());
                                        UserInformation.setTimeShare(houseId, calendar_new.getTimeInMillis());
                                    } else {
                                        UserInformation.setTimeShare(houseId, -4L);
                                    }
                                }
                            }
                        }

                    } else {
                        // ISEnable false stores 0, which still lets openDoor run, with an empty
                        // notice.
                        cods_des = "";
                        UserInformation.setTimeShare(houseId, 0L);
                    }
                } else {//禁用1
                    cods_des = "您已被禁用，如需使用，请联系物业";
                    UserInformation.setTimeShare(houseId, -3L);
                }
            } else {//请求失败

                // Offline: -3 keeps the disabled notice, -1 shows the network hint, and a positive
                // expiry is shown with a trailing 内 or, once passed, replaced by -1; 0 and -4
                // leave the notice empty.
                long c_aLong = UserInformation.getTimeShare(houseId);
                if (c_aLong != -3) {
                    if (c_aLong == -1) {//请在网络环境良好的情况下打开应用以获取有效期
                        cods_des = "请在网络环境良好的情况下打开应用以获取有效期";
                    } else if (c_aLong > 0) {
                        if (Calendar.getInstance().getTimeInMillis() >= c_aLong) {//已经到期
                            UserInformation.setTimeShare(houseId, -1L);
                            cods_des = "请在网络环境良好的情况下打开应用以获取有效期";
                        } else {
                            cods_des = "你的蓝牙设备使用有效期为：" + activity.dateFormat.format(new Date(c_aLong)) + " 内";
                        }
                    }
                } else {
                    cods_des = "您已被禁用，如需使用，请联系物业";
                }

            }
            // Only zero or positive values start key loading and scanning; the negative values
            // stop here.
            if (UserInformation.getTimeShare(houseId) >= 0) {
                activity.openDoor();
            }
            long timeShare = UserInformation.getTimeShare(houseId);
            if (activity.isQR) {
                TextView tv_tips_one = (TextView) activity.findViewById(R.id.tv_tips_one);
                tv_tips_one.setVisibility(View.VISIBLE);
                // In QR mode the values -3, -1 and -4 also replace the QR image with the error
                // image.
                if (timeShare==-3 || timeShare==-1 || timeShare==-4){
                    activity.iv_qr.setImageResource(R.mipmap.ic_qr_error);
                }
                tv_tips_one.setText(cods_des);
            } else {
                TextView tv_tips_two = (TextView) activity.findViewById(R.id.tv_tips_two);
                tv_tips_two.setVisibility(View.VISIBLE);
                tv_tips_two.setText(cods_des);
            }
        }
    }
}
