/*
 * Entry screen for face recognition. Its single button leads to FaceAddActivity. onCreate asks
 * FaceService.getFaceInfo to report back through MyHandler. Code 100 relabels the button as
 * replacing a face, and code 101 as uploading one. Any other code leaves the layout's label
 * unchanged.
 */
package com.zenrotec.activity.facerecognition;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.service.FaceService;

import java.lang.ref.WeakReference;

public class FacePromptActivity extends BaseActionBarActivity {
    private TextView tipView;
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Static, and holds the activity only weakly, so a queued message cannot keep a finished
     * activity alive. Messages arriving after the activity is collected are dropped.
     */
    private static class MyHandler extends Handler {
        private WeakReference<FacePromptActivity> mActivity;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FacePromptActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Both codes change only the label; the click still opens FaceAddActivity either way.
            switch (msg.what) {
                case 100:
                    activity.tipView.setText("替换人脸");
                    break;
                case 101:
                    activity.tipView.setText("上传人脸");
                    break;
            }
        }

        private MyHandler(FacePromptActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
    }

    private void initView() {
        ((TextView) findViewById(R.id.action_bar_title_tv)).setText("人脸识别");
        findViewById(R.id.action_bar_back_ll).setOnClickListener(v -> onBackClick(v));
        // tipView must be assigned before getFaceInfo runs, since the handler writes to it.
        // onCreate keeps that order by calling initView first.
        tipView = findViewById(R.id.tv_start);
        tipView.setOnClickListener(v -> onUploadClick(v));
    }

    // 回退事件
    private void onBackClick(View v) {
        finish();
    }

    // 上传人脸事件
    private void onUploadClick(View v) {
        startActivity(new Intent(FacePromptActivity.this, FaceAddActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_prompt);
        initView();
        // The result comes back asynchronously through myHandler rather than as a return value.
        new FaceService(FacePromptActivity.this).getFaceInfo(myHandler);
    }
}
