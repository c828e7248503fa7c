/*
 * Keeps the IPublishArticleVideoLister given at construction in a public field; it defines no
 * requests or other methods.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.PublishArticleVideoViewContract;

public class PublishArticleVideoModel {
    public PublishArticleVideoViewContract.IPublishArticleVideoLister publishArticleVideoLister;

    public PublishArticleVideoModel(PublishArticleVideoViewContract.IPublishArticleVideoLister publishArticleVideoLister) {
        this.publishArticleVideoLister = publishArticleVideoLister;
    }
}
