/*
 * Changes the signed-in user's password in two server steps. onClick checks the form locally,
 * opens the progress dialog and sends a login with the stored phone and the old password.
 * HandlerCheckOld goes on to the ChangePassword call when that login succeeds, and HandlerChange
 * closes the dialog and ends the screen on success. Both handlers are static and hold the activity
 * weakly, so a reply that arrives after the activity is gone is dropped.
 */
package com.zenrotec.activity.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.utility.WordInputFilter;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.lang.ref.WeakReference;

/**
 * 修改密码
 *
 * Started by Setting. The old password is checked by logging in with it (the stored user need not
 * hold the password), then AcountService.ChangePassword sets the new one.
 */
public class ChangePassword extends BaseActionBarActivity {
    private EditText etOld;
    private EditText etNew;
    private EditText etAgain;
    private AcountService service;
    private HandlerCheckOld handlerCheckOld = new HandlerCheckOld(this);
    private HandlerChange handlerChange = new HandlerChange(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        service = new AcountService(this);
        ((TextView) findViewById(R.id.tv_page_title)).setText("修改密码");
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        etOld = findViewById(R.id.et_old_password);
        etNew = findViewById(R.id.et_change_password);
        etAgain = findViewById(R.id.et_change_password_valid);
        // Same rules as ForgetActivity: 6 to 20 characters of the allowed set.
        InputFilter[] filters = {new WordInputFilter(), new InputFilter.LengthFilter(20)};
        etNew.setFilters(filters);
        etAgain.setFilters(filters);
        findViewById(R.id.btn_change_password).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_change_password) {
            return;
        }
        String old = etOld.getText().toString();
        String pass = etNew.getText().toString();
        // Checks run in this order and only the first failing one is shown: old password missing,
        // new one under 6 characters (the filter caps it at 20), the repeat differs, or new equals
        // old.
        if (TextUtils.isEmpty(old)) {
            showToast("请输入原密码");
        } else if (pass.length() < 6) {
            showToast("新密码为6-20位");
        } else if (!pass.equals(etAgain.getText().toString())) {
            showToast("密码不一致");
        } else if (pass.equals(old)) {
            showToast("新密码不能与原密码相同");
        } else {
            showProgressDialog();
            service.Login(UserInformation.getUserInfo().getUserPhone(), old, handlerCheckOld);
        }
    }

    /**
     * Handles the reply to the login with the old password. What 100 means it matched and starts
     * the change; 101 and 102 close the dialog and show msg.obj as the reason.
     */
    private static class HandlerCheckOld extends Handler {
        private WeakReference<ChangePassword> mActivity;

        private HandlerCheckOld(ChangePassword activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ChangePassword activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 100:
                    // The new password is read from the field again here, when the login reply
                    // arrives, not kept from the click.
                    activity.service.ChangePassword(UserInformation.getUserInfo().getUserPhone(),
                            activity.etNew.getText().toString(), activity.handlerChange);
                    break;
                case 101:
                case 102:
                    activity.closeProgressDialog();
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private static class HandlerChange extends Handler {
        private WeakReference<ChangePassword> mActivity;

        private HandlerChange(ChangePassword activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ChangePassword activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // The dialog opened in onClick stays up across both requests and is closed here
            // whatever the outcome.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    activity.showToast("密码修改成功");
                    activity.finish();
                    break;
                case 101:
                case 102:
                    // A failed change shows a fixed message from resources rather than the text in
                    // msg.obj.
                    activity.showToast(activity.getString(R.string.activity_change_password_error));
                    break;
            }
        }
    }
}
