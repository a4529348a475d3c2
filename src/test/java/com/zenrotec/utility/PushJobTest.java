package com.zenrotec.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.zenrotec.AppDriver;
import com.zenrotec.BackEndRule;
import com.zenrotec.activity.main.LoginActivity;
import com.zenrotec.activity.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.service.JPushMessageReceiver;

@RunWith(RobolectricTestRunner.class)
public class PushJobTest {

    @Rule
    public BackEndRule backEnd = new BackEndRule();

    @Test
    public void openedNotificationStartsMainActivity() {
        AppDriver.login("13800000001", "123456");
        Intent started = openNotification();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Activity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertTrue(!main.isFinishing());
    }

    @Test
    public void openedNotificationAfterLogoutLeadsToLogin() {
        Intent started = openNotification();
        Activity main = Robolectric.buildActivity(MainActivity.class, started).setup().get();
        assertTrue(main.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** What the push service sends when the user taps a notification. */
    private static Intent openNotification() {
        Application app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").addCategory(app.getPackageName())
                .setPackage(app.getPackageName())
                .putExtra(JPushMessageReceiver.EXTRA_TYPE, JPushMessageReceiver.MESSAGE_OPENED)
                .putExtra("title", "物业通知").putExtra("content", "明日停水");
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }
}
