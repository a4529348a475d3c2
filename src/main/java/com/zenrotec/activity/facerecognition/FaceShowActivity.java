/*
 * Previews the captured face photo named by the "picture" extra and uploads it on confirm. Photos
 * above about 2 MB are first compressed to a JPEG. FaceService.addFace reports back through
 * MyHandler, which closes the progress dialog for every result code. On success, MyHandler returns
 * to FacePromptActivity with CLEAR_TOP. The back button, the retake button and the hardware back
 * key all reuse the launching intent to reopen FaceCameraActivity with CLEAR_TOP and then finish
 * this screen.
 */
package com.zenrotec.activity.facerecognition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.camera.view.R;

import com.bumptech.glide.Glide;
import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.service.BaseService;
import com.zenrotec.service.FaceService;
import com.nanchen.compresshelper.CompressHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;

public class FaceShowActivity extends BaseActionBarActivity {
    private String path;
    /**
     * The launching intent is kept and re-targeted with setClass for each navigation, so its
     * extras travel to the next screen.
     */
    private Intent intent;
    private MyHandler handler = new MyHandler(this);

    private static class MyHandler extends Handler {
        private WeakReference<FaceShowActivity> mActivity;

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            FaceShowActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // Every result closes the progress dialog that onConfirmClick opened, before branching
            // on the code.
            activity.closeProgressDialog1();
            switch (msg.what) {
                case 100:
                    Toast.makeText(activity, "操作成功", Toast.LENGTH_SHORT).show();
                    // CLEAR_TOP brings an existing FacePromptActivity in the task to the front and
                    // removes the activities above it, including this one.
                    activity.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    activity.intent.setClass(activity, FacePromptActivity.class);
                    activity.startActivity(activity.intent);
                    break;
                case 101:
                    Toast.makeText(activity, BaseService.NETWORK_ERROR, Toast.LENGTH_SHORT).show();
                    break;
                // For code 103, the toast text is taken from msg.obj.
                case 103:
                    Toast.makeText(activity, (String) msg.obj, Toast.LENGTH_SHORT).show();
                    break;
            }
        }

        private MyHandler(FaceShowActivity activity) {
            mActivity = new WeakReference<>(activity);
        }
    }

    private void initView() {
        // The image load is skipped once the activity is finishing.
        if (!isFinishing()) {
            Glide.with(this).load(path).into((ImageView) findViewById(R.id.image));
        }
        findViewById(com.zenrotec.goldensteward.R.id.action_bar_back_ll).setOnClickListener(v -> onBackClick(v));
        findViewById(com.zenrotec.goldensteward.R.id.tv_rebuild).setOnClickListener(v -> onRebuildClick(v));
        findViewById(com.zenrotec.goldensteward.R.id.tv_enter).setOnClickListener(v -> onConfirmClick(v));
    }

    // 回退事件
    private void onBackClick(View v) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(FaceShowActivity.this, FaceCameraActivity.class);
        startActivity(intent);
        finish();
    }

    // 重新编辑按钮事件
    private void onRebuildClick(View v) {
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setClass(FaceShowActivity.this, FaceCameraActivity.class);
        startActivity(intent);
        finish();
    }

    // 确认提交按钮事件
    private void onConfirmClick(View v) {
        showProgressDialog1();
        File uploadFile = new File(path);
        if (uploadFile.exists()) {
            try {
                int available;
                try (FileInputStream sizeStream = new FileInputStream(uploadFile)) {
                    // available() on a freshly opened stream is used as the file size. The
                    // try-with-resources block closes the stream before the upload.
                    available = sizeStream.available();
                }
                // The limit is 2 * 1024 * 1000 = 2,048,000 bytes. For example, a 3,000,000-byte
                // photo is compressed first, while a 1,500,000-byte photo is uploaded as is.
                if (available > 2 * 1024 * 1000) {
                    // The folder for the compressed copy, which is a JPEG named "newface" at most
                    // 720x960 pixels and quality 80.
                    String compressPath;
                    // On API 29 and above, a subfolder of the first external media directory is
                    // used. If it still cannot be created, the app's internal files directory is
                    // used instead.
                    if (Build.VERSION.SDK_INT >= 29) {
                        File rootFile = this.getExternalMediaDirs()[0];
                        File file = new File(rootFile, "goldedsteward/");
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        compressPath = !file.exists() ? this.getFilesDir().getAbsolutePath() : file.getAbsolutePath();
                    } else {
                        // Below API 29, the external cache's "picture" folder is used, or the
                        // public Pictures directory when there is no external cache.
                        compressPath = this.getExternalCacheDir() != null ? (this.getExternalCacheDir().getAbsolutePath() + "/picture") : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
                    }

                    // 图片过大时先压缩再上传
                    uploadFile = new CompressHelper.Builder(this)
                            .setMaxWidth(720)
                            .setMaxHeight(960)
                            .setQuality(80)
                            .setFileName("newface")
                            .setCompressFormat(Bitmap.CompressFormat.JPEG)
                            .setDestinationDirectoryPath(compressPath)
                            .build()
                            .compressToFile(uploadFile);
                    // The compressed file is uploaded, and the method returns so the original file
                    // is not sent as well.
                    new FaceService(FaceShowActivity.this).addFace(handler, uploadFile);
                    return;
                }
                new FaceService(FaceShowActivity.this).addFace(handler, uploadFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // A missing file means no upload is sent, so the dialog is closed here and the user is
            // asked to retake the photo.
            closeProgressDialog1();
            Toast.makeText(this, "图片损坏，请重新拍摄", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.zenrotec.goldensteward.R.layout.activity_face_show);
        // The intent and path must be read before initView, which loads the image from path.
        intent = getIntent();
        path = intent.getStringExtra("picture");
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key behaves like the on-screen back button: it reopens the camera with
        // CLEAR_TOP. It returns true so the default back handling does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setClass(FaceShowActivity.this, FaceCameraActivity.class);
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
