/*
 * Handles chat notification broadcasts. On the notification_clicked action it decides whether the
 * user counts as logged in, using the stored flag and the cached user's token, and starts either
 * the message page or the login page as a new task. Every other action, including clearing the
 * notification, falls through with no effect.
 */
package com.calmero.yxjapp.ui.activity.im;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.calmero.component.utils.SPUtils;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.LoginActivity;
import com.calmero.yxjapp.ui.activity.message.MessageActivity;

/**
 * 聊天消息通知的点击与清除：点击打开消息页（未登录则打开登录页），清除不做处理
 */
public class ImNotificationBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("notification_clicked".equals(intent.getAction())) {
            boolean isLogin = SPUtils.getInstance(context).getBoolean("isLogin", false);
            UserInfo userInfo = UserInfoProvide.getUserInfo();
            Intent next;
            // Either a cached user with a non-empty token or the isLogin preference is enough to
            // count as logged in; only a null or tokenless user with the flag false goes to login.
            if ((userInfo != null && !TextUtils.isEmpty(userInfo.getToken())) || isLogin) {
                next = new Intent(context, MessageActivity.class);
            } else {
                next = new Intent(context, LoginActivity.class);
            }
            // NEW_TASK is needed because a receiver's context is not an activity; CLEAR_TOP closes
            // anything above an existing instance of the target in that task.
            next.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(next);
        }
    }
}
