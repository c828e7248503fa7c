/*
 * Sends the like and favourite actions for an article and asks the server whether the article is
 * already liked or favourited, reporting each result to a listener. Each of the four constructors
 * fills just one of the four listener fields. An instance therefore only works for the methods
 * matching the listener it was built with, and calling another would dereference a null field
 * inside the response callback. The two actions post a JSON body with articleId and cancel, while
 * the two checks post articleId as a form field. Every response is judged by the string code
 * "200".
 */
package com.calmero.yxjapp.ui.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.calmero.component.okhttp.callback.Response;
import com.calmero.component.okhttp.callback.ResponseCallBack;
import com.calmero.yxjapp.constant.HttpConfig;
import com.calmero.yxjapp.ui.view.ArticleCollectionViewContract;
import com.calmero.yxjapp.utils.HttpUtils;

import okhttp3.Call;
import okhttp3.MediaType;

public class ArticleCollectionModel implements ArticleCollectionViewContract.IArticleCollectionModel {

    /**
     * Only the field matching the constructor used is set; the other three stay null.
     */
    public ArticleCollectionViewContract.IActionThumbsLister actionThumbsLister;
    public ArticleCollectionViewContract.ICheckThumbsLister checkThumbsLister;
    public ArticleCollectionViewContract.IArticleCollectionLister articleCollectionLister;
    public ArticleCollectionViewContract.ICheckCollectionLister checkCollectionLister;

    /**
     * Builds an instance for thumbsUpArticle.
     */
    public ArticleCollectionModel(ArticleCollectionViewContract.IActionThumbsLister actionThumbsLister) {
        this.actionThumbsLister = actionThumbsLister;
    }

    /**
     * Builds an instance for checkThumbs.
     */
    public ArticleCollectionModel(ArticleCollectionViewContract.ICheckThumbsLister checkThumbsLister) {
        this.checkThumbsLister = checkThumbsLister;
    }

    /**
     * Builds an instance for collectArticle.
     */
    public ArticleCollectionModel(ArticleCollectionViewContract.IArticleCollectionLister articleCollectionLister) {
        this.articleCollectionLister = articleCollectionLister;
    }

    /**
     * Builds an instance for checkCollection.
     */
    public ArticleCollectionModel(ArticleCollectionViewContract.ICheckCollectionLister checkCollectionLister) {
        this.checkCollectionLister = checkCollectionLister;
    }

    public void thumbsUpArticle(String articleId, boolean cancel) {
        // The body is JSON such as {"articleId":"42","cancel":true}, sent with a UTF-8 JSON media
        // type rather than as form fields.
        JSONObject payload = new JSONObject();
        payload.put("articleId", articleId);
        payload.put("cancel", cancel);

        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(payload.toString())
                .url(HttpConfig.articleActionThumbsUpUrl).build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onResponse(Response<Boolean> bResponse, int id) {
                        if (TextUtils.equals(bResponse.getCode(), "200")) {
                            // With code 200, data true means the action succeeded. Data false or
                            // null is reported as an error only when liking, so a cancel that
                            // returns false ends with no callback at all. The callback reads
                            // cancel, so that parameter must stay effectively final.
                            if (Boolean.TRUE.equals(bResponse.getData())) {
                                actionThumbsLister.onThumbsUpDone();
                            } else if (!cancel) {
                                actionThumbsLister.onThumbsError("点赞失败");
                            }
                        } else {
                            actionThumbsLister.onThumbsError(bResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        actionThumbsLister.onThumbsError(e.getMessage());
                    }
                });
    }

    public void collectArticle(String articleId, boolean cancel) {
        JSONObject payload = new JSONObject();
        payload.put("articleId", articleId);
        payload.put("cancel", cancel);

        HttpUtils.newPostStringBuilder()
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(payload.toString())
                .url(HttpConfig.articleActionFavoritesUrl)
                .build()
                .execute(new ResponseCallBack<Boolean>(Boolean.class) {
                    @Override
                    public void onResponse(Response<Boolean> bResponse, int id) {
                        if (TextUtils.equals(bResponse.getCode(), "200")) {
                            // Same rule as for likes: a cancel that is not confirmed stays silent,
                            // while a favourite that is not confirmed reports "收藏失败".
                            if (Boolean.TRUE.equals(bResponse.getData())) {
                                articleCollectionLister.onArticleCollected();
                            } else if (!cancel) {
                                articleCollectionLister.onArticleCollectionError("收藏失败");
                            }
                        } else {
                            articleCollectionLister.onArticleCollectionError(bResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        articleCollectionLister.onArticleCollectionError(e.getMessage());
                    }
                });
    }


    public void checkCollection(String aid) {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.articleCheckFavoritesUrl)
                .addParams("articleId", aid)
                .build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
            @Override
            public void onResponse(Response<Boolean> bResponse, int id) {
                if (TextUtils.equals(bResponse.getCode(), "200")) {
                    // The data is passed on as received, so a null in the reply reaches
                    // onCollectionChecked unchanged instead of being treated as false.
                    checkCollectionLister.onCollectionChecked(bResponse.getData());
                } else {
                    checkCollectionLister.onCollectionCheckError(bResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                checkCollectionLister.onCollectionCheckError(e.getMessage());
            }
        });
    }

    public void checkThumbs(String aid) {
        HttpUtils.newPostFormBuilder()
                .url(HttpConfig.articleCheckThumbsUpUrl)
                .addParams("articleId", aid)
                .build().execute(new ResponseCallBack<Boolean>(Boolean.class) {
            @Override
            public void onResponse(Response<Boolean> bResponse, int id) {
                if (TextUtils.equals(bResponse.getCode(), "200")) {
                    // As with collections, the raw Boolean, possibly null, goes straight to
                    // onThumbsChecked.
                    checkThumbsLister.onThumbsChecked(bResponse.getData());
                } else {
                    checkThumbsLister.onThumbsCheckError(bResponse.getMsg());
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                checkThumbsLister.onThumbsCheckError(e.getMessage());
            }
        });
    }

}
