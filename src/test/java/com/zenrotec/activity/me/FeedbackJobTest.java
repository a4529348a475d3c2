/*
 * Checks the feedback screen reached from the me tab. An all-space entry is refused with a toast,
 * a real entry is sent and the screen finishes, and the field caps its length. Sent entries are
 * read back from the server's feedbacks table by the user's id.
 */
package com.zenrotec.activity.me;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Job 47: send feedback from the me tab. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerSendsFeedbackAfterAnEmptyTry() {
        Activity main = AppDriver.login("13800000001", "123456");
        Activity feedback = AppDriver.fromMeTab(main, R.id.text_feedback);
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.txtTitle)).getText().toString());
        EditText text = feedback.findViewById(R.id.et_me_feedback);
        AppDriver.shot(feedback.getWindow().getDecorView(), "feedback");

        // The hint and the refusal toast share the same text.
        assertEquals("请输入您的意见或建议", text.getHint().toString());
        text.setText("   ");
        feedback.findViewById(R.id.txtMenu).performClick();
        assertEquals("请输入您的意见或建议", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        // Spaces around the text are trimmed before sending, while the line break inside it is
        // kept.
        text.setText("  1. 夜间路灯太暗；\n2. 快递柜不够用。 ");
        AppDriver.touch(feedback.findViewById(R.id.txtMenu));
        waitUntil(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The last entry for this user is taken as the one just sent.
        List<JsonObject> sent = backEnd.server.state().where("feedbacks", "UserId", "U1001");
        assertEquals("1. 夜间路灯太暗；\n2. 快递柜不够用。", sent.get(sent.size() - 1).get("Content").getAsString());
        // UserName holds the user's name followed by the login phone in square brackets.
        assertEquals("张伟[13800000001]", sent.get(sent.size() - 1).get("UserName").getAsString());
    }

    @Test
    public void theFieldStopsAtTheLimitAndWarns() {
        Activity main = AppDriver.login("13800000001", "123456");
        Activity feedback = AppDriver.fromMeTab(main, R.id.text_feedback);
        ((EditText) feedback.findViewById(R.id.et_me_feedback)).setText("好".repeat(124));
        assertEquals("最多输入120个字哦", ShadowToast.getTextOfLatestToast());
        assertEquals("120", ((TextView) feedback.findViewById(R.id.text_config_number)).getText().toString());
    }
}
