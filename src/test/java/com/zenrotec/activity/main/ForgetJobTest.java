/*
 * Drives the password-reset screen, reached from the login screen, against the BackEndRule server.
 * One test requests an SMS code, reads it back from the server, sets a new password and expects
 * the main screen, then logs in again with that password. The other test expects an unregistered
 * phone to get a toast and no code. Both tests open the screen through openForget.
 */
package com.zenrotec.activity.main;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class ForgetJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void resetBySmsCodeLogsInWithTheNewPassword() {
        AppDriver.setDeviceId("a1b2c3d4e5f60718");
        Activity forget = openForget();
        ((EditText) forget.findViewById(R.id.et_account)).setText("13800000001");
        AppDriver.touch(AppDriver.find(forget.getWindow().getDecorView(), "获取验证码"));
        // The code arrives asynchronously, so the test waits until the server has recorded one for
        // this phone before copying it into the form.
        waitUntil(() -> backEnd.server.lastSmsCode("13800000001") != null);
        ((EditText) forget.findViewById(R.id.et_code)).setText(backEnd.server.lastSmsCode("13800000001"));
        ((EditText) forget.findViewById(R.id.et_pass)).setText("new123");
        ((EditText) forget.findViewById(R.id.et_again)).setText("new123");
        assertEquals("确认密码", ((EditText) forget.findViewById(R.id.et_again)).getHint().toString());
        AppDriver.touch(forget.findViewById(R.id.enter));
        waitUntil(() -> shadowOf(forget).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(forget).getNextStartedActivity().getComponent().getClassName());
        // After the reset logs the user in, the alias set through JPush must equal the push id the
        // app stored for the user.
        assertEquals(UserInformation.getPushId(), JPushInterface.getAlias());

        assertEquals(MainActivity.class, AppDriver.login("13800000001", "new123").getClass());
    }

    @Test
    public void unregisteredPhoneGetsItsMessage() {
        Activity forget = openForget();
        ((EditText) forget.findViewById(R.id.et_account)).setText("13900000012");
        forget.findViewById(R.id.tv_code).performClick();
        String message = forget.getString(R.string.activity_forgot_valid_desc);
        waitUntil(() -> message.equals(ShadowToast.getTextOfLatestToast()));
        // A null code shows the server never sent one to the unregistered phone.
        assertNull(backEnd.server.lastSmsCode("13900000012"));
    }

    private static Activity openForget() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The privacy prompt covers the form until it is agreed to (see PrivacyJobTest), so it is
        // dismissed before the forget link is tapped.
        AppDriver.touch(login.findViewById(R.id.btn_agree));
        AppDriver.touch(login.findViewById(R.id.tv_forget));
        return AppDriver.next(login);
    }
}
