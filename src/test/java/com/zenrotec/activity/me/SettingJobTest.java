/*
 * Checks a signed-in owner's settings screen against the fake back end. It covers the points total
 * and wallet balance shown there and the screens those rows open, then the about and privacy
 * pages, cache clearing and the push switch. The expected points total is summed from the server's
 * own point rows, so it follows whatever the seed data holds. Values fed by the server are polled
 * with waitUntil because the app loads them asynchronously. The push test sets a device id before
 * signing in, then reads the push id the server stores once the switch is turned on.
 */
package com.zenrotec.activity.me;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.main.UrlInfoActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.ups.JPushUPSManager;

@RunWith(RobolectricTestRunner.class)
public class SettingJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void settingsShowPointsAndWalletAndOpenTheirScreens() {
        Activity setting = AppDriver.settings(AppDriver.login("13800000001", "123456"));
        // Sums Score over every points row of U1001 and turns it into a string; for example, rows
        // of 5, 10 and 20 would give "35".
        String sum = String.valueOf(backEnd.server.state().where("points", "_UserId", "U1001").stream()
                .mapToInt(p -> p.get("Score").getAsInt()).sum());
        waitUntil(() -> text(setting, R.id.text_integral).equals(sum) && text(setting, R.id.text_wallet).equals("￥128.50"));

        setting.findViewById(R.id.text_integral).performClick();
        Activity points = AppDriver.next(setting);
        assertEquals(Integral.class, points.getClass());
        waitUntil(() -> text(points, R.id.tv_me_integral_sum).equals(sum));
        RecyclerView pointsList = points.findViewById(R.id.lv_me_integral);   // newest first: today's login
        // This waits only until three rows are laid out; the item count check below still compares
        // against every point row on the server.
        AppDriver.waitForRows(pointsList, 3);
        assertEquals(backEnd.server.state().where("points", "_UserId", "U1001").size(), pointsList.getAdapter().getItemCount());
        assertEquals("每日登录 +5", text(AppDriver.row(pointsList, 0), R.id.tv_integral_title) + " " + text(AppDriver.row(pointsList, 0), R.id.tv_integral_score));
        AppDriver.shot(pointsList, "me_integral");

        setting.findViewById(R.id.text_wallet).performClick();
        Activity wallet = AppDriver.next(setting);
        assertEquals(Recharge.class, wallet.getClass());
        waitUntil(() -> text(wallet, R.id.tv_me_balance).equals("￥128.50"));
        RecyclerView records = wallet.findViewById(R.id.rv);
        AppDriver.waitForRows(records, 4);
        assertEquals("退款 +50.00", text(AppDriver.row(records, 0), R.id.title) + " " + text(AppDriver.row(records, 0), R.id.price));
        assertEquals("商城订单 -35.00", text(AppDriver.row(records, 1), R.id.title) + " " + text(AppDriver.row(records, 1), R.id.price));
        AppDriver.shot(records, "me_recharge");

        setting.findViewById(R.id.text_about).performClick();
        // The about screen is read at once with no wait, so its version text is already set when
        // the screen is created.
        assertEquals("版本号：4.7.9", text(AppDriver.next(setting), R.id.tv_about_version));

        setting.findViewById(R.id.text_privacy).performClick();
        Activity privacy = AppDriver.next(setting);
        assertEquals(UrlInfoActivity.class, privacy.getClass());
        assertEquals("隐私政策", text(privacy, R.id.tv_page_title));

        // Clearing the cache shows a toast and rewrites the row's own label to the new size.
        setting.findViewById(R.id.text_clear).performClick();
        assertEquals("清除完毕", ShadowToast.getTextOfLatestToast());
        assertEquals("0KB", text(setting, R.id.text_clear));
    }

    @Test
    public void pushSwitchRegistersTheDeviceAndTurnsPushOff() {
        AppDriver.setDeviceId("a1b2c3d4e5f60718");
        Activity setting = AppDriver.settings(AppDriver.login("13800000001", "123456"));
        Switch push = setting.findViewById(R.id.s_v);
        // Push starts off after a fresh login, so turning the switch on is a real change.
        assertFalse(push.isChecked());

        push.setChecked(true);
        // Turning push on registers with the server, which stores a _PushId on the user row; that
        // same id is then expected as the push alias.
        waitUntil(() -> backEnd.server.state().find("users", "UserId", "U1001").has("_PushId"));
        String pushId = backEnd.server.state().find("users", "UserId", "U1001").get("_PushId").getAsString();
        waitUntil(() -> pushId.equals(JPushInterface.getAlias()));
        // The second tag is the same string the houses list passes as ROOM_ID in the visitor
        // password test.
        assertEquals(Set.of("C1001", "C1001-1-1-101"), JPushInterface.getTags());
        assertEquals(pushId, UserInformation.getPushId());
        assertEquals(1, UserInformation.getPushStatus());
        assertTrue(JPushUPSManager.isPushOn());

        // Turning push off is checked with no wait, so the local status and the push manager
        // change during setChecked itself.
        push.setChecked(false);
        assertEquals(0, UserInformation.getPushStatus());
        assertFalse(JPushUPSManager.isPushOn());
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /**
     * Casts the found view to TextView, so the id must name a TextView inside the given view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
