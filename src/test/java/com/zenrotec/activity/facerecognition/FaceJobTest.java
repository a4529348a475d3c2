/*
 * Drives the face-upload flow through the app's screens against the back-end rule's server, then
 * checks what the server stored. The first test writes a flat-coloured PNG to the cache directory
 * and points PreviewView.FRAME_PROPERTY at it, so the camera screen captures that image. The
 * @After method clears the property afterwards. The second test opens the show screen directly
 * with a picture path that is first absent and then holds non-image bytes. It checks that both are
 * refused and that no face row is stored.
 */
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
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.After;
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
import java.net.URL;

/** Job 53: upload my face from the Me tab (the camera stand-in gives the picture) and see it on file. */
@RunWith(RobolectricTestRunner.class)
public class FaceJobTest {

    /**
     * Supplies the server whose state, log and base URL the assertions below read.
     */
    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @After
    public void cameraSeesNothing() {
        // System properties are JVM-wide, so the frame path would otherwise remain visible to
        // later tests in the same process.
        System.clearProperty(PreviewView.FRAME_PROPERTY);
    }

    @Test
    public void ownerUploadsFaceAndPromptOffersReplacing() throws Exception {
        // Granted before any screen opens, since the camera screen is reached later in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // A 120x160 portrait bitmap filled with one colour, so any pixel of a scaled capture
        // should still be close to RGB (230,180,150).
        Bitmap seen = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);   // what the camera sees
        seen.eraseColor(Color.rgb(230, 180, 150));
        File frame = new File(RuntimeEnvironment.getApplication().getCacheDir(), "camera.png");
        try (FileOutputStream out = new FileOutputStream(frame)) {
            seen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Published before the screens open, so the camera screen can read the frame file when it
        // captures.
        System.setProperty(PreviewView.FRAME_PROPERTY, frame.getPath());
        Activity prompt = AppDriver.fromMeTab(AppDriver.login("13800000001", "123456"), R.id.text_face);
        TextView tip = prompt.findViewById(R.id.tv_start);
        // The label is set once the prompt learns whether a face is on file; waiting for the
        // upload text avoids clicking before it has loaded.
        waitUntil(() -> "上传人脸".contentEquals(tip.getText()));
        tip.performClick();
        Activity add = AppDriver.next(prompt);
        add.findViewById(R.id.tv_start).performClick();
        Activity camera = AppDriver.next(add);
        AppDriver.shot(camera.findViewById(R.id.texture), "face_camera");
        assertEquals(FaceCameraActivity.class, camera.getClass());
        AppDriver.touch(camera.findViewById(R.id.img_enter));
        // Kept because its size is later compared with the stored photo's size.
        View preview = camera.findViewById(R.id.texture);
        Activity show = AppDriver.next(camera);
        assertEquals(FaceShowActivity.class, show.getClass());
        AppDriver.shot(show.findViewById(R.id.tv_enter), "face_show");

        show.findViewById(R.id.tv_enter).performClick();
        // The upload finishes asynchronously; the show screen starting its next activity marks the
        // end, after which the toast and server state are final.
        waitUntil(() -> shadowOf(show).peekNextStartedActivity() != null);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, backEnd.server.state().t("faces").size());
        String key = backEnd.server.state().t("faces").get(0).get("Image").getAsString();
        // Fetches the stored image from the server's Images path using the key saved in the face
        // row, and decodes it.
        Bitmap photo = BitmapFactory.decodeStream(new URL(backEnd.server.baseUrl() + "Images/" + key).openStream());
        assertEquals(preview.getWidth(), photo.getWidth());   // the frame at the preview's size, which has the screen's room
        assertEquals(preview.getHeight(), photo.getHeight());
        assertTrue(photo.getHeight() > photo.getWidth());
        int middle = photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2);
        // The sum of absolute channel differences at the centre must stay under 12, which allows
        // small shifts from scaling and compression. For example, (228,181,149) gives 2+1+1=4.
        assertTrue(Math.abs(Color.red(middle) - 230) + Math.abs(Color.green(middle) - 180) + Math.abs(Color.blue(middle) - 150) < 12);
        Activity again = AppDriver.next(show);
        assertEquals(FacePromptActivity.class, again.getClass());
        // With a face now on file, the reopened prompt must switch its button to the replace
        // label.
        waitUntil(() -> "替换人脸".contentEquals(((TextView) again.findViewById(R.id.tv_start)).getText()));
    }

    @Test
    public void missingOrDamagedPictureIsRefused() throws Exception {
        AppDriver.login("13800000001", "123456");
        File gone = new File(RuntimeEnvironment.getApplication().getCacheDir(), "none.jpg");
        // Built directly with a path to a file that does not exist yet, skipping the prompt and
        // camera screens.
        Activity show = Robolectric.buildActivity(FaceShowActivity.class,
                new Intent().putExtra("picture", gone.getPath())).setup().get();
        show.findViewById(R.id.tv_enter).performClick();
        assertEquals("图片损坏，请重新拍摄", ShadowToast.getTextOfLatestToast());
        // With the file missing, the refusal happens before any request, so the loading dialog is
        // not left showing.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertFalse(loading.isShowing());

        // Writing text bytes creates the file, so the next click gets past the missing-file check
        // and actually sends it.
        try (FileOutputStream out = new FileOutputStream(gone)) {
            out.write("not a photo".getBytes());
        }
        show.findViewById(R.id.tv_enter).performClick();
        assertTrue(loading.isShowing());
        waitUntil(() -> !loading.isShowing());   // the server's answer
        assertEquals("图片损坏，请重新拍摄", ShadowToast.getTextOfLatestToast());
        // Neither refused attempt may leave a face row on the server.
        assertEquals(0, backEnd.server.state().t("faces").size());
    }
}
