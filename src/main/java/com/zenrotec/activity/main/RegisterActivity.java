/*
 * Registers a new account and signs it in through a chain of server calls, each answered by its
 * own static Handler that holds the activity weakly. Tapping the code button starts a 60-second
 * lock and requests a token. HandlerToken then checks that the phone is free, and that check
 * requests the SMS code. Tapping enter, once all four fields are complete and the passwords match,
 * validates the code. HandlerValidCode then posts the registration, HandlerRegister logs in with
 * the same phone and password, HandlerLogin asks for the login points tip, and HandlerIntegralTip
 * picks the next screen.
 */
package com.zenrotec.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.GSApplication;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.communitymanager.SearchCommunityActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.service.BaseService;
import com.zenrotec.service.OkHttpService;
import com.zenrotec.utility.WordInputFilter;
import com.zenrotec.utility.http.DataCallBack;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * 注册
 *
 * Phone, SMS code and password twice. The chain is the one of ForgetActivity with registration in
 * place of the password change: getToken → PhoneExists (must be unknown) → GetCode; then
 * VaildCode → Register → Login → points tip → community search (a new account has no community)
 * or MainActivity. LoginActivity finished itself, so back leads to it again.
 */
public class RegisterActivity extends BaseActionBarActivity {
    /** GetCode/VaildCode type of a registration (ForgetActivity's reset is "1"). */
    private static final String CODE_TYPE = "0";
    private EditText et_account;
    private EditText et_code;
    private EditText et_pass;
    private EditText et_again;
    private TextView tv_code;
    private TextView enter;
    /**
     * The running code-button countdown, or null when none runs; stopCountDown cancels and clears
     * it.
     */
    private CountDownTimer timer;
    private AcountService service;
    /**
     * Each handler is built once with this activity and handles one step of the chain, and the
     * steps call each other in the order listed.
     */
    private HandlerToken handlerToken = new HandlerToken(this);
    private HandlerCode handlerCode = new HandlerCode(this);
    private HandlerValidCode handlerValidCode = new HandlerValidCode(this);
    private HandlerRegister handlerRegister = new HandlerRegister(this);
    private HandlerLogin handlerLogin = new HandlerLogin(this);
    private HandlerIntegralTip handlerIntegralTip = new HandlerIntegralTip(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newregister);
        service = new AcountService(this);
        ((TextView) findViewById(R.id.tv_page_title)).setText("注册");
        et_account = findViewById(R.id.et_account);
        et_code = findViewById(R.id.et_code);
        et_pass = findViewById(R.id.et_pass);
        et_again = findViewById(R.id.et_again);
        tv_code = findViewById(R.id.tv_code);
        enter = findViewById(R.id.enter);
        // Password fields take only characters WordInputFilter lets through, at most 20. The phone
        // field takes at most 11 characters and the code at most 6.
        InputFilter[] filters = {new WordInputFilter(), new InputFilter.LengthFilter(20)};
        et_pass.setFilters(filters);
        et_again.setFilters(filters);
        et_account.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        et_code.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        bindClear(et_account, findViewById(R.id.image_clear_account));
        bindClear(et_code, findViewById(R.id.image_clear_code));
        bindClear(et_pass, findViewById(R.id.image_clear_pass));
        bindClear(et_again, findViewById(R.id.image_clear_again));
        updateEnter();
        tv_code.setOnClickListener(this);
        enter.setOnClickListener(this);
        findViewById(R.id.tv_protocol).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
    }

    /** Each clear button shows while its field has text and empties it; any edit re-checks enter. */
    private void bindClear(EditText editText, View clear) {
        clear.setVisibility(View.GONE);
        // Clearing the text fires afterTextChanged, which hides the button again and re-checks
        // enter.
        clear.setOnClickListener(v -> editText.getText().clear());
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clear.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                updateEnter();
            }
        });
    }

    private String phone() {
        // Spaces typed into the number are removed before counting and sending, so every request
        // uses the phone without spaces.
        return et_account.getText().toString().replace(" ", "");
    }

    // Same rule as ForgetActivity: 11-digit phone, 6-digit code, passwords of 6 to 20 characters.
    private boolean inputComplete() {
        // The passwords need only a lower bound here, since the input filter already caps them at
        // 20; whether the two match is checked on tap.
        return phone().length() == 11 && et_code.length() == 6 && et_pass.length() >= 6 && et_again.length() >= 6;
    }

    private void updateEnter() {
        // Only the background changes. The button stays clickable, and onClick ignores taps while
        // input is incomplete.
        enter.setBackgroundResource(inputComplete() ? R.drawable.back_button_login : R.drawable.rect_4_all_90deca_no);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_code:
                String phone = phone();
                if (TextUtils.isEmpty(phone)) {
                    showToast(getString(R.string.phone_is_null));
                } else if (!Services.isPhone(phone)) {
                    showToast(getString(R.string.phone_error));
                } else {
                    // The countdown starts before the token request, so repeated taps are blocked
                    // while the chain to GetCode runs.
                    startCountDown();
                    service.getToken(phone, handlerToken);
                }
                break;
            case R.id.enter:
                if (!inputComplete()) {
                    break;
                }
                if (!et_pass.getText().toString().equals(et_again.getText().toString())) {
                    showToast("密码不一致");
                } else {
                    showProgressDialog();
                    // The code is checked first, and the account is created only after
                    // HandlerValidCode gets 100.
                    service.VaildCode(phone(), et_code.getText().toString(), CODE_TYPE, handlerValidCode);
                }
                break;
            case R.id.tv_protocol: {
                Intent intent = new Intent(this, UrlInfoActivity.class);
                intent.putExtra("PAGE_TITLE", "隐私政策");
                intent.putExtra("PAGE_URL", "http://privacy.example/policy/Home/Owner_Privacy");
                intent.putExtra("FROM_CLASS_NAME", getClass().getSimpleName());
                startActivity(intent);
                break;
            }
            case R.id.btn_back:
                backToLogin();
                break;
        }
    }

    private void backToLogin() {
        // Both the back button and the back key come here.
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so it does the same as the header's back button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToLogin();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 60-second lock of the code button: "重新获取(N)", then "获取验证码" again. */
    private void startCountDown() {
        stopCountDown();
        tv_code.setEnabled(false);
        tv_code.setTextColor(Color.parseColor("#BFBFBF"));
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 999 rounds the remaining time up. With 59,400 ms left the label shows
                // (59400 + 999) / 1000 = 60, and a remainder above zero never shows as 0.
                tv_code.setText("重新获取(" + ((millisUntilFinished + 999) / 1000) + ")");
            }

            @Override
            public void onFinish() {
                // On finish the button is enabled again with its normal label and colour.
                stopCountDown();
            }
        }.start();
    }

    private void stopCountDown() {
        // Also called from onFinish and from failure paths, so it must work when no timer runs.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        tv_code.setEnabled(true);
        tv_code.setText("获取验证码");
        tv_code.setTextColor(Color.parseColor("#595959"));
    }

    @Override
    protected void onDestroy() {
        // Cancelling keeps onTick and onFinish from touching the views after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Only a phone the server does not know may register (ForgetActivity asks the same question
     * and wants the opposite answer).
     */
    private void checkPhoneFree(String phone) {
        OkHttpService.get(Services.mHost + "API/Account/PhoneExists/" + phone, phone)
                .execute(new DataCallBack(this) {
                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            // Data is read as a string and parsed again, so the inner object
                            // arrives as JSON text; Valid true means the phone is known.
                            JSONObject data = new JSONObject(new JSONObject(response).getString("Data"));
                            if (data.getBoolean("Valid")) {
                                stopCountDown();
                                showToast("该手机号已注册");
                            } else {
                                // The SMS is requested only here, once the phone is known to be
                                // free.
                                service.GetCode(phone, CODE_TYPE, handlerCode);
                            }
                        } catch (JSONException e) {
                            stopCountDown();
                            showToast(BaseService.NETWORK_ERROR);
                        }
                    }
                });
    }

    /** Creates the account: POST API/Account/Register {Phone, Password, Code}; AcountService has no call for it. */
    private void register() {
        String phone = phone();
        OkHttpService.post(Services.mHost + "API/Account/Register",
                OkHttpService.params("Phone", phone, "Password", et_pass.getText().toString(),
                        "Code", et_code.getText().toString()), phone)
                .execute(new DataCallBack(this, handlerRegister) {
                    @Override
                    public void onResponse(String response, int id) {
                        // When the check fails, no 100 is sent from here; otherwise
                        // HandlerRegister gets an empty 100.
                        if (BaseService.checkJsonDataSuccess(response, handlerRegister)) {
                            handlerRegister.sendEmptyMessage(100);
                        }
                    }
                });
    }

    private static class HandlerToken extends Handler {
        private WeakReference<RegisterActivity> mActivity;

        private HandlerToken(RegisterActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            RegisterActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // A reply for a number edited in the meantime is dropped.
                    if (activity.phone().equals(String.valueOf(msg.obj))) {
                        activity.checkPhoneFree(activity.phone());
                    }
                    break;
                case 101:
                case 102:
                    // A failed token request releases the code lock so the user can try again at
                    // once.
                    activity.stopCountDown();
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerCode extends Handler {
        private WeakReference<RegisterActivity> mActivity;

        private HandlerCode(RegisterActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            RegisterActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // On 100 the countdown keeps running while the user types the received code.
            if (msg.what == 100) {
                activity.showToast(activity.getString(R.string.get_valid_desc));
            } else if (msg.what == 101) {
                activity.stopCountDown();
                activity.showToast(msg.obj.toString());
            }
        }
    }

    private static class HandlerValidCode extends Handler {
        private WeakReference<RegisterActivity> mActivity;

        private HandlerValidCode(RegisterActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            RegisterActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.register();
                    break;
                case 101:
                case 102:
                    // A rejected code closes the dialog but leaves the fields as they are, so the
                    // user can correct the code and tap enter again.
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerRegister extends Handler {
        private WeakReference<RegisterActivity> mActivity;

        private HandlerRegister(RegisterActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            RegisterActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    activity.showToast("注册成功");
                    // Logs in with the same phone and password just registered; the progress
                    // dialog stays open through login and the tip.
                    activity.service.Login(activity.phone(), activity.et_pass.getText().toString(), activity.handlerLogin);
                    break;
                case 101:
                case 102:
                    activity.closeProgressDialog();
                    // msg.obj may be null here, and a fixed failure text is shown then.
                    activity.showToast(msg.obj == null ? "注册失败" : msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerLogin extends Handler {
        private WeakReference<RegisterActivity> mActivity;

        private HandlerLogin(RegisterActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            RegisterActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // The points tip is asked for with the logon API address.
                    activity.service.setIntegralTip(activity.handlerIntegralTip, Services.mHost + "API/Account/Logon");
                    break;
                case 101:
                case 102:
                    // The account exists now; the user can log in by hand.
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    activity.backToLogin();
                    break;
            }
        }
    }

    /** Last step: whatever the tip answers, the new user goes on (as after LoginActivity). */
    private static class HandlerIntegralTip extends Handler {
        private WeakReference<RegisterActivity> mActivity;

        private HandlerIntegralTip(RegisterActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            RegisterActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            activity.closeProgressDialog();
            // Only a 100 reply carries a tip text to show; other answers skip the toast but still
            // continue.
            if (msg.what == 100) {
                activity.showToast(msg.obj.toString());
            }
            // Copies the area type held by the application into the stored user information before
            // leaving.
            UserInformation.setAreaType(GSApplication.getInstance().areaType);
            Intent intent;
            // After login the stored user may already have a community. Only when it has none does
            // the user go to the community search, marked as coming from here and with apply set.
            if (TextUtils.isEmpty(UserInformation.getUserInfo().getCommunityId())) {
                intent = new Intent(activity, SearchCommunityActivity.class);
                intent.putExtra("from", activity.getClass().getSimpleName());
                intent.putExtra("apply", true);
            } else {
                intent = new Intent(activity, MainActivity.class);
            }
            activity.startActivity(intent);
            // Finishing removes the registration screen, so back does not return to it.
            activity.finish();
        }
    }
}
