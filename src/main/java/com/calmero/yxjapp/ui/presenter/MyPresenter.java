/*
 * Fetches the current user's roles and profile from the server, caches them as the current user,
 * and loads pages of the user's followed products. loadRoles posts an empty JSON body and, on a
 * "200" code, hands the returned roles to saveUserInfo, which then fetches the profile and stores
 * it together with the token and those roles; refreshRoles just reruns that chain. Every callback
 * checks getView() for null before reporting, so results that arrive after the view has gone are
 * dropped.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.ProductToFansListInfo;
import com.calmero.yxjapp.bean.response.user.UserInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.db.data.UserInfoProvide;
import com.calmero.yxjapp.ui.model.MyModel;
import com.calmero.yxjapp.ui.view.MyViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.Arrays;

import okhttp3.Call;
import okhttp3.MediaType;

public class MyPresenter extends BasePresenter<MyViewContract.IMyView> implements MyViewContract.IMyLister {
    public final MyModel model = new MyModel(this);

    /**
     * 更新用户信息，进行缓存
     *
     * @param token current user token
     * @param roles current user roles
     */
    public final void saveUserInfo(final String token, final String[] roles) {
        //获取用户个人信息
        HttpUtils.newGetBuilder().url(HttpConfig.userInfoDetailUrl).build()
                .execute(new ResponseCallBack<UserInfo>(UserInfo.class) {
            // Transport or parse failures only report the exception message; nothing is cached in
            // that case.
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null)
                    return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<UserInfo> response, int id) {
                // Only the exact string "200" counts as success; any other code, null included,
                // takes the else branch with the server message.
                if (TextUtils.equals(response.getCode(), "200")) {
                    //保存用户信息
                    UserInfo info = response.getData();
                    // A success with no data still yields a cached user carrying the token and
                    // roles, rather than storing null.
                    if (info == null) info = new UserInfo();
                    info.setToken(token);
                    // A null or empty roles array is stored as null, not an empty list; a one-item
                    // array such as {"x"} becomes a one-element fixed-size list.
                    if (roles != null && roles.length > 0) {
                        info.setRole(Arrays.asList(roles));
                    } else
                        info.setRole(null);
                    // The cache is written before the view check, so the user is saved even when
                    // no view is attached to hear about it.
                    UserInfoProvide.setCurrentUser(info);
                    if (getView() == null)
                        return;
                    getView().showUserInfoSaved();
                } else {
                    if (getView() == null)
                        return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    /**
     * 加载当前用户的角色
     *
     * @param token current user token
     */
    public void loadRoles(final String token) {
        //获取用户角色
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.userInfoTypeListUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content("")
                .build()
                .execute(new ResponseCallBack<String[]>(String[].class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null)
                    return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<String[]> response, int id) {
                // The roles are not stored yet on success; they travel into saveUserInfo, so a
                // second request must also succeed before anything is cached.
                if (TextUtils.equals(response.getCode(), "200")) {
                    //获取用户信息并连同角色一起保存
                    saveUserInfo(token, response.getData());
                } else {
                    if (getView() == null)
                        return;
                    getView().onError(response.getMsg());
                }
            }
        });
    }


    /**
     * 重新加载当前用户的角色
     */
    public void refreshRoles(final String token) {
        loadRoles(token);
    }


    /**
     * 加载更多的我关注的商品列表
     *
     * @param index page index
     */
    public void loadFansList(int index) {
        // index is sent as a number and size as the string "20", so each call asks for one page of
        // twenty; index 2 gives a body holding index 2 and size "20".
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("index", index);
        jsonObj.put("size", "20");

        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(jsonObj.toString())
                .url(HttpConfig.favoritesListUrl)
                .build()
                .execute(new ResponseCallBack<ProductToFansListInfo>(ProductToFansListInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null)
                    return;
                getView().showMyMessage(e.getMessage());
            }

            @Override
            public void onResponse(Response<ProductToFansListInfo> response, int id) {
                // Unlike the role calls, the view is checked once up front, and failures go to
                // showMyMessage rather than onError.
                if (getView() == null)
                    return;
                if (TextUtils.equals(response.getCode(), "200")) {
                    getView().showFansProducts(response.getData());
                } else {
                    getView().showMyMessage(response.getMsg());
                }
            }
        });
    }
}
