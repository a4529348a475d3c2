/*
 * Launches the app the way a device launcher would and checks its first screen. It asks the
 * package manager for the launch intent and sets up that activity under Robolectric while
 * BackEndRule's server runs. It then walks the visible views for their texts and draws the decor
 * view into a PNG under target/screenshots. Only then does it check for LoginActivity, a visible
 * ll_context and the app name among the texts, so the printout and screenshot exist even when a
 * check fails.
 */
package com.zenrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.zenrotec.activity.main.LoginActivity;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: fires the launcher intent, as the device's launcher would, with the back end's
 * stand-in running; prints the texts on screen and saves a screenshot to target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
public class AppStartTest {

    /**
     * Starts the test server before the activity is built, so any call the first screen makes
     * reaches it.
     */
    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void launcherOpensLoginWithPrivacyPromptOnFirstRun() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher entry from the manifest. Without one this is
        // null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        View root = activity.getWindow().getDecorView();

        List<String> texts = new ArrayList<>();
        collectTexts(root, texts);
        System.out.println("On screen: " + texts);
        File shot = new File("target/screenshots/start.png");
        shot.getParentFile().mkdirs();
        // The size comes from the layout that setup() ran at the w360dp-h780dp qualifier.
        // createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // NATIVE graphics mode makes this draw real pixels.
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + shot.getAbsolutePath());

        assertEquals(LoginActivity.class, activity.getClass());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_context).getVisibility());
        assertTrue(texts.contains(activity.getString(R.string.app_name)));
    }

    /**
     * Walks the tree depth-first in drawing order. An INVISIBLE or GONE view drops its whole
     * subtree, and empty texts are skipped.
     */
    private static void collectTexts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
