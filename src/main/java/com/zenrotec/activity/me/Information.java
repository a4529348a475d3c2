/*
 * Edits the stored user's nickname. The field starts with the stored name and is capped at 12
 * characters. Saving trims it, rejects an empty value, and sends it with the unchanged avatar
 * through AcountService. HandlerChange receives the reply, and only on success copies the sent
 * name into the stored user and closes the screen.
 */
package com.zenrotec.activity.me;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.entities.User;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.AcountService;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import java.lang.ref.WeakReference;

/**
 * 修改昵称
 */
public class Information extends BaseActionBarActivity {
    private EditText etName;
    /**
     * Keeps the name that was sent, so the handler stores it rather than whatever the field holds
     * when the reply arrives.
     */
    private String newName;
    private final HandlerChange handlerChange = new HandlerChange(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_information);
        ((TextView) findViewById(R.id.tv_page_title)).setText("修改昵称");
        TextView save = findViewById(R.id.tv_custom);
        save.setText("保存");
        save.setVisibility(View.VISIBLE);
        save.setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.text)).setText("好名字可以让邻居更容易记住你");
        etName = findViewById(R.id.et_me_information_name);
        // The filter also applies to the setText below, so a stored name longer than 12 characters
        // is shown cut to its first 12.
        etName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
        etName.setText(UserInformation.getUserInfo().getUserName());
        etName.setSelection(etName.getText().length());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_custom:
                // Trimming turns "  Tom " into "Tom"; a field of only spaces becomes empty and no
                // request is made.
                newName = etName.getText().toString().trim();
                if (newName.isEmpty()) {
                    showToast("请输入昵称");
                    return;
                }
                showProgressDialog();
                // The avatar is sent unchanged; the same call saves it from EditUserInfo.
                new AcountService(this).changeInformation(newName,
                        UserInformation.getUserInfo().getUserThumbnail(), handlerChange);
                break;
            default:
                break;
        }
    }

    private static class HandlerChange extends Handler {
        private final WeakReference<Information> mActivity;

        private HandlerChange(Information activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Information activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Closed before the switch, so the dialog goes away for every reply code, known or
            // not.
            activity.closeProgressDialog();
            switch (msg.what) {
                case 100:
                    // The stored user is what the "me" screens show the name from.
                    User user = UserInformation.getUserInfo();
                    user.setUserName(activity.newName);
                    UserInformation.setUserInfo(user);
                    activity.showToast("修改成功");
                    activity.finish();
                    break;
                case 101:
                case 102:
                    // The screen stays open with the typed name, so the user can change it and
                    // save again.
                    activity.showToast(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }
    }
}
