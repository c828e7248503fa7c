/*
 * Handles JPush callbacks. When a notification arrives, it wakes the screen, posts a notification
 * built by NotificationFactory and broadcasts a pushNewMsg event on RxBus. When a notification is
 * opened, it routes the user according to which activities are alive. launchMessageActivity and
 * showMessageNotification are helpers called from those two callbacks. wakeScreen is also called
 * for custom messages, which are otherwise only logged, and most other callbacks only log or
 * delegate to the superclass.
 */
package com.calmero.yxjapp.jpush;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.facebook.stetho.common.LogUtil;
import com.calmero.component.app.AppManager;
import com.calmero.component.event.RxBus;
import com.calmero.component.logger.LogCat;
import com.calmero.component.utils.SPUtils;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.Constants;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.MainActivity;
import com.calmero.yxjapp.ui.activity.im.ChatConsultationActivity;
import com.calmero.yxjapp.ui.activity.launcher.SplashActivity;
import com.calmero.yxjapp.ui.activity.message.MessageActivity;
import com.calmero.yxjapp.ui.activity.message.MsgNotificationActivity;

public class PushReceiver extends JPushMessageReceiver {


    /**
     * Starts the next screen for an opened notification; the message must be non-null, because its
     * title and content are read without a check.
     */
    public final void launchMessageActivity(Context context, NotificationMessage message) {
        Intent nextIntent;
        Bundle bundle = new Bundle();
        boolean isLogin = SPUtils.getInstance(context).getBoolean("isLogin", false);
        UserInfo userInfo = UserInfoProvide.getUserInfo();
        // Logged in means a non-empty stored token or the saved isLogin flag. Logged-in users go
        // to MsgNotificationActivity, except on API 26+ when Constants.messageTarget is set, which
        // picks MessageActivity; logged-out users go to MainActivity.
        if ((userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) || isLogin) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (TextUtils.isEmpty(Constants.messageTarget)) {
                    nextIntent = new Intent(context, MsgNotificationActivity.class);
                } else {
                    nextIntent = new Intent(context, MessageActivity.class);
                }
            } else {
                nextIntent = new Intent(context, MsgNotificationActivity.class);
            }
        } else {
            nextIntent = new Intent(context, MainActivity.class);
        }
        // The title and body are copied into extras under JPush-style key names.
        bundle.putString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.notificationTitle);
        bundle.putString("cn.jpush.android.ALERT", message.notificationContent);
        LogUtil.e("推送的extraAlert = " + "cn.jpush.android.ALERT");
        nextIntent.putExtras(bundle);
        // NEW_TASK is required because a receiver context is not an activity; CLEAR_TOP brings an
        // existing instance of the target forward and drops the activities above it.
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(nextIntent);

    }

    /**
     * A null message is ignored.
     */
    public final void showMessageNotification(Context context, NotificationMessage message) {
        if (message == null) {
            return;
        }
        NotificationManager notificationManager = (NotificationManager)
                context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationFactory notificationFactory = new NotificationFactory(
                context.getApplicationContext(), notificationManager);
        // The factory is reset right after building, before the notification is posted under
        // JPush's own notificationId.
        Notification notification = notificationFactory.buildNotification(
                message.msgId, message.notificationContent);
        notificationFactory.reset();
        notificationManager.notify(message.notificationId, notification);
        // The toast view is inflated with no parent and handed to NotificationToast together with
        // the same notification id.
        View notificationToast = LayoutInflater.from(context).inflate(R.layout.view_notification_toast, null);
        NotificationToast.showToastIfDetached(message.notificationId, notificationToast);
    }

    public final void wakeScreen(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Does nothing when the screen is already on; otherwise the wake lock with
        // ACQUIRE_CAUSES_WAKEUP turns the screen on, and the 15000 ms timeout bounds how long it
        // is held.
        if (!powerManager.isScreenOn()) {
            PowerManager.WakeLock wakeLock = powerManager.newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP
                    , "bright");
            wakeLock.acquire(15 * 1000L);
            wakeLock.release();
        }
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        LogCat.log("[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onConnected(Context context, boolean isConnected) {
        LogCat.log("[onConnected] " + isConnected);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        LogCat.log("[onMessage] " + customMessage);
        // Custom messages produce no notification here; they only wake the screen.
        wakeScreen(context);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
        LogCat.log("[onMultiActionClicked] 用户点击了通知栏按钮");
        Bundle nBundle = intent.getExtras();
        // The key string is used exactly as written; a missing value is logged and ignored, and
        // the three known values are only logged.
        String nActionExtra = nBundle.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA");

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            LogCat.log("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null");
            return;
        }
        if (nActionExtra.equals("my_extra1")) {
            LogCat.log("[onMultiActionClicked] 用户点击通知栏按钮一");
        } else if (nActionExtra.equals("my_extra2")) {
            LogCat.log("[onMultiActionClicked] 用户点击通知栏按钮二");
        } else if (nActionExtra.equals("my_extra3")) {
            LogCat.log("[onMultiActionClicked] 用户点击通知栏按钮三");
        } else {
            LogCat.log("[onMultiActionClicked] 用户点击通知栏按钮未定义");
        }
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
        LogCat.log("[onNotificationSettingsCheck] isOn:" + isOn + ",source:" + source);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        LogCat.log("[onNotifyMessageArrived] " + notificationMessage);
        wakeScreen(context);
        // The RxBus event is posted after the notification, so subscribers run once it is already
        // shown.
        showMessageNotification(context, notificationMessage);
        RxBus.getDefault().post("pushNewMsg");
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        LogCat.log("[onNotifyMessageDismiss] " + notificationMessage);

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        LogCat.log("[onNotifyMessageOpened] " + notificationMessage);

        // With MainActivity alive, the message screen opens only if neither MessageActivity nor
        // ChatConsultationActivity is already open; if one of them is, the notification is just
        // cancelled.
        if (AppManager.isActivityExist(MainActivity.class)) {
            if (!AppManager.isActivityExist(MessageActivity.class)
                    && !AppManager.isActivityExist(ChatConsultationActivity.class)) {
                launchMessageActivity(context, notificationMessage);
            } else {
                // An id of -1 is treated as meaning there is no notification to cancel.
                if (notificationMessage.notificationId != -1) {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(notificationMessage.notificationId);
                }
            }

        } else {
            // When MainActivity is not running, the app starts again through SplashActivity with
            // the action_click action instead of opening a message screen.
            if (notificationMessage.notificationId != -1) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(notificationMessage.notificationId);
            }
            Intent launcherIntent = new Intent(context, SplashActivity.class);
            launcherIntent.setAction("action_click");
            launcherIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(launcherIntent);
        }

    }

    @Override
    public void onRegister(Context context, String registrationId) {
        LogCat.log("[onRegister] " + registrationId);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }
}
