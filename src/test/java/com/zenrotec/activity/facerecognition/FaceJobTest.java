package com.zenrotec.activity.facerecognition;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Job 53: upload my face from the Me tab (the camera stand-in gives the picture) and see it on file. */
@RunWith(RobolectricTestRunner.class)
public class FaceJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerUploadsFaceAndPromptOffersReplacing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity prompt = AppDriver.fromMeTab(AppDriver.login("13800000001", "123456"), R.id.text_face);
        TextView tip = prompt.findViewById(R.id.tv_start);
        waitUntil(() -> "上传人脸".contentEquals(tip.getText()));
        tip.performClick();
        Activity add = AppDriver.next(prompt);
        add.findViewById(R.id.tv_start).performClick();
        Activity camera = AppDriver.next(add);
        assertEquals(FaceCameraActivity.class, camera.getClass());
        camera.findViewById(R.id.img_enter).performClick();
        Activity show = AppDriver.next(camera);
        assertEquals(FaceShowActivity.class, show.getClass());

        show.findViewById(R.id.tv_enter).performClick();
        waitUntil(() -> shadowOf(show).peekNextStartedActivity() != null);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backEnd.server.state().t("faces").size());
        Activity again = AppDriver.next(show);
        assertEquals(FacePromptActivity.class, again.getClass());
        waitUntil(() -> "替换人脸".contentEquals(((TextView) again.findViewById(R.id.tv_start)).getText()));
    }

    @Test
    public void missingOrDamagedPictureIsRefused() throws Exception {
        AppDriver.login("13800000001", "123456");
        File gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.jpg");
        Activity show = Robolectric.buildActivity(FaceShowActivity.class,
                new Intent().putExtra("picture", gone.getPath())).setup().get();
        show.findViewById(R.id.tv_enter).performClick();
        assertEquals("图片损坏，请重新拍摄", ShadowToast.getTextOfLatestToast());
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());

        try (FileOutputStream out = new FileOutputStream(gone)) {
            out.write("not a photo".getBytes());
        }
        show.findViewById(R.id.tv_enter).performClick();
        assertTrue(loading.isShowing());
        waitUntil(() -> !loading.isShowing());   // the server's answer
        assertEquals("图片损坏，请重新拍摄", ShadowToast.getTextOfLatestToast());
        assertEquals(0, backEnd.server.state().t("faces").size());
    }
}
