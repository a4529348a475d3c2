/*
 * Drives registration, reached from the login screen, against the BackEndRule server. A new phone
 * requests an SMS code, and the test reads it from the server and finishes the form. It expects
 * community search as the next screen, then logs in with the new password. An already registered
 * phone gets a toast and no code.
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
import com.zenrotec.activity.communitymanager.SearchCommunityActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void newPhoneRegistersWithSmsCodeAndIsLoggedIn() {
        Activity register = openRegister();
        ((EditText) register.findViewById(R.id.et_account)).setText("13900000011");
        AppDriver.touch(AppDriver.find(register.getWindow().getDecorView(), "获取验证码"));
        // The code arrives asynchronously, so the test waits for the server to record it before
        // typing it in.
        waitUntil(() -> backEnd.server.lastSmsCode("13900000011") != null);
        ((EditText) register.findViewById(R.id.et_code)).setText(backEnd.server.lastSmsCode("13900000011"));
        ((EditText) register.findViewById(R.id.et_pass)).setText("abc123");
        ((EditText) register.findViewById(R.id.et_again)).setText("abc123");
        assertEquals("确认密码", ((EditText) register.findViewById(R.id.et_again)).getHint().toString());
        AppDriver.touch(register.findViewById(R.id.enter));
        waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        // A freshly registered account has no community, so it lands on community search, and its
        // phone is saved as the current user.
        assertEquals(SearchCommunityActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13900000011", UserInformation.getUserInfo().getUserPhone());

        // The new account logs in from the login screen too.
        assertEquals(SearchCommunityActivity.class, AppDriver.login("13900000011", "abc123").getClass());
    }

    @Test
    public void registeredPhoneGetsNoCode() {
        Activity register = openRegister();
        ((EditText) register.findViewById(R.id.et_account)).setText("13800000001");
        register.findViewById(R.id.tv_code).performClick();
        waitUntil(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // The server must have stored no code for the already registered phone.
        assertNull(backEnd.server.lastSmsCode("13800000001"));
    }

    private static Activity openRegister() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The prompt is agreed to first so that the register link receives the tap.
        AppDriver.touch(login.findViewById(R.id.btn_agree));
        AppDriver.touch(login.findViewById(R.id.tv_register));
        return AppDriver.next(login);
    }
}
