/*
 * Checks the message screen from the me tab, whose pager holds one MessageFragment per type: 0 for
 * property messages, 1 for feedback replies. list finds a page by its type argument and waits for
 * its first load, and deleteRow long-presses a row and confirms the dialog. tap touches a view and
 * hands back its screen so AppDriver.next can take the activity it started. The first test also
 * follows the property-message flag, which is set after login and reads false once the screen is
 * open and the server's type 9 red points are gone.
 */
package com.zenrotec.activity.me;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.sharepreferencedata.PushMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Job 46: read and delete my messages (property messages, feedback replies). */
@RunWith(RobolectricTestRunner.class)
public class MessageJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    /** The list of the page of the given type (0 property, 1 feedback), once its first load is in. */
    private static RecyclerView list(FragmentActivity messages, int type) {
        // Only fragments the pager has already made are seen, so a page not yet made ends in the
        // AssertionError.
        for (Fragment f : messages.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment && f.requireArguments().getInt("type") == type) {
                RecyclerView rv = f.requireView().findViewById(R.id.rv_messages);
                // A load counts as done when rows arrive or the empty note tv_message shows, so
                // the wait also ends on an empty page.
                waitUntil(() -> rv.getAdapter().getItemCount() > 0
                        || f.requireView().findViewById(R.id.tv_message).getVisibility() == View.VISIBLE);
                // Runs the work still queued on the main looper before the list is used.
                shadowOf(Looper.getMainLooper()).idle();
                return rv;
            }
        }
        throw new AssertionError("no page " + type);
    }

    private static void deleteRow(RecyclerView rv, int position) {
        // A long press, not a tap, brings up the delete confirmation.
        AppDriver.row(rv, position).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除吗", ((TextView) confirm.findViewById(R.id.tv_dialog_title)).getText().toString());
        confirm.findViewById(R.id.log_off_confirm).performClick();
    }

    @Test
    public void ownerReadsAndDeletesMessages() {
        Activity main = AppDriver.login("13800000001", "123456");
        // Login leaves the property-message flag set in the PushMessage store.
        waitUntil(() -> PushMessage.getPushInfo().PROPERTY_MSG);
        FragmentActivity messages = (FragmentActivity) AppDriver.fromMeTab(main, R.id.image_message);
        // Opening the screen is expected to clear the user's type 9 red points on the server,
        // after which the flag reads false.
        waitUntil(() -> backEnd.server.state().where("redPoints", "Type", "9").isEmpty());
        assertFalse(PushMessage.getPushInfo().PROPERTY_MSG);

        RecyclerView property = list(messages, 0);
        // Three property messages are expected; row 0 is M0003, as the delete below shows.
        waitUntil(() -> property.getAdapter() != null && property.getAdapter().getItemCount() == 3);
        AppDriver.shot(messages.getWindow().getDecorView(), "msg_list");
        Activity detail = AppDriver.next(tap(messages, AppDriver.row(property, 0)));
        assertEquals("物业通知", ((TextView) detail.findViewById(R.id.tv_back_name)).getText().toString());
        AppDriver.shot(detail.getWindow().getDecorView(), "msg_detail");
        assertEquals("因管网维修，12月18日8:00-14:00停水，请提前储水。",
                ((TextView) detail.findViewById(R.id.tv_message_detail_content)).getText().toString());
        assertEquals("金色家园", ((TextView) detail.findViewById(R.id.tv_message_detail_title)).getText().toString());

        deleteRow(property, 0);
        waitUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(backEnd.server.state().find("messages", "Id", "M0003"));
        assertEquals(2, property.getAdapter().getItemCount());
        // The rows after the deleted one open their own message.
        detail = AppDriver.next(tap(messages, AppDriver.row(property, 1)));
        assertEquals("11月12日1栋电梯年检，暂停使用半天。",
                ((TextView) detail.findViewById(R.id.tv_message_detail_content)).getText().toString());

        // The replies page is reached by touching its tab title, found by its text.
        AppDriver.touch(AppDriver.find(messages.getWindow().getDecorView(), "意见反馈"));
        // The pager scrolls to the page: let the scroll end and draw a frame, as the screen would.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppDriver.shot(messages.getWindow().getDecorView(), "msg_replies");
        RecyclerView replies = list(messages, 1);
        waitUntil(() -> replies.getAdapter() != null && replies.getAdapter().getItemCount() == 1);
        detail = AppDriver.next(tap(messages, AppDriver.row(replies, 0)));
        assertEquals("反馈信息", ((TextView) detail.findViewById(R.id.tv_message_detail_title)).getText().toString());
    }

    @Test
    public void deletingAMessageGoneOnTheServerShowsItsRefusal() {
        Activity main = AppDriver.login("13800000001", "123456");
        FragmentActivity messages = (FragmentActivity) AppDriver.fromMeTab(main, R.id.image_message);
        RecyclerView replies = list(messages, 1);
        // M0101 is removed on the server after the page has loaded, so the delete request finds
        // nothing: the refusal shows as a toast and the row stays.
        backEnd.server.state().t("messages").removeIf(m -> "M0101".equals(m.get("Id").getAsString()));
        deleteRow(replies, 0);
        waitUntil(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, replies.getAdapter().getItemCount());
    }

    /**
     * Returns the screen unchanged, so the call can be wrapped in AppDriver.next.
     */
    private static Activity tap(Activity screen, View view) {
        AppDriver.touch(view);
        return screen;
    }
}
