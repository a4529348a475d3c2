/*
 * Exercises the weekend-trip screens. It covers the list reached through the find tab, the detail
 * and the sign-up contacts with a dial intent, creating a trip, editing the owner's trip from the
 * publications screen, and refused inputs. tripList logs in and navigates to the list. filledForm
 * opens the create form from a list and fills only the text fields, so each test chooses the dates
 * and photos and can trigger their checks. Saved results are read back from the server's weekends
 * table by title or id.
 */
package com.zenrotec.activity.find;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.main.PublishSuccessActivity;
import com.zenrotec.activity.me.PublishFragment;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 42: browse weekend trips, see who signed up, create a trip, edit one's own. */
@RunWith(RobolectricTestRunner.class)
public class WeekendTripsJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    private Activity tripList() {
        Activity main = AppDriver.login("13800000001", "123456");
        AppDriver.showTab(main, R.id.view_two);
        AppDriver.shot(main.findViewById(R.id.ll_find_weekend), "find");
        AppDriver.touch(main.findViewById(R.id.ll_find_weekend));
        return AppDriver.next(main);
    }

    private static Activity filledForm(Activity list) {
        // The text fields are filled with fixed values; dates and photos stay empty for the
        // caller.
        Activity create = AppDriver.open(list, R.id.public_text_right);
        ((EditText) create.findViewById(R.id.et_title)).setText("终南山露营");
        ((EditText) create.findViewById(R.id.et_details)).setText("周六出发周日返回，帐篷自备。");
        ((EditText) create.findViewById(R.id.et_local)).setText("金色家园东门");
        ((EditText) create.findViewById(R.id.et_cost)).setText("80");
        return create;
    }

    @Test
    public void ownerBrowsesTripsSeesSignUpsAndCreatesOne() {
        Activity list = tripList();
        AppDriver.tapRow(list.findViewById(R.id.tour_around_rv), 1, 0);
        AppDriver.shot(list.getWindow().getDecorView(), "42_trip_list");
        Activity info = AppDriver.next(list);
        TextView title = info.findViewById(R.id.text_title);
        // The detail is loaded after the screen opens, so the test waits for the title before
        // checking it and the meeting place.
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("周末秦岭徒步", title.getText().toString());
        assertEquals("金色家园北门", ((TextView) info.findViewById(R.id.text_local)).getText().toString());
        AppDriver.shot(title, "42_trip_info");

        Activity signUps = AppDriver.open(info, R.id.text_perview);
        // Tapping in row 2 of the sign-ups list starts a dial, and the tel: URI shows which
        // contact was reached.
        AppDriver.tapRow(signUps.findViewById(R.id.recyclerview), 2, 1);
        AppDriver.shot(signUps.getWindow().getDecorView(), "42_contacts");
        assertEquals("tel:13900000021", shadowOf(signUps).getNextStartedActivity().getDataString());

        // Create: the dates are forgotten once.
        Activity create = filledForm(list);
        // No dates have been picked yet, so this first submit must be refused with the date toast.
        create.findViewById(R.id.enter).performClick();
        assertEquals("请选择活动日期", ShadowToast.getTextOfLatestToast());
        // Both dates are picked without an offset; the refusal test below shows that such a pair
        // passes the end-before-start check.
        AppDriver.pick(create, R.id.tv_start);
        AppDriver.pick(create, R.id.tv_end);
        AppDriver.addPhotos(create, create.findViewById(R.id.rv_image), 2);
        AppDriver.shot(create.getWindow().getDecorView(), "42_trip_create");
        create.findViewById(R.id.enter).performClick();
        // Saving is asynchronous; the success screen starting marks the end of the request.
        waitUntil(() -> shadowOf(create).peekNextStartedActivity() != null);
        assertEquals(PublishSuccessActivity.class, AppDriver.next(create).getClass());
        JsonObject saved = backEnd.server.state().find("weekends", "Title", "终南山露营");
        assertEquals("80", saved.get("Cost").getAsString());
        assertEquals(2, saved.getAsJsonArray("Img").size());
    }

    @Test
    public void ownerEditsHerTripFromMyPublications() {
        Activity main = AppDriver.login("13800000001", "123456");
        AppDriver.showTab(main, R.id.view_three);
        FragmentActivity publish = (FragmentActivity) AppDriver.open(main, R.id.image_publish);
        ((ViewPager) publish.findViewById(R.id.viewpager_my_publish)).setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView trips = null;
        for (Fragment f : publish.getSupportFragmentManager().getFragments()) {
            // The trips list is the PublishFragment whose value argument is 3; trips stays null if
            // none matches.
            if (f instanceof PublishFragment && f.getArguments().getInt("value") == 3) {
                trips = f.getView().findViewById(R.id.rv_homelease);
            }
        }
        AppDriver.tapRow(trips, 0, 0);
        // Opens the tapped trip's detail, then its edit form through R.id.text_click_one.
        Activity edit = AppDriver.open(AppDriver.next(publish), R.id.text_click_one);
        // The form comes filled in with the trip; only the title and the cost change, a photo is added.
        EditText title = edit.findViewById(R.id.et_title);
        // Waiting for the loaded title shows the form was filled from the server before any field
        // is changed.
        waitUntil(() -> "周末秦岭徒步".equals(title.getText().toString()));
        assertEquals("金色家园北门", ((EditText) edit.findViewById(R.id.et_local)).getText().toString());
        assertEquals("2026-12-19", ((TextView) edit.findViewById(R.id.tv_end)).getText().toString());
        title.setText("周末秦岭穿越");
        ((EditText) edit.findViewById(R.id.et_cost)).setText("60");
        AppDriver.addPhotos(edit, edit.findViewById(R.id.rv_image), 1);
        AppDriver.shot(title, "42_trip_edit");
        edit.findViewById(R.id.enter).performClick();
        waitUntil(() -> shadowOf(edit).peekNextStartedActivity() != null);
        assertEquals(PublishSuccessActivity.class, AppDriver.next(edit).getClass());
        JsonObject saved = backEnd.server.state().find("weekends", "Id", "WK0001");
        assertEquals("周末秦岭穿越", saved.get("Title").getAsString());
        // Content was never touched in the form, so it must keep the stored text; this shows the
        // edit sends unchanged fields back.
        assertEquals("秦岭北麓一日徒步，约12公里，自带午餐。", saved.get("Content").getAsString());
        assertEquals(2, saved.getAsJsonArray("Img").size());
        // The count stays at two, so the edit updated WK0001 instead of adding a trip.
        assertEquals(2, backEnd.server.state().t("weekends").size());
    }

    @Test
    public void endBeforeStartAndNoPhotosAreRefused() {
        Activity create = filledForm(tripList());
        AppDriver.pick(create, R.id.tv_start);
        // The extra argument shifts the picked end date so that it falls before the start date.
        AppDriver.pick(create, R.id.tv_end, 120);                     // the year 2020
        create.findViewById(R.id.enter).performClick();
        assertEquals("结束日期不能早于开始日期", ShadowToast.getTextOfLatestToast());
        // Re-picking the end date without an offset brings it back in range, so the next refusal
        // is for the missing photos.
        AppDriver.pick(create, R.id.tv_end);
        create.findViewById(R.id.enter).performClick();
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
    }
}
