/*
 * Drives complaint and repair flows as the owner. The tests file with two camera photos, check
 * that empty text and an unapproved house are refused, follow the in-progress and finished lists,
 * and rate a finished complaint. list reaches either list from the home tab through property
 * services. addPhoto answers the camera request with a bitmap made in the test, and file fills,
 * photographs and submits a form, then expects the list screen. newest reads the last stored
 * complaint back from the server state, and AppDriver.shot captures screens along the way.
 */
package com.zenrotec.activity.complaintwarranty;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.homeinspectionmanage.DetailCommentActivity;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

/** Jobs 24–27: file a complaint or a repair, follow them, rate a finished one. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintJobsTest {

    /**
     * A new rule for each test. Its server field holds the complaints table and the request log
     * the asserts read.
     */
    @Rule
    public BackEndRule backEnd = new BackEndRule();

    /** The owner's complaint or repair list, reached from the home tab through the hub. */
    private static Activity list(String tile) {
        Activity hub = AppDriver.open(AppDriver.login("13800000001", "123456"), R.id.ll_property_services);
        // Any tile other than "Complaint" opens the repair list.
        return AppDriver.open(hub, "Complaint".equals(tile) ? R.id.ll_home_complaint : R.id.ll_home_repair);
    }

    /** Takes a photo with the camera from the photo grid's add tile; the grid uploads it. */
    private static void addPhoto(Activity form, int addTile) {
        RecyclerView grid = form.findViewById(R.id.recyclerView);
        // The directory is added only when none exists, so a second photo in the same test reuses
        // it.
        if (form.getExternalMediaDirs().length == 0) {
            // A phone has shared media storage; Robolectric's device has none until one is added.
            ShadowEnvironment.addExternalDir(new File(form.getCacheDir(), "sdcard").getAbsolutePath());
        }
        // The add tile opens a popup, and its photograph item starts the camera for a result.
        AppDriver.row(grid, addTile).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.photograph).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        // The reply carries a 64 by 48 bitmap under "data", the extra where a camera thumbnail is
        // returned.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        shadowOf(form).receiveResult(camera.intent, Activity.RESULT_OK, photo);
        // The tile's textView1 turning INVISIBLE is what this waits on before the next photo is
        // taken.
        waitUntil(() -> AppDriver.row(grid, addTile).findViewById(R.id.textView1).getVisibility() == View.INVISIBLE);
    }

    private JsonObject newest(String kind) {
        List<JsonObject> all = backEnd.server.state().t("complaints");
        // The newest complaint is the last row of the table. Its _Kind must match, which tells a
        // complaint from a repair because both share one table.
        JsonObject last = all.get(all.size() - 1);
        assertEquals(kind, last.get("_Kind").getAsString());
        return last;
    }

    private void file(Activity form, String text) {
        ((EditText) form.findViewById(R.id.et_content)).setText(text);
        // The first photo goes to tile 0. After it, the add tile is expected at position 1 for the
        // second photo.
        addPhoto(form, 0);
        addPhoto(form, 1);
        // The camera requests are among the started intents; the list screen comes after them.
        while (shadowOf(form).getNextStartedActivity() != null) {
        }
        // Submitting is the only start left in the queue, and it must be ComplaintListActivity.
        form.findViewById(R.id.text_enter).performClick();
        waitUntil(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(ComplaintListActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ownerFilesComplaintWithTwoPhotosAfterEmptyTextIsRefused() {
        Activity form = AppDriver.open(list("Complaint"), R.id.custom_tv);
        // Submitting with no text is refused with a toast before anything is sent.
        form.findViewById(R.id.text_enter).performClick();
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast());
        AppDriver.shot(form.getWindow().getDecorView(), "complaint_form");

        file(form, "垃圾桶满了没人清");
        JsonObject filed = newest("Complaint");
        assertEquals("垃圾桶满了没人清", filed.get("Content").getAsString());
        // ContentImg holds one comma-separated entry per photo, two here.
        assertEquals(2, filed.get("ContentImg").getAsString().split(",").length);
    }

    @Test
    public void ownerFilesPrivateRepairWithTwoPhotos() {
        Activity form = AppDriver.open(list("Repair"), R.id.custom_tv);
        // The repair form asks the server for its type options, and the test waits until that
        // request appears in the log.
        waitUntil(() -> backEnd.server.log.stream().anyMatch(l -> l.contains("APP_YZ_GetSFOptionList")));
        BackEndRule.settle(); // the options' answer has reached the form
        // text_person chooses the personal household type and shows text_prompt. The stored
        // RtypeName then reads 个人家庭.
        form.findViewById(R.id.text_person).performClick();
        assertEquals(View.VISIBLE, form.findViewById(R.id.text_prompt).getVisibility());
        AppDriver.shot(form.getWindow().getDecorView(), "repair_form");

        file(form, "厨房水管漏水");
        JsonObject filed = newest("Repair");
        assertEquals("个人家庭", filed.get("RtypeName").getAsString());
        assertEquals(2, filed.get("ContentImg").getAsString().split(",").length);
    }

    @Test
    public void serverRefusalOfAComplaintIsShown() {
        Activity form = AppDriver.open(list("Complaint"), R.id.custom_tv);
        // The house's certification is withdrawn while the form is open.
        backEnd.server.state().t("residents").forEach(x -> x.addProperty("_Approved", false));
        ((EditText) form.findViewById(R.id.et_content)).setText("楼道灯坏了");
        form.findViewById(R.id.text_enter).performClick();
        waitUntil(() -> "请先绑定并认证房屋".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void ownerFollowsComplaintsInProgressAndFinishedWithTheirProgress() {
        Activity complaints = list("Complaint");
        // Two pages, in progress and finished, each with its own lv_inspect_handing list.
        List<androidx.fragment.app.Fragment> tabs = AppDriver.pages(complaints, 2);
        RecyclerView inProgress = tabs.get(0).getView().findViewById(R.id.lv_inspect_handing);
        RecyclerView finished = tabs.get(1).getView().findViewById(R.id.lv_inspect_handing);
        // The wait needs both lists filled and exactly one logged request with Types=2. The main
        // looper is then idled so the finished count is checked at 2 once nothing is pending.
        waitUntil(() -> inProgress.getAdapter().getItemCount() == 1 && finished.getAdapter().getItemCount() >= 2
                && backEnd.server.log.stream().filter(l -> l.contains("Types=2")).count() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, finished.getAdapter().getItemCount());
        AppDriver.waitForRows(inProgress, 1); // each page's list shows its rows
        AppDriver.waitForRows(finished, 2);
        AppDriver.shot(complaints.getWindow().getDecorView(), "complaint_list");

        // Row 0 in progress is TS20261210001, and its detail screen lists two progress steps.
        AppDriver.row(inProgress, 0).performClick();
        Activity info = AppDriver.next(complaints);
        assertEquals("TS20261210001", ((TextView) info.findViewById(R.id.code_tv)).getText().toString());
        RecyclerView steps = info.findViewById(R.id.schedule_rv);
        waitUntil(() -> steps.getAdapter().getItemCount() == 2);
        AppDriver.shot(info.getWindow().getDecorView(), "complaint_info");

        // Row 1 of finished is already rated, so con_two shows five stars and the saved comment.
        AppDriver.row(finished, 1).performClick();
        Activity rated = AppDriver.next(complaints);
        waitUntil(() -> rated.findViewById(R.id.con_two).getVisibility() == View.VISIBLE);
        assertEquals(5f, ((RatingBar) rated.findViewById(R.id.score_rb)).getRating(), 0f);
        assertEquals("处理及时，态度很好", ((TextView) rated.findViewById(R.id.detail_tv)).getText().toString());
        AppDriver.shot(rated.getWindow().getDecorView(), "complaint_rated");
    }

    @Test
    public void ownerRatesFinishedComplaintAndZeroStarsAreRefused() {
        Activity complaints = list("Complaint");
        RecyclerView finished = AppDriver.pages(complaints, 2).get(1)
                .getView().findViewById(R.id.lv_inspect_handing);
        // Row 0 of finished has not been rated yet, so its detail screen offers custom_tv, which
        // opens DetailCommentActivity.
        AppDriver.row(finished, 0).performClick();
        Activity info = AppDriver.next(complaints);
        Activity rate = AppDriver.open(info, R.id.custom_tv);
        assertEquals(DetailCommentActivity.class, rate.getClass());
        AppDriver.shot(rate.getWindow().getDecorView(), "detail_comment");
        RatingBar stars = rate.findViewById(R.id.rb_score);
        // Zero stars is refused with a toast. Four stars and a comment are then accepted and
        // finish the rate screen.
        stars.setRating(0);
        rate.findViewById(R.id.tv_OK).performClick();
        assertEquals("请先评分", ShadowToast.getTextOfLatestToast());

        stars.setRating(4);
        ((EditText) rate.findViewById(R.id.tv_abnormal)).setText("修得不错");
        rate.findViewById(R.id.tv_OK).performClick();
        waitUntil(rate::isFinishing);
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // The rating is stored under _Score on CP0002, and its SocreCnt reads "2".
        JsonObject score = backEnd.server.state().find("complaints", "ID", "CP0002").getAsJsonObject("_Score");
        assertNotNull(score);
        assertEquals("2", score.get("SocreCnt").getAsString());

        // The rate screen's result intent is handed back to the detail screen with result code 1.
        // The detail screen then shows four stars and hides custom_tv.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, 1, shadowOf(rate).getResultIntent());
        assertEquals(4f, ((RatingBar) info.findViewById(R.id.score_rb)).getRating(), 0f);
        assertEquals(View.GONE, info.findViewById(R.id.custom_tv).getVisibility());
    }
}
