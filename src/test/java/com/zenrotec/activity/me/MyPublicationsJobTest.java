/*
 * Checks the my-publications screen, a ViewPager with one PublishFragment per kind, numbered by
 * its value argument: 1 for info posts, 2 for second-hand items, 3 for trips. page opens the
 * screen on first use, keeps it in publish, switches the pager to the kind and waits for its list;
 * row reads a view from a laid-out row. The first test tries edit and share on a second-hand item,
 * delete on an info post, and delete from a trip's own screen. The second deletes an item the
 * server has already lost.
 */
package com.zenrotec.activity.me;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.find.IdleItemCreateActivity;
import com.zenrotec.activity.find.TourAroundInfoActivity;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 43: my publications, one page a kind (info posts, second-hand items, trips): open, share, delete. */
@RunWith(RobolectricTestRunner.class)
public class MyPublicationsJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    /**
     * Made by the first page call in a test and reused by later calls, so all pages of one test
     * share a single screen.
     */
    private FragmentActivity publish;

    /** The list of one page (1 info, 2 second-hand, 3 trips), shown and holding count rows. */
    private RecyclerView page(int value, int count) {
        // Logs in and opens publications from the third main tab only once per test.
        if (publish == null) {
            Activity main = AppDriver.login("13800000001", "123456");
            AppDriver.showTab(main, R.id.view_three);
            publish = (FragmentActivity) AppDriver.open(main, R.id.image_publish);
        }
        ((ViewPager) publish.findViewById(R.id.viewpager_my_publish)).setCurrentItem(value - 1, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : publish.getSupportFragmentManager().getFragments()) {
            if (f instanceof PublishFragment && f.getArguments().getInt("value") == value) {
                RecyclerView list = f.getView().findViewById(R.id.rv_homelease);
                waitUntil(() -> list.getAdapter().getItemCount() == count);
                // Lays the list out so that row can get view holders for its positions.
                AppDriver.layout(list);
                return list;
            }
        }
        throw new AssertionError("no page " + value);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that has not been laid out, so the
     * list must come from page.
     */
    private static View row(RecyclerView list, int position, int viewId) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    @Test
    public void ownerSharesOpensAndDeletesPublications() {
        // Second-hand: 编辑 opens the editor alone, 分享 the share sheet.
        RecyclerView idle = page(2, 1);
        // The dialog on screen once the list is up, kept so the test can check that the edit tap
        // opens no new dialog.
        Dialog loading = ShadowDialog.getLatestDialog();
        row(idle, 0, R.id.text_edit).performClick();
        assertEquals(IdleItemCreateActivity.class.getName(), shadowOf(publish).getNextStartedActivity().getComponent().getClassName());
        // The edit tap starts IdleItemCreateActivity and shows no dialog of its own.
        assertSame(loading, ShadowDialog.getLatestDialog());
        row(idle, 0, R.id.text_share).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Info post: deleted from the list.
        RecyclerView info = page(1, 1);
        AppDriver.shot(info, "43_publish_info");
        // Info posts have no edit action.
        assertEquals(View.GONE, row(info, 0, R.id.text_edit).getVisibility());
        // The post asks for help: the "need" badge.
        assertEquals(R.drawable.ic_need, shadowOf(((ImageView) row(info, 0, R.id.iv_item_info_type)).getDrawable()).getCreatedFromResId());
        // Delete on this page asks for no confirmation; the toast and an empty list both mark it
        // as done.
        row(info, 0, R.id.text_delete).performClick();
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()) && info.getAdapter().getItemCount() == 0);
        assertNull(backEnd.server.state().find("infoPosts", "Id", "IB0001"));

        // Trip: opened as its owner, then deleted there.
        RecyclerView trips = page(3, 1);
        AppDriver.shot(trips, "43_publish_trips");
        AppDriver.tapRow(trips, 0, 0);
        Activity trip = AppDriver.next(publish);
        assertEquals(TourAroundInfoActivity.class, trip.getClass());
        // The second action shows because the trip belongs to this user; tapping it deletes the
        // trip and returns to PublishActivity.
        assertEquals(View.VISIBLE, trip.findViewById(R.id.text_click_two).getVisibility());
        AppDriver.shot(trip.getWindow().getDecorView(), "43_trip_owner");
        trip.findViewById(R.id.text_click_two).performClick();
        waitUntil(() -> shadowOf(trip).peekNextStartedActivity() != null);
        assertEquals(PublishActivity.class.getName(), shadowOf(trip).getNextStartedActivity().getComponent().getClassName());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(backEnd.server.state().find("weekends", "Id", "WK0001"));
    }

    @Test
    public void deletingWhatTheServerNoLongerHasFails() {
        RecyclerView idle = page(2, 1);
        // FM0002 is removed on the server while the list still shows its row, so the delete is
        // refused and the row stays.
        backEnd.server.state().t("idleItems").remove(backEnd.server.state().find("idleItems", "Id", "FM0002"));
        row(idle, 0, R.id.text_delete).performClick();
        waitUntil(() -> "删除失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, idle.getAdapter().getItemCount());
        // Pulled down, the list reloads without it and says it is empty.
        AppDriver.pull(idle, 400);
        AppDriver.waitForText(idle.getRootView(), "暂无发布");
        assertEquals(0, idle.getAdapter().getItemCount());
    }
}
