package com.zenrotec;

import static com.zenrotec.BackEndRule.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrotec.activity.main.FragmentMainMe;
import com.zenrotec.activity.main.LoginActivity;
import com.zenrotec.goldensteward.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import java.time.Duration;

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
        showTab(main, R.id.view_three);
        waitUntil(() -> main.findViewById(R.id.image_setting) != null);
        touch(main.findViewById(R.id.image_setting));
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

    /** From the main screen, opens 我的 → 我的房屋 and returns the house list. */
    public static Activity myHouses(Activity main) {
        return fromMeTab(main, R.id.text_community);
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
        list.scrollToPosition(position); // as a user scrolls to a row below the fold
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays a screen out as a phone would (pagers then make their pages). */
    public static void layOut(Activity activity) {
        layOut(activity.getWindow().getDecorView());
    }

    /** Lays the window that holds the view out at the phone's screen size (robolectric.properties). */
    public static void layOut(View view) {
        View root = view.getRootView();
        DisplayMetrics screen = root.getResources().getDisplayMetrics();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
    }

    /**
     * Taps the view as a finger would: a touch at the middle of the place it has on the laid-out
     * screen, sent to the window, so that it reaches whatever a user would hit there.
     */
    public static void touch(View v) {
        layOut(v);
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) {
            throw new AssertionError("not on screen: " + v);
        }
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a finger over the view, down by dy pixels (dy > 0: pulls a list to refresh) or up (dy < 0). */
    public static void pull(View v, int dy) {
        layOut(v);
        Rect shown = new Rect(); // the part of the view the screen shows, where a finger lands
        if (!v.getGlobalVisibleRect(shown)) {
            throw new AssertionError("not on screen: " + v);
        }
        float x = shown.exactCenterX();
        float y = dy > 0 ? shown.top + 10 : shown.bottom - 10;
        View root = v.getRootView();
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, action, x, y + dy * Math.min(i, 10) / 10f, 0);
            root.dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws the laid-out screen of the view to target/screenshots/NAME.png, for a person to look at. */
    public static File shot(View view, String name) {
        layOut(view);
        View root = view.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return file;
    }

    /** The pages a tabbed screen has made once laid out (waits for at least the given number). */
    public static List<Fragment> pages(Activity tabs, int atLeast) {
        FragmentActivity host = (FragmentActivity) tabs;
        waitUntil(() -> {
            layOut(host);
            return host.getSupportFragmentManager().getFragments().size() >= atLeast;
        });
        return host.getSupportFragmentManager().getFragments();
    }

    /** Logs in and opens the property-fee screen from the home tab's fee tile. */
    public static Activity paymentMain(String phone, String password) {
        Activity main = login(phone, password);
        touch(main.findViewById(R.id.ll_property_notice));
        waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        return next(main);
    }

    /** Logs in and opens 我的车辆 from the me tab. */
    public static Activity myCars(String phone, String password) {
        return fromMeTab(login(phone, password), R.id.text_mycar);
    }

    /** Waits until the list shows at least n rows, laying the screen out as a frame would. */
    public static void waitForRows(RecyclerView rv, int n) {
        waitUntil(() -> {
            layOut(rv);
            return rv.getChildCount() >= n;
        });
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

    /** Lays the list out once its adapter holds more than min items, then taps the row at position. */
    public static void tapRow(RecyclerView list, int min, int position) {
        row(list, Math.max(min, position)); // waits for the rows
        row(list, position).performClick();
    }

    /** Lays the list's screen out (a frame of the phone's screen), so that the list binds the rows it has room for. */
    public static void layout(RecyclerView list) {
        layOut(list);
    }

    /** Taps the view that opens a picker (again until it opens), turns its wheels to the given indices and taps 确定. */
    public static void pick(Activity activity, int viewId, int... indices) {
        // The picker exists once the screen's options have come from the server.
        waitUntil(() -> {
            activity.findViewById(viewId).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        int wheel = 0;
        Button confirm = null;
        for (View v : views) {
            if (v instanceof NumberPicker && wheel < indices.length) {
                ((NumberPicker) v).setValue(indices[wheel++]);
            } else if (v instanceof Button && "确定".contentEquals(((Button) v).getText())) {
                confirm = (Button) v;
            }
        }
        confirm.performClick();
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /**
     * Taps the add cell (the last row) of an image grid, chooses 相册 and picks count new pictures, then
     * waits until the grid's rows show no more upload text (every upload answered).
     */
    public static void addPhotos(Activity activity, RecyclerView grid, int count) {
        pickPhotos(activity, grid, count);
        waitUntil(() -> {
            layout(grid); // the screen's own layout may have dropped rows below its fold
            for (int i = 0; i < grid.getChildCount(); i++) {
                View text = grid.getChildAt(i).findViewById(R.id.textView1);
                if (text != null && text.getVisibility() == View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
    }

    /**
     * Taps the add cell of an image grid, chooses 相册, picks count new pictures and lays the grid out,
     * so that their uploads start; their answers are not waited for.
     */
    public static void pickPhotos(Activity activity, RecyclerView grid, int count) {
        // A phone has shared storage; the uploads put their compressed copies there.
        if (activity.getExternalMediaDirs().length == 0) {
            ShadowEnvironment.addExternalDir(new File(activity.getCacheDir(), "sdcard").getAbsolutePath());
        }
        layout(grid);
        int before = grid.getAdapter().getItemCount();
        grid.findViewHolderForAdapterPosition(before - 1).itemView.performClick();
        PopupWindow pop = shadowOf(activity.getApplication()).getLatestPopupWindow();
        pop.getContentView().findViewById(R.id.albums).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity();
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File f = new File(activity.getCacheDir(), "album_" + System.nanoTime() + ".jpg");
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
            if (clip == null) {
                clip = new ClipData("photos", new String[] {"image/jpeg"}, item);
            } else {
                clip.addItem(item);
            }
        }
        Intent data = new Intent();
        data.setClipData(clip);
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        layout(grid);
    }

    /** Taps a tab of the main screen's bottom bar (view_one, view_two, view_three) and lets its page show. */
    public static void showTab(Activity main, int tabViewId) {
        touch(bottomBar(main).findViewById(tabViewId));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the me tab (我的) of MainActivity, taps an entry of it and returns the screen it started. */
    public static Activity fromMeTab(Activity main, int viewId) {
        showTab(main, R.id.view_three);
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMainMe) {
                View entry = f.requireView().findViewById(viewId);
                touch(entry);
                return next(main);
            }
        }
        throw new AssertionError("no me tab");
    }

    /** Hands the result of a finished screen to the screen that started it for a result, as the system would. */
    public static void returnResult(Activity to, Activity finished) {
        shadowOf(to).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Taps what shows the text: the nearest view, from the one showing it up, that takes clicks. */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The shown TextView whose text contains the given text, or null. */
    public static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper over a frame, so that views lay out what they were given. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Waits, frame by frame, until the view tree shows the text; returns the view showing it. */
    public static TextView waitForText(View root, String text) {
        waitUntil(() -> {
            frame();
            return find(root, text) != null;
        });
        return find(root, text);
    }

    /** The view of the given id in the list row that shows the text (the row holds it directly). */
    public static View inRow(View screen, String text, int id) {
        for (View v = find(screen, text); ; v = (View) v.getParent()) {
            ViewGroup row = (ViewGroup) v.getParent();
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i).getId() == id) {
                    return row.getChildAt(i);
                }
            }
        }
    }
}
