/*
 * Creates GET, form POST and string POST request builders that all carry the same two headers: the
 * saved login token under Authorization and the app version name. Each call reads the token from
 * shared preferences again, so a token saved after login applies to the next builder made.
 */
package com.calmero.yxjapp.utils;

import com.calmero.component.okhttp.builder.GetBuilder;
import com.calmero.component.okhttp.builder.PostFormBuilder;
import com.calmero.component.okhttp.builder.PostStringBuilder;
import com.calmero.component.utils.SPUtils;
import com.calmero.component.utils.VersionUtils;
import com.calmero.yxjapp.base.BaseApp;

/**
* <pre>
 *     class  : 网络工具类
 * </pre>
 */
public class HttpUtils {

    public static GetBuilder newGetBuilder() {
        // When no token is stored, the Authorization header is still added, with an empty value.
        String token = SPUtils.getInstance(BaseApp.getInstance()).getString("token", "");
        GetBuilder getBuilder = new GetBuilder();
        getBuilder.addHeader("Authorization", token);
        getBuilder.addHeader("versionName", VersionUtils.getVersionName(BaseApp.getInstance()));
        return getBuilder;
    }

    public static PostFormBuilder newPostFormBuilder() {
        String token = SPUtils.getInstance(BaseApp.getInstance()).getString("token", "");
        PostFormBuilder postFormBuilder = new PostFormBuilder();
        postFormBuilder.addHeader("Authorization", token);
        postFormBuilder.addHeader("versionName", VersionUtils.getVersionName(BaseApp.getInstance()));
        return postFormBuilder;
    }

    public static PostStringBuilder newPostStringBuilder() {
        String token = SPUtils.getInstance(BaseApp.getInstance()).getString("token", "");
        PostStringBuilder postStringBuilder = new PostStringBuilder();
        postStringBuilder.addHeader("Authorization", token);
        postStringBuilder.addHeader("versionName", VersionUtils.getVersionName(BaseApp.getInstance()));
        return postStringBuilder;
    }

}
