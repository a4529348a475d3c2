/*
 * Receives JPush callbacks. It plays a bundled sound whenever a notification is built, logs alias
 * results, custom messages and the registration ID, and brings MainActivity forward when a
 * notification is opened. The mPlayer field is shared by getNotification and the completion
 * listener. A new notification releases any current player before creating another, and the
 * listener clears the field once playback ends. Each override calls the superclass, so the
 * library's default handling still runs.
 */
package com.zenrotec.utility;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.zenrotec.activity.main.MainActivity;
import com.zenrotec.goldensteward.R;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    /**
     * Starts as an unprepared player that the first notification releases.
     */
    private MediaPlayer mPlayer = new MediaPlayer();
    public MyJPushMessageReceiver() {
        super();
    }

    @Override
    public Notification getNotification(Context context, NotificationMessage notificationMessage) {
        if (mPlayer != null) {
            mPlayer.release();
        }
        mPlayer = MediaPlayer.create(context, com.zenrotec.goldensteward.R.raw.newmesage);
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
                // The check stops a listener for an older player from nulling a newer player
                // stored in the field.
                if (mPlayer == mp) {
                    mPlayer = null;
                }
            }
        });
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mPlayer.setVolume(0.5f, 0.5f);
        mPlayer.start();
        return super.getNotification(context, notificationMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        Log.e("JIGUANG",jPushMessage.toString());
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.e("JIGUANG onMessage",customMessage.toString());
        super.onMessage(context, customMessage);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Intent intent = new Intent(context,MainActivity.class);
        // NEW_TASK is needed because a receiver context is not an activity. CLEAR_TOP removes
        // activities above an existing MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        super.onNotifyMessageOpened(context, notificationMessage);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        Log.e("JIGUANG",s);
    }
}
