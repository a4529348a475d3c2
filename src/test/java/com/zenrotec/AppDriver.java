package com.zenrotec;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenrotec.activity.main.LoginActivity;
import com.zenrotec.goldensteward.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Drives the app as a user would: from the launcher screen on, following the screens it starts. */
public final class AppDriver {

    private AppDriver() {
    }

    /** Opens the login screen, agrees to the privacy tip, logs in and returns the next screen. */
    public static Activity login(String phone, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_agree).performClick();
        ((EditText) login.findViewById(R.id.et_account)).setText(phone);
        ((EditText) login.findViewById(R.id.et_pass)).setText(password);
        ((CheckBox) login.findViewById(R.id.radio_privacy)).setChecked(true);
        login.findViewById(R.id.btn_enter).performClick();
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        return next(login);
    }

    /** From MainActivity: opens the Me tab and its settings button, and returns the settings screen. */
    public static Activity settings(Activity main) {
        bottomBar(main).findViewById(R.id.view_three).performClick();
        waitUntil(() -> main.findViewById(R.id.image_setting) != null);
        main.findViewById(R.id.image_setting).performClick();
        return next(main);
    }

    /** MainActivity's bottom bar: the tab fragments reuse some of its ids (view_one…), so look it up here. */
    public static View bottomBar(Activity main) {
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        return root.getChildAt(root.getChildCount() - 1);
    }

    /**
     * Gives the device an ANDROID_ID. The app reads it through Settings.System, which a device
     * forwards to Settings.Secure and Robolectric does not, so both get it.
     */
    public static void setDeviceId(String id) {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Settings.Secure.putString(resolver, Settings.Secure.ANDROID_ID, id);
        Settings.System.putString(resolver, Settings.Secure.ANDROID_ID, id);
    }

    /** Starts the activity that the given one started last, as the system would. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
