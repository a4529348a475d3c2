/*
 * Runs the settings screen: it shows point and wallet totals, cache size and a push switch, and
 * routes taps to other screens. On create it builds the views, then starts two signed GET requests
 * whose callbacks fill the points and balance labels. Turning push on opens a progress dialog,
 * gets a device id (asking for READ_PHONE_STATE where needed) and passes it to AcountService with
 * a handler; that handler's reply registers the push alias and tags and closes the dialog. Logout
 * and cache clearing share the activity's click listener, and logout goes through a lazily built
 * confirmation popup.
 */
package com.zenrotec.activity.me;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.android.ups.JPushUPSManager;

import com.google.gson.Gson;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.main.ChangePassword;
import com.zenrotec.activity.main.LoginActivity;
import com.zenrotec.activity.main.UrlInfoActivity;
import com.zenrotec.entities.AccountInfo;
import com.zenrotec.entities.IntegralSum;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.utility.ActivityUtil;
import com.zenrotec.utility.GlideCacheUtil;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.TokenInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Setting extends BaseActionBarActivity implements TagAliasCallback{

    /**
     * Views stored because later code writes to them: the network callbacks set integral and
     * wallet, and cache clearing resets clear.
     */
    private TextView wallet, integral, enter, clear;
    private AcountService acountService;
    private LayoutInflater layoutInflater;
    /**
     * Created on the first logout tap by quitPopupWindow and reused after that, so its buttons are
     * wired only once.
     */
    private PopupWindow popWindow1;
    /**
     * Ties the READ_PHONE_STATE request in requestPermission to its result in
     * onRequestPermissionsResult; other request codes are ignored there.
     */
    private static final int PERMISSIONS_REQUEST_CODE_1 = 110;
    /**
     * Last results parsed from the points and account responses; both stay null until a valid
     * response arrives.
     */
    private IntegralSum sum;
    private AccountInfo accountInfo;
    /**
     * Always shows two decimals, so a balance of 3 shows as "3.00" and 12.5 as "12.50".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Passed to setLoginUserPush, and its messages finish the push-enable flow that the switch
     * starts.
     */
    private HandlerGetPush handlerGetPush = new HandlerGetPush(this);

    /**
     * Static, holding only a weak reference to the activity, so a message that arrives after the
     * activity has been collected is dropped instead of touching a dead screen.
     */
    private static class HandlerGetPush extends Handler {
        private WeakReference<Setting> mActivity;

        private HandlerGetPush(Setting activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            Setting activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:  //获取本地标签成功
                    // For what 100, obj carries the push registration id; it is saved and then
                    // used as the alias.
                    String registerId = msg.obj.toString(); //极光注册id
                    UserInformation.setPushId(registerId);
                    // LinkedHashSet keeps the community id before the house id and drops one of
                    // them if the two are equal.
                    Set<String> set = new LinkedHashSet<>();
                    set.add(UserInformation.getUserInfo().getCommunityId());
                    set.add(UserInformation.getUserInfo().getHouseId());
                    JPushInterface.setAlias(activity, 1, registerId);
                    JPushInterface.setTags(activity, 1, set);
                    // The success branch closes the progress dialog opened when push is switched on.
                    activity.closeProgressDialog1();
                    break;
                case 101:
                // Both failure codes end the same way: the dialog closes and obj's text is shown
                // as a toast.
                case 102: //获取标签失败
                    activity.closeProgressDialog1();
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private void initView() {
        ((TextView) findViewById(R.id.tv_heading_center)).setText("通用设置");

        // Read before the views are bound so the size can be shown in the clear label further
        // down.
        String cacheSize = GlideCacheUtil.getInstance().getCacheSize(getApplication());

        Switch sSwitch = (Switch) findViewById(R.id.s_v);
        // The saved state is applied before the listener is attached, so restoring it does not
        // call turnOnPush or turnOffPush or open the progress dialog.
        if (UserInformation.getPushStatus() == 1) {
            sSwitch.setChecked(true);
            sSwitch.setSwitchTextAppearance(this, R.style.s_true);

        } else {
            sSwitch.setChecked(false);
            sSwitch.setSwitchTextAppearance(this, R.style.s_false);
        }

        sSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                sSwitch.setSwitchTextAppearance(this, R.style.s_true);
                // The dialog stays up until the handler reports success or failure, or until the
                // permission is denied in onRequestPermissionsResult.
                showProgressDialog1();
                //打开推送
                JPushUPSManager.turnOnPush(this, tokenResult -> { });
                // The local push status is stored right away and does not wait for the server
                // reply.
                requestPermission();
                UserInformation.setPushStatus(1); //设置开启推送

            } else {
                sSwitch.setSwitchTextAppearance(this, R.style.s_false);
                JPushUPSManager.turnOffPush(this, tokenResult -> { });
                UserInformation.setPushStatus(0); //设置关闭推送
            }
        });

        layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        integral = (TextView) findViewById(R.id.text_integral);
        wallet = (TextView) findViewById(R.id.text_wallet);
        enter = (TextView) findViewById(R.id.text_enter);
        clear = (TextView) findViewById(R.id.text_clear);
        clear.setText(cacheSize);
        // Each row uses the activity as its listener, so onClick below must handle every id
        // registered here.
        enter.setOnClickListener(this);
        wallet.setOnClickListener(this);
        integral.setOnClickListener(this);
        findViewById(R.id.text_edit).setOnClickListener(this);
        findViewById(R.id.text_address).setOnClickListener(this);
        findViewById(R.id.text_pass).setOnClickListener(this);
        clear.setOnClickListener(this);
        findViewById(R.id.text_about).setOnClickListener(this);
        findViewById(R.id.tv_heading_left).setOnClickListener(this);
        findViewById(R.id.text_privacy).setOnClickListener(this);
        findViewById(R.id.text_logout).setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // The service must exist before initView, because the switch listener reaches it through
        // requestPermission.
        acountService = new AcountService(Setting.this);
        initView();
        // Both loads run after initView because their callbacks write into the integral and wallet
        // views it assigns.
        IntegralSum();
        loadAccountBalance();
    }

    /**
     * Chooses the device id by API level and passes it, with handlerGetPush, to setLoginUserPush.
     * From API 26 the ANDROID_ID is used and no permission is checked. From API 23 to 25
     * READ_PHONE_STATE is a runtime permission: if it is missing the id is read later in
     * onRequestPermissionsResult, otherwise getDeviceId is used at once. Below 23 the permission
     * is granted at install, so getDeviceId is called directly.
     */
    private void requestPermission() {
        int version = Build.VERSION.SDK_INT;

        if (version >= Build.VERSION_CODES.O) {
            String ANDROID_ID = android.provider.Settings.System.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
            acountService.setLoginUserPush(ANDROID_ID, handlerGetPush);

        } else if (version >= android.os.Build.VERSION_CODES.M) {
            boolean phoneStatePermissionMissing =
                    ContextCompat.checkSelfPermission(Setting.this, Manifest.permission.READ_PHONE_STATE)
                            != PackageManager.PERMISSION_GRANTED;

            if (phoneStatePermissionMissing) {
                //未授予权限
                ActivityCompat.requestPermissions(Setting.this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        PERMISSIONS_REQUEST_CODE_1);

            } else {
                TelephonyManager tm = (TelephonyManager) this
                        .getSystemService(Context.TELEPHONY_SERVICE);
                @SuppressLint("HardwareIds") String deviceId = tm.getDeviceId();
                acountService.setLoginUserPush(deviceId, handlerGetPush);
            }

        } else {
            TelephonyManager tm = (TelephonyManager) this
                    .getSystemService(Context.TELEPHONY_SERVICE);
            @SuppressLint("HardwareIds") String deviceId = tm.getDeviceId();
            acountService.setLoginUserPush(deviceId, handlerGetPush);
        }
    }

    @Override
    public void onClick(View v) {
        // Handles every row registered in initView; any other id falls through to the default and
        // does nothing.
        switch (v.getId()) {
            case R.id.text_pass:
                startActivity(new Intent(this, ChangePassword.class));
                break;
            case R.id.text_enter:
                // Logout is not immediate: it opens the confirmation popup, and only its quit
                // button calls logout.
                quitPopupWindow(enter);
                break;
            case R.id.text_edit:
                startActivity(new Intent(this, EditUserInfo.class));
                break;
            case R.id.text_address:
                startActivity(new Intent(this, AddressListActivity.class));
                break;
            case R.id.text_wallet:
                startActivity(new Intent(this, Recharge.class));
                break;
            case R.id.text_integral:
                startActivity(new Intent(this, Integral.class));
                break;
            case R.id.tv_heading_left:
                finish();
                break;
            case R.id.text_clear:
                // Clears Glide's image cache, then deletes any "picture" folder under the app's
                // external cache dir and under the external storage root, using deleteDirectory.
                GlideCacheUtil.getInstance().clearImageAllCache(this);
                if (getExternalCacheDir() != null) {
                    deleteDirectory(getExternalCacheDir().getAbsolutePath() + "/picture");
                }
                if (Environment.getExternalStorageDirectory() != null) {
                    deleteDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + "/picture");
                }
                // The label is set to 0KB and the toast shown without looking at what
                // deleteDirectory returned.
                clear.setText("0KB");
                Toast.makeText(this, "清除完毕", Toast.LENGTH_SHORT).show();
                break;
            case R.id.text_about:
                startActivity(new Intent(this, AboutActivity.class));
                break;
            case R.id.text_privacy: {
                Intent intent = new Intent(this, UrlInfoActivity.class);
                intent.putExtra("PAGE_TITLE", "隐私政策");
                intent.putExtra("PAGE_URL", "http://app.example/policy/Home/Owner_Privacy");
                intent.putExtra("FROM_CLASS_NAME", this.getClass().getSimpleName());
                startActivity(intent);
                break;
            }
            case R.id.text_logout:
                startActivity(new Intent(this, LogoutActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSIONS_REQUEST_CODE_1) {
            // The grant is checked both in grantResults and by a fresh checkSelfPermission; an
            // empty result array, which can come from a cancelled request, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(Setting.this, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                //用户已经授予权限
                TelephonyManager tm = (TelephonyManager) this
                        .getSystemService(Context.TELEPHONY_SERVICE);
                @SuppressLint("HardwareIds") String deviceId = tm.getDeviceId();
                acountService.setLoginUserPush(deviceId, handlerGetPush);

            } else {
                // Closing the dialog here is needed because the handler will never reply when no
                // device id was sent.
                closeProgressDialog1();
                Toast.makeText(Setting.this, "请手动开启读取设备信息权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Fetches the user's points total and writes Sum into the integral label. The URL embeds the
     * user id, and the signature input is phone + timestamp + nonce + url + TOKEN, passed through
     * Services.textToMD5L32 and sent with the same phone, timestamp and nonce headers plus the
     * saved cookie.
     */
    public void IntegralSum() {
        final String url = String.format(Services.mHost + "API/Prints/GetSum/%s", UserInformation.getUserInfo().getUserId());
        String timeStamp = Services.timeFormat();
        // Math.random() is in [0, 1), so the value is in [100000, 1000000) and the nonce always
        // has six digits; for example 0.5 gives (4.5 + 1) * 100000 = 550000.
        String nonce = (int) ((Math.random() * 9 + 1) * 100000) + "";
        String signature = UserInformation.getUserInfo().getUserPhone() + timeStamp + nonce + url + Services.TOKEN;

        OkHttpUtils.get()
                .url(url)
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timeStamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(signature))
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .build()
                .execute(new DataCallBack(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);

                            // 从JSONObject中获取Data节点信息
                            JSONObject resultJsonObject = new JSONObject(jsonObject.getString("Data"));

                            // The label changes only when both the outer Status and the inner
                            // Valid are true; in every other case, and on a JSONException, it
                            // keeps its old text.
                            if (jsonObject.getBoolean("Status")) {
                                if (resultJsonObject.getBoolean("Valid")) {
                                    Gson gson = new Gson();
                                    sum = gson.fromJson(resultJsonObject.getString("Obj"), IntegralSum.class);
                                    integral.setText(String.valueOf(sum.Sum));

                                }

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds the same signed request as IntegralSum, but for the account info endpoint with the
     * user id as RID, and shows Balance in the wallet label with a ¥ prefix.
     */
    public void loadAccountBalance() {
        final String url = String.format(Services.mHost + "BAccount/APP_GetAccountInfo?RID=%s", UserInformation.getUserInfo().getUserId());
        String timeStamp = Services.timeFormat();
        String nonce = (int) ((Math.random() * 9 + 1) * 100000) + "";
        String signature = UserInformation.getUserInfo().getUserPhone() + timeStamp + nonce + url + Services.TOKEN;

        OkHttpUtils.get()
                .url(url)
                .addHeader("phone", UserInformation.getUserInfo().getUserPhone())
                .addHeader("timestamp", timeStamp)
                .addHeader("nonce", nonce)
                .addHeader("signature", Services.textToMD5L32(signature))
                .addHeader("Cookie", CookieInformation.getUserInfo().getCookieinfo())
                .build()
                .execute(new DataCallBack(this) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONObject resultJsonObject = new JSONObject(jsonObject.getString("Data"));
                            if (jsonObject.getBoolean("Status")) {
                                if (resultJsonObject.getBoolean("Valid")) {
                                    Gson gson = new Gson();
                                    accountInfo = gson.fromJson(resultJsonObject.getString("Obj"), AccountInfo.class);

                                    // Obj can parse to null, which is checked first.
                                    // Status.equals(true) is true only when the parsed Status is
                                    // the boolean true, so a false value leaves the old label.
                                    if(accountInfo != null &&  accountInfo.Status.equals(true)) {
                                        wallet.setText("￥" + decimalFormat.format(accountInfo.Balance)); //刷新余额
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



    /**
     * The popup covers the whole screen and is centred on the anchor view. The settings after the
     * null check are applied again on every show, but the button listeners are set only when the
     * popup is first built.
     */
    public void quitPopupWindow(View view) {
        if (popWindow1 == null) {
            View quitpop = layoutInflater.inflate(R.layout.quit_pop, null);
            popWindow1 = new PopupWindow(quitpop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            quitPop(quitpop);
        }
        popWindow1.setAnimationStyle(android.R.style.Animation_InputMethod);
        popWindow1.setFocusable(true);
        popWindow1.setOutsideTouchable(true);
        // A 1x1 transparent bitmap gives the popup a non-null background, so taps outside it can
        // dismiss it.
        popWindow1.setBackgroundDrawable(new BitmapDrawable(getResources(), Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        popWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popWindow1.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    public void quitPop(View view) {
        TextView quit = view.findViewById(R.id.quit);
        LinearLayout cancel = view.findViewById(R.id.cancel);
        quit.setOnClickListener(this::logout);
        cancel.setOnClickListener(this::dismissPopup);
    }

    /**
     * The saved phone and password are copied into the login intent before the stored user data is
     * cleared; reading them after the clear calls would not return the saved values. Every open
     * activity is finished, then the cookie, user and token stores are emptied.
     */
    private void logout(View v) {
        popWindow1.dismiss();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("password", UserInformation.getUserInfo().getUserPassword());
        intent.putExtra("phone", UserInformation.getUserInfo().getUserPhone());
        startActivity(intent);
        ActivityUtil.finishAllActivity();
        CookieInformation.clearCookieInfo();
        UserInformation.clearUserInfo();
        TokenInformation.clearTokenInfo();
    }

    private void dismissPopup(View v) {
        popWindow1.dismiss();
    }

    @Override
    public void gotResult(int i, String s, Set<String> set) {
    }


    /**
     * Deletes a directory tree depth first and returns true only if everything, including the
     * directory itself, was removed. A missing path, a non-directory or an unreadable listing
     * returns false.
     */
    public boolean deleteDirectory(String filePath) {
        boolean flag = false;
        if (!filePath.endsWith(File.separator)) {
            // A trailing separator is added, so "/x/picture" becomes "/x/picture/", which keeps
            // the path format the same in the log messages.
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        // 如果dir对应的文件不存在，或者不是一个目录，则退出
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            Log.e("setting.java", "删除目录失败：" + filePath + "不存在！");
            return false;
        }
        // Starts as true so an empty directory skips the loop and goes straight to its own delete.
        flag = true;
        File[] files = dirFile.listFiles();
        if (files == null) {
            return false;
        }
        // 删除文件夹下的所有文件(包括子目录)
        for (int i = 0; i < files.length; i++) {
            if (files[i].isFile()) {
                // 删除子文件
                flag = myDeleteFile(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            } else if (files[i].isDirectory()) {
                // 删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) {
                    break;
                }
            }
        }
        if (!flag) {
            Log.e("setting.java","删除目录失败！");
            return false;
        }
        // 删除当前目录
        if (dirFile.delete()) {
            Log.e("setting.java","删除目录" + filePath + "成功！");
            return true;
        } else {
            return false;
        }
    }
    /**
     * 删除单个文件
     * @param filePath
     * @return
     * 单个文件删除完成返回true，否则返回false
     */
    public boolean myDeleteFile(String filePath) {
        // Returns false without deleting when the path is missing or is a directory, so a
        // directory passed here is never removed.
        File file = new File(filePath);
        // 如果文件路径所对应的文件存在，并且是一个文件，则直接删除
        if (file.exists() && file.isFile()) {
            if (file.delete()) {
                Log.e("setting.java","删除单个文件" + filePath + "成功！");
                return true;
            } else {
                Log.e("setting.java","删除单个文件" + filePath + "失败！");
                return false;
            }
        } else {
            Log.e("setting.java","删除单个文件失败：" + filePath + "不存在！");
            return false;
        }
    }
}
