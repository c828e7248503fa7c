/*
 * Handles comments on an article: first-level comments and second-level replies can be loaded,
 * liked, unliked, posted and replied to. ICommentModel issues the requests, ICommentLister has a
 * success and an error callback for each kind of outcome, and eight small view interfaces each
 * expose one such pair to the screen. Unlike the other view contracts here, these view interfaces
 * do not extend BaseView. Like and unlike results arrive as boxed Booleans, so null can reach
 * them.
 */
package com.calmero.yxjapp.ui.view;

import com.calmero.yxjapp.bean.response.CommentFirstResponse;
import com.calmero.yxjapp.bean.response.CommentSecondResponse;

public interface CommentViewContract {

    interface ICommentUnThumbsUpView {
        //一级评论取消点赞
        void showUnThumbsUpChecked(Boolean checked);

        //一级评论取消点赞错误
        void showUnThumbsUpError(String error);
    }

    interface ICommentUserUnThumbsUpView {
        //二级评论取消点赞
        void showUserUnThumbsUpChecked(Boolean checked);

        //二级评论取消点赞错误
        void showUserUnThumbsUpError(String error);
    }

    interface ICommentThumbsUpView {
        //点赞是否成功
        void showThumbsUpChecked(Boolean checked);

        //点赞错误
        void showThumbsUpError(String error);
    }

    interface ICommentUserThumbsUpView {
        //二级点赞
        void showUserThumbsUpChecked(Boolean checked);
        //二级点赞错误

        void showUserThumbsUpError(String error);
    }

    interface ICommentInfoView {
        //一级评论
        void showCommentInfo(CommentFirstResponse response);

        //评论错误结果
        void showCommentInfoError(String error);
    }

    interface ICommentInfoSubView {
        //二级评论
        void showSubCommentInfo(CommentSecondResponse response);

        //二级评论错误
        void showSubCommentError(String error);
    }

    interface IActionCommentUserView {
        //评论用户提示
        void showActionCommentUserSuccess(String code);

        //评论用户错误
        void showActionCommentUserError(String error);
    }

    interface IActionCommentView {
        //评论提示
        void showActionCommentSuccess(String code);

        //评论错误
        void showActionCommentError(String error);
    }

    /**
     * The requests the comment model makes; each reports back through ICommentLister.
     */
    interface ICommentModel {
        /**
         * Loads a page of first-level comments for an article, where index and size select the
         * page.
         */
        void loadFirstComments(int index, int size, String articleId);
        /**
         * Loads second-level replies under one comment and takes a page index and a skipNumber
         * instead of a page size.
         */
        void loadSecondComments(int index, String commentId, int skipNumber);
        /**
         * likeComment and likeReply both take only a comment id, so the method that is called
         * decides which comment level is affected; the same holds for the two cancel methods.
         */
        void likeComment(String commentId);
        void cancelLikeComment(String commentId);
        void likeReply(String commentId);
        void cancelLikeReply(String commentId);
        /**
         * Posts a top-level comment with its text on the given article.
         */
        void addComment(String articleId, String info);
        /**
         * Posts a reply, which needs the parent comment id, the article id and the target user id,
         * plus an isCF flag that is passed as it stands.
         */
        void replyComment(String articleCommentId, String articleId, String userId, String info, boolean isCF);
    }

    /**
     * Among the like callbacks, the User variants are the second-level ones and the others are
     * first-level, which matches the split between the thumbs-up view interfaces.
     */
    interface ICommentLister {
        //一级评论列表数据
        void onCommentLoaded(CommentFirstResponse response);

        //一级评论取消点赞
        void onUnThumbsUpChecked(Boolean checked);

        //一级评论取消点赞错误
        void onUnThumbsUpError(String error);

        //二级评论点赞
        void onUserThumbsUpChecked(Boolean checked);

        //二级评论点赞错误
        void onUserThumbsUpError(String error);

        //显示点赞
        void onThumbsUpChecked(Boolean checked);

        //点赞错误
        void onThumbsUpError(String error);

        //评论用户提示
        void onActionCommentUserSuccess(String code);

        //评论用户错误
        void onActionCommentUserError(String error);

        //评论提示
        void onActionCommentSuccess(String code);

        //评论错误
        void onActionCommentError(String error);

        //二级评论列表数据
        void onSubCommentLoaded(CommentSecondResponse response);

        //二级评论列表数据错误
        void onSubCommentError(String error);

        //一级评论错误
        void onCommentInfoError(String error);

        //二级评论取消点赞
        void onUserUnThumbsUpChecked(Boolean checked);

        //二级评论取消点赞错误
        void onUserUnThumbsUpError(String error);

    }
}
