/*
 * Publishes rent and sale listings through the release screen, the form, the second page and the
 * success screen, and checks the row the server stores and the refusals each form gives.
 * releaseScreen logs in and opens the release screen from the rental entry. fillCommon sets the
 * pickers that both forms share. publishNext fills the second page, submits, waits for the success
 * screen and returns the stored row, looked up by its title. A form must be filled and given its
 * photos before its submit opens the second page that publishNext expects. The last three tests
 * cover a photo removed during upload, a floor above the building's total, and the second page's
 * required fields.
 */
package com.zenrotec.activity.homelease;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.main.PublishSuccessActivity;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Jobs 38 and 39: publish a rent listing and a sale listing, form, photos, second page, success. */
@RunWith(RobolectricTestRunner.class)
public class RentOutJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    private Activity releaseScreen() {
        Activity main = AppDriver.login("13800000001", "123456");
        Activity lease = AppDriver.open(main, R.id.ll_yellow_rental);
        return AppDriver.open(lease, R.id.textview_release);
    }

    /** The choices every listing has; the pickers are ready once the rent or sale options came. */
    private static void fillCommon(Activity form) {
        // Each pick passes one index per wheel, for example three for the room, hall and bath
        // wheels.
        AppDriver.pick(form, R.id.text_class, 0);                 // 普通住宅
        ((EditText) form.findViewById(R.id.et_class)).setText("76");
        AppDriver.pick(form, R.id.text_type, 1, 1, 1);            // 2室1厅1卫
        AppDriver.pick(form, R.id.text_orientation, 4);           // 南北
        // The floor pick chosen here is what later makes the stored Floor value "6" in the rent
        // test.
        AppDriver.pick(form, R.id.text_floor, 7, 17);             // 6层 / 共18层
        AppDriver.pick(form, R.id.text_elevator, 0);
        AppDriver.pick(form, R.id.text_style, 2);                 // 精装
    }

    /**
     * The stored row is fetched from the rentals table by title, so each test passes its own
     * title.
     */
    private JsonObject publishNext(Activity form, String title) {
        Activity next = AppDriver.next(form);
        assertEquals(HomeLeaseRentNextActivity.class, next.getClass());
        ((EditText) next.findViewById(R.id.et_title)).setText(title);
        ((EditText) next.findViewById(R.id.et_name)).setText("张先生");
        ((EditText) next.findViewById(R.id.et_phone)).setText("13800000001");
        AppDriver.shot(next.getWindow().getDecorView(), "38_next");
        next.findViewById(R.id.text_enter).performClick();
        // The submit answers asynchronously, so the test waits until the second page has started
        // another screen.
        waitUntil(() -> shadowOf(next).peekNextStartedActivity() != null);
        Activity success = AppDriver.next(next);
        assertEquals(PublishSuccessActivity.class, success.getClass());
        assertEquals("发布成功", ((TextView) success.findViewById(R.id.text)).getText().toString());
        AppDriver.shot(success.getWindow().getDecorView(), "38_success");
        return backEnd.server.state().find("rentals", "Title", title);
    }

    @Test
    public void ownerRentsOutAHouse() {
        Activity release = releaseScreen();
        AppDriver.shot(release.getWindow().getDecorView(), "38_release");
        // Tapping the rent text is what picks the rent form. The sale test taps the sale text
        // instead.
        AppDriver.tap(release.getWindow().getDecorView(), "我要出租");
        Activity form = AppDriver.next(release);
        fillCommon(form);
        ((EditText) form.findViewById(R.id.et_money)).setText("2800");
        AppDriver.shot(form.getWindow().getDecorView(), "38_rent_form");
        // Photos missing: the form says so and stays.
        form.findViewById(R.id.tv_enter).performClick();
        // The toast is read right after the click, with no wait, so the refusal comes before any
        // request. Three photos is the minimum.
        assertEquals("请至少上传三张图片", ShadowToast.getTextOfLatestToast());
        // Exactly three photos meets the minimum, and the stored Images array later has size 3.
        AppDriver.addPhotos(form, form.findViewById(R.id.rv_image), 3);
        form.findViewById(R.id.tv_enter).performClick();

        JsonObject saved = publishNext(form, "金色家园 两居室 月付");
        // RentalType 0 marks a rent listing; the sale test expects 1.
        assertEquals(0, saved.get("RentalType").getAsInt());
        assertEquals("2800", saved.get("Price").getAsString());
        assertEquals(3, saved.getAsJsonArray("Images").size());
        assertEquals("6", saved.get("Floor").getAsString());
    }

    @Test
    public void ownerSellsAHouse() {
        Activity release = releaseScreen();
        AppDriver.tap(release.getWindow().getDecorView(), "我要出售");
        Activity form = AppDriver.next(release);
        // The sale form is its own activity class, with its own photo grid, rv_image_sell, and the
        // extra property-type, year and date pickers.
        assertEquals(HomeLeaseSellActivity.class, form.getClass());
        fillCommon(form);
        AppDriver.pick(form, R.id.text_propertytype, 0);
        AppDriver.pick(form, R.id.text_year, 2);
        ((EditText) form.findViewById(R.id.et_money)).setText("1200000");
        // Build date missing: its message.
        form.findViewById(R.id.tv_enter).performClick();
        // Every other field is filled, so the build date is the only thing still missing.
        assertEquals("选择建筑时间", ShadowToast.getTextOfLatestToast());
        AppDriver.pick(form, R.id.text_date);
        AppDriver.addPhotos(form, form.findViewById(R.id.rv_image_sell), 4);
        AppDriver.shot(form.getWindow().getDecorView(), "39_sell_form");
        form.findViewById(R.id.tv_enter).performClick();

        JsonObject saved = publishNext(form, "金色家园 两居室 出售");
        assertEquals(1, saved.get("RentalType").getAsInt());
        assertEquals("1200000", saved.get("Price").getAsString());
        assertEquals(4, saved.getAsJsonArray("Images").size());
    }

    @Test
    public void photoDeletedWhileUploadingLeavesTheOthersUploaded() {
        // Opens the rent form directly from view_one instead of tapping its text.
        Activity form = AppDriver.open(releaseScreen(), R.id.view_one);
        fillCommon(form);
        ((EditText) form.findViewById(R.id.et_money)).setText("2800");
        RecyclerView grid = form.findViewById(R.id.rv_image);
        // Four photos are picked, and the first one is closed before any upload has answered.
        AppDriver.pickPhotos(form, grid, 4);
        AppDriver.row(grid, 0).findViewById(R.id.image_close).performClick();   // before any upload answers
        // Lets the outstanding uploads answer before submit, so only the three remaining photos
        // count.
        BackEndRule.settle();
        form.findViewById(R.id.tv_enter).performClick();

        JsonObject saved = publishNext(form, "金色家园 两居室 删图");
        // Four picked minus one removed gives three stored images.
        assertEquals(3, saved.getAsJsonArray("Images").size());
    }

    @Test
    public void floorAboveTheBuildingIsRefused() {
        Activity form = AppDriver.open(releaseScreen(), R.id.view_one);
        AppDriver.pick(form, R.id.text_floor, 12, 0);             // 11层 / 共1层
        // The refusal is read straight after the pick: floor 11 in a building of 1 floor is above
        // the total.
        assertEquals("楼层不能大于总楼层", ShadowToast.getTextOfLatestToast());
        // The floor text does not take the refused value.
        assertTrue(!((TextView) form.findViewById(R.id.text_floor)).getText().toString().contains("11层"));
    }

    @Test
    public void secondPageNeedsTitleNameAndPhone() {
        Activity form = AppDriver.open(releaseScreen(), R.id.view_one);
        fillCommon(form);
        ((EditText) form.findViewById(R.id.et_money)).setText("2800");
        AppDriver.addPhotos(form, form.findViewById(R.id.rv_image), 3);
        form.findViewById(R.id.tv_enter).performClick();
        Activity next = AppDriver.next(form);
        // The second page is submitted empty. Each missing field then gives its own toast, in the
        // order title, name, phone.
        next.findViewById(R.id.text_enter).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) next.findViewById(R.id.et_title)).setText("标题");
        next.findViewById(R.id.text_enter).performClick();
        assertEquals("请输入您的称呼", ShadowToast.getTextOfLatestToast());
        ((EditText) next.findViewById(R.id.et_name)).setText("张先生");
        next.findViewById(R.id.text_enter).performClick();
        assertEquals("请输入您的联系电话", ShadowToast.getTextOfLatestToast());
        // With the phone still empty, no success screen was started.
        assertTrue(shadowOf(next).peekNextStartedActivity() == null);
    }
}
