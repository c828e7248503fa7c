/*
 * Converts the user to and from a JSON string under one preference key through SPUtils and Gson.
 * getUserInfo and saveUserInfo only forward to the current-user methods, so both pairs of names
 * read and write the same stored value.
 */
package com.calmero.yxjapp.db.data;

import android.text.TextUtils;

import com.calmero.component.utils.SPUtils;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.google.gson.Gson;

/**
 * The logged-in user, kept as JSON in the app's preferences: saved on login and after each edit of
 * the profile, read back by every screen, cleared on logout. Each read parses a new copy, so a
 * change counts only once it is saved.
 */
public class UserInfoProvide {
    private static final String KEY_USER = "currentUser";

    public static UserInfo getCurrentUser() {
        String json = SPUtils.getInstance(BaseApp.getContext()).getString(KEY_USER, "");
        // A missing or empty value gives null rather than an empty UserInfo, so callers must check
        // for null.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserInfo.class);
    }

    public static void setCurrentUser(UserInfo userInfo) {
        // A null user writes null in place of JSON; clearCurrentUser relies on this.
        SPUtils.getInstance(BaseApp.getContext()).putString(KEY_USER, userInfo == null ? null : new Gson().toJson(userInfo));
    }

    public static void clearCurrentUser() {
        setCurrentUser(null);
    }

    public static UserInfo getUserInfo() {
        return getCurrentUser();
    }

    public static void saveUserInfo(UserInfo userInfo) {
        setCurrentUser(userInfo);
    }
}
