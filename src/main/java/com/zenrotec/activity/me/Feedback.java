/*
 * Collects free-text feedback. A counter under the field tracks the text's length. The title-bar
 * menu text submits the trimmed text through PropertyServeService, and the service reports back by
 * posting messages to a handler that holds the page weakly. Message 100 shows the success string
 * and closes the page, while 101 and 102 show the message's object as text. The service and the
 * field are both set up in onCreate, which runs before any click can reach submitFeedback.
 */
package com.zenrotec.activity.me;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.PropertyServeService;

import java.lang.ref.WeakReference;

public class Feedback extends BaseActionBarActivity {

    private PropertyServeService propertyService;
    /**
     * Created by the field initializer with the page itself, so it already exists when onCreate
     * hands it to the service.
     */
    private MyHandler handler = new MyHandler(this);
    private EditText et_me_feedback;

    private static class MyHandler extends Handler {
        /**
         * A weak reference lets the page be collected while messages are still queued;
         * handleMessage then drops them.
         */
        private WeakReference<Feedback> mActivity;
        private MyHandler(Feedback activity) {
            mActivity = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Feedback activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what){
                case 100:
                    activity.showToast(activity.getResources().getString(R.string.activity_me_feedback_success));
                    activity.finish();
                    break;
                case 101:
                    // Calls toString on msg.obj, so a message with this code must carry a non-null
                    // object.
                    activity.showToast(msg.obj.toString());
                    break;
                case 102:
                    activity.showToast(msg.obj.toString());
                    break;
            }
        }
    }

    private void closePage(View v) {
        finish();
    }

    private void submitFeedback(View view) {
        // Whitespace-only input such as "   " trims to empty and only shows the prompt toast; the
        // service is not called.
        if (! TextUtils.isEmpty(et_me_feedback.getText().toString().trim())){
            propertyService.feedback(et_me_feedback.getText().toString().trim(),handler);
        }else {
            Toast.makeText(this,"请输入您的意见或建议",Toast.LENGTH_SHORT).show();
        }
    }

    public void hintKeyBoard() {
        InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the manager is active and a focused view with a window
        // token exists; otherwise it does nothing.
        if (mgr.isActive() && getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            mgr.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_me_feedback);
        // Built before the submit listener is attached, so submitFeedback finds a service.
        propertyService = new PropertyServeService(this);
        TextView txtTitle = findViewById(R.id.txtTitle);
        txtTitle.setText(R.string.fragment_me_feedback);

        TextView txtMenu = findViewById(R.id.txtMenu);
        txtMenu.setVisibility(View.VISIBLE);
        txtMenu.setText("提交");

        findViewById(R.id.btnBack).setOnClickListener(v -> closePage(v));

        txtMenu.setOnClickListener(v -> submitFeedback(v));

        et_me_feedback = findViewById(R.id.et_me_feedback);
        // Counter view, rewritten after every edit with the field's current length.
        final TextView tv = findViewById(R.id.text_config_number);
        et_me_feedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //s 输入框中原来的内容
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //s 输入框中发生变化之后的内容
            }
            @Override
            public void afterTextChanged(Editable s) {
                //s 输入框中最后的内容
                tv.setText(String.valueOf(s.length()));
                // The field holds at most 120 (the layout's maxLength): reaching it, by typing or
                // by a paste cut there, hides the keyboard and warns.
                if(s.length() == 120){
                    hintKeyBoard();
                    Toast.makeText(Feedback.this,"最多输入"+120+"个字哦",Toast.LENGTH_SHORT).show();
                }
            }
        });

    }
}
