/*
 * Stores the IPublishArticleLister passed at construction in a public field; it defines no
 * requests.
 */
package com.calmero.yxjapp.ui.model;

import com.calmero.yxjapp.ui.view.PublishArticleViewContract;

public class PublishArticleModel {
    public PublishArticleViewContract.IPublishArticleLister publishArticleLister;

    public PublishArticleModel(PublishArticleViewContract.IPublishArticleLister publishArticleLister) {
        this.publishArticleLister = publishArticleLister;
    }
}
