/*
 * Drives the account deregistration screen: it requests an SMS code, loads the available
 * deregistration modes, and submits deregistration by phone and code, by a WeChat profile, or by
 * QQ. The QQ path chains three requests: fetchQqOpenId turns an access token into an openid and
 * client id, fetchQqUserInfo reads the profile and copies it into a WxUserInfo, and
 * deregisterWithQq posts that profile. Every callback first checks getView() and drops the result
 * if the view is gone. Failures end in the view's onError, while each successful request has its
 * own result method on the view.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.component.okhttp.callback.StringCallback;
import com.calmero.yxjapp.bean.WxUserInfo;
import com.calmero.yxjapp.bean.response.CodeCmsResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.view.CancellationAgreementAuthenticationContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

/**
 * 注销协议认证逻辑类
 */
public class CancellationAgreementAuthenticationPresenter extends BasePresenter<CancellationAgreementAuthenticationContract.ICancellationAgreementAuthenticationView> implements CancellationAgreementAuthenticationContract.ICancellationAgreementAuthenticationLister {

    /**
     * Posts the phone as a JSON body with codeType "DeRegistration", which marks the SMS code as
     * one for deregistration rather than some other purpose.
     */
    public void sendCode(String phone) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("codeType", "DeRegistration");
        jsonObject.put("phone", phone);
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.smsCodeUrl)
                .build()
                .execute(new ResponseCallBack<CodeCmsResponse>(CodeCmsResponse.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The view may have been detached while the request was in flight, so the
                        // callback returns without touching it; every callback in this class
                        // repeats this guard.
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<CodeCmsResponse> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        // Three outcomes are possible. A non-"200" code shows the server's own
                        // message. A "200" with no payload, or with a payload whose isSuccess() is
                        // false, shows the fixed retry message. Only a "200" with a successful
                        // payload reaches showCodeResult.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            CodeCmsResponse result = response.getData();
                            if (result != null) {
                                if (result.isSuccess()) {
                                    getView().showCodeResult(result);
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
     * First step of QQ verification: a GET to graph.qq.com resolves the access token to an openid
     * and client id, with fmt=json so the body can be read with JSON.parseObject.
     */
    public void fetchQqOpenId(String token) {
        HttpUtils.newGetBuilder()
                .url("https://graph.qq.com/oauth2.0/me")
                .addParams("access_token", token)
                .addParams("fmt", "json")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(response)) {
                            getView().onError("登录失败");
                        } else {
                            // Missing keys become empty strings rather than null, so the emptiness
                            // checks below treat an absent value and a blank value the same way.
                            JSONObject data = JSON.parseObject(response);
                            String openId;
                            if (data.containsKey("openid")) {
                                openId = data.getString("openid");
                            } else {
                                openId = "";
                            }

                            String clientId;
                            if (data.containsKey("client_id")) {
                                clientId = data.getString("client_id");
                            } else {
                                clientId = "";
                            }

                            // Without an openid there is no profile to look up, so the chain stops
                            // here and reports a login failure.
                            if (TextUtils.isEmpty(openId)) {
                                getView().onError("登录失败");
                            } else {
                                // 未返回 client_id 时使用默认应用 ID
                                if (TextUtils.isEmpty(clientId)) {
                                    clientId = "YOUR_QQ_APP_ID";
                                }
                                // The same token is reused for the profile request, and clientId
                                // is sent there as oauth_consumer_key.
                                fetchQqUserInfo(token, clientId, openId);
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }
                });
    }

    /**
     * Step two of QQ verification: reads the QQ profile and maps it into a WxUserInfo, so the same
     * deregistration path can be reused. Only "ret" equal to "0" counts as success; a missing "ret" is a
     * failure too.
     */
    public void fetchQqUserInfo(String token, String clientId, String openId) {
        // oauth_consumer_key carries the client id resolved in fetchQqOpenId, or the fallback id
        // set there when none came back.
        HttpUtils.newGetBuilder()
                .url("https://graph.qq.com/user/get_user_info")
                .addParams("access_token", token)
                .addParams("oauth_consumer_key", clientId)
                .addParams("openid", openId)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onResponse(String response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.isEmpty(response)) {
                            getView().onError("登录失败");
                        } else {
                            JSONObject data = JSON.parseObject(response);
                            // A body that parses to null is reported as a failure instead of being
                            // dereferenced.
                            if (data == null) {
                                getView().onError("登录失败");
                            } else {
                                if (data.containsKey("ret")) {
                                    String code = data.getString("ret");
                                    if ("0".equals(code)) {
                                        String nickname;
                                        if (data.containsKey("nickname")) {
                                            nickname = data.getString("nickname");
                                        } else {
                                            nickname = "";
                                        }

                                        // QQ gives gender as text, while the deregistration body
                                        // expects a code. "男" becomes "1", "女" becomes "2", any
                                        // other value also becomes "1", and a missing field
                                        // becomes "". For example, gender "女" gives sex "2".
                                        String sex;
                                        if (data.containsKey("gender")) {
                                            String gender = data.getString("gender");
                                            if ("男".equals(gender)) {
                                                sex = "1";
                                            } else if ("女".equals(gender)) {
                                                sex = "2";
                                            } else {
                                                sex = "1";
                                            }
                                        } else {
                                            sex = "";
                                        }

                                        String province;
                                        if (data.containsKey("province")) {
                                            province = data.getString("province");
                                        } else {
                                            province = "";
                                        }

                                        String city;
                                        if (data.containsKey("city")) {
                                            city = data.getString("city");
                                        } else {
                                            city = "";
                                        }

                                        // QQ's figureurl is stored as headimgurl, the field name
                                        // WxUserInfo uses.
                                        String headimgurl;
                                        if (data.containsKey("figureurl")) {
                                            headimgurl = data.getString("figureurl");
                                        } else {
                                            headimgurl = "";
                                        }

                                        // QQ returns no country, so country is set to "". unionid
                                        // stays unset, which does not matter because
                                        // deregisterWithQq never reads it.
                                        WxUserInfo userInfo = new WxUserInfo();
                                        userInfo.setOpenid(openId);
                                        userInfo.setNickname(nickname);
                                        userInfo.setSex(sex);
                                        userInfo.setProvince(province);
                                        userInfo.setCity(city);
                                        userInfo.setCountry("");
                                        userInfo.setHeadimgurl(headimgurl);
                                        // A successful profile read goes straight on to
                                        // deregisterWithQq. The view hears nothing until that last
                                        // request ends, through showQqDeregisterResult or onError.
                                        deregisterWithQq(userInfo);

                                    } else {
                                        getView().onError("登录失败");
                                    }
                                } else {
                                    getView().onError("登录失败");
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }
                });
    }

    /**
     * Fetches the deregistration modes. Passing both List.class and String.class to
     * ResponseCallBack makes the payload parse as List<String>.
     */
    public void loadDeregisterModes() {
        HttpUtils.newGetBuilder()
                .url(HttpConfig.deRegistrationModesUrl)
                .build()
                .execute(new ResponseCallBack<List<String>>(new Class[]{List.class, String.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<String>> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(), "200")) {
                            // On "200" the payload goes to showAgreementItems as parsed, with no
                            // null or empty check.
                            getView().showAgreementItems(response.getData());
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Deregisters with the phone and code pair. The Boolean payload goes straight to
     * showPhoneDeregisterResult and can be null.
     */
    public void deregisterWithPhone(String phone, String code) {
        // The code sent here is checked by the server against the phone. On "200" the outcome is
        // the Boolean in the payload, so success is decided by that value and not by the response
        // code alone.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("phone", phone);
        jsonObject.put("code", code);
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.deRegistrationPhoneUrl)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().showPhoneDeregisterResult(response.getData());
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends the QQ profile, without a unionId, to the QQ deregistration endpoint. The Boolean
     * payload goes to showQqDeregisterResult.
     */
    public void deregisterWithQq(WxUserInfo wxInfo) {
        // The body uses the server's key names: openid goes out as "openId", while headimgurl
        // keeps its lowercase name.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("openId", wxInfo.getOpenid());
        jsonObject.put("nickname", wxInfo.getNickname());
        jsonObject.put("sex", wxInfo.getSex());
        jsonObject.put("province", wxInfo.getProvince());
        jsonObject.put("city", wxInfo.getCity());
        jsonObject.put("country", wxInfo.getCountry());
        jsonObject.put("headimgurl", wxInfo.getHeadimgurl());
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.deRegistrationQqUrl)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        // A "200" only means the request was handled; the Boolean payload passed
                        // to the view carries the actual deregistration outcome.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().showQqDeregisterResult(response.getData());
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The WeChat variant is the same as deregisterWithQq but also sends unionId and posts to the
     * WeChat endpoint. Its result goes to showWxDeregisterResult instead of showQqDeregisterResult.
     */
    public void deregisterWithWx(WxUserInfo wxInfo) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("unionId", wxInfo.getUnionid());
        jsonObject.put("openId", wxInfo.getOpenid());
        jsonObject.put("nickname", wxInfo.getNickname());
        jsonObject.put("sex", wxInfo.getSex());
        jsonObject.put("province", wxInfo.getProvince());
        jsonObject.put("city", wxInfo.getCity());
        jsonObject.put("country", wxInfo.getCountry());
        jsonObject.put("headimgurl", wxInfo.getHeadimgurl());
        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObject.toString())
                .url(HttpConfig.deRegistrationWxUrl)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        // Both outcomes follow the same rules as deregisterWithQq; only the view
                        // method that receives the result differs.
                        if (TextUtils.equals(response.getCode(), "200")) {
                            getView().showWxDeregisterResult(response.getData());
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }
}
