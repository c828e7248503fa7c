/*
 * Sends profile edits (avatar URL, sex, area, birthday) and fetches OSS access info, then reports
 * each result to the attached view. Most requests go through HttpUtils builders with a
 * ResponseCallBack, which delivers a code/msg/data envelope. The sex update instead builds a raw
 * OkHttp multipart request with a stored token and parses the JSON itself. Each callback checks
 * getView() for null first, because the view may be detached by the time a reply arrives. Avatar
 * file uploads are handed to the model, which is given this presenter.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.logger.LogCat;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.utils.SPUtils;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.PersonalDataModel;
import com.calmero.yxjapp.ui.view.PersonalDataViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;

public class PersonalDataPresenter extends BasePresenter<PersonalDataViewContract.IPersonalDataView> implements
        PersonalDataViewContract.IPersonalDataLister {
    /**
     * Built with this presenter, which implements the listener interface. updateAvatar hands file
     * paths to it, and it reports failures back through onPersonalError.
     */
    public final PersonalDataModel model = new PersonalDataModel(this);

    /**
     * Forwards model-side errors to the view. The message is dropped if no view is attached.
     */
    @Override
    public void onPersonalError(String msg) {
        if (getView() == null) return;
        getView().showPersonalError(msg);
    }

    @Override
    public void postAvatar(String avatarUrl) {
        // This posts the new avatar URL to the server. A success code with null
        // data is taken as false.
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.changeAvatarUrl)
                .addParams("avatarUrl", avatarUrl)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) return;
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        // The code is compared as a string. Any value other than "200", including
                        // a missing code, goes to onError with the server's msg.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) return;
                            // Echoes the URL the caller passed in. The server returns only a flag,
                            // not the stored URL.
                            getView().showAvatarChanged(avatarUrl, Boolean.TRUE.equals(response.getData()));
                        } else {
                            if (getView() == null) return;
                            getView().onError(response.getMsg());
                        }

                    }
                });
    }


    /**
     * Each call creates its own OkHttpClient and bypasses HttpUtils, so the token header and the
     * JSON parsing are done by hand below.
     */
    public void uploadSex(int sex) {
        OkHttpClient client = new OkHttpClient();
        // Reads the token stored under "token" in shared preferences, defaulting to "". It is sent
        // unchanged as the Authorization header.
        String token = SPUtils.getInstance(BaseApp.getContext()).getStringValue("token", "");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        MultipartBody requestBody = builder
                .addFormDataPart("sex", String.valueOf(sex + 1))
                .build();
        Request request = new Request.Builder()
                .url(HttpConfig.changeSexUrl)
                .addHeader("Authorization", token)
                .post(requestBody)
                .build();
        LogCat.log("设置用户性别 request： " + "sex=" + String.valueOf(sex + 1));
        // OkHttp runs enqueue callbacks on a worker thread, not the Android main thread, so every
        // view call below happens off the main thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogCat.log("设置用户性别：\n" + e.getMessage());
                if (getView() == null) return;
                // showSexChangeError posts to the main thread, which onError does not
                getView().showSexChangeError(e.getMessage());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) throws IOException {
                // A non-2xx HTTP status skips body parsing and shows the generic retry message.
                if (response.isSuccessful()) {
                    String jsonString = response.body().string();
                    LogCat.log("设置用户性别 response：" + jsonString);
                    JSONObject json = JSON.parseObject(jsonString);
                    // An envelope without "code" shows the retry message. Code 200 without a
                    // "data" key reports nothing, and the same holds for a non-200 code without a
                    // "msg" key.
                    if (json.containsKey("code")) {
                        if (TextUtils.equals(json.getString("code"), "200")) {
                            if (json.containsKey("data")) {
                                // A null "data" value is taken as false.
                                boolean aBoolean = Boolean.TRUE.equals(json.getBoolean("data"));
                                if (getView() == null) return;
                                // Returns the caller's unshifted index, so the view gets 0 back
                                // after sending "1".
                                getView().showGenderChecked(sex, aBoolean);
                            }
                        } else if (json.containsKey("msg")) {
                            String msg = json.getString("msg");
                            if (getView() == null) return;
                            getView().showSexChangeError(msg);
                        }
                    } else {
                        if (getView() == null) return;
                        getView().showSexChangeError("修改失败，请重试");
                    }
                } else {
                    if (getView() == null) return;
                    getView().showSexChangeError("修改失败，请重试");
                }
            }
        });
    }

    /**
     * Only starts the upload. The outcome arrives later through the model's listener callbacks.
     */
    public void updateAvatar(String avatarPath) {
        model.uploadAvatar(avatarPath);
    }

    /**
     * GET request with ossGroup as a query parameter. On code 200 the OssInfo is passed to
     * showAvatarUpload even if the data is null.
     */
    public final void loadOssInfo(String ossGroup) {
        HttpUtils.newGetBuilder()
                .url(HttpConfig.ossAcsInfoUrl)
                .addParams("ossGroup", ossGroup)
                .build()
                .execute(new ResponseCallBack<OssInfo>(OssInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) return;
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<OssInfo> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) return;
                            getView().showAvatarUpload(response.getData());
                        } else {
                            if (getView() == null) return;
                            getView().onError(response.getMsg());
                        }

                    }
                });
    }

    /**
     * Uses org.json rather than fastjson, whose put declares the checked JSONException. That is
     * why the request sits in a try block.
     */
    public void updateArea(final String province, final String city, final String county) {
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            jsonObject.put("province", province);
            jsonObject.put("city", city);
            jsonObject.put("county", county);
            HttpUtils.newPostStringBuilder()
                    .url(HttpConfig.changeAddressUrl)
                    .content(jsonObject.toString())
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    if (getView() == null) return;
                    getView().onError(e.getMessage());
                }

                @Override
                public void onResponse(Response<Boolean> response, int id) {
                    // The view receives the values the caller sent together with the server's
                    // flag, so it can update its display without reloading.
                    if (TextUtils.equals(response.getCode(), "200")) {
                        if (getView() == null) return;
                        // A success response with null data is taken as false.
                        getView().showAreaChanged(province, city, county, Boolean.TRUE.equals(response.getData()));
                    } else {
                        if (getView() == null) return;
                        getView().onError(response.getMsg());
                    }
                }
            });
        } catch (JSONException e) {
            if (getView() == null) return;
            getView().showPersonalError("请重新选择城市");
        }
    }

    /**
     * Year, month and day are sent as JSON numbers exactly as given. No range check happens here,
     * so validation is left to the server.
     */
    public void updateBirthday(final int year, final int month, final int day) {
        try {
            org.json.JSONObject jsonObject = new org.json.JSONObject();
            jsonObject.put("year", year);
            jsonObject.put("month", month);
            jsonObject.put("day", day);
            HttpUtils.newPostStringBuilder()
                    .url(HttpConfig.changeBirthdayUrl)
                    .content(jsonObject.toString())
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .build()
                    .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            if (getView() == null) return;
                            getView().onError(e.getMessage());
                        }

                        @Override
                        public void onResponse(Response<Boolean> response, int id) {
                            if (TextUtils.equals(response.getCode(), "200")) {
                                if (getView() == null) return;
                                // The caller's date is echoed back, paired with the server's flag.
                                getView().showBirthday(year, month, day, Boolean.TRUE.equals(response.getData()));
                            } else {
                                if (getView() == null) return;
                                getView().onError(response.getMsg());
                            }
                        }
                    });
        } catch (JSONException e) {
            // Reached only if building the body fails. No request is sent in that case.
            if (getView() == null) return;
            getView().showPersonalError("请重新选择生日");
        }
    }

    /**
     * Thin alias for uploadSex, so the same index shift applies.
     */
    public void updateSex(int sex) {
        uploadSex(sex);
    }

    /**
     * Thin alias for loadOssInfo.
     */
    public void requestOssInfo(String ossGroup) {
        loadOssInfo(ossGroup);
    }
}
