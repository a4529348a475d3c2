/*
 * Introduces face upload: tapping start opens FaceCameraActivity once camera permission is held.
 * If the permission is missing, it is requested through AndPermission. The rationale step shows a
 * reused prompt dialog whose answer resumes or cancels the pending request. A grant opens the
 * camera screen through onPermissionGranted, and a denial does nothing.
 */
package com.zenrotec.activity.facerecognition;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.view.dialog.TitlePromptDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.RequestExecutor;

import java.util.List;

public class FaceAddActivity extends BaseActionBarActivity {
    /**
     * Created on the first rationale and reused afterwards, so repeated requests do not stack
     * dialogs.
     */
    private TitlePromptDialog promptDialog;

    // 缺少权限时, 与该权限有关的如何操作
    private void showPermissionRationale(Context context, List permissions, final RequestExecutor executor) {
        if (promptDialog == null) {
            promptDialog = new TitlePromptDialog(FaceAddActivity.this, R.style.transparent_Dialog);
        }
        if (!promptDialog.isShowing()) {
            promptDialog.show();
        }
        // The text and listener are set again on every call. This binds the buttons to the
        // executor of the current request rather than an earlier one.
        promptDialog.setText("提示", "为了您的正常使用,请给予相机权限", "取消", "继续");
        promptDialog.setOnDialogClickListener(result -> {
            if (result) {
                // execute() continues the system permission request, while cancel() abandons it,
                // so the camera screen never opens on "cancel".
                executor.execute();
            } else {
                executor.cancel();
            }
        });
    }

    private void initView() {
        ((TextView) findViewById(R.id.action_bar_title_tv)).setText("上传人脸");
        findViewById(R.id.action_bar_back_ll).setOnClickListener(v -> onBackClick(v));
        findViewById(R.id.tv_start).setOnClickListener(v -> onAddFaceClick(v));
    }

    // 回退事件
    private void onBackClick(View v) {
        finish();
    }

    // 添加人脸事件
    private void onAddFaceClick(View v) {
        // 判断是否有相机权限
        if (AndPermission.hasPermissions(this, new String[]{Manifest.permission.CAMERA})) {
            // 有相机权限, 就启动相机
            startActivity(new Intent(FaceAddActivity.this, FaceCameraActivity.class));
        } else {
            // 没有相机权限, 就请求相机权限
            AndPermission.with(this)
                    .runtime()
                    .permission(Manifest.permission.CAMERA)
                    .rationale((context, permissions, executor) -> showPermissionRationale(context, permissions, executor))
                    .onGranted(permissions -> onPermissionGranted(permissions))
                    .onDenied(permissions -> {
                    })
                    .start();
        }
    }

    // 请求相机权限回调
    private void onPermissionGranted(List permissions) {
        // Reached only after the runtime request grants the camera permission. It opens the same
        // screen as the already-granted path.
        startActivity(new Intent(FaceAddActivity.this, FaceCameraActivity.class));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_add);
        initView();
    }
}
