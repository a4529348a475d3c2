/*
 * Drives the owner's listings page end to end against the BackEndRule server. myListings logs in,
 * opens the publish screen, switches its pager to index 3 and returns that page's list once it
 * holds two rows. row reads a view from a bound row. The first test shares, then edits the rent
 * listing through both form pages and checks the new price in the server's rentals table, then
 * deletes the sale listing. The second test removes that listing on the server first, so the
 * delete fails and the list keeps both rows. Both tests need myListings to lay the list out before
 * row is called.
 */
package com.zenrotec.activity.homelease;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.main.PublishSuccessActivity;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 40: my rent and sale listings in 我的发布: edit, delete, share. */
@RunWith(RobolectricTestRunner.class)
public class MyListingsJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    /** 我的 → 我的发布 → the 房屋租售 page; its list once it holds both of the owner's listings. */
    private RecyclerView myListings() {
        Activity main = AppDriver.login("13800000001", "123456");
        AppDriver.showTab(main, R.id.view_three);
        FragmentActivity publish = (FragmentActivity) AppDriver.open(main, R.id.image_publish);
        ((ViewPager) publish.findViewById(R.id.viewpager_my_publish)).setCurrentItem(3, false);
        // Runs pending main-looper work so the switch to index 3, done without animation, creates
        // the page's fragment before the fragment manager is searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : publish.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeLeaseMyRentFragment) {
                RecyclerView list = f.getView().findViewById(R.id.rv_homelease);
                // Two rows are the owner's rent and sale listings. Waiting for the count, not just
                // an adapter, means the server's answer has been bound.
                waitUntil(() -> list.getAdapter().getItemCount() == 2);
                // Laying out binds view holders for the visible positions. row relies on this,
                // because findViewHolderForAdapterPosition gives null for an unbound position.
                AppDriver.layout(list);
                return list;
            }
        }
        // Reached when no attached fragment is the rent page, for example if index 3 no longer
        // selects it.
        throw new AssertionError("no listings page");
    }

    /**
     * A position with no bound holder makes this throw a NullPointerException, so the list must
     * come from myListings.
     */
    private static TextView row(RecyclerView list, int position, int viewId) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    @Test
    public void ownerEditsSharesAndDeletesListings() {
        RecyclerView list = myListings();
        AppDriver.shot(list, "40_my_listings");
        // Newest first: the rent listing (3200 a month), then the sale listing taken down.
        assertEquals("3200", row(list, 0, R.id.text_rent).getText().toString());
        assertEquals("重新发布", row(list, 1, R.id.text_edit).getText().toString());
        // The list's context is used as the publish screen, the activity the edit form is started
        // from.
        Activity publish = (Activity) list.getContext();

        row(list, 0, R.id.text_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Edit: the form comes filled in; a new rent goes through both pages.
        row(list, 0, R.id.text_edit).performClick();
        Activity form = AppDriver.next(publish);
        assertEquals(HomeLeaseRentActivity.class, form.getClass());
        EditText rent = form.findViewById(R.id.et_money);
        // The form fills its fields after loading the listing, so the test waits for any text
        // before comparing it.
        waitUntil(() -> rent.getText().length() > 0);
        assertEquals("3200", rent.getText().toString());
        AppDriver.shot(rent, "40_edit_form");
        rent.setText("3300");
        form.findViewById(R.id.tv_enter).performClick();
        Activity next = AppDriver.next(form);
        assertEquals("金色家园 精装两居室 近地铁", ((EditText) next.findViewById(R.id.et_title)).getText().toString());
        next.findViewById(R.id.text_enter).performClick();
        // The publish request answers asynchronously, and the success screen is started only after
        // that.
        waitUntil(() -> shadowOf(next).peekNextStartedActivity() != null);
        assertEquals(PublishSuccessActivity.class, AppDriver.next(next).getClass());
        // The change reached the server: the stored price of HR0001 went from 3200 to 3300.
        assertEquals("3300", backEnd.server.state().find("rentals", "Id", "HR0001").get("Price").getAsString());

        // Delete the sale listing: the list reloads without it.
        row(list, 1, R.id.text_delete).performClick();
        // Both conditions are awaited, because the toast can show before the list has reloaded
        // from two rows to one.
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && list.getAdapter().getItemCount() == 1);
        assertNull(backEnd.server.state().find("rentals", "Id", "HR0004"));
    }

    @Test
    public void deletingAListingTheServerNoLongerHasFails() {
        RecyclerView list = myListings();
        // HR0004 is dropped from the server's table after the list has loaded. The app still shows
        // a row the server no longer has.
        backEnd.server.state().t("rentals").remove(backEnd.server.state().find("rentals", "Id", "HR0004"));
        row(list, 1, R.id.text_delete).performClick();
        // The delete answers asynchronously, so the failure toast is awaited rather than read at
        // once.
        waitUntil(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        // A failed delete leaves the list as it was, with two rows.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
