/*
 * Checks the quit action in settings, which opens a popup window. Its quit button starts the login
 * screen, finishes both the settings and main screens, and empties the stored user id, cookie and
 * token; its cancel button closes the popup and keeps the user. The stores are read through static
 * getters after the taps.
 */
package com.zenrotec.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.PopupWindow;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.main.LoginActivity;
import com.zenrotec.goldensteward.R;
import com.zenrotec.utility.sharepreferencedata.CookieInformation;
import com.zenrotec.utility.sharepreferencedata.TokenInformation;
import com.zenrotec.utility.sharepreferencedata.UserInformation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogOutJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void quitLeavesForLoginAndClearsTheStores() {
        Activity main = AppDriver.login("13800000001", "123456");
        Activity setting = AppDriver.settings(main);
        // The cookie is checked before quitting, or the emptiness check afterwards would prove
        // nothing.
        assertTrue(!TextUtils.isEmpty(CookieInformation.getUserInfo().getCookieinfo()));

        setting.findViewById(R.id.text_enter).performClick();
        // The popup is not a dialog, so it is taken from the application's shadow as the latest
        // popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.quit).performClick();

        // The login screen is started from the settings screen itself.
        assertEquals(LoginActivity.class.getName(), shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertTrue(main.isFinishing());
        assertTrue(TextUtils.isEmpty(UserInformation.getUserInfo().getUserId()));
        assertTrue(TextUtils.isEmpty(CookieInformation.getUserInfo().getCookieinfo()));
        assertTrue(TextUtils.isEmpty(TokenInformation.getTokenInfo()));
    }

    @Test
    public void cancelKeepsTheUser() {
        Activity setting = AppDriver.settings(AppDriver.login("13800000001", "123456"));
        setting.findViewById(R.id.text_enter).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Cancel dismisses the popup and leaves the stored user id as it was.
        popup.getContentView().findViewById(R.id.cancel).performClick();
        assertTrue(!popup.isShowing());
        assertEquals("U1001", UserInformation.getUserInfo().getUserId());
    }
}
