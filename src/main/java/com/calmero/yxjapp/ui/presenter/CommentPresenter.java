/*
 * Forwards comment actions to CommentModel and routes the model's callbacks back to view
 * interfaces. The actions are posting, replying, liking and unliking comments and replies, and
 * loading first- and second-level comments. Each of the eight constructors sets exactly one of the
 * eight view fields and leaves the others null, so one instance normally serves one kind of
 * screen. A callback whose view is not set is dropped. The fields are public, so a caller can
 * attach more views after construction.
 */
package com.calmero.yxjapp.ui.presenter;

import com.calmero.yxjapp.bean.response.CommentFirstResponse;
import com.calmero.yxjapp.bean.response.CommentSecondResponse;
import com.calmero.yxjapp.ui.model.CommentModel;
import com.calmero.yxjapp.ui.view.CommentViewContract;

/**
 * 评论
 */
public class CommentPresenter implements CommentViewContract.ICommentLister {

    /**
     * Each view field is the target of one success callback and one error callback below; for
     * example, thumbsUpView receives both onThumbsUpChecked and onThumbsUpError.
     */
    public CommentViewContract.ICommentInfoSubView commentInfoSubView;
    public CommentViewContract.ICommentThumbsUpView thumbsUpView;
    public CommentViewContract.ICommentUnThumbsUpView unThumbsUpView;
    public CommentViewContract.IActionCommentView actionView;
    public CommentViewContract.IActionCommentUserView actionUserView;
    public CommentViewContract.ICommentInfoView commentInfoView;
    public CommentViewContract.ICommentUserThumbsUpView userThumbsUpView;
    public CommentViewContract.ICommentUserUnThumbsUpView userUnThumbsUpView;

    /**
     * Created in every constructor with this presenter as its listener, so every model result
     * comes back through the callback methods below.
     */
    public final CommentModel model;

    /**
     * Each constructor differs only in which view it stores. A caller picks the one matching its
     * view type, and overload resolution does the rest.
     */
    public CommentPresenter(CommentViewContract.IActionCommentView actionView) {
        model = new CommentModel(this);
        this.actionView = actionView;
    }

    public CommentPresenter(CommentViewContract.IActionCommentUserView actionUserView) {
        model = new CommentModel(this);
        this.actionUserView = actionUserView;
    }

    public CommentPresenter(CommentViewContract.ICommentInfoView commentInfoView) {
        model = new CommentModel(this);
        this.commentInfoView = commentInfoView;
    }

    public CommentPresenter(CommentViewContract.ICommentInfoSubView commentInfoSubView) {
        model = new CommentModel(this);
        this.commentInfoSubView = commentInfoSubView;
    }

    public CommentPresenter(CommentViewContract.ICommentThumbsUpView thumbsUpView) {
        model = new CommentModel(this);
        this.thumbsUpView = thumbsUpView;
    }

    public CommentPresenter(CommentViewContract.ICommentUnThumbsUpView unThumbsUpView) {
        model = new CommentModel(this);
        this.unThumbsUpView = unThumbsUpView;
    }

    public CommentPresenter(CommentViewContract.ICommentUserThumbsUpView userThumbsUpView) {
        model = new CommentModel(this);
        this.userThumbsUpView = userThumbsUpView;
    }

    public CommentPresenter(CommentViewContract.ICommentUserUnThumbsUpView userUnThumbsUpView) {
        model = new CommentModel(this);
        this.userUnThumbsUpView = userUnThumbsUpView;
    }

    /**
     * Posting a comment; the model reports the outcome through the action callbacks.
     */
    public void addComment(String articleId, String text) {
        model.addComment(articleId, text);
    }

    /**
     * Loads second-level replies under commentId. page and skip are passed to loadSecondComments
     * in the same order, and results return through onSubCommentLoaded or onSubCommentError.
     */
    public void loadReplies(int page, String commentId, int skip) {
        model.loadSecondComments(page, commentId, skip);
    }

    /**
     * The results come back through the listener methods below to whichever view is set.
     */
    public void likeComment(String commentId) {
        model.likeComment(commentId);
    }

    public void cancelLikeComment(String commentId) {
        model.cancelLikeComment(commentId);
    }

    public void likeReply(String commentId) {
        model.likeReply(commentId);
    }

    /**
     * All arguments are passed through unchanged; isReplyToReply is interpreted by the model.
     */
    public void replyComment(String commentId, String articleId, String userId, String text, boolean isReplyToReply) {
        model.replyComment(commentId, articleId, userId, text, isReplyToReply);
    }

    /**
     * The argument order differs from the model's method name, but page, size and articleId are
     * passed in the order given. Results return through onCommentLoaded or onCommentInfoError.
     */
    public void loadComments(int page, int size, String articleId) {
        model.loadFirstComments(page, size, articleId);
    }

    public void cancelLikeReply(String commentId) {
        model.cancelLikeReply(commentId);
    }

    /**
     * The pattern repeats for every callback: if the target view is null, the result is dropped,
     * otherwise it goes to that view's matching method. A view that was never set never receives
     * anything.
     */
    @Override
    public void onUserUnThumbsUpError(String message) {
        if (null == userUnThumbsUpView) {
            return;
        }
        userUnThumbsUpView.showUserUnThumbsUpError(message);
    }

    /**
     * Errors from loading first-level comments go to the same view that shows them,
     * commentInfoView.
     */
    @Override
    public void onCommentInfoError(String message) {
        if (null == commentInfoView) {
            return;
        }
        commentInfoView.showCommentInfoError(message);
    }

    /**
     * The Boolean is passed on as received, without a null check, as in the other *Checked
     * callbacks.
     */
    @Override
    public void onUserThumbsUpChecked(Boolean success) {
        if (null == userThumbsUpView) {
            return;
        }
        userThumbsUpView.showUserThumbsUpChecked(success);
    }

    @Override
    public void onUserThumbsUpError(String message) {
        if (null == userThumbsUpView) {
            return;
        }
        userThumbsUpView.showUserThumbsUpError(message);
    }

    @Override
    public void onCommentLoaded(CommentFirstResponse response) {
        if (null == commentInfoView) {
            return;
        }
        commentInfoView.showCommentInfo(response);
    }

    @Override
    public void onUnThumbsUpError(String message) {
        if (null == unThumbsUpView) {
            return;
        }
        unThumbsUpView.showUnThumbsUpError(message);
    }

    /**
     * Success and error for plain comment actions both go to actionView. The user-action pair
     * below uses actionUserView instead.
     */
    @Override
    public void onActionCommentSuccess(String response) {
        if (null == actionView) {
            return;
        }
        actionView.showActionCommentSuccess(response);
    }

    @Override
    public void onActionCommentUserSuccess(String response) {
        if (null == actionUserView) {
            return;
        }
        actionUserView.showActionCommentUserSuccess(response);
    }
    @Override
    public void onActionCommentUserError(String message) {
        if (null == actionUserView) {
            return;
        }
        actionUserView.showActionCommentUserError(message);
    }
    /**
     * Second-level comment results and errors both go to commentInfoSubView.
     */
    @Override
    public void onSubCommentLoaded(CommentSecondResponse response) {
        if (null == commentInfoSubView) {
            return;
        }
        commentInfoSubView.showSubCommentInfo(response);
    }
    @Override
    public void onSubCommentError(String message) {
        if (null == commentInfoSubView) {
            return;
        }
        commentInfoSubView.showSubCommentError(message);
    }
    @Override
    public void onThumbsUpChecked(Boolean success) {
        if (null == thumbsUpView) {
            return;
        }
        thumbsUpView.showThumbsUpChecked(success);
    }
    @Override
    public void onThumbsUpError(String message) {
        if (null == thumbsUpView) {
            return;
        }
        thumbsUpView.showThumbsUpError(message);
    }

    /**
     * The user unlike result goes to userUnThumbsUpView, the same view that gets
     * onUserUnThumbsUpError.
     */
    @Override
    public void onUserUnThumbsUpChecked(Boolean success) {
        if (null == userUnThumbsUpView) {
            return;
        }
        userUnThumbsUpView.showUserUnThumbsUpChecked(success);
    }

    /**
     * Pairs with onUnThumbsUpError: both go to unThumbsUpView.
     */
    @Override
    public void onUnThumbsUpChecked(Boolean success) {
        if (null == unThumbsUpView) {
            return;
        }
        unThumbsUpView.showUnThumbsUpChecked(success);
    }

    @Override
    public void onActionCommentError(String message) {
        if (null == actionView) {
            return;
        }
        actionView.showActionCommentError(message);
    }

}
