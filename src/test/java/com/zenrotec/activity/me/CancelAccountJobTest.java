/*
 * Checks the account-cancel screen, which sends the user's reason to the server as a feedback
 * entry and then finishes. open logs in and taps the logout entry in settings to reach it. One
 * test sends a padded reason; the other sends a blank one, which is refused with nothing stored.
 */
package com.zenrotec.activity.me;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CancelAccountJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void reasonIsSentWithTheAreaNote() {
        // The stored Content is the reason without its leading spaces, followed by a fixed note
        // that names the area, and it is tied to the logged-in user U1001.
        Activity cancel = open();
        ((EditText) cancel.findViewById(R.id.et_me_feedback)).setText("  搬家了 ");
        AppDriver.touch(cancel.findViewById(R.id.tv_me_mgr));
        waitUntil(cancel::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(backEnd.server.state().t("feedbacks").stream()
                .anyMatch(f -> f.get("Content").getAsString().equals("搬家了 备注：注销账号，1区")
                        && f.get("UserId").getAsString().equals("U1001")));
    }

    @Test
    public void blankReasonIsRefused() {
        Activity cancel = open();
        ((EditText) cancel.findViewById(R.id.et_me_feedback)).setText("   ");
        cancel.findViewById(R.id.tv_me_mgr).performClick();
        assertEquals("请输入您的注销原因", ShadowToast.getTextOfLatestToast());
        assertFalse(cancel.isFinishing());
        assertTrue(backEnd.server.state().t("feedbacks").isEmpty());
    }

    /**
     * next returns the screen that the settings tap started.
     */
    private static Activity open() {
        Activity setting = AppDriver.settings(AppDriver.login("13800000001", "123456"));
        setting.findViewById(R.id.text_logout).performClick();
        return AppDriver.next(setting);
    }
}
