/*
 * Presenter for the article editor: it lists drafts, fetches OssInfo for a group, creates an
 * article, and sends drafts to three further endpoints. Each interface method (saveDraft,
 * updateDraft, deleteDraft, fetchOssInfo, publish, fetchDrafts) calls exactly one final method,
 * and that method builds and runs the HTTP request. Every callback first drops the reply if
 * getView() returns null, then tests for code "200". A 200 reply maps to one view method; any
 * other code, or a transport failure, sends a message to onError. The draft endpoints report back
 * through different view setters: submitDraft through setPublishEnabled, modifyDraft through
 * setDraftSaved, and removeDraft through setPublishLoading.
 */
package com.calmero.yxjapp.ui.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.calmero.component.base.BasePresenter;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.bean.response.OpusDraftInfo;
import com.calmero.yxjapp.bean.response.OssInfo;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.model.PublishArticleModel;
import com.calmero.yxjapp.ui.view.PublishArticleViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

public class PublishArticlePresenter extends BasePresenter<PublishArticleViewContract.IPublishArticleView> implements PublishArticleViewContract.IPublishArticleLister{

    public final PublishArticleModel model = new PublishArticleModel(this);
    
    /**
     * A GET with no parameters. The callback is given both List and OpusDraftInfo because the data
     * is expected as a list of drafts, which is passed to showDraftList unchanged.
     */
    public final void loadOpusDrafts(){
        HttpUtils.newGetBuilder().url(HttpConfig.opusDraftListUrl)
                .build()
                .execute(new ResponseCallBack<List<OpusDraftInfo>>(new Class[]{List.class, OpusDraftInfo.class}) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<List<OpusDraftInfo>> response, int id) {
                        // The view is checked once, before the code test, so the guard covers both
                        // the success and the error branch.
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(),"200")) {
                            getView().showDraftList(response.getData());
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Sends ossGroup as a query parameter and hands the returned OssInfo to
     * showArticleImageUpload.
     */
    public final void loadOssInfo(String ossGroup){
        HttpUtils.newGetBuilder().url(HttpConfig.ossAcsInfoUrl)
                .addParams("ossGroup", ossGroup)
                .build()
                .execute(new ResponseCallBack<OssInfo>(OssInfo.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<OssInfo> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(),"200")) {
                            getView().showArticleImageUpload(response.getData());
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the whole draft as Gson JSON to opusCreateUrl and expects a string as data.
     */
    public final void publishArticle(OpusDraftInfo draftInfo){
        HttpUtils.newPostStringBuilder().url(HttpConfig.opusCreateUrl)
                .content(new Gson().toJson(draftInfo))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ResponseCallBack<String>(String.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    @Override
                    public void onResponse(Response<String> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(),"200")) {
                            // The caller's draftInfo object is changed in place: its articleId
                            // becomes the returned string. That same object is then passed to
                            // showDraftDetail, so the caller's reference also sees the new id.
                            draftInfo.setArticleId(response.getData());
                            getView().showDraftDetail(draftInfo);
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the draft as Gson JSON to opusDraftUpUrl; saveDraft reaches the server through this
     * method.
     */
    public final void submitDraft(OpusDraftInfo draftInfo){
        HttpUtils.newPostStringBuilder().url(HttpConfig.opusDraftUpUrl)
                .content(new Gson().toJson(draftInfo))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (getView() == null) {
                            return;
                        }
                        getView().onError(e.getMessage());
                    }

                    // A 200 reply enables publishing only when data is true and disables it when
                    // data is false; a null data value is treated as false.
                    @Override
                    public void onResponse(Response<Boolean> response, int id) {
                        if (getView() == null) {
                            return;
                        }
                        if (TextUtils.equals(response.getCode(),"200")) {
                            if (Boolean.TRUE.equals(response.getData())) {
                                getView().setPublishEnabled(true);
                            } else {
                                getView().setPublishEnabled(false);
                            }
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the draft as Gson JSON to opusPublishUrl. A 200 reply calls setDraftSaved with true
     * only when data is true; false or null data gives false.
     */
    public final void modifyDraft(OpusDraftInfo draftInfo){
        HttpUtils.newPostStringBuilder().url(HttpConfig.opusPublishUrl)
                .content(new Gson().toJson(draftInfo))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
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
                        if (TextUtils.equals(response.getCode(),"200")) {
                            if (Boolean.TRUE.equals(response.getData())) {
                                getView().setDraftSaved(true);
                            } else {
                                getView().setDraftSaved(false);
                            }
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Posts the full draft as Gson JSON to opusUpdateUrl. A 200 reply calls setPublishLoading with
     * true only when data is true, and with false otherwise, including null data.
     */
    public final void removeDraft(OpusDraftInfo draftInfo){
        HttpUtils.newPostStringBuilder().url(HttpConfig.opusUpdateUrl)
                .content(new Gson().toJson(draftInfo))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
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
                        if (TextUtils.equals(response.getCode(),"200")) {
                            if (Boolean.TRUE.equals(response.getData())) {
                                getView().setPublishLoading(true);
                            } else {
                                getView().setPublishLoading(false);
                            }
                        } else {
                            getView().onError(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Goes through submitDraft, so its outcome reaches the view as setPublishEnabled.
     */
    @Override
    public void saveDraft(OpusDraftInfo draftInfo) {
        submitDraft(draftInfo);
    }

    /**
     * Goes through modifyDraft, so it hits opusPublishUrl and reports through setDraftSaved.
     */
    @Override
    public void updateDraft(OpusDraftInfo draftInfo) {
        modifyDraft(draftInfo);
    }

    /**
     * Goes through removeDraft, so it hits opusUpdateUrl and reports through setPublishLoading.
     */
    @Override
    public void deleteDraft(OpusDraftInfo draftInfo) {
        removeDraft(draftInfo);
    }

    /**
     * Goes through loadOssInfo; the result arrives in showArticleImageUpload.
     */
    @Override
    public void fetchOssInfo(String ossGroup) {
        loadOssInfo(ossGroup);
    }

    /**
     * Goes through publishArticle, which writes the returned id into draftInfo before showing it.
     */
    @Override
    public void publish(OpusDraftInfo draftInfo) {
        publishArticle(draftInfo);
    }

    @Override
    public void fetchDrafts() {
        // Goes through loadOpusDrafts; the result arrives in showDraftList.
        loadOpusDrafts();
    }
}
