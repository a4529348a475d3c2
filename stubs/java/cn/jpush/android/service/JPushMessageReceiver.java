// Stand-in for the JPush/JCore push SDK (no push service here): it keeps what the app sets and
// delivers nothing on its own. A test sends what the service would: an arrived notification, shown
// through the NotificationManager, or a tapped one.
package cn.jpush.android.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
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
    /** EXTRA_TYPE of a notification that arrived: the receiver builds it and it is shown. */
    public static final String MESSAGE_ARRIVED = "notification_arrived";
    /** The channel the SDK shows its notifications on. */
    public static final String CHANNEL_ID = "JPush";
    private static int lastId;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The push service would dispatch here; a test sends what it would.
        NotificationMessage message = new NotificationMessage();
        message.notificationTitle = intent.getStringExtra("title");
        message.notificationContent = intent.getStringExtra("content");
        if (MESSAGE_OPENED.equals(intent.getStringExtra(EXTRA_TYPE))) {
            onNotifyMessageOpened(context, message);
        } else if (MESSAGE_ARRIVED.equals(intent.getStringExtra(EXTRA_TYPE))) {
            message.notificationId = ++lastId;
            show(context, intent, message);
        }
    }

    /** As the service does: the receiver's notification, else the SDK's own; a tap comes back as MESSAGE_OPENED. */
    private void show(Context context, Intent intent, NotificationMessage message) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        Notification notification = getNotification(context, message);
        if (notification == null) {
            Intent opened = new Intent(intent).putExtra(EXTRA_TYPE, MESSAGE_OPENED);
            notification = new Notification.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle(message.notificationTitle)
                    .setContentText(message.notificationContent)
                    .setContentIntent(PendingIntent.getBroadcast(context, message.notificationId, opened,
                            PendingIntent.FLAG_IMMUTABLE))
                    .setAutoCancel(true)
                    .build();
        }
        manager.notify(message.notificationId, notification);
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
