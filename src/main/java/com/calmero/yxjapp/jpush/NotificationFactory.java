/*
 * Builds one system notification per push message. Each call makes a new builder, makes sure the
 * app's channel exists on Android O and later, and sets a broadcast PendingIntent that carries the
 * message id to the chat notification receiver. The last builder stays in a field until reset
 * drops it.
 */
package com.calmero.yxjapp.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.ui.activity.im.ImNotificationBroadcastReceiver;

/**
 * 推送消息的通知：应用自己的渠道、图标与标题，点击打开消息（同聊天通知）
 */
public class NotificationFactory {
    public final Context context;
    public final NotificationManager notificationManager;
    public Notification.Builder builder;

    public NotificationFactory(Context context, NotificationManager notificationManager) {
        this.context = context;
        this.notificationManager = notificationManager;
    }

    public Notification buildNotification(String msgId, String content) {
        builder = new Notification.Builder(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this on every build is allowed. A channel with an existing id is not
            // recreated, so an importance the user has changed is kept.
            notificationManager.createNotificationChannel(new NotificationChannel("com.calmero.yxjapp.ANDROID",
                    "com.calmero.yxjapp", NotificationManager.IMPORTANCE_HIGH));
            builder.setChannelId("com.calmero.yxjapp.ANDROID");
        }
        Intent intent = new Intent(context, ImNotificationBroadcastReceiver.class);
        intent.setAction("notification_clicked");
        intent.putExtra("msgId", msgId);
        builder.setContentTitle(context.getString(R.string.app_name))
                .setContentText(content)
                .setSmallIcon(R.mipmap.logo)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, String.valueOf(msgId).hashCode(), intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE));
        return builder.build();
    }

    public void reset() {
        builder = null;
    }
}
