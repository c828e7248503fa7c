/*
 * Runs login for one screen whose view may detach while a request is in flight, so every async
 * callback checks getView() before using it. Phone login goes through a LoginModel that holds this
 * presenter and answers through the overridden callbacks here. WeChat login posts a profile
 * directly. QQ login first resolves an openid, then fetches the QQ profile and hands it to the
 * view in the WeChat profile type. A successful login response stores its token under "token" with
 * SPUtils before the role and user-detail requests run.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.OkHttpUtils;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.okhttp.callback.StringCallback;
import com.calmero.component.utils.SPUtils;
import com.calmero.yxjapp.base.BaseApp;
import com.calmero.yxjapp.bean.WxUserInfo;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;
import com.calmero.yxjapp.bean.response.LoginInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.model.LoginModel;
import com.calmero.yxjapp.ui.view.LoginViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.Arrays;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * Presenter for the login screen: SMS code, phone-code login checked by the model first, and
 * WeChat and QQ login. Every successful login runs the same chain: store the token, fetch the role
 * list, then fetch and save the user detail.
 */
public class LoginActivityPresenter extends BasePresenter<LoginViewContract.ILoginView>
        implements LoginViewContract.LoginLister {

    /**
     * Built during construction with this presenter passed in, so the model's results come back
     * through the overridden methods below; being final, the same model serves the presenter for
     * its whole life.
     */
    public final LoginModel loginModel = new LoginModel(this);

    /**
     * Only forwards to the model; no request is built here.
     */
    public void sendSmsCode(String phone) {
        loginModel.sendVerifyCode(phone);
    }

    /**
     * Model callback that sends the SMS code request. The "codeType" value
     * selects the login-or-register code on the server.
     */
    @Override
    public void requestSmsCode(String phone) {
        // The body is a two-key JSON object, sent as its string form with a UTF-8 JSON media type.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("codeType", "LoginRegistration");
        jsonObject.put("phone", phone);
        OkHttpUtils.postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.smsCodeUrl)
                .build()
                .execute(new ResponseCallBack<CodeCmsResponse>(CodeCmsResponse.class) {
                    // A failed request shows the exception's message; when the view has detached
                    // nothing is reported.
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (getView() == null) return;
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<CodeCmsResponse> response, int requestId) {
                        // The view is checked once up front, so none of the branches below need
                        // their own check.
                        if (getView() == null) return;
                        // Success needs both the envelope code "200" and data.isSuccess(). A "200"
                        // with null data or isSuccess() false gives the same fixed retry message,
                        // and any other code shows the server's msg.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            CodeCmsResponse data = response.getData();
                            if (data != null) {
                                if (data.isSuccess()) {
                                    getView().showCodeResult(data);
                                } else {
                                    getView().onError("验证码获取失败，请重试");
                                }
                            } else {
                                getView().onError("验证码获取失败，请重试");
                            }
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Passes the model's message to the view unchanged.
     */
    @Override
    public void onPhoneError(String message) {
        if (getView() == null) return;
        getView().onError(message);
    }

    /**
     * Forwards all four values to the model; the phone-login request itself is built in
     * submitLogin.
     */
    public void loginWithCode(String phone, String code, boolean codeSent, boolean agreed) {
        loginModel.login(phone, code, codeSent, agreed);
    }

    /**
     * Shows the model's login message unchanged and sends no request.
     */
    @Override
    public void onLoginError(String message) {
        if (getView() == null) return;
        getView().onError(message);
    }

    /**
     * Posts phone and code to the phone-login URL. The phone given here is later set on the saved
     * user; the WeChat and QQ paths pass "" instead.
     */
    @Override
    public void submitLogin(String phone, String verifyCode) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        jsonObject.put("code", verifyCode);
        OkHttpUtils.postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.phoneLoginUrl)
                .build()
                .execute(new ResponseCallBack<LoginInfo>(LoginInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (getView() == null) return;
                        getView().onError(e.getMessage());
                    }

                    // The view is not checked until an error has to be shown, so a valid token is
                    // stored and the role request starts even if the screen has already gone.
                    @Override
                    public void onResponse(Response<LoginInfo> response, int requestId) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            LoginInfo data = response.getData();
                            // A "200" response with no body or no token is reported as a failed
                            // login.
                            if (data != null && !TextUtils.isEmpty(data.getToken())) {
                                // The token is written before the roles are fetched, so it stays
                                // stored even if the role or detail request later fails.
                                SPUtils.getInstance(BaseApp.getContext()).putString("token", data.getToken());
                                loadRolesThenSave(data.getToken(), phone);
                            } else {
                                if (getView() == null) return;
                                getView().onError("登录失败！");
                            }
                        } else {
                            if (getView() == null) return;
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Last step of the login chain. It fetches the user detail, overrides token, roles and phone
     * with the values carried down the chain, stores the result as the current user, then reports
     * success.
     */
    public final void saveUserInfo(String token, String[] roles, String phone) {
        HttpUtils.newGetBuilder()
                .url(HttpConfig.userInfoDetailUrl)
                .build()
                .execute(new ResponseCallBack<UserInfo>(UserInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (getView() == null) return;
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<UserInfo> response, int requestId) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            UserInfo data = response.getData();
                            // A "200" with no body still saves a user built from the token, roles
                            // and phone alone.
                            if (data == null) {
                                data = new UserInfo();
                            }
                            // These three fields always replace whatever the server sent. For
                            // example, a WeChat login passes "", so the stored phone becomes
                            // empty.
                            data.setToken(token);
                            // Null and empty role arrays both become a null role list. For
                            // example, {"a","b"} becomes the list [a, b], while {} becomes null.
                            if (roles != null && roles.length > 0) {
                                data.setRole(Arrays.asList(roles));
                            } else {
                                data.setRole(null);
                            }
                            data.setPhone(phone);
                            // The user is saved before the view check, so a detached view still
                            // leaves a stored user; only the success notice is skipped.
                            UserInfoProvide.setCurrentUser(data);
                            if (getView() == null) return;
                            getView().showLoginSuccess();
                        } else {
                            if (getView() == null) return;
                            getView().onError(response.getMsg());
                        }
                    }
                });

    }

    /**
     * Middle step of the chain. It posts an empty body to the role-list URL and expects a string
     * array back. Each login path stores the token just before calling it.
     */
    public void loadRolesThenSave(String token, String phone) {
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.userInfoTypeListUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content("")
                .build()
                .execute(new ResponseCallBack<String[]>(String[].class) {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String[]> response, int requestId) {
                        // Any "200" moves on, even with null data, because saveUserInfo turns a
                        // null or empty role array into a null role list.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            saveUserInfo(token, response.getData(), phone);
                        } else {
                            if (getView() == null) return;
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Copies eight WeChat profile fields into the request, including unionId, which the QQ body
     * leaves out, and posts them to the WeChat login/registration URL.
     */
    public void loginWithWechat(WxUserInfo wxUserInfo) {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("unionId", wxUserInfo.getUnionid());
        jsonObject.put("openId", wxUserInfo.getOpenid());
        jsonObject.put("nickname", wxUserInfo.getNickname());
        jsonObject.put("sex", wxUserInfo.getSex());
        jsonObject.put("province", wxUserInfo.getProvince());
        jsonObject.put("city", wxUserInfo.getCity());
        jsonObject.put("country", wxUserInfo.getCountry());
        jsonObject.put("headimgurl", wxUserInfo.getHeadimgurl());

        OkHttpUtils.postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.wxLoginRegistrationUrl)
                .build()
                .execute(new ResponseCallBack<LoginInfo>(LoginInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (getView() == null) return;
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<LoginInfo> response, int requestId) {
                        // Same token check and storage as phone login, but "" is passed on as the
                        // phone, so the saved user has an empty phone.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            LoginInfo data = response.getData();
                            if (data != null && !TextUtils.isEmpty(data.getToken())) {
                                SPUtils.getInstance(BaseApp.getContext()).putString("token", data.getToken());
                                loadRolesThenSave(data.getToken(), "");
                            } else {
                                if (getView() == null) return;
                                getView().onError("登录失败！");
                            }
                        } else {
                            if (getView() == null) return;
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Posts to the QQ login/registration URL. The profile comes from
     * fetchQqUserInfo, packed into a WxUserInfo without unionId.
     */
    public void loginWithQq(WxUserInfo qqUserInfo) {
        // The keys match the WeChat body without unionId. When the profile came from
        // fetchQqUserInfo, country is "".
        final JSONObject jsonObject = new JSONObject();
        jsonObject.put("openId", qqUserInfo.getOpenid());
        jsonObject.put("nickname", qqUserInfo.getNickname());
        jsonObject.put("sex", qqUserInfo.getSex());
        jsonObject.put("province", qqUserInfo.getProvince());
        jsonObject.put("city", qqUserInfo.getCity());
        jsonObject.put("country", qqUserInfo.getCountry());
        jsonObject.put("headimgurl", qqUserInfo.getHeadimgurl());

        OkHttpUtils.postString()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.qqLoginRegistrationUrl)
                .build()
                .execute(new ResponseCallBack<LoginInfo>(LoginInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (getView() == null) return;
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<LoginInfo> response, int requestId) {
                        // Here the view is checked first. Unlike the phone and WeChat paths, no
                        // token is stored and no role request starts once the view has detached.
                        if (getView() == null) return;
                        if (TextUtils.equals(response.getCode(), "200")) {
                            LoginInfo data = response.getData();
                            if (data != null && !TextUtils.isEmpty(data.getToken())) {
                                SPUtils.getInstance(BaseApp.getContext()).putString("token", data.getToken());
                                loadRolesThenSave(data.getToken(), "");
                            } else {
                                getView().onError("登录失败！");
                            }
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }


    /**
     * Step one of QQ login. It sends the access token to the QQ "me" endpoint to get the openid
     * and client id, with fmt set to json so the body can be parsed as a JSON object.
     */
    public void getQqOpenId(String accessToken) {
        HttpUtils.newGetBuilder()
                .url("https://graph.qq.com/oauth2.0/me")
                .addParams("access_token", accessToken)
                .addParams("fmt", "json")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (getView() == null) return;
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int requestId) {
                        // An empty body and a missing or empty openid both end in the same generic
                        // failure message.
                        if (getView() == null) return;
                        if (TextUtils.isEmpty(response)) {
                            getView().onError("登录失败");
                        } else {
                            JSONObject jsonObject = JSON.parseObject(response);
                            // Starting from "" means a missing key is treated the same as an empty
                            // value in the checks below.
                            String openId = "";
                            String clientId = "";
                            if (jsonObject.containsKey("openid")) {
                                openId = jsonObject.getString("openid");
                            }
                            if (jsonObject.containsKey("client_id")) {
                                clientId = jsonObject.getString("client_id");
                            }
                            if (TextUtils.isEmpty(openId)) {
                                getView().onError("登录失败");
                            } else {
                                // Fall back to the app's own QQ app id when the response has none
                                if (TextUtils.isEmpty(clientId)) {
                                    clientId = "YOUR_QQ_APP_ID";
                                }
                                // The access token is passed on unchanged to the profile request.
                                fetchQqUserInfo(accessToken, clientId, openId);
                            }
                        }
                    }
                });
    }

    /**
     * Step two of QQ login: fetches the profile with access token, consumer key (app id) and
     * openid. The result goes to the view through
     * showWxUserInfo, which reuses the WeChat profile type.
     */
    public void fetchQqUserInfo(String accessToken, String appId, String openId) {
        HttpUtils.newGetBuilder()
                .url("https://graph.qq.com/user/get_user_info")
                .addParams("access_token", accessToken)
                .addParams("oauth_consumer_key", appId)
                .addParams("openid", openId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int requestId) {
                        if (getView() == null) return;
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(String response, int requestId) {
                        // Failure has four forms, all with the same message: an empty body, a
                        // parse result of null, no "ret" key, or a "ret" other than "0".
                        if (getView() == null) return;
                        if (TextUtils.isEmpty(response)) {
                            getView().onError("登录失败");
                        } else {
                            JSONObject jsonObject = JSON.parseObject(response);
                            if (jsonObject == null) {
                                getView().onError("登录失败");
                            } else {
                                if (jsonObject.containsKey("ret")) {
                                    String ret = jsonObject.getString("ret");
                                    if (!"0".equals(ret)) {
                                        getView().onError("登录失败");
                                    } else {
                                        String nickname = "";
                                        String gender = "";
                                        String province = "";
                                        String city = "";
                                        String smallImgUrl = "";
                                        String middleImgUrl = "";
                                        String bigImgUrl = "";
                                        if (jsonObject.containsKey("nickname")) {
                                            nickname = jsonObject.getString("nickname");
                                        }
                                        // The gender text maps to the codes of the WeChat-style
                                        // profile. "男" gives "1", "女" gives "2", any other value
                                        // also gives "1", and a missing key leaves "".
                                        if (jsonObject.containsKey("gender")) {
                                            String gender1 = jsonObject.getString("gender");
                                            if ("男".equals(gender1)) {
                                                gender = "1";
                                            } else if ("女".equals(gender1)) {
                                                gender = "2";
                                            } else {
                                                gender = "1";
                                            }
                                        }
                                        if (jsonObject.containsKey("province")) {
                                            province = jsonObject.getString("province");
                                        }
                                        if (jsonObject.containsKey("city")) {
                                            city = jsonObject.getString("city");
                                        }
                                        // Avatar URLs fall back from the largest to the smallest:
                                        // figureurl_qq, else figureurl_2, else figureurl, else "".
                                        // For example, a reply with only figureurl makes both the
                                        // middle and big URLs equal to it. Only the big URL is
                                        // stored.
                                        if (jsonObject.containsKey("figureurl")) {
                                            smallImgUrl = jsonObject.getString("figureurl");
                                        }
                                        if (jsonObject.containsKey("figureurl_2")) {
                                            middleImgUrl = jsonObject.getString("figureurl_2");
                                        } else {
                                            middleImgUrl = smallImgUrl;
                                        }
                                        if (jsonObject.containsKey("figureurl_qq")) {
                                            bigImgUrl = jsonObject.getString("figureurl_qq");
                                        } else {
                                            bigImgUrl = middleImgUrl;
                                        }
                                        // The unionid is never set and the country is forced to
                                        // "", matching the fields loginWithQq sends.
                                        WxUserInfo wxUserInfo = new WxUserInfo();
                                        wxUserInfo.setOpenid(openId);
                                        wxUserInfo.setNickname(nickname);
                                        wxUserInfo.setSex(gender);
                                        wxUserInfo.setProvince(province);
                                        wxUserInfo.setCity(city);
                                        wxUserInfo.setCountry("");
                                        wxUserInfo.setHeadimgurl(bigImgUrl);
                                        // The profile only goes to the view here; the QQ login
                                        // request is sent separately, when loginWithQq is called.
                                        getView().showWxUserInfo(wxUserInfo);
                                    }

                                } else {
                                    getView().onError("登录失败");
                                }
                            }
                        }
                    }
                });
    }
}
