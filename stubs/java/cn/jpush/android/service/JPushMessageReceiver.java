// Stand-in for the JPush/JCore push SDK (no push service here): it keeps what the app sets and
// delivers nothing on its own.
package cn.jpush.android.service;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

/**
 * 推送消息接收器基类：子类覆盖所需的回调。
 */
public abstract class JPushMessageReceiver extends BroadcastReceiver {

    /** Extra of a delivered intent: MESSAGE_OPENED when the user tapped the notification. */
    public static final String EXTRA_TYPE = "cn.jpush.android.stub.TYPE";
    public static final String MESSAGE_OPENED = "notification_opened";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The push service would dispatch here; a test sends what it would for a tapped notification.
        if (MESSAGE_OPENED.equals(intent.getStringExtra(EXTRA_TYPE))) {
            NotificationMessage message = new NotificationMessage();
            message.notificationTitle = intent.getStringExtra("title");
            message.notificationContent = intent.getStringExtra("content");
            onNotifyMessageOpened(context, message);
        }
    }

    /** Builds the notification to show; null lets the SDK use its default. */
    public Notification getNotification(Context context, NotificationMessage message) {
        return null;
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onRegister(Context context, String registrationId) {
    }
}
