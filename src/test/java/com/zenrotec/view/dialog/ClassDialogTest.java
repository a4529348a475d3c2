/*
 * Asserts with Robolectric that a ClassDialog picker shown on a FragmentActivity under the tag
 * "class" is gone after the activity is recreated.
 */
package com.zenrotec.view.dialog;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ClassDialogTest {

    @Test
    public void aPickerShowingWhenTheScreenTurnsCloses() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        ClassDialog.instance().setDatas(Arrays.asList("一年级", "二年级")).build()
                .show(screen.get().getSupportFragmentManager(), "class");
        // Idling the main looper runs the pending fragment transaction, so the dialog is really
        // showing before the recreate.
        shadowOf(Looper.getMainLooper()).idle();

        screen.recreate();
        // This second idle lets the recreated activity settle before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("class"));
    }
}
