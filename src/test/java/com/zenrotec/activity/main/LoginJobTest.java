/*
 * Covers the login screen against the BackEndRule server. The tests cover a successful owner
 * login, and a user without a community being sent to community search with the daily-login toast.
 * They also cover choosing area two, an unticked privacy box and a wrong password. fill builds a
 * fresh LoginActivity, dismisses the privacy prompt and types the credentials, leaving the enter
 * tap to each test.
 */
package com.zenrotec.activity.main;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.communitymanager.SearchCommunityActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.sharepreferencedata.AreaInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void ownerWithCommunityLogsInToMainScreen() {
        Activity next = AppDriver.login("13800000001", "123456");
        assertEquals(MainActivity.class, next.getClass());
        // The logged-in phone is read back from the user info the app saved.
        assertEquals("13800000001", UserInformation.getUserInfo().getUserPhone());
    }

    @Test
    public void userWithoutCommunityGetsTheTipAndGoesToCommunitySearch() {
        LoginActivity login = fill("13800000002", "123456", true);
        AppDriver.touch(login.findViewById(R.id.btn_enter));
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(SearchCommunityActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // The daily-login toast is checked after the redirect has already happened.
        assertEquals("每日登录成功，积分+5", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void areaTwoIsStoredAfterLogIn() {
        LoginActivity login = fill("13800000004", "123456", true);
        // The second area is picked before login; afterwards the stored area must be 2 and the
        // user's community C2001.
        AppDriver.touch(login.findViewById(R.id.rb_two));
        login.findViewById(R.id.btn_enter).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, AreaInformation.getAreaInformation());
        assertEquals("C2001", UserInformation.getUserInfo().getCommunityId());
    }

    @Test
    public void untickedPrivacyBoxOnlyToasts() {
        LoginActivity login = fill("13800000001", "123456", false);
        // No server request is expected here, so the toast and the absence of a started activity
        // are checked at once, without waiting.
        login.findViewById(R.id.btn_enter).performClick();
        assertEquals("请您认真阅读《隐私政策》的内容，并同意后可开始使用我们的服务。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = fill("13800000001", "000000", true);
        login.findViewById(R.id.btn_enter).performClick();
        // The toast shows the server's text for a bad password, and no next screen is started.
        waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    private static LoginActivity fill(String phone, String password, boolean agree) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Agreeing hides the privacy prompt that otherwise takes the taps meant for the form (see
        // PrivacyJobTest).
        AppDriver.touch(login.findViewById(R.id.btn_agree));
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pass)).setText(password);
        ((CheckBox) login.findViewById(R.id.radio_privacy)).setChecked(agree);
        return login;
    }
}
