/*
 * Resets a forgotten password by phone number and then signs the user straight back in. Four text
 * watchers keep validity flags for the phone number, the six-character code, the new password and
 * its confirmation, and swap the submit button's drawable to match. The code button starts a
 * 60-second countdown and runs getToken, then a signed PhoneExists check, then GetCode. Submitting
 * runs a chain in which each service call reports to its own Handler: VaildCode, ChangePassword,
 * Login, device-id push registration with JPush, the integral tip call, and finally navigation
 * onward. Service replies use what 100 for success and 101 or 102 for failure with text in obj,
 * and each handler holds the activity only through a WeakReference.
 */
package com.zenrotec.activity.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.GSApplication;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.communitymanager.SearchCommunityActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.utility.WordInputFilter;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;
import com.zhy.http.okhttp.OkHttpUtils;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetActivity extends BaseActionBarActivity {

    /**
     * Set by the phone watcher only when the formatted text is exactly 13 characters, which is 11
     * digits plus the two spaces the watcher inserts.
     */
    private boolean isAccount;//账号是否输入正确
    /**
     * True only while the code field holds exactly six characters.
     */
    private boolean isCode;//验证码是否正确
    /**
     * Both password flags need at least six characters, and the shared length filter caps the
     * fields at 20.
     */
    private boolean isPass;//新密码
    private boolean isAgain;//确认密码
    /**
     * True when the phone text did not grow since the previous pass; this lets the watcher drop a
     * separator space the user has backed into.
     */
    private boolean isDelete;//当前是否在删除输入
    /**
     * Length of the formatted phone text after the previous watcher pass, compared with the new
     * length to detect deletion.
     */
    private int lastContentLength;
    private ImageView img_account;
    private ImageView img_code;
    private ImageView img_pass;
    private ImageView img_again;
    private EditText et_account;
    private EditText et_code;
    private EditText et_pass;
    private EditText et_again;
    private TextView tv_code;
    private TextView enter;
    //存储账号栏输入的内容(加入空格)
    private StringBuilder sb = new StringBuilder();
    //存储验证码时间
    private StringBuilder time_sb = new StringBuilder();
    /**
     * The timer and task are replaced on every code-button press and cancelled by TimerHandler
     * when the countdown ends or the request fails.
     */
    private Timer timer;
    private MyTimerTask task;
    /**
     * Counts ticks from 0. Each tick is sent as the message what, so TimerHandler shows 60 minus
     * this value.
     */
    private int mTimerCount;//发送验证码倒计时变量
    /**
     * Used only as the argument to setIntegralTip after push registration succeeds.
     */
    private String url = Services.mHost + "API/Account/Logon";

    private AcountService service;

    /**
     * Shared generator for the six-digit nonce in VaildPhone's signed request.
     */
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * One handler per service step. Each is built with this activity and keeps it only weakly, so
     * a pending reply holds no strong reference to the screen.
     */
    private HandlerValidCode handlerValidCode = new HandlerValidCode(this);
    private HandlerChangePass handlerChangePass = new HandlerChangePass(this);
    private HandlerToken handlerToken = new HandlerToken(this);
    /**
     * Receives countdown ticks (what 0 to 60) as well as GetCode and failure replies (what 100 and
     * 101).
     */
    private Handler handler = new TimerHandler(this);
    private HandlerLogin handlerLogin = new HandlerLogin(this);
    private HandlerGetPush handlerGetPush = new HandlerGetPush(this);
    private HandlerIntegralTip handlerIntegralTip = new HandlerIntegralTip(this);

    /**
     * Binds the views and installs one watcher per field. The watchers only update flags and the
     * button drawable; onClick checks the flags again before submitting.
     */
    private void initView() {
        ((TextView) findViewById(R.id.title_text)).setText("找回密码");
        et_account = findViewById(R.id.et_account);
        et_code = findViewById(R.id.et_code);
        tv_code = findViewById(R.id.tv_code);
        et_pass = findViewById(R.id.et_pass);
        et_again = findViewById(R.id.et_again);
        enter = findViewById(R.id.enter);
        img_account = findViewById(R.id.image_clear_account);
        img_code = findViewById(R.id.image_clear_code);
        img_pass = findViewById(R.id.image_clear_pass);
        img_again = findViewById(R.id.image_clear_again);
        //新密码和确认密码共用输入过滤器
        InputFilter[] filters = {new WordInputFilter(), new InputFilter.LengthFilter(20)};
        et_pass.setFilters(filters);
        et_again.setFilters(filters);
        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the clear icon, greys the button and clears the flag.
                if (s.length() == 0) {
                    img_account.setVisibility(View.GONE);
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    isAccount = false;
                } else {
                    isDelete = s.length() <= lastContentLength;
                    img_account.setVisibility(View.VISIBLE);
                    // sb is rebuilt from the current text, then spaces are inserted at positions 3
                    // and 8 to give a 3-4-4 layout such as 138 1234 5678.
                    sb.delete(0, sb.length());
                    sb.append(s);
                    // Typing 1381 gives sb as 138 1, which is longer than s, so the block below
                    // writes it back and moves the cursor to the end. That setText re-enters this
                    // watcher, which finds the space already in place.
                    if (s.length() >= 4 && s.toString().toCharArray()[3] != ' ') {
                        sb.insert(3, ' ');
                    }
                    if (s.length() >= 9 && s.toString().toCharArray()[8] != ' ') {
                        sb.insert(8, ' ');
                    }
                    // 13 characters means 11 digits plus two spaces. The button turns active only
                    // when the other three flags are also set.
                    if (s.length() == 13) {
                        isAccount = true;
                        if (isPass && isCode && isAgain) {
                            enter.setBackgroundResource(R.drawable.back_button_login);
                        }
                    } else {
                        isAccount = false;
                        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    }
                    // If a deletion leaves the text ending in a separator, as when 138 1 becomes
                    // 138 followed by a space, the trailing space is removed too, so the next
                    // backspace deletes a digit.
                    if (isDelete && (s.length() == 4 || s.length() == 9)) {
                        sb.deleteCharAt(sb.length() - 1);
                        et_account.setText(sb);
                        et_account.setSelection(sb.length());
                    }
                    // The text is written back only when a space was added, so plain typing does
                    // not re-trigger the watcher.
                    if (sb.length() > s.length()) {
                        et_account.setText(sb);
                        et_account.setSelection(sb.length());
                    }
                    lastContentLength = sb.length();

                }

            }

        });
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    img_pass.setVisibility(View.GONE);
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    isPass = false;
                } else {
                    img_pass.setVisibility(View.VISIBLE);
                    isPass = s.length() >= 6;
                    // Under six characters the password is invalid and the button is greyed. At
                    // six or more, the button lights only if the other three flags hold.
                    if (s.length() < 6) {
                        isPass = false;
                        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    } else {
                        isPass = true;
                        if (isAccount && isCode && isAgain) {
                            enter.setBackgroundResource(R.drawable.back_button_login);
                        }
                    }

                }
                // 20 is the LengthFilter cap, so reaching it hides the keyboard and warns that no
                // more can be typed.
                if (s.length() == 20) {
                    hintKeyBoard();
                    Toast.makeText(ForgetActivity.this, "最多输入20个字哦", Toast.LENGTH_SHORT).show();
                }
            }

        });
        et_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    img_code.setVisibility(View.GONE);
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    isCode = false;
                } else {
                    img_code.setVisibility(View.VISIBLE);
                    // The code must be exactly six characters; shorter or longer input greys the
                    // button.
                    if (s.length() != 6) {
                        isCode = false;
                        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    } else {
                        isCode = true;
                        if (isAccount && isPass && isAgain) {
                            enter.setBackgroundResource(R.drawable.back_button_login);
                        }
                    }

                }

            }

        });
        et_again.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    img_again.setVisibility(View.GONE);
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    isAgain = false;
                } else {
                    img_again.setVisibility(View.VISIBLE);
                    isAgain = s.length() >= 6;
                    // The confirmation uses the same rules as the new password: at least six
                    // characters, capped at 20. Whether the two match is checked only on submit.
                    if (s.length() < 6) {
                        isAgain = false;
                        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    } else {
                        isAgain = true;
                        if (isAccount && isCode && isPass) {
                            enter.setBackgroundResource(R.drawable.back_button_login);
                        }
                    }

                }
                if (s.length() == 20) {
                    hintKeyBoard();
                    Toast.makeText(ForgetActivity.this, "最多输入20个字哦", Toast.LENGTH_SHORT).show();
                }
            }

        });
        // All clickable views route to onClick, which dispatches on the view id.
        tv_code.setOnClickListener(this);
        enter.setOnClickListener(this);
        img_pass.setOnClickListener(this);
        img_account.setOnClickListener(this);
        img_code.setOnClickListener(this);
        img_again.setOnClickListener(this);
        findViewById(R.id.title_left).setOnClickListener(this);
    }


    //Android O 及以上使用 ANDROID_ID 作为设备标识，以下版本使用 IMEI
    private void requestPermission() {
        // From Android O the ANDROID_ID is sent as the device identifier, so no runtime permission
        // is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String ANDROID_ID = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
            service.setLoginUserPush(ANDROID_ID, handlerGetPush);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On M up to below O the phone-state permission is checked at runtime. If it is
            // missing, request code 111 is used and onRequestPermissionsResult finishes the
            // registration.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_PHONE_STATE},
                        111);
            } else {
                //这里得到IMEI
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                String imei = telephonyManager.getDeviceId();
                service.setLoginUserPush(imei, handlerGetPush);
            }
        } else {
            // Below M the permission is granted at install time, so the IMEI is read directly.
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
            String imei = telephonyManager.getDeviceId();
            service.setLoginUserPush(imei, handlerGetPush);
        }
    }


    /**
     * Last step of the submit chain. Whatever the integral tip call returns, the user is sent on;
     * only success shows its message.
     */
    private static class HandlerIntegralTip extends Handler {
        private WeakReference<ForgetActivity> mActivity;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ForgetActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Marks data collection as authorized for the Jiguang SDK before this screen is left.
            JCollectionAuth.setAuth(activity, true);
            switch (msg.what) {
                case 100:
                case 101:
                case 102:
                    // Stores the area type held by the application object.
                    UserInformation.setAreaType(GSApplication.getInstance().areaType);
                    //只有成功时提示
                    if (msg.what == 100) {
                        activity.showToast(msg.obj.toString());
                    }
                    // A user with no community id goes to community search, with from set to this
                    // class's simple name and apply always true in this branch; otherwise the user
                    // goes to MainActivity. Both paths finish this screen.
                    if (TextUtils.isEmpty(UserInformation.getUserInfo().getCommunityId())) {
                        Intent i = new Intent(activity, SearchCommunityActivity.class);
                        i.putExtra("from", activity.getClass().getSimpleName());
                        i.putExtra("apply", TextUtils.isEmpty(UserInformation.getUserInfo().getCommunityId()));
                        activity.startActivity(i);
                        activity.finish();
                    } else {
                        activity.startActivity(new Intent(activity, MainActivity.class));
                        activity.finish();
                    }
                    break;

            }
        }

        private HandlerIntegralTip(ForgetActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
    }

    /**
     * Handles the reply to device registration. On success the returned id is stored and used as
     * the JPush alias, and the integral tip call continues the chain.
     */
    private static class HandlerGetPush extends Handler {
        private WeakReference<ForgetActivity> mActivity;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ForgetActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    String requestID = msg.obj.toString();
                    UserInformation.setPushId(requestID);
                    JPushInterface.setDebugMode(false);
                    JPushInterface.init(activity);
                    Set sets = new LinkedHashSet();
                    sets.add(UserInformation.getUserInfo().getCommunityId());//添加小区号
                    sets.add(UserInformation.getUserInfo().getHouseId());//添加房屋号
                    // Sets the alias with sequence 0 to the id the server returned.
                    JPushInterface.setAlias(activity, 0, requestID);
                    activity.service.setIntegralTip(activity.handlerIntegralTip, activity.url);
                    break;
                // Failures stop the chain here: the dialog is closed and the server text is shown.
                case 101:
                case 102:
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;

            }
        }

        private HandlerGetPush(ForgetActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
    }


    /**
     * After the automatic login with the new password succeeds, device registration starts, and
     * the progress dialog stays open for it.
     */
    private static class HandlerLogin extends Handler {
        private WeakReference<ForgetActivity> mActivity;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ForgetActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.requestPermission();
                    break;

                case 101:
                case 102:
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }

        private HandlerLogin(ForgetActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
    }

    /**
     * Drives the code button. what 0 to 59 are countdown ticks, 60 ends the countdown, 100
     * confirms the code was sent, and 101 aborts with a message in obj.
     */
    private static class TimerHandler extends Handler {

        private WeakReference<ForgetActivity> mRegister;

        // 创建Handler与外部类结合的函数
        private TimerHandler(ForgetActivity activity) {
            mRegister = new WeakReference<>(activity);
        }

        public void handleMessage(android.os.Message msg) {
            ForgetActivity activity = mRegister.get();
            if (msg.what == 100) {
                //从接口获取到验证码;
                Toast.makeText(activity, activity.getResources().getString(R.string.get_valid_desc), Toast.LENGTH_SHORT).show();
            } else if (msg.what == 101) {
                // A failure frees the button, stops both the task and the timer, and restores the
                // original label and colour.
                activity.tv_code.setEnabled(true);
                activity.task.cancel();
                if (activity.timer != null) {
                    activity.timer.cancel();
                }
                activity.tv_code.setText("获取验证码");
                activity.tv_code.setTextColor(Color.parseColor("#595959"));
                Toast.makeText(activity, msg.obj.toString(), Toast.LENGTH_SHORT).show();
            } else if (msg.what == 60) {
                // Tick 60 arrives about 61 seconds after the press, and cancelling the timer here
                // stops further ticks.
                if (activity.timer != null) {
                    activity.timer.cancel();
                }
                activity.tv_code.setText("获取验证码");
                activity.tv_code.setTextColor(Color.parseColor("#595959"));
                activity.tv_code.setEnabled(true);
            } else {
                // Ticks 0 to 59 show a grey countdown label: what 0 gives 重新获取(60) and what 59
                // gives 重新获取(1). time_sb is cleared after each use so the next tick starts empty.
                activity.tv_code.setTextColor(Color.parseColor("#BFBFBF"));

                activity.time_sb.append("重新获取(").append(String.valueOf(60 - msg.what)).append(")");

                activity.tv_code.setText(activity.time_sb);
                activity.time_sb.delete(0, activity.time_sb.length());
            }
        }

    }

    private static class HandlerToken extends Handler {
        private WeakReference<ForgetActivity> mActivity;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ForgetActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // The returned phone is compared with the field's digits at reply time. If the
                    // user has edited the number in the meantime, the check is skipped and no code
                    // is requested.
                    if (!TextUtils.isEmpty(msg.obj.toString()) && msg.obj.toString().equals(
                            activity.et_account.getText().toString().replace(" ", ""))) {
                        activity.VaildPhone(msg.obj.toString());
                    }
                    break;
                case 101:
                case 102:
                    // TimerHandler stops the countdown, frees the button and shows the message.
                    activity.handler.obtainMessage(101, msg.obj).sendToTarget();
                    activity.closeProgressDialog();
                    break;
            }
        }

        private HandlerToken(ForgetActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
    }

    private static class HandlerChangePass extends Handler {
        private WeakReference<ForgetActivity> mActivity;

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            ForgetActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.showToast("密码修改成功");
                    // On success the new password is used at once to log in, and the chain
                    // continues in HandlerLogin.
                    activity.service.Login(activity.et_account.getText().toString().replace(
                            " ", ""), activity.et_pass.getText().toString(), activity.handlerLogin);
                    break;
                case 102:
                case 101:
                    // A failure shows a fixed string, not the server text.
                    activity.showToast(activity.getString(R.string.activity_change_password_error));
                    activity.closeProgressDialog();
                    break;
            }

        }

        private HandlerChangePass(ForgetActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
    }

    private static class HandlerValidCode extends Handler {
        private WeakReference<ForgetActivity> mActivity;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            ForgetActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // The dialog is closed for every reply, and success reopens it for the password
            // change.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.showProgressDialog();
                    // Sends the phone digits without spaces together with the new password.
                    activity.service.ChangePassword(activity.et_account.getText().toString().replace(" ", "")
                            , activity.et_pass.getText().toString(), activity.handlerChangePass);
                    break;
                case 101:
                case 102:
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;
            }

        }

        private HandlerValidCode(ForgetActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
    }


    //验证手机号正确性
    public void VaildPhone(final String phone) {

        // Asks the server whether the number is registered before a code is requested. The GET
        // carries a signature computed over its parameters.
        String uri = String.format(Services.mHost + "API/Account/PhoneExists/%s", phone);
        String timespan = Services.timeFormat();
        // The nonce is 100000 plus a value from 0 to 899999, so it always has six digits.
        String ranNum = (100000 + NONCE_RANDOM.nextInt(900000)) + "";
        // The signed string joins phone, timestamp, nonce, the full URI and Services.TOKEN in that
        // order; the first three also travel as headers.
        String sourcekey = phone + timespan + ranNum + uri + Services.TOKEN;
        String md5Key = Services.textToMD5L32(sourcekey);

        //发送请求操作
        OkHttpUtils.get()//
                .url(uri)//
                .addHeader("phone", phone)
                .addHeader("timestamp", timespan)
                .addHeader("nonce", ranNum)
                .addHeader("signature", md5Key)
                .build()//
                .execute(new DataCallBack(this) {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                        closeProgressDialog();
                        // A network failure goes to TimerHandler as 101, which stops the countdown
                        // and restores the button.
                        handler.obtainMessage(101, NETWORK_ERROR).sendToTarget();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Data is read as text and then parsed again as an object.
                            JSONObject data = new JSONObject(jsonObject.getString("Data"));
                            // phone is used here, so the code goes only to the number that
                            // was checked.
                            if (Services.isPhone(phone)
                                    && data.getBoolean("Valid") == true) {
                                // The same type 1 is sent with VaildCode on submit, and the
                                // GetCode reply goes to TimerHandler.
                                service.GetCode(phone
                                        , "1", handler);
                            } else {
                                // An unregistered number only shows a hint and closes the dialog.
                                showToast(getResources().getString(R.string.activity_forgot_valid_desc));
                                closeProgressDialog();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            closeProgressDialog();
                            // A malformed body is treated like a network error.
                            handler.obtainMessage(101, NETWORK_ERROR).sendToTarget();
                        }

                    }
                });


    }


    /**
     * Hides the soft keyboard only if the input method is active and a focused view still has a
     * window token.
     */
    public void hintKeyBoard() {
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //如果时限状态则隐藏软键盘
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code://验证码倒计时
                // The number is checked without its display spaces.
                String phone = et_account.getText().toString().replace(" ", "");

                if (Services.isPhone(phone)) {
                    // The button stays disabled until TimerHandler receives 60 or 101.
                    tv_code.setEnabled(false);
                    //每次倒计时点击都终止原有的timer
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    if (task != null) {
                        task.cancel();
                        task = null;
                    }
                    // Ticks start after one second and repeat every second, counting from 0.
                    timer = new Timer();
                    mTimerCount = 0;
                    task = new MyTimerTask();
                    //延迟
                    timer.schedule(task, 1000, 1000);
                    //判断手机号是否已注册
                    service.getToken(phone, handlerToken);
                } else {
                    // An empty field and a malformed number get different hints.
                    if (TextUtils.isEmpty(phone)) {
                        showToast(getString(R.string.phone_is_null));
                    } else if (!(Services.isPhone(phone)) && !"".equals(phone)) {
                        showToast(getString(R.string.phone_error));
                    }
                }
                break;

            case R.id.image_clear_account:
                //清除手机号输入框
                et_account.getText().clear();
                break;
            case R.id.image_clear_code:
                //清楚验证码输入框
                et_code.getText().clear();
                break;
            case R.id.image_clear_pass:
                //清除密码输入框
                et_pass.getText().clear();
                break;
            case R.id.image_clear_again:
                //清除确认密码输入框
                et_again.getText().clear();
                break;
            case R.id.enter:
                //确定按钮
                if (isAccount && isPass && isCode && isAgain) {

                    // The passwords are compared only here. A mismatch blocks the request but
                    // leaves the fields as they are.
                    if (!et_pass.getText().toString().equals(et_again.getText().toString())) {
                        Toast.makeText(this, "密码不一致", Toast.LENGTH_SHORT).show();
                    } else {
                        //校验验证码，成功后修改密码
                        showProgressDialog();
                        // The phone and code are sent without spaces, and the rest of the chain
                        // starts in HandlerValidCode.
                        service.VaildCode(et_account.getText().toString().replace(" ", ""), et_code.getText().toString().replace(" ", "")
                                , "1", handlerValidCode);
                    }
                }


                break;
            //点击返回箭头
            case R.id.title_left:
                // The back arrow and the system back key both open LoginActivity and finish this
                // screen.
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newforget);

        // The service is created before the views are wired, so every click and handler finds it
        // set.
        service = new AcountService(this);
        initView();
    }

    // 显示使用系统返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here, so the default back behaviour does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Runs on the Timer thread and only posts the current count to TimerHandler, which was created
     * on the main thread and updates the views there.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {
            Message message = new Message();
            message.what = mTimerCount;
            handler.sendMessage(message);
            mTimerCount++;
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles the answer to the request made with code 111 in requestPermission.
        if (requestCode == 111 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If the permission is granted and confirmed, the IMEI is read and registration
            // continues. Otherwise the dialog is closed and the user is asked to enable the
            // permission manually.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
                String imei = telephonyManager.getDeviceId();
                service.setLoginUserPush(imei, handlerGetPush);
            } else {
                closeProgressDialog();
                Toast.makeText(this, "请手动开启读取设备信息权限", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
