/*
 * Covers three home-tab areas against the back-end rule's server. The first is the notice list,
 * with pull-to-refresh, load-more, read colouring and type tabs. The second is the
 * property-services hub's links, and the third is the housekeeping, yellow-pages and info-bar
 * lists. Refresh and load-more are proven by counting GetNoticeList lines in the server's log, not
 * by list contents. The private pull helper replays a down-move-move-up touch sequence on a view,
 * and title reads a TextView in a given row.
 */
package com.zenrotec.activity.home;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.complaintwarranty.ComplaintListActivity;
import com.zenrotec.activity.homeinspectionmanage.NoticeHomeInspectionActivity;
import com.zenrotec.activity.informationpublish.CommunityInfoBarMainActivity;
import com.zenrotec.activity.informationpublish.InfoPublishDetailActivity;
import com.zenrotec.activity.main.Browser;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Jobs 20, 21, 23: property notices, the property-services hub, the community's service pages. */
@RunWith(RobolectricTestRunner.class)
public class PropertyHomeJobsTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    /**
     * Reads the text of the view with the given id inside the row at position, as returned by
     * AppDriver.row.
     */
    private static String title(RecyclerView list, int position, int id) {
        return ((TextView) AppDriver.row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void ownerReadsNoticesAndOpenedOnesTurnGrey() throws Exception {
        Activity main = AppDriver.login("13800000001", "123456");
        Activity notices = AppDriver.open(main, R.id.ll_property_notification);
        assertEquals(Notification.class, notices.getClass());
        AppDriver.shot(notices.getWindow().getDecorView(), "notices");
        RecyclerView list = notices.findViewById(R.id.lv_property_notification);
        // The first load of the default tab lists three notices.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("关于12月18日停水的通知", title(list, 0, R.id.tv_notification_title));
        // Pulling the list down reloads it, pulling it up at its end asks for more.
        long asked = backEnd.server.log.stream().filter(l -> l.contains("GetNoticeList")).count();
        pull(list, 300);
        waitUntil(() -> backEnd.server.log.stream().filter(l -> l.contains("GetNoticeList")).count() == asked + 1);
        // The upward pull is repeated inside the wait because a single pull may start no request
        // while loading; >= lets extra pulls beyond the target still pass.
        waitUntil(() -> { // again while the refresh's answer is still on its way
            pull(list, -300);
            return backEnd.server.log.stream().filter(l -> l.contains("GetNoticeList")).count() >= asked + 2;
        });

        // Opening a notice starts the Browser activity with a PAGE_URL that ends in that notice's
        // H5 path.
        AppDriver.row(list, 1).performClick();
        Intent page = shadowOf(notices).getNextStartedActivity();
        assertEquals(Browser.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("PAGE_URL").endsWith("H5/Notice/N0002"));
        // The page is fetched from the server itself to confirm that the URL serves the notice's
        // text.
        String html = new String(new URL(page.getStringExtra("PAGE_URL")).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html.contains("冬季供暖开始") && html.contains("本小区11月15日起开始供暖"));
        TextView read = AppDriver.row(list, 1).findViewById(R.id.tv_notification_title);
        TextView unread = AppDriver.row(list, 0).findViewById(R.id.tv_notification_title);
        // Row 1 was just opened and turns light grey, while row 0, never opened, keeps the deep
        // grey.
        assertEquals(notices.getColor(R.color.gray_light_1), read.getCurrentTextColor());
        assertEquals(notices.getColor(R.color.gray_deep), unread.getCurrentTextColor());

        // Each tab lists the notices of its own type.
        AppDriver.touch(notices.findViewById(R.id.text_notify));
        // Only one notice belongs to the touched tab's type.
        waitUntil(() -> { // frame by frame: the pull's load-more ends on a delayed frame first
            AppDriver.frame();
            return list.getAdapter().getItemCount() == 1;
        });
        assertEquals("关于更换门禁卡的通知", title(list, 0, R.id.tv_notification_title));
    }

    @Test
    public void hubLeadsToComplaintsRepairsInspectionAndPhones() {
        Activity hub = AppDriver.open(AppDriver.login("13800000001", "123456"), R.id.ll_property_services);
        assertEquals(Property_Services.class, hub.getClass());
        assertEquals("金色家园", ((TextView) hub.findViewById(R.id.tv_property_name)).getText().toString());

        hub.findViewById(R.id.ll_home_complaint).performClick();
        Intent complaints = shadowOf(hub).getNextStartedActivity();
        assertEquals(ComplaintListActivity.class.getName(), complaints.getComponent().getClassName());
        // Complaints and repairs are told apart by the from extra: Complaint here and Repair for
        // the next click.
        assertEquals("Complaint", complaints.getStringExtra("from"));
        hub.findViewById(R.id.ll_home_repair).performClick();
        assertEquals("Repair", shadowOf(hub).getNextStartedActivity().getStringExtra("from"));
        hub.findViewById(R.id.ll_home_inspection).performClick();
        assertEquals(NoticeHomeInspectionActivity.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        Activity phones = AppDriver.open(hub, R.id.ll_home_telephone);
        assertEquals(Property_Telephone.class, phones.getClass());
    }

    @Test
    public void housekeepingYellowPagesAndInfoBarListTheCommunitysEntries() {
        Activity main = AppDriver.login("13800000001", "123456");
        Activity housekeeping = AppDriver.open(main, R.id.ll_yellow_service);
        RecyclerView services = housekeeping.findViewById(R.id.lv_community_services);
        waitUntil(() -> services.getAdapter().getItemCount() == 2);
        AppDriver.shot(services, "housekeeping");
        // Touching the phone view in row 1 must start ACTION_DIAL with that entry's number.
        AppDriver.touch(AppDriver.row(services, 1).findViewById(R.id.tel_training));
        Intent dial = shadowOf(housekeeping).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:029-88882222", dial.getDataString());

        Activity yellow = AppDriver.open(main, R.id.ll_yellow_pages);
        // The yellow pages screen pages its categories; only the first page's list is checked.
        List<Fragment> sorts = AppDriver.pages(yellow, 2);
        RecyclerView entries = sorts.get(0).getView().findViewById(R.id.xlv_yellow_page);
        waitUntil(() -> entries.getAdapter().getItemCount() == 2);
        assertEquals("开锁换锁", title(entries, 0, R.id.tv_training_title));

        Activity infoBar = AppDriver.open(main, R.id.ll_yellow_infobar);
        assertEquals(CommunityInfoBarMainActivity.class, infoBar.getClass());
        RecyclerView posts = AppDriver.pages(infoBar, 2).get(0).getView().findViewById(R.id.lv_find_informations);
        RecyclerView help = AppDriver.pages(infoBar, 2).get(1).getView().findViewById(R.id.lv_find_informations);
        // Both tabs load independently; the help tab is awaited first, but both must finish before
        // the posts are read.
        waitUntil(() -> help.getAdapter().getItemCount() == 1);
        waitUntil(() -> posts.getAdapter().getItemCount() == 2);
        assertEquals("九成新婴儿车转让", title(posts, 0, R.id.tv_item_info_bar_title));
        AppDriver.row(posts, 0).performClick();
        Activity post = AppDriver.next(infoBar);
        assertEquals(InfoPublishDetailActivity.class, post.getClass());
        TextView content = post.findViewById(R.id.tv_info_bar_detail_content);
        // The post's content is fetched after the detail opens, so the test waits for it before
        // comparing.
        waitUntil(() -> content.getText().length() > 0);
        assertEquals("宝宝长大了用不上，九成新，小区内自提。", content.getText().toString());
    }

    /** Drags a finger from the middle of the view by dy pixels (down if positive) and lifts it. */
    private static void pull(View v, int dy) {
        AppDriver.layOut(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 0}, {MotionEvent.ACTION_MOVE, dy / 2}, {MotionEvent.ACTION_MOVE, dy}, {MotionEvent.ACTION_UP, dy}};
        for (int[] m : moves) {
            MotionEvent e = MotionEvent.obtain(t, t, m[0], x, y + m[1], 0);
            v.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
