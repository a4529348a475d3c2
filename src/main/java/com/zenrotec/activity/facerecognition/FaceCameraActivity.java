package com.zenrotec.activity.facerecognition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.zenrotec.activity.base.BaseActionBarActivity;
import com.zenrotec.goldensteward.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 人脸拍照
 */
public class FaceCameraActivity extends BaseActionBarActivity {
    private PreviewView preview;
    /**
     * Face photos are taken with the front camera unless the user switches.
     */
    private boolean frontCamera = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_camera);
        preview = findViewById(R.id.texture);
        findViewById(R.id.img_enter).setOnClickListener(this);
        findViewById(R.id.img_rotate).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        showCamera();
    }

    /**
     * The front camera's preview is mirrored, as users expect from a selfie view.
     */
    private void showCamera() {
        preview.setScaleX(frontCamera ? -1f : 1f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_enter:
                takePicture();
                break;
            case R.id.img_rotate:
                frontCamera = !frontCamera;
                showCamera();
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * The frame the preview shows is the photo: it is saved as a JPEG and handed to
     * FaceShowActivity, which previews, compresses and uploads it.
     */
    private void takePicture() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(preview.getWidth(), 1),
                Math.max(preview.getHeight(), 1), Bitmap.Config.ARGB_8888);
        preview.draw(new Canvas(bitmap));
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "face_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            showToast("拍照失败，请重试");
            return;
        } finally {
            bitmap.recycle();
        }
        Intent intent = new Intent(this, FaceShowActivity.class);
        intent.putExtra("picture", file.getAbsolutePath());
        startActivity(intent);
    }
}
