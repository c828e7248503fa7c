/*
 * Connects the article favourite and thumbs-up screens to ArticleCollectionModel. Each public
 * action forwards to one of four model instances, and results come back through the matching
 * listener callback, which passes them on to one view. Each constructor sets exactly one of the
 * four view fields, so a presenter serves one kind of screen and the other three views stay null.
 * Every callback returns silently when its own view field is null, so a result meant for a view
 * this presenter was not built with is dropped.
 */
package com.calmero.yxjapp.ui.presenter;

import com.calmero.yxjapp.ui.model.ArticleCollectionModel;
import com.calmero.yxjapp.ui.view.ArticleCollectionViewContract;

public class ArticleCollectionPresenter implements ArticleCollectionViewContract.IArticleCollectionLister,
        ArticleCollectionViewContract.ICheckCollectionLister, ArticleCollectionViewContract.ICheckThumbsLister,
        ArticleCollectionViewContract.IActionThumbsLister {

    /**
     * Only the field matching the constructor used is non-null; the other three stay null for the
     * presenter's lifetime.
     */
    public ArticleCollectionViewContract.IArticleCollectionView articleCollectionView;
    public ArticleCollectionViewContract.ICheckCollectionView checkCollectionView;
    public ArticleCollectionViewContract.ICheckThumbsView checkThumbsView;
    public ArticleCollectionViewContract.IActionThumbsView actionThumbsView;

    /**
     * There is one model per listener role. Casting this presenter to a single interface fixes
     * which listener type each model is handed, because this class implements all four.
     */
    public final ArticleCollectionModel articleCollectionModel =
            new ArticleCollectionModel((ArticleCollectionViewContract.IArticleCollectionLister) this);
    public final ArticleCollectionModel checkCollectionModel =
            new ArticleCollectionModel((ArticleCollectionViewContract.ICheckCollectionLister) this);
    public final ArticleCollectionModel checkThumbsModel =
            new ArticleCollectionModel((ArticleCollectionViewContract.ICheckThumbsLister) this);
    public final ArticleCollectionModel actionThumbsModel =
            new ArticleCollectionModel((ArticleCollectionViewContract.IActionThumbsLister) this);

    /**
     * Each overload takes a different view interface, so the argument's static type picks the
     * constructor and therefore which view field gets filled.
     */
    public ArticleCollectionPresenter(ArticleCollectionViewContract.IArticleCollectionView articleCollectionView) {
        this.articleCollectionView = articleCollectionView;
    }

    public ArticleCollectionPresenter(ArticleCollectionViewContract.ICheckCollectionView checkCollectionView) {
        this.checkCollectionView = checkCollectionView;
    }

    public ArticleCollectionPresenter(ArticleCollectionViewContract.ICheckThumbsView checkThumbsView) {
        this.checkThumbsView = checkThumbsView;
    }

    public ArticleCollectionPresenter(ArticleCollectionViewContract.IActionThumbsView actionThumbsView) {
        this.actionThumbsView = actionThumbsView;
    }

    /**
     * 获取文章点赞和收藏
     *
     * @param articleId ID
     * @param cancel    收藏和点赞状态
     */
    public void collectArticle(String articleId, boolean cancel) {
        // This model was given the IArticleCollectionLister role of this presenter, so its outcome
        // can only reach articleCollectionView.
        articleCollectionModel.collectArticle(articleId, cancel);
    }

    /**
     * 检查收藏状态
     */
    public void checkCollection(String checkCollectionId) {
        // Runs through checkCollectionModel, so its results reach checkCollectionView rather than
        // the collection view above.
        checkCollectionModel.checkCollection(checkCollectionId);
    }

    /**
     * 检查点赞状态
     */
    public void checkThumbs(String checkThumbsId) {
        checkThumbsModel.checkThumbs(checkThumbsId);
    }

    /**
     * 操作文章点赞
     *
     * @param actionThumbsId ID
     * @param doActionType   true 点赞 false 取消点赞
     */
    public void actionThumbs(String actionThumbsId, boolean doActionType) {
        // doActionType is passed straight through as the model's like or unlike flag.
        actionThumbsModel.thumbsUpArticle(actionThumbsId, doActionType);
    }

    @Override
    public void onArticleCollected() {
        // A presenter built for a different screen has no articleCollectionView, so this result is
        // discarded.
        if (articleCollectionView == null) {
            return;
        }
        articleCollectionView.showArticleCollection();
    }

    @Override
    public void onArticleCollectionError(String msg) {
        if (articleCollectionView == null) {
            return;
        }
        articleCollectionView.onError(msg);
    }

    @Override
    public void onCollectionChecked(boolean collected) {
        if (checkCollectionView == null) {
            return;
        }
        checkCollectionView.showCollectionChecked(collected);
    }

    @Override
    public void onCollectionCheckError(String msg) {
        if (checkCollectionView == null) {
            return;
        }
        checkCollectionView.onError(msg);
    }

    @Override
    public void onThumbsChecked(boolean thumbedUp) {
        if (checkThumbsView == null) {
            return;
        }
        checkThumbsView.showThumbsChecked(thumbedUp);
    }

    @Override
    public void onThumbsCheckError(String msg) {
        if (checkThumbsView == null) {
            return;
        }
        checkThumbsView.onError(msg);
    }

    /**
     * Both thumbs-up outcomes, error and success, go to actionThumbsView, the view set by the
     * IActionThumbsView constructor.
     */
    @Override
    public void onThumbsError(String msg) {
        if (actionThumbsView == null) {
            return;
        }
        actionThumbsView.onError(msg);
    }

    @Override
    public void onThumbsUpDone() {
        if (actionThumbsView == null) {
            return;
        }
        actionThumbsView.showThumbsUp();
    }
}
