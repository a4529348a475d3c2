/*
 * Tests of push notifications. push() builds a broadcast shaped like the push library's receive
 * intent, addressed to the app, and idling the main looper runs the receiver. An arrived message
 * plays a sound and posts a notification with its title and text. That notification's content
 * intent starts MainActivity as a new task. When the user is not logged in, an opened message
 * leads MainActivity to finish and start LoginActivity.
 */
package com.zenrotec.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.main.LoginActivity;
import com.zenrotec.activity.main.MainActivity;
import com.zenrotec.goldensteward.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.service.JPushMessageReceiver;

@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void arrivedNotificationRingsShowsAndOpensMainActivity() throws Exception {
        // Logged in, so the MainActivity started from the notification stays open.
        AppDriver.login("13800000001", "123456");
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The provider gives every source empty media info, so the shadow player accepts any
        // source. The listener records each player that is created.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(push(JPushMessageReceiver.MESSAGE_ARRIVED, "缴费提醒", "12月物业费待缴"));
        // Idling the main looper delivers the broadcast and runs the receiver.
        shadowOf(Looper.getMainLooper()).idle();

        // One created player must be playing the raw newmesage sound.
        assertTrue(players.stream().anyMatch(p -> p.getSourceResId() == R.raw.newmesage
                && p.getState() == ShadowMediaPlayer.State.STARTED));
        List<Notification> shown = shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("缴费提醒", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("12月物业费待缴", shown.get(0).extras.getString(Notification.EXTRA_TEXT));

        shown.get(0).contentIntent.send();   // the user taps it
        // Idle again so that sending the intent starts its activity.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        // A new-task flag is needed to start an activity from outside an activity.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // MainActivity is built from the very intent the notification started.
        Activity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertTrue(!main.isFinishing());
    }

    @Test
    public void openedNotificationAfterLogoutLeadsToLogin() {
        // This test never logs in.
        Intent started = openNotification();
        Activity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        // Without a login, MainActivity finishes itself and hands over to the login screen.
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** What the push service sends when the user taps a notification. */
    private static Intent openNotification() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(push(JPushMessageReceiver.MESSAGE_OPENED, "物业通知", "明日停水"));
        shadowOf(Looper.getMainLooper()).idle();
        // For an opened message, the receiver starts an activity itself, and that started intent
        // is returned.
        return shadowOf(app).getNextStartedActivity();
    }

    /** A notification as the push service hands it to the app's receiver. */
    private static Intent push(String type, String title, String content) {
        // The category and package are set to the app's own package, so the broadcast reaches only
        // this app's receiver.
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        return new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(pkg).setPackage(pkg)
                .putExtra(JPushMessageReceiver.EXTRA_TYPE, type).putExtra("title", title).putExtra("content", content);
    }
}
