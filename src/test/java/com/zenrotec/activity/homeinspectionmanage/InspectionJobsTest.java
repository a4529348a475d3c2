/*
 * Drives the new-home inspection flow. companions() reaches the companion list through the hub and
 * the inspection notice. addCompanion fills the add form and, when it is accepted, hands its
 * result back to the list. The tests start an inspection, check the form's validation, and follow
 * and rate defects. Companions are counted in the local GoldDatabase user table, and the server's
 * inspectionWorkers, inspections and defects tables are checked after submission.
 */
package com.zenrotec.activity.homeinspectionmanage;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.database.GoldDatabase;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Jobs 28, 29 (and 27 for a defect): start a new-home inspection, follow and rate its defects. */
@RunWith(RobolectricTestRunner.class)
public class InspectionJobsTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    /** The companions' page, reached from the home tab through the hub and the inspection notice. */
    private static Activity companions() {
        Activity hub = AppDriver.open(AppDriver.login("13800000001", "123456"), R.id.ll_property_services);
        Activity notice = AppDriver.open(hub, R.id.ll_home_inspection);
        return AppDriver.open(notice, R.id.about_edit);
    }

    /** Fills the add-companion form; returns it (finished when accepted). */
    private static Activity addCompanion(Activity list, String name, String phone) {
        // The form is started for a result, so the list receives the companion only once that
        // result is delivered.
        Activity form = AppDriver.open(list, R.id.item_con);
        ((EditText) form.findViewById(R.id.name_et)).setText(name);
        ((EditText) form.findViewById(R.id.phone_et)).setText(phone);
        form.findViewById(R.id.tv_OK).performClick();
        // Only an accepted form finishes. The list's pending for-result request is then taken, and
        // the form's result code and intent are handed back to the list by hand.
        if (form.isFinishing()) {
            ShadowActivity.IntentForResult request = shadowOf(list).getNextStartedActivityForResult();
            shadowOf(list).receiveResult(request.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        }
        return form;
    }

    @Test
    public void ownerStartsInspectionWithTwoCompanions() {
        Activity list = companions();
        assertEquals(WriteInspectHomeManActivity.class, list.getClass());
        addCompanion(list, "陈工", "13700000003");
        Activity developer = AppDriver.open(list, R.id.item_con);
        ((EditText) developer.findViewById(R.id.name_et)).setText("刘经理");
        ((EditText) developer.findViewById(R.id.phone_et)).setText("13700000009");
        // Choosing developer marks this companion as not property staff, as the server row checked
        // below shows.
        developer.findViewById(R.id.rb_developer).performClick();
        developer.findViewById(R.id.tv_OK).performClick();
        // Delivered by hand with result code 1 instead of the form's own code, unlike in
        // addCompanion.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, 1, shadowOf(developer).getResultIntent());
        addCompanion(list, "王五", "13700000005");
        // Deleting row 2 removes the third companion, leaving two in both the list and the
        // database.
        AppDriver.row(list.findViewById(R.id.home_inspector_rv), 2).findViewById(R.id.item_delete).performClick();
        assertEquals(2, GoldDatabase.getInstance(list).getUserDao().getAllUsers().size());

        list.findViewById(R.id.home_inspector_enter).performClick();
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(MainHomeInspectionActivity.class, AppDriver.next(list).getClass());
        assertEquals(2, backEnd.server.state().t("inspectionWorkers").size());
        // The second stored worker is the developer's companion, saved with IsPropertyStaff false.
        assertEquals("false", backEnd.server.state().t("inspectionWorkers").get(1).get("IsPropertyStaff").getAsString());
        assertEquals(1, backEnd.server.state().t("inspections").size());
    }

    @Test
    public void companionFormChecksNameAndPhone() {
        Activity list = companions();
        // Each bad input keeps the form open, so addCompanion delivers no result and the database
        // stays empty.
        addCompanion(list, "", "13700000003");
        assertEquals("填写陪同人姓名", ShadowToast.getTextOfLatestToast());
        addCompanion(list, "陈工", "");
        assertEquals("填写联系电话", ShadowToast.getTextOfLatestToast());
        // A seven-digit number is refused as a wrong phone number rather than a missing one.
        addCompanion(list, "陈工", "1370000");
        assertEquals("填写正确的联系电话", ShadowToast.getTextOfLatestToast());
        assertEquals(0, GoldDatabase.getInstance(list).getUserDao().getAllUsers().size());
    }

    @Test
    public void ownerFollowsDefectsAndRatesAHandledOne() {
        Activity list = companions();
        list.findViewById(R.id.home_inspector_enter).performClick();
        waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
        Activity defects = AppDriver.next(list);
        // Two tabs, one for defects being handled and one for done ones; their lists share a view
        // id, so each is found inside its own fragment.
        var tabs = AppDriver.pages(defects, 2);
        RecyclerView handling = tabs.get(0).getView().findViewById(R.id.lv_inspect_handing);
        RecyclerView done = tabs.get(1).getView().findViewById(R.id.lv_inspect_handing);
        // The seeded data gives 2 defects being handled and 3 done ones.
        waitUntil(() -> handling.getAdapter().getItemCount() == 2 && done.getAdapter().getItemCount() == 3);
        AppDriver.touch(AppDriver.find(defects.getWindow().getDecorView(), "已完成")); // the completed tab's title
        // Touching the tab title must move the pager to page 1.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) defects.findViewById(R.id.viewpager_inspection)).getCurrentItem());

        AppDriver.row(done, 0).performClick();
        Activity detail = AppDriver.next(defects);
        TextView state = detail.findViewById(R.id.state_tv);
        // The state is loaded after the detail opens; the rate action is used only once the defect
        // is awaiting a rating.
        waitUntil(() -> state.getText().toString().endsWith("待评价"));
        assertEquals("厨房插座无电", ((TextView) detail.findViewById(R.id.description_tv)).getText().toString());

        Activity rate = AppDriver.open(detail, R.id.custom_tv);
        ((EditText) rate.findViewById(R.id.tv_abnormal)).setText("很快修好了");
        rate.findViewById(R.id.tv_OK).performClick();
        waitUntil(rate::isFinishing);
        assertEquals("评价已提交", ShadowToast.getTextOfLatestToast());
        // The rating is stored under the defect's _Sort object, and the score is 5 although only
        // the text was entered.
        assertEquals(5, backEnd.server.state().find("defects", "Id", "D0003").getAsJsonObject("_Sort").get("Score").getAsInt());
    }
}
