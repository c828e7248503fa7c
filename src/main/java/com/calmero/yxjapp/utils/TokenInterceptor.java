/*
 * Inspects every HTTP response for a JSON body whose code marks an expired login or a frozen
 * account, and signs the user out when it finds one. intercept reads the buffered body without
 * consuming it, so ordinary responses pass through unchanged. On 401 or 402 it schedules
 * handleLoginTimeout on the UI thread, and on 403 it schedules handleAccountFrozen; both clear the
 * stored user, show a toast and call logout. logout posts a LoginStatus over RxBus and starts
 * LoginActivity from MainActivity.instance.
 */
package com.calmero.yxjapp.utils;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.RequiresApi;

import com.calmero.component.event.RxBus;
import com.calmero.component.utils.BeagleExecutor;
import com.calmero.component.utils.NetworkUtils;
import com.calmero.component.utils.StringUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.LoginStatus;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.activity.LoginActivity;
import com.calmero.yxjapp.ui.activity.MainActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * 根据响应码处理登录超时与账号冻结
 */
public class TokenInterceptor implements Interceptor {
    /**
     * This is only a shape check: it returns true when the trimmed text starts with { and ends
     * with }, so "  {\"code\":401} " passes, while null, "" or a JSON array return false. It does
     * not prove that the text parses.
     */
    public static boolean isJsonObject(String content) {
        if (StringUtils.isNotEmpty(content)) {
            String trim = content.trim();
            if (trim.startsWith("{") && trim.endsWith("}")) {
                return true;
            }
        }
        return false;
    }

    // 处理登录超时的逻辑
    private void handleLoginTimeout() {
        UserInfoProvide.clearCurrentUser();
        ToastUtils.show(BaseApp.getInstance(), "登录超时，请重新登录");
        logout();
    }

    // 处理账号被冻结的逻辑
    private void handleAccountFrozen() {
        UserInfoProvide.clearCurrentUser();
        ToastUtils.show(BaseApp.getInstance(), "此账号已被冻结");
        logout();
    }

    /**
     * The logout event is posted before the screens change. CLEAR_TOP together with
     * finishActivitiesExcept leaves only LoginActivity and MainActivity open.
     */
    public void logout() {
        LoginStatus loginStatus = new LoginStatus();
        loginStatus.setLogout(true);
        RxBus.getDefault().post(loginStatus);

        Intent intent = new Intent(MainActivity.instance, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        MainActivity.instance.startActivity(intent);
        BaseApp.getInstance().finishActivitiesExcept(LoginActivity.class, MainActivity.class);
    }

    @SuppressLint("MissingPermission")
    @RequiresApi
    @NotNull
    @Override
    public Response intercept(@NotNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The warning appears only when both checks report no network. The request still proceeds,
        // and any failure surfaces from proceed as an IOException.
        if (!NetworkUtils.isConnected(BaseApp.getInstance()) && !NetworkUtils.isAvailable(BaseApp.getInstance())) {
            BeagleExecutor.getInstance().runOnUiThread(() -> {
                showNetworkUnavailable();
            });
        }
        Response response = chain.proceed(originalRequest);

        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // request(Long.MAX_VALUE) buffers the whole body. Reading from a clone of the buffer
            // leaves the bytes in place, so the caller can still read the returned body.
            BufferedSource bodySource = responseBody.source();
            bodySource.request(Long.MAX_VALUE);
            Buffer buffer = bodySource.getBuffer();

            try {
                String responseBodyContent = buffer.clone().readString(StandardCharsets.UTF_8);
                if (isJsonObject(responseBodyContent)) {
                    JSONObject jsonObject = new JSONObject(responseBodyContent);
                    // A missing or JSON-null code skips all handling. A non-numeric code makes
                    // getInt throw, and the catch below then returns the original response.
                    if (jsonObject.has("code") && !jsonObject.isNull("code")) {
                        int errorCode = jsonObject.getInt("code");

                        // 登录超时，需重新登录
                        if (401 == errorCode || 402 == errorCode) {
                            // The logout runs only while a stored user has a non-empty token, so
                            // later 401s after clearCurrentUser do not toast or navigate again.
                            if (UserInfoProvide.getCurrentUser() != null && !TextUtils.isEmpty(UserInfoProvide.getCurrentUser().getToken())) {
                                BeagleExecutor.getInstance().runOnUiThread(() -> {
                                    handleLoginTimeout();
                                });
                            }
                            // The first response's body is closed and the same request is sent
                            // once more. That second response is returned without being inspected.
                            Request tokenRequest = originalRequest.newBuilder().build();

                            responseBody.close();
                            return chain.proceed(tokenRequest);
                        } else if (403 == errorCode) {
                            if (UserInfoProvide.getCurrentUser() != null && !TextUtils.isEmpty(UserInfoProvide.getCurrentUser().getToken())) {
                                BeagleExecutor.getInstance().runOnUiThread(() -> {
                                    handleAccountFrozen();
                                });
                            }
                            Request tokenRequest = originalRequest.newBuilder().build();

                            responseBody.close();
                            return chain.proceed(tokenRequest);
                        }
                    }
                }
            } catch (Exception e) {
                // Any parse failure falls through to returning the first response untouched.
                e.printStackTrace();
            }
        }
        return response;
    }

    public static void showNetworkUnavailable() {
        ToastUtils.show(BaseApp.getInstance(), "当前网络不可用，请检查网络并重试");
    }
}
