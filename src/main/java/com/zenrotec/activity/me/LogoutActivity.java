/*
 * Collects a free-text reason for closing the account and submits it through PropertyServeService
 * as feedback, with a note naming the user's area type appended. A progress dialog is shown before
 * the request. The static MyHandler closes that dialog when a reply arrives, then either finishes
 * the screen or shows the returned message. The handler holds the activity only weakly, so a reply
 * that arrives after the screen is gone is dropped.
 */
package com.zenrotec.activity.me;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.PropertyServeService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.lang.ref.WeakReference;

public class LogoutActivity extends BaseActionBarActivity {
    private EditText et_me_feedback;

    /**
     * Created with the activity instance itself and passed to the feedback request, so the reply
     * comes back on it.
     */
    private MyHandler handler = new MyHandler(this);
    private PropertyServeService propertyService;

    /**
     * 点击返回键的时候调用此方法
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 提交注销信息
     *
     * @param v 触发事件
     */
    private void submitLogout(View v) {
        // Whitespace-only input counts as empty: it only shows a toast and nothing is sent. For
        // input "  moving " with area type A, the text sent is "moving 备注：注销账号，A区".
        if (!TextUtils.isEmpty(et_me_feedback.getText().toString().trim())) {
            showProgressDialog();
            String note = " 备注：注销账号，" + UserInformation.getAreaType() + "区";
            propertyService.feedback(et_me_feedback.getText().toString().trim()
                    + note, handler);
        } else {
            Toast.makeText(LogoutActivity.this, "请输入您的注销原因",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 隐藏键盘
     */
    public void hintKeyBoard() {
        // 拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 如果window上view获取焦点 && view不为空 && view的token不为空
        if (imm.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            // 关闭键盘
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);
        // Must exist before the submit listener below can fire, because submitLogout calls it
        // without a null check.
        propertyService = new PropertyServeService(LogoutActivity.this);

        et_me_feedback = (EditText) findViewById(R.id.et_me_feedback);
        ((TextView) findViewById(R.id.tv_back_name)).setText(R.string.fragment_me_logout);
        TextView tv_title_commit = (TextView) findViewById(R.id.tv_me_mgr);
        tv_title_commit.setVisibility(View.VISIBLE);
        tv_title_commit.setText("提交");

        findViewById(R.id.iv_back).setOnClickListener(v -> onBackClick(v));

        tv_title_commit.setOnClickListener(v -> submitLogout(v));


    }


    private static class MyHandler extends Handler {
        private WeakReference<LogoutActivity> mActivity;

        private MyHandler(LogoutActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            LogoutActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Runs before the switch so the dialog opened by submitLogout is closed for every
            // reply code, including codes the switch ignores.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.showToast("提交成功");
                    activity.finish();
                    break;
                // Both codes expect msg.obj to carry the text that is shown.
                case 101:
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }
}
