/*
 * Drives the profile screen for a signed-in owner. One test renames the owner, then uploads an
 * avatar picked from the album and cropped. The other checks that a blank nickname and a cancelled
 * crop change nothing. owner() re-reads the U1001 user row from the fake back end on every call,
 * so polling lambdas see each update the app sends. Native graphics mode makes Bitmap encoding and
 * decoding real, and the size checks on the uploaded image rely on it.
 */
package com.zenrotec.activity.me;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

/** Job 44: edit my profile — nickname, and an avatar picked, cropped, compressed and uploaded. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    private JsonObject owner() {
        return backEnd.server.state().find("users", "UserId", "U1001");
    }

    /** Picks a picture in the album the avatar row opens. */
    private static void pickFromAlbum(EditUserInfo edit, Uri picture) {
        // Opens the avatar row's popup. The popup is fetched as the application's latest popup
        // window, so no other popup may be shown in between.
        AppDriver.touch(AppDriver.find(edit.getWindow().getDecorView(), "头像"));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.albums).performClick();
        // The album request is answered by hand: Robolectric records the started activity, and
        // receiveResult hands the picture Uri back to the profile screen as if the user had chosen
        // it.
        ShadowActivity.IntentForResult album = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(picture));
    }

    @Test
    public void ownerRenamesAndUploadsACompressedAvatar() throws Exception {
        Activity main = AppDriver.login("13800000001", "123456");
        BackEndRule.settle(); // the home screen's answers (its current house) replace the stored user first
        EditUserInfo edit = (EditUserInfo) AppDriver.fromMeTab(main, R.id.text_edit);

        Activity rename = AppDriver.open(edit, R.id.text_name);
        // Pausing the profile screen while the rename screen is on top lets the later
        // callActivityOnResume run its resume path, and the name check after it depends on that.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(edit);
        ((EditText) rename.findViewById(R.id.et_me_information_name)).setText("张伟 1栋101");
        rename.findViewById(R.id.tv_custom).performClick();
        // Saving goes through the server asynchronously and the rename screen finishes only after
        // it, so the toast and the server row are checked after this wait.
        waitUntil(rename::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张伟 1栋101", owner().get("UserName").getAsString());
        // Back on the profile screen, which shows the new name.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(edit);
        assertEquals("张伟 1栋101", ((TextView) edit.findViewById(R.id.text_name)).getText().toString());

        // A phone with external storage: the crop's copy goes to the app's media dir there.
        ShadowEnvironment.addExternalDir("sdcard");
        // A solid 1440 by 1920 photo in 3:4 proportion, encoded as JPEG at quality 90, becomes the
        // content behind the album picture's Uri.
        Bitmap photo = Bitmap.createBitmap(1440, 1920, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xFF3366CC);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        Uri picture = Uri.parse("content://media/external/images/media/7");
        // The stream is registered before picking, so the Uri handed back to the profile screen
        // has bytes behind it.
        shadowOf(edit.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(jpeg.toByteArray()));
        // The current key is kept so the wait below can tell when the upload has replaced it.
        String before = owner().get("UserThumbnail").getAsString();
        pickFromAlbum(edit, picture);

        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        assertEquals(192, crop.intent.getIntExtra("outputX", 0));
        // The crop is answered with RESULT_OK and a null data intent. The upload then runs in the
        // background, which is why the test waits for the server's thumbnail key to change.
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, null);
        waitUntil(() -> !before.equals(owner().get("UserThumbnail").getAsString()));

        // The new key must also be in the locally stored user, and the earlier rename must survive
        // the avatar update.
        String key = owner().get("UserThumbnail").getAsString();
        assertEquals(key, UserInformation.getUserInfo().getUserThumbnail());
        assertEquals("张伟 1栋101", owner().get("UserName").getAsString());
        // With inJustDecodeBounds set, decoding reads only the image header of the server's copy
        // and fills outWidth and outHeight without allocating pixels.
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        try (InputStream in = new URL(backEnd.server.baseUrl() + "API/File/Image/" + key).openStream()) {
            BitmapFactory.decodeStream(in, null, size);
        }
        // 720 by 960 is half of the 1440 by 1920 source on each side, so the uploaded image was
        // scaled down with its 3:4 shape kept.
        assertEquals(720, size.outWidth);
        assertEquals(960, size.outHeight);
    }

    @Test
    public void emptyNicknameAndCancelledCropAreRefused() {
        Activity main = AppDriver.login("13800000001", "123456");
        BackEndRule.settle(); // the home screen's answers (its current house) replace the stored user first
        AppDriver.showTab(main, R.id.view_three);
        AppDriver.shot(main.getWindow().getDecorView(), "me_tab");
        // The avatar opens the profile as 编辑资料 does.
        EditUserInfo edit = (EditUserInfo) AppDriver.fromMeTab(main, R.id.image_human);

        Activity rename = AppDriver.open(edit, R.id.text_name);
        ((EditText) rename.findViewById(R.id.et_me_information_name)).setText("  ");
        rename.findViewById(R.id.tv_custom).performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());

        Uri picture = Uri.parse("content://media/external/images/media/8");
        // The content of this picture is never checked here; what matters is that the crop is
        // cancelled.
        shadowOf(edit.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        String before = owner().get("UserThumbnail").getAsString();
        pickFromAlbum(edit, picture);
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        // A cancelled crop shows the upload-failed toast and leaves the server's thumbnail key
        // untouched.
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertEquals("上传失败，请重新上传", ShadowToast.getTextOfLatestToast());
        assertEquals(before, owner().get("UserThumbnail").getAsString());
    }
}
