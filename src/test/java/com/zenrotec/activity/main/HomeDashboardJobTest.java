/*
 * Checks the home dashboard after an owner logs in. It covers the community title and the red dots
 * driven by the server's seeded redPoints, and the fee tile opening payments. It also covers
 * pull-to-refresh clearing the dots once the server's list is emptied, and switching between the
 * three bottom-bar tabs. A second test blanks the user's house, so login shows the bind-a-house
 * prompt, whose enter button opens the community list. The pull, shown, visible and text helpers
 * read and drive the views directly.
 */
package com.zenrotec.activity.main;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.communitymanager.CommunityListActivity;
import com.zenrotec.activity.payment.PaymentMainActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.view.dialog.TitlePromptDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeDashboardJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void dashboardShowsCommunityAndServerDotsRefreshesAndSwitchesTabs() {
        Activity main = AppDriver.login("13800000001", "123456");
        // The title and dots arrive from the server after login, and the splash must be gone
        // before the dots are checked.
        waitUntil(() -> "金色家园".equals(text(main, R.id.tv_main_title))
                && visible(main, R.id.unread_notification) && !visible(main, R.id.splash_iv));
        // Seed flags: notice (0), fee of the current house (4), property message (9).
        assertTrue(visible(main, R.id.unread_fee));
        assertTrue(!visible(main, R.id.unread_fuwu));
        assertTrue(visible(main, R.id.iv_zc1));
        assertTrue(visible(main, R.id.iv_dc1));
        assertTrue(visible(main, R.id.bt_open_door));

        // The fee tile: the approved owner goes to the fees, and the server drops the fee flag.
        AppDriver.shot(main.getWindow().getDecorView(), "home");
        AppDriver.touch(main.findViewById(R.id.ll_property_notice));
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(PaymentMainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Opening the fee tile makes the server drop the type 4 entry from its redPoints table;
        // the test polls server state, not the screen.
        waitUntil(() -> backEnd.server.state().t("redPoints").stream().noneMatch(p -> p.get("Type").getAsInt() == 4));

        // With redPoints emptied on the server, a refresh must hide every dot, including the fee
        // dot and the dots asserted visible above.
        backEnd.server.state().t("redPoints").clear();
        pull(main.findViewById(R.id.refresh_root));
        waitUntil(() -> !visible(main, R.id.unread_notification) && !visible(main, R.id.iv_zc1));
        assertTrue(!visible(main, R.id.unread_fee));
        assertTrue(!visible(main, R.id.iv_dc1));

        View bar = AppDriver.bottomBar(main);
        AppDriver.touch(bar.findViewById(R.id.view_two));
        // shown returns null while no fragment is visible, and instanceof is then false, so the
        // wait keeps polling.
        waitUntil(() -> shown(main) instanceof FragmentMainFind);
        assertTrue(bar.findViewById(R.id.text_find).isSelected());
        AppDriver.touch(bar.findViewById(R.id.view_three));
        waitUntil(() -> shown(main) instanceof FragmentMainMe);
        assertEquals("张伟", text(shown(main).getView(), R.id.text_name));
        AppDriver.touch(bar.findViewById(R.id.view_one));
        waitUntil(() -> shown(main) instanceof FragmentHomeTwo);
        assertTrue(bar.findViewById(R.id.text_home).isSelected());
    }

    @Test
    public void communityWithoutHouseAsksToBindOne() {
        backEnd.server.state().find("users", "UserId", "U1001").addProperty("_HouseId", "");
        Activity main = AppDriver.login("13800000001", "123456");
        // The loop keeps the last TitlePromptDialog among the shown dialogs. If none was shown,
        // dialog stays null and the title read below throws, failing the test.
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof TitlePromptDialog) {
                dialog = d;
            }
        }
        assertEquals("尚未绑定房屋", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        dialog.findViewById(R.id.tv_enter).performClick();
        assertEquals(CommunityListActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A finger drags down from the middle of the view by half the screen and lets go. */
    private static void pull(View v) {
        AppDriver.layOut(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f;
        // Worked numbers: the finger goes down a quarter of the way into the view and moves ten
        // times, 40 px every 20 ms. It lifts 250 ms after touch-down, 400 px below where it
        // started.
        float y = at[1] + v.getHeight() / 4f;
        long t = SystemClock.uptimeMillis();
        View root = v.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + 40 * i, 0));
            AppDriver.layOut(v);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 250, MotionEvent.ACTION_UP, x, y + 400, 0));
    }

    private static Fragment shown(Activity main) {
        // Returns the first visible fragment in the manager's list, or null when none is visible.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static boolean visible(Activity a, int id) {
        return a.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
