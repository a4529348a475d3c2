/*
 * Runs the login screen: it spaces the phone-number field as the user types, checks that the
 * password is long enough, and lets a login start only once the privacy checkbox is ticked and
 * both fields pass. Pressing enter first applies the chosen area to the application and to
 * Services, then asks AcountService for a token. Three Handler subclasses chain the next steps,
 * and each success code 100 starts the following request: token, then login, then the integral-tip
 * request. The last handler saves the area and opens either the main screen or community search.
 */
package com.zenrotec.activity.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.jiguang.api.utils.JCollectionAuth;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.activity.base.GSApplication;
import com.zenrotec.activity.base.Services;
import com.zenrotec.activity.communitymanager.SearchCommunityActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.utility.sharepreferencedata.AreaInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.lang.ref.WeakReference;

/**
 * 登录界面
 */
public class LoginActivity extends BaseActionBarActivity {
    /**
     * Runs the token, login and integral-tip requests; the handlers below reach it through their
     * weak activity reference.
     */
    private AcountService acountService;
    private EditText et_account;
    private EditText et_pass;
    private ImageView img_account;
    private ImageView img_pass;
    private TextView enter;
    private LinearLayout ll;

    /**
     * Length of the formatted account text after the last watcher pass; a new length equal or
     * shorter than this is treated as a deletion.
     */
    private int lastContentLength;
    /**
     * Built once, when the activity is constructed, from Services.mHost as it is at that moment,
     * and passed to setIntegralTip after a successful login.
     */
    private String url = Services.mHost + "API/Account/Logon";
    /**
     * Scratch buffer that is cleared and refilled on every account change to build the spaced
     * text.
     */
    private StringBuilder sb = new StringBuilder();
    private boolean isDelete;
    /**
     * isAccount holds only for a 13-character spaced account and isPass only for a password of at
     * least 6 characters; the enter background turns active only when both hold.
     */
    private boolean isAccount;
    private boolean isPass;
    /**
     * Selected area, 1 or 2; initView overwrites the default with the stored area.
     */
    private int areaType = 1;

    /**
     * Mirrors the privacy checkbox; onClick refuses to log in while it is false.
     */
    private boolean isAgree = false;

    /**
     * 隐私政策
     * */
    private SpannableString getContext(){
        // Notice shown in the first-run panel; the two spans below mark characters 16 to 21 of it.
        String str = "\u5173\u4e8e\u60a8\u4e2a\u4eba\u4fe1\u606f\u7684\u76f8\u5173\u95ee\u9898\uff0c\u8bf7\u8be6\u89c1\u300a\u9690\u79c1\u653f\u7b56\u300b\u5168\u6587\uff0c\u8bf7\u60a8\u8ba4\u771f\u9605\u8bfb\u5e76\u5145\u5206\u7406\u89e3\uff0c\u611f\u8c22\u60a8\u7684\u7406\u89e3\u4e0e\u4fe1\u4efb\uff0c\u6211\u4eec\u4f1a\u4fdd\u62a4\u60a8\u7684\u4e2a\u4eba\u4fe1\u606f\u3002";
        SpannableString sps = new SpannableString(str);
        // Tapping the marked range opens UrlInfoActivity with the same title, address and caller
        // name as the tv_privacy link in initView.
        sps.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LoginActivity.this, UrlInfoActivity.class);
                intent.putExtra("PAGE_TITLE", "隐私政策");
                intent.putExtra("PAGE_URL", "http://privacy.example/policy/Home/Owner_Privacy");
                intent.putExtra("FROM_CLASS_NAME", LoginActivity.this.getClass().getSimpleName());
                startActivity(intent);
            }
        },16,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The end index 22 is exclusive, so the same six characters get the red colour as well as
        // the click.
        ForegroundColorSpan fcs  = new ForegroundColorSpan(Color.RED);
        sps.setSpan(fcs,16,22,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sps;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newlogin);
        acountService = new AcountService(this);

        // The panel reappears on every launch until the user presses agree, which sets the
        // first-open flag.
        if (!UserInformation.getFirstOpen())
            showFirstTip();

        initView();
    }

    private void initView() {
        et_account = findViewById(R.id.et_account);
        et_pass = findViewById(R.id.et_pass);
        img_account = findViewById(R.id.image_clear_account);
        img_pass = findViewById(R.id.image_clear_pass);
        enter = findViewById(R.id.btn_enter);

        // 隐私政策事件
        findViewById(R.id.tv_privacy).setOnClickListener(view -> {
            Intent intent = new Intent(LoginActivity.this, UrlInfoActivity.class);
            intent.putExtra("PAGE_TITLE", "隐私政策");
            intent.putExtra("PAGE_URL", "http://privacy.example/policy/Home/Owner_Privacy");
            intent.putExtra("FROM_CLASS_NAME", this.getClass().getSimpleName());
            startActivity(intent);
        });
        ((CheckBox)findViewById(R.id.radio_privacy)).setOnCheckedChangeListener((compoundButton, b) -> {
            isAgree = b;
        });

        RadioGroup radioGroup = findViewById(R.id.rg_area);
        // Stores the saved area in areaType; 1 checks rb_one and any other stored value checks
        // rb_two.
        if ((areaType = AreaInformation.getAreaInformation()) == 1)
            radioGroup.check(R.id.rb_one);
        else
            radioGroup.check(R.id.rb_two);

        // Only updates the field; the area reaches Services in onClick and is persisted only when
        // the login chain reaches its last handler.
        radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {
            if (i == R.id.rb_one) {
                areaType = 1;
            } else {
                areaType = 2;
            }
        });

        // 账号输入框输入监听
        et_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field hides the clear icon and forces enter back to the inactive
                // drawable.
                if (s.length() == 0) {
                    img_account.setVisibility(View.GONE);
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    isAccount = false;
                } else {
                    // Compares against the previous formatted length, so a backspace, or a
                    // replacement of the same length, counts as a delete.
                    isDelete = s.length() <= lastContentLength;
                    img_account.setVisibility(View.VISIBLE);
                    sb.delete(0, sb.length());
                    sb.append(s);

                    // Example: typing "1381" gives length 4 with no space at index 3, so sb
                    // becomes "138 1"; the same check at index 8 later produces "138 1234 5678".
                    if (s.length() >= 4 && (s.toString().toCharArray())[3] != ' ') {
                        sb.insert(3, ' ');
                    }
                    if (s.length() >= 9 && (s.toString().toCharArray())[8] != ' ') {
                        sb.insert(8, ' ');
                    }

                    // 13 is the full spaced length, so isAccount means 11 characters plus both
                    // separators.
                    if (s.length() == 13) {
                        isAccount = true;
                        if (isPass)
                            enter.setBackgroundResource(R.drawable.back_button_login);
                    } else {
                        isAccount = false;
                        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    }
                    // Backspacing "138 1" leaves "138 " of length 4 with a trailing separator;
                    // dropping sb's last character removes that space too, so one backspace
                    // crosses it.
                    if (isDelete && (s.length() == 4 || s.length() == 9)) {
                        sb.deleteCharAt(sb.length() - 1);
                        et_account.setText(sb);
                        et_account.setSelection(sb.length());
                    }
                    // When a space was inserted, sb is longer than the field and is written back
                    // with the cursor at the end. That setText runs this watcher again, which
                    // finds the spaces already in place and changes nothing.
                    if (sb.length() > s.length()) {
                        et_account.setText(sb);
                        et_account.setSelection(sb.length());
                    }

                    // Recorded after any write-back, so the next change is compared with the
                    // formatted length.
                    lastContentLength = sb.length();
                }
            }
        });

        // 密码输入框输入监听
        et_pass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    img_pass.setVisibility(View.GONE);
                    enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    isPass = false;
                } else {
                    img_pass.setVisibility(View.VISIBLE);
                    // Fewer than 6 characters keeps enter inactive; no upper limit is checked
                    // here.
                    if (s.length() < 6) {
                        isPass = false;
                        enter.setBackgroundResource(R.drawable.rect_4_all_90deca_no);
                    } else {
                        isPass = true;
                        if (isAccount)
                            enter.setBackgroundResource(R.drawable.back_button_login);
                    }
                }
            }
        });

        // A prefilled stored phone passes through the account watcher, so it is spaced and
        // validated like typed input.
        String phone = UserInformation.getUserInfo().getUserPhone();
        if (!TextUtils.isEmpty(phone))
            et_account.setText(phone);
        // Enter, forgot and register share onClick below; the clear icons use the lambdas.
        enter.setOnClickListener(this);
        findViewById(R.id.tv_forget).setOnClickListener(this);
        findViewById(R.id.tv_register).setOnClickListener(this);
        img_account.setOnClickListener((view) -> clearAccount(view));
        img_pass.setOnClickListener((view) -> clearPassword(view));
    }

    private void clearPassword(View view) {
        et_pass.getText().clear();
    }

    private void clearAccount(View view) {
        et_account.getText().clear();
    }

    //显示隐私政策
    private void showFirstTip() {
        // Needs LinkMovementMethod, or the ClickableSpan in the notice would not receive taps.
        TextView tv_context = findViewById(R.id.tv_context);
        tv_context.setText(getContext());
        tv_context.setMovementMethod(LinkMovementMethod.getInstance());
        ll = findViewById(R.id.ll_context);
        ll.setVisibility(View.VISIBLE);
        findViewById(R.id.btn_agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the flag makes onCreate skip the panel on later launches.
                UserInformation.setFirstOpen(true);
                ll.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.btn_disagree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refusing the notice closes the login screen.
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Applied before the switch, so register and forgot also use the selected area's API.
        GSApplication.getInstance().areaType = areaType;
        Services.setAPI(areaType);
        switch (v.getId()) {
            case R.id.tv_register:
                startActivity(new Intent(this, RegisterActivity.class));
                finish();
                break;
            case R.id.tv_forget:
                startActivity(new Intent(this, ForgetActivity.class));
                finish();
                break;
            case R.id.btn_enter:
                // If the user has agreed but a field is incomplete, the press does nothing. Spaces
                // are stripped before the account is sent.
                if (isAgree) {
                    if (isAccount && isPass) {
                        showProgressDialog();
                        acountService.getToken(et_account.getText().toString().replace(" ", ""), handlerToken);
                    }
                } else {
                    showToast("请您认真阅读《隐私政策》的内容，并同意后可开始使用我们的服务。");
                }
                break;
        }
    }

    /**
     * Created when the activity is constructed. Each handler holds the activity weakly, so a
     * pending reply does not keep a finished screen alive.
     */
    private HandlerToken handlerToken = new HandlerToken(LoginActivity.this);
    private HandlerLogin handlerLogin = new HandlerLogin(LoginActivity.this);
    private HandlerIntegralTip handlerIntegralTip = new HandlerIntegralTip(LoginActivity.this);

    /**
     * First stage: reacts to the token reply by starting the login request or by reporting the
     * failure.
     */
    private static class HandlerToken extends Handler {
        private WeakReference<LoginActivity> mActivity;

        private HandlerToken(LoginActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity loginActivity = mActivity.get();
            // The activity has been collected, so the reply is dropped.
            if (loginActivity == null)
                return;
            switch (msg.what) {
                case 100:
                    // Rereads the fields at this moment: the account without spaces and the
                    // password as typed, with the login reply going to handlerLogin.
                    loginActivity.acountService.Login(loginActivity.et_account.getText().toString().replace(" ", ""), loginActivity.et_pass.getText().toString(), loginActivity.handlerLogin);
                    break;
                case 101:
                // Both failure codes close the progress dialog and show the text carried in
                // msg.obj.
                case 102:
                    loginActivity.closeProgressDialog();
                    loginActivity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Second stage: a successful login starts the integral-tip request; failures end the chain
     * here.
     */
    private static class HandlerLogin extends Handler {
        private WeakReference<LoginActivity> mActivity;

        private HandlerLogin(LoginActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity loginActivity = mActivity.get();
            if (loginActivity == null)
                return;
            switch (msg.what) {
                case 100:
                    // Sends the url built at construction, with the reply going to
                    // handlerIntegralTip.
                    loginActivity.acountService.setIntegralTip(loginActivity.handlerIntegralTip, loginActivity.url);
                    break;
                case 101:
                case 102:
                    loginActivity.closeProgressDialog();
                    loginActivity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    /**
     * Final stage: after a login this stage navigates away whether the integral-tip request
     * succeeded or not.
     */
    private static class HandlerIntegralTip extends Handler {
        private WeakReference<LoginActivity> mActivity;

        private HandlerIntegralTip(LoginActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LoginActivity loginActivity = mActivity.get();
            if (loginActivity == null) {
                return;
            }
            // Runs before the switch, so it happens for every code that arrives, including
            // unlisted ones.
            JCollectionAuth.setAuth(loginActivity, true);
            switch (msg.what) {
                case 100:
                    // The area is persisted to both stores only here, after a completed login.
                    UserInformation.setAreaType(loginActivity.areaType);
                    AreaInformation.setAreaInformation(loginActivity.areaType);

                    // Only the success path shows the returned message.
                    loginActivity.showToast(msg.obj.toString());
                    // With a stored community id the user goes to MainActivity; without one,
                    // SearchCommunityActivity opens. The login screen finishes in both cases.
                    if (!TextUtils.isEmpty(UserInformation.getUserInfo().getCommunityId())) {
                        loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
                        loginActivity.finish();
                    } else {
                        Intent intent = new Intent(loginActivity, SearchCommunityActivity.class);
                        intent.putExtra("from", loginActivity.getClass().getSimpleName());
                        // In this branch the extra repeats the emptiness test that chose the
                        // branch.
                        intent.putExtra("apply", TextUtils.isEmpty( UserInformation.getUserInfo().getCommunityId()));
                        loginActivity.startActivity(intent);
                        loginActivity.finish();
                    }
                    break;
                case 101:
                case 102:
                    // Codes 101 and 102 still finish the login: the area is saved and the same
                    // navigation runs, only without a toast.
                    UserInformation.setAreaType(loginActivity.areaType);
                    AreaInformation.setAreaInformation(loginActivity.areaType);
                    if (!TextUtils.isEmpty(UserInformation.getUserInfo().getCommunityId())) {
                        loginActivity.startActivity(new Intent(loginActivity, MainActivity.class));
                        loginActivity.finish();
                    } else {
                        Intent intent = new Intent(loginActivity, SearchCommunityActivity.class);
                        intent.putExtra("from", loginActivity.getClass().getSimpleName());
                        intent.putExtra("apply", TextUtils.isEmpty( UserInformation.getUserInfo().getCommunityId()));
                        loginActivity.startActivity(intent);
                        loginActivity.finish();
                    }
                    break;
            }
        }
    }
}
