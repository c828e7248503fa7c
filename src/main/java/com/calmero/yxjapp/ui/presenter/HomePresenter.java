/*
 * Fetches the home screen's banner list with a GET to the banner list URL and hands it to the
 * attached view's showBanners. Failures and non-200 codes reach the view through onError. Every
 * callback skips its work when getView() is null.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.BannerResponse;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.HomeModel;
import com.calmero.yxjapp.ui.view.HomeViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;

/**
 * 主页
 */
public class HomePresenter extends BasePresenter<HomeViewContract.IHomeView> implements HomeViewContract.IHomeLister {

    public final HomeModel model = new HomeModel(this);

    /**
     * 加载轮播
     */
    public void loadBanners() {
        HttpUtils.newGetBuilder()
                .url(HttpConfig.bannerListUrl)
                .build()
                .execute(new ResponseCallBack<List<BannerResponse>>(new Class[]{List.class, BannerResponse.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {return;}
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<BannerResponse>> response, int id) {
                        if (TextUtils.equals(response.getCode(), "200")) {
                            if (getView() == null) {return;}
                            // The list is passed as received, with no check for null or empty, so
                            // an empty list reaches showBanners rather than raising an error.
                            getView().showBanners(response.getData());
                        }else {
                            if (getView() == null) {return;}
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }
}
