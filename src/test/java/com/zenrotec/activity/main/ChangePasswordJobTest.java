/*
 * Changes the owner's password from the settings screen against the BackEndRule server. open logs
 * in and opens the change screen; type fills the old, new and repeated password fields and presses
 * the confirm button. The tests cover three cases: a change that allows logging in with the new
 * password, the server's refusal of a wrong old password, and four input checks that answer with
 * no wait.
 */
package com.zenrotec.activity.main;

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
public class ChangePasswordJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void passwordChangedFromSettingsLogsInAfterwards() {
        Activity change = open();
        type(change, "123456", "abc789", "abc789");
        // The screen finishes only after the server accepts the change.
        waitUntil(change::isFinishing);
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in with abc789 and reaching MainActivity shows the server now holds the new
        // password.
        assertEquals(MainActivity.class, AppDriver.login("13800000001", "abc789").getClass());
    }

    @Test
    public void wrongOldPasswordShowsTheServersMessage() {
        Activity change = open();
        type(change, "111111", "abc789", "abc789");
        // The message is the server's answer, so it is awaited rather than read at once.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The screen stays open after the server refuses.
        assertFalse(change.isFinishing());
    }

    @Test
    public void inputChecksComeBeforeAnyRequest() {
        Activity change = open();
        // Each toast is read with no wait, so it comes from a local check. The checks are an empty
        // old password, the length, the match, and the new password being the same as the old one.
        type(change, "", "abc789", "abc789");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());
        // abc78 has 5 characters, one below the 6-20 range.
        type(change, "123456", "abc78", "abc78");
        assertEquals("新密码为6-20位", ShadowToast.getTextOfLatestToast());
        type(change, "123456", "abc789", "abc788");
        assertEquals("密码不一致", ShadowToast.getTextOfLatestToast());
        type(change, "123456", "123456", "123456");
        assertEquals("新密码不能与原密码相同", ShadowToast.getTextOfLatestToast());
        // The stored password for this phone number is still 123456, so none of the four attempts
        // changed it.
        assertTrue(backEnd.server.state().t("users").stream()
                .anyMatch(u -> u.get("UserPhone").getAsString().equals("13800000001")
                        && u.get("_Password").getAsString().equals("123456")));
    }

    private Activity open() {
        Activity setting = AppDriver.settings(AppDriver.login("13800000001", "123456"));
        AppDriver.touch(setting.findViewById(R.id.text_pass));
        return AppDriver.next(setting);
    }

    private static void type(Activity change, String old, String pass, String again) {
        ((EditText) change.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) change.findViewById(R.id.et_change_password)).setText(pass);
        ((EditText) change.findViewById(R.id.et_change_password_valid)).setText(again);
        AppDriver.touch(AppDriver.find(change.getWindow().getDecorView(), "确认修改"));
    }
}
