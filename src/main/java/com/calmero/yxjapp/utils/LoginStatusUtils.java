/*
 * Checks whether a stored user with a non-empty token exists. If not, it opens the login screen
 * from the given activity and returns false; otherwise it returns true and does nothing else.
 */
package com.calmero.yxjapp.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.LoginActivity;

/**
* <pre>
 *     class  : 登录校验
 * </pre>
 */
public class LoginStatusUtils {

    public static boolean checkLogin(Activity context) {
        UserInfo currentUser = UserInfoProvide.getCurrentUser();
        if (currentUser == null || TextUtils.isEmpty(currentUser.getToken())) {
            Intent intent = new Intent();
            intent.setClass(context, LoginActivity.class);
            context.startActivity(intent);
            return false;
        } else {
            return true;
        }
    }

}
