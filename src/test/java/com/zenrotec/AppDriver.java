package com.zenrotec;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.zenrotec.activity.main.FragmentMainMe;
import com.zenrotec.activity.main.LoginActivity;
import com.zenrotec.goldensteward.R;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;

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

    /** Taps the view of the given screen and returns the screen the tap started. */
    public static Activity tap(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        return next(from);
    }

    /** Opens the me tab (我的) of MainActivity, taps an entry of it and returns the screen it started. */
    public static Activity fromMeTab(Activity main, int viewId) {
        // The home tab's layout holds a bar of its own; the tab bar is the last child of the content root.
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(root.getChildCount() - 1).findViewById(R.id.view_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMainMe) {
                View entry = f.requireView().findViewById(viewId);
                entry.performClick();
                return next(main);
            }
        }
        throw new AssertionError("no me tab");
    }

    /** Hands the result of a finished screen to the screen that started it for a result, as the system would. */
    public static void returnResult(Activity to, Activity finished) {
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The row view of a list at the given position, after laying the list out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
