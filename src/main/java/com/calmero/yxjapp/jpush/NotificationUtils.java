/*
 * Builds and shows the app's chat notification, reports whether notifications and the
 * high-importance channel are enabled, and opens the matching system settings pages.
 * showChatNotification creates the channel on Android 8+ and posts one notification under a fixed
 * tag and id. On Android 7+ it also attaches the custom heads-up view from buildToastViews. Both
 * builders choose their body text from the message type and leave it unset for types outside the
 * five handled. isChannelEnabled checks the same channel id that showChatNotification creates, so
 * on Android 8+ it reads false until that channel exists with high importance.
 */
package com.calmero.yxjapp.jpush;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.core.app.NotificationManagerCompat;

import com.calmero.component.utils.SPUtils;
import com.calmero.core.model.resp.ChatMessageResp;
import com.calmero.core.packets.MessageType;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.LoginActivity;
import com.calmero.yxjapp.ui.activity.im.ImNotificationBroadcastReceiver;
import com.calmero.yxjapp.ui.activity.message.MessageActivity;

public class NotificationUtils {

    public static boolean isChannelEnabled(Context context) {
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below API 26 there are no channels, so the result is false there whatever the app's
        // notification settings are.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //Android 26开始，需要检测渠道是否已经开启
            NotificationChannel channel = null;
            if (notificationManager != null) {
                channel = notificationManager.getNotificationChannel("com.calmero.yxjapp.ANDROID");
            }
            if (channel == null)
                return false;
            // Only an exact IMPORTANCE_HIGH counts; if the user lowers the channel to default
            // importance, for example, this becomes false.
            return channel.getImportance() == NotificationManager.IMPORTANCE_HIGH;
        } else {
            return false;
        }
    }

    public static RemoteViews buildToastViews(Context context, ChatMessageResp bean) {
        RemoteViews toastViews = new RemoteViews(context.getApplicationContext().getPackageName(),
                R.layout.view_notification_toast2);
        // Text messages show their own content and the other four known types show a fixed
        // caption; any other type keeps the layout's default text.
        if (bean.getMsgType() == MessageType.Text.getNumber()) {
            toastViews.setTextViewText(R.id.content, bean.getContent());
        } else if (bean.getMsgType() == MessageType.Image.getNumber()) {
            toastViews.setTextViewText(R.id.content, "收到一张图片");
        } else if (bean.getMsgType() == MessageType.Video.getNumber()) {
            toastViews.setTextViewText(R.id.content, "收到一个视频");
        } else if (bean.getMsgType() == MessageType.Commodity.getNumber()) {
            toastViews.setTextViewText(R.id.content, "收到一个导购订单");
        } else if (bean.getMsgType() == MessageType.HouseInfo.getNumber()) {
            toastViews.setTextViewText(R.id.content, "收到一个房屋信息");
        }
        boolean isLogin = SPUtils.getInstance(context).getBoolean("isLogin", false);
        UserInfo userInfo = UserInfoProvide.getUserInfo();
        Intent intent;
        // A non-empty stored token or the saved isLogin flag is enough to count as logged in;
        // either one sends the click to MessageActivity, otherwise it goes to LoginActivity.
        if ((userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) || isLogin) {
            intent = new Intent(context, MessageActivity.class);
        } else {
            intent = new Intent(context, LoginActivity.class);
        }
        // The intent is registered as a fill-in intent on the root layout id rather than wrapped
        // in a PendingIntent.
        toastViews.setOnClickFillInIntent(R.id.notification_rel_layout, intent);
        return toastViews;
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent();
        //下面这种方案是直接跳转到当前应用的设置界面。
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package name is fixed here rather than read from the given context.
        Uri uri = Uri.fromParts("package", "com.calmero.yxjapp", null);
        intent.setData(uri);
        context.startActivity(intent);

    }

//    判断是否有权限
    public static boolean areNotificationsEnabled(Context context) {
        boolean status = false;
        //判断当前app是否开了通知
        try {
            // Any exception from the compat check is printed and treated as disabled, so false
            // means either off or unknown.
            status = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return status;
    }

    public static void openNotificationSettings(Context context) {
        try {
            Intent intent = new Intent();
            // On API 26+ this opens the settings of the one channel this class creates; older
            // versions use the app notification page with the app_package and app_uid extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction("android.settings.CHANNEL_NOTIFICATION_SETTINGS");
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.calmero.yxjapp");
                intent.putExtra(Settings.EXTRA_CHANNEL_ID, "com.calmero.yxjapp.ANDROID");
            } else {
                intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra("app_package", "com.calmero.yxjapp");
                intent.putExtra("app_uid", context.getApplicationInfo().uid);
            }
            context.startActivity(intent);
        } catch (Exception ex) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.fromParts("package", "com.calmero.yxjapp", null));
            context.startActivity(intent);
        }
    }


    public static void showChatNotification(Context context,  ChatMessageResp bean){
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle("您有一条新消息");
        if (bean.getMsgType() == MessageType.Text.getNumber()) {
            builder.setContentText(bean.getContent());
        } else if (bean.getMsgType() == MessageType.Image.getNumber()) {
            builder.setContentText("收到一张图片");
        } else if (bean.getMsgType() == MessageType.Video.getNumber()) {
            builder.setContentText("收到一个视频");
        } else if (bean.getMsgType() == MessageType.Commodity.getNumber()) {
            builder.setContentText("收到一个导购订单");
        } else if (bean.getMsgType() == MessageType.HouseInfo.getNumber()) {
            builder.setContentText("收到一个房屋信息");
        }
        builder.setDefaults(Notification.DEFAULT_SOUND);
        builder.setSmallIcon(R.mipmap.logo);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo));

        Intent intent = new Intent(context, ImNotificationBroadcastReceiver.class);
        intent.setAction("notification_clicked");
        intent.putExtra("type", "示例应用");
        // Both PendingIntents use request code 0, but their different actions keep them distinct;
        // FLAG_ONE_SHOT lets each fire only once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        builder.setContentIntent(pendingIntent);
        Intent buttonIntent = new Intent(context, ImNotificationBroadcastReceiver.class);
        buttonIntent.setAction("notification_cancelled");
        buttonIntent.putExtra("type", "示例应用");
        PendingIntent intentCancelButton = PendingIntent.getBroadcast(context, 0, buttonIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        builder.setDeleteIntent(intentCancelButton);
        builder.setAutoCancel(true);
        // Priority only matters below API 26; from 26 the channel importance set below governs how
        // the notification is shown.
        builder.setPriority(Notification.PRIORITY_MAX);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("com.calmero.yxjapp.ANDROID");
            NotificationChannel channel = new NotificationChannel("com.calmero.yxjapp.ANDROID",
                    "com.calmero.yxjapp",
                    NotificationManager.IMPORTANCE_HIGH);
            // Runs on every notification; creating a channel again with an existing id does not
            // reset an importance the user has changed.
            notificationManager.createNotificationChannel(channel);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setCustomHeadsUpContentView(buildToastViews(context, bean));
        }
        // The fixed tag and id mean each new chat notification replaces the previous one instead
        // of stacking.
        notificationManager.notify("示例应用", 0x1001, builder.build());
    }
}
