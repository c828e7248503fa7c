/*
 * Receives Xiaomi push callbacks and forwards each of the five overridden ones, with the same
 * arguments, to JPush's Xiaomi plugin receiver. This covers register results, notification clicks,
 * notification arrivals, command results and pass-through messages.
 */
package com.calmero.yxjapp.jpush;

import android.content.Context;

import cn.jpush.android.service.PluginXiaomiPlatformsReceiver;

import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

public class XMPushReceiver extends PushMessageReceiver {
    /**
     * Created once per receiver instance in the constructor and shared by every callback; it is
     * final, so it is never replaced.
     */
    public final PluginXiaomiPlatformsReceiver xiaomiPluginReceiver;

    /**
     * Builds the plugin eagerly, so no callback has to check it for null.
     */
    public XMPushReceiver() {
        xiaomiPluginReceiver = new PluginXiaomiPlatformsReceiver();
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        xiaomiPluginReceiver.onReceiveRegisterResult(context, miPushCommandMessage);
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage miPushMessage) {
        xiaomiPluginReceiver.onNotificationMessageClicked(context, miPushMessage);
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage miPushMessage) {
        xiaomiPluginReceiver.onNotificationMessageArrived(context, miPushMessage);
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage miPushCommandMessage) {
        xiaomiPluginReceiver.onCommandResult(context, miPushCommandMessage);
    }

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage miPushMessage) {
        xiaomiPluginReceiver.onReceivePassThroughMessage(context, miPushMessage);
    }
}
