/*
 * Sends the video publishing screen's three server requests: a GET for the OSS information of a
 * group, and JSON POSTs that create or update a video built from an OpusVideoInfo. The interface
 * methods publishVideo, modifyVideo and requestOssInfo only forward to these request methods, so
 * both entry points behave the same. Every callback first returns if the view is gone, then treats
 * only the code string "200" as success and hands the data to a view method. Any other code sends
 * the server message to onError, and a transport failure sends the exception message there.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.OpusVideoInfo;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.PublishArticleVideoModel;
import com.calmero.yxjapp.ui.view.PublishArticleVideoViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class PublishArticleVideoPresenter extends BasePresenter<PublishArticleVideoViewContract.IPublishArticleVideoView> implements PublishArticleVideoViewContract.IPublishArticleVideoLister{

    /**
     * Built in the constructor with this presenter passed in; the request methods below call
     * HttpUtils directly rather than going through it.
     */
    public final PublishArticleVideoModel model;

    public PublishArticleVideoPresenter() {
        model = new PublishArticleVideoModel(this);
    }

    //获取OSS信息
    public final void getOssInfo(String ossGroup) {
        HttpUtils.newGetBuilder()
                .url(HttpConfig.ossAcsInfoUrl)
                .addParams("ossGroup",ossGroup)
                .build().execute(new ResponseCallBack<OssInfo>(OssInfo.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<OssInfo> response, int id) {
                if (getView() == null) return;
                // TextUtils.equals also returns false when the code is null, so a response without
                // a code is reported through onError.
                if (TextUtils.equals(response.getCode(),"200")){
                    getView().showVideoUpload(response.getData());
                }else {
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    //发布视频
    public final void submitVideo(OpusVideoInfo opusVideoInfo) {
        // A fresh Gson instance serializes the whole OpusVideoInfo into the JSON body, so its
        // field names become the request keys.
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.opusVideoCreateUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(opusVideoInfo))
                .build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<Boolean> response, int id) {
                if (getView() == null) return;
                if (TextUtils.equals(response.getCode(),"200")){
                    // On success the Boolean payload goes to setVideoUploading, while updateVideo
                    // sends its payload to setVideoPublishEnabled instead.
                    getView().setVideoUploading(response.getData());
                }else {
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    //更新视频
    public final void updateVideo(OpusVideoInfo opusVideoInfo) {
        // Uses the same JSON body and media type as submitVideo; only the URL and the success
        // handler differ.
        HttpUtils.newPostStringBuilder()
                .url(HttpConfig.opusVideoUpdateUrl)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(opusVideoInfo))
                .build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (getView() == null) return;
                getView().onError(e.getMessage());
            }

            @Override
            public void onResponse(Response<Boolean> response, int id) {
                if (getView() == null) return;
                if (TextUtils.equals(response.getCode(),"200")){
                    getView().setVideoPublishEnabled(response.getData());
                }else {
                    getView().onError(response.getMsg());
                }
            }
        });
    }

    @Override
    public void publishVideo(OpusVideoInfo opusVideoInfo) {
        submitVideo(opusVideoInfo);
    }

    @Override
    public void modifyVideo(OpusVideoInfo opusVideoInfo) {
        updateVideo(opusVideoInfo);
    }

    @Override
    public void requestOssInfo(String ossGroup) {
        getOssInfo(ossGroup);
    }
}
