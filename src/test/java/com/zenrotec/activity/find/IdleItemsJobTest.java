/*
 * Walks the second-hand item screens from the find tab: the list, a detail with its dial intent,
 * the create form, and editing one's own item from the publications screen. Each form is sent
 * through submitted, which waits for the success screen. The stored row is then read back from the
 * server's idleItems table by title or id. Validation order is pinned by the toasts: the missing
 * current price in the first test, and then title, details and photos in turn in the second.
 */
package com.zenrotec.activity.find;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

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

/** Job 41: browse second-hand items, call the seller, publish one, edit one's own. */
@RunWith(RobolectricTestRunner.class)
public class IdleItemsJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    /**
     * Clicks submit and waits until the form starts another activity, because the save request
     * completes asynchronously. It then asserts that the started screen is the publish-success
     * one.
     */
    private static void submitted(Activity create) {
        create.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> shadowOf(create).peekNextStartedActivity() != null);
        assertEquals(PublishSuccessActivity.class, AppDriver.next(create).getClass());
    }

    @Test
    public void ownerBrowsesPublishesAndEditsItems() {
        Activity main = AppDriver.login("13800000001", "123456");
        AppDriver.showTab(main, R.id.view_two);
        AppDriver.touch(main.findViewById(R.id.ll_find_freamarket));
        Activity list = AppDriver.next(main);
        AppDriver.tapRow(list.findViewById(R.id.myRe), 2, 0);
        AppDriver.shot(list.getWindow().getDecorView(), "41_idle_list");
        Activity info = AppDriver.next(list);
        TextView title = info.findViewById(R.id.text_title);
        // The detail text arrives from the server after the screen opens, so the test waits for a
        // non-empty title before comparing.
        waitUntil(() -> title.getText().length() > 0);
        assertEquals("九成新婴儿推车", title.getText().toString());
        AppDriver.shot(title, "41_idle_info");
        info.findViewById(R.id.text_contract).performClick();
        // Contacting the seller must start an activity whose data is the seller's tel: URI.
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals("tel:13800000003", dial.getDataString());

        // Publish with two photos; the price is forgotten once.
        Activity create = AppDriver.open(list, R.id.create);
        ((EditText) create.findViewById(R.id.et_title)).setText("九成新自行车");
        ((EditText) create.findViewById(R.id.et_details)).setText("骑了半年，车况很好。");
        ((EditText) AppDriver.inRow(create.getWindow().getDecorView(), "原价", R.id.et_start_price)).setText("600");
        AppDriver.addPhotos(create, create.findViewById(R.id.recyclerview), 2);
        AppDriver.shot(create.getWindow().getDecorView(), "41_idle_create");
        // The current price is still empty, so this submit must be refused with the price toast
        // and send nothing.
        create.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入现价", ShadowToast.getTextOfLatestToast());
        ((EditText) AppDriver.inRow(create.getWindow().getDecorView(), "现价", R.id.et_end_price)).setText("200");
        submitted(create);
        // The row is looked up by its title; Price holds the current price and OrgPrice the
        // original one, both stored as strings.
        JsonObject saved = backEnd.server.state().find("idleItems", "Title", "九成新自行车");
        assertEquals("200", saved.get("Price").getAsString());
        assertEquals("600", saved.get("OrgPrice").getAsString());
        assertEquals(2, saved.getAsJsonArray("Img").size());

        // Edit one's own item from 我的发布 → 闲置.
        AppDriver.showTab(main, R.id.view_three);
        FragmentActivity publish = (FragmentActivity) AppDriver.open(main, R.id.image_publish);
        // The publications screen hosts one PublishFragment per type, told apart by the value
        // argument; the idle-items list is the one with value 2, and mine stays null if none
        // matches.
        RecyclerView mine = null;
        for (Fragment f : publish.getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishFragment && f.getArguments().getInt("value") == 2) {
                mine = f.getView().findViewById(R.id.rv_homelease);
            }
        }
        // Copied to an effectively final variable so the lambda below can capture it.
        RecyclerView idle = mine;
        // The owner has two items; tapping before both rows are bound would hit a missing row.
        waitUntil(() -> idle.getAdapter().getItemCount() == 2);
        AppDriver.tapRow(idle, 1, 1);                                 // 闲置跑步机, the older one
        AppDriver.shot(idle, "43_publish_idle");
        Activity own = AppDriver.next(publish);
        AppDriver.shot(own.getWindow().getDecorView(), "41_idle_own");
        Activity edit = AppDriver.open(own, R.id.edit);
        EditText price = edit.findViewById(R.id.et_end_price);
        // The form is filled from the saved item asynchronously; setting the price before that
        // load could have it overwritten by the loaded value.
        waitUntil(() -> price.getText().length() > 0);
        price.setText("700");
        AppDriver.shot(price, "41_idle_edit");
        AppDriver.addPhotos(edit, edit.findViewById(R.id.recyclerview), 1);   // a second photo besides the saved one
        submitted(edit);
        // The edit keeps the item's id; two images means the one already saved plus the one just
        // added.
        JsonObject edited = backEnd.server.state().find("idleItems", "Id", "FM0002");
        assertEquals("700", edited.get("Price").getAsString());
        assertEquals(2, edited.getAsJsonArray("Img").size());
    }

    @Test
    public void createChecksTitleDetailsAndPhotosFirst() {
        Activity main = AppDriver.login("13800000001", "123456");
        AppDriver.showTab(main, R.id.view_two);
        Activity create = AppDriver.open(AppDriver.open(main, R.id.ll_find_freamarket), R.id.create);
        // With an empty form the title is checked first; each later click fills the field just
        // refused and exposes the next check.
        create.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_title)).setText("台灯");
        create.findViewById(R.id.btn_login).performClick();
        assertEquals("请输入详情描述", ShadowToast.getTextOfLatestToast());
        ((EditText) create.findViewById(R.id.et_details)).setText("护眼台灯");
        create.findViewById(R.id.btn_login).performClick();
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
    }
}
