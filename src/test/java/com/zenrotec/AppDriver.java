package com.zenrotec;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.main.LoginActivity;
import com.zenrotec.goldensteward.R;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import java.util.List;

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
        main.findViewById(R.id.view_three).performClick();
        waitUntil(() -> main.findViewById(R.id.image_setting) != null);
        main.findViewById(R.id.image_setting).performClick();
        return next(main);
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

    /** From the main screen, opens 我的 → 我的房屋 and returns the house list. */
    public static Activity myHouses(Activity main) {
        // The home tab's layout has a view_three of its own; the tab bar is the screen's last part.
        ViewGroup screen = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        screen.getChildAt(screen.getChildCount() - 1).findViewById(R.id.view_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.text_community).performClick();
        return next(main);
    }

    /** On the main screen, opens the Me tab, taps one of its entries and returns the screen it starts. */
    public static Activity fromMeTab(Activity main, int entryId) {
        main.findViewById(R.id.view_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(entryId).performClick();
        return next(main);
    }

    /** Taps a view of the given screen and returns the screen the tap starts (after any server answer). */
    public static Activity open(Activity from, int viewId) {
        from.findViewById(viewId).performClick();
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    /** The row view at a position of a list, once the list holds it (laid out as on a phone screen). */
    public static View row(RecyclerView list, int position) {
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays a screen out as a phone would (pagers then make their pages). */
    public static void layOut(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The pages a tabbed screen has made once laid out (waits for at least the given number). */
    public static List<Fragment> pages(Activity tabs, int atLeast) {
        FragmentActivity host = (FragmentActivity) tabs;
        waitUntil(() -> {
            layOut(host);
            return host.getSupportFragmentManager().getFragments().size() >= atLeast;
        });
        return host.getSupportFragmentManager().getFragments();
    /** Logs in and opens the property-fee screen from the home tab's fee tile. */
    public static Activity paymentMain(String phone, String password) {
        Activity main = login(phone, password);
        main.findViewById(R.id.ll_property_notice).performClick();
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main);
    }

    /** Logs in and opens 我的车辆 from the me tab. */
    public static Activity myCars(String phone, String password) {
        Activity main = login(phone, password);
        main.findViewById(R.id.view_three).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.text_mycar).performClick();
        return next(main);
    }

    /** Turns the wheels of the picker dialog shown last to the given rows and taps 确定. */
    public static void pick(int... rows) {
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views);
        int wheel = 0;
        for (View v : views) {
            if (v instanceof NumberPicker) {
                ((NumberPicker) v).setValue(rows[wheel++]);
            }
        }
        for (View v : views) {
            if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) {
                v.performClick();
            }
        }
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
