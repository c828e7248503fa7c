/*
 * Holds what the input dialog was opened for. sendStr then builds a CommentPresenter with a
 * matching result callback and sends one of three requests. The result callbacks dismiss the
 * progress dialog and hand the outcome back to GraphicDetailsActivity. The activity, flags, target
 * and position are final, so one instance always sends the same kind of request.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmero.yxjapp.comment.bean.FirstLevelBean;
import com.calmero.yxjapp.comment.bean.SecondLevelBean;
import com.calmero.yxjapp.ui.presenter.CommentPresenter;
import com.calmero.yxjapp.weight.dialog.InputDialogForFeedBack;

import java.util.List;

/**
 * Input-dialog callback for the comment box. The captured flags pick one of three requests: a page
 * comment, a reply, or a new second-level comment.
 */
class CommentInputCallback implements InputDialogForFeedBack.InputFinishCallback {
    public final GraphicDetailsActivity activity;
    public final boolean isPageComment;
    /**
     * Read only when isPageComment is false.
     */
    public final boolean isReply;
    /**
     * Index into the target's second-level list, used only when replying on a FirstLevelBean.
     */
    public final int position;
    /**
     * Only FirstLevelBean and SecondLevelBean targets are read; other types take the fallback
     * branches.
     */
    public final MultiItemEntity target;

    public CommentInputCallback(GraphicDetailsActivity activity, boolean isPageComment, boolean isReply, MultiItemEntity target, int position) {
        this.activity = activity;
        this.isPageComment = isPageComment;
        this.isReply = isReply;
        this.target = target;
        this.position = position;
    }

    @Override
    public void sendStr(InputDialogForFeedBack dialog, String content) {
        // The progress dialog is shown just before each request is sent, and every request path
        // relies on its callback to dismiss it.
        if (this.isPageComment) {
            this.activity.showProgressDialog();
            (new CommentPresenter(new ActionCommentViewCallback(this, content))).addComment(GraphicDetailsActivity.getContentId(this.activity), content);
        } else {
            // One presenter serves both request kinds. The last argument of replyComment separates
            // them: true for a reply, false for a new second-level comment.
            CommentPresenter commentPresenter = new CommentPresenter(new ActionCommentUserViewCallback(this, content));
            // If the target is neither bean type, this branch sends nothing and shows no dialog.
            if (this.isReply) {
                // Replying on a first-level item targets its second-level entry at position.
                if (this.target instanceof FirstLevelBean) {
                    List<SecondLevelBean> secondLevelBeans = ((FirstLevelBean)this.target).getSecondLevelBeans();
                    // If the index is out of range, no request is sent.
                    if (secondLevelBeans != null && secondLevelBeans.size() > 0 && secondLevelBeans.size() > this.position) {
                        // For example, position 1 with two entries uses the second entry, while
                        // position 2 with two entries fails 2 > 2 and nothing is sent.
                        String replyId = secondLevelBeans.get(this.position).getReplyId();
                        String replyUserId = secondLevelBeans.get(this.position).getReplyUserId();
                        // Shown only once the request is certain, so a skipped request never
                        // leaves the dialog open.
                        this.activity.showProgressDialog();
                        commentPresenter.replyComment(replyId, GraphicDetailsActivity.getContentId(this.activity), replyUserId, content, true);
                    }
                } else if (this.target instanceof SecondLevelBean) {
                    // A second-level target is replied to with its own reply id and reply user.
                    String replyId = ((SecondLevelBean)this.target).getReplyId();
                    String replyUserId = ((SecondLevelBean)this.target).getReplyUserId();
                    this.activity.showProgressDialog();
                    commentPresenter.replyComment(replyId, GraphicDetailsActivity.getContentId(this.activity), replyUserId, content, true);
                }
            } else {
                // A target of another type sends an empty parent id and an empty user id.
                String parentId = "";
                String userId;
                if (this.target instanceof FirstLevelBean) {
                    parentId = ((FirstLevelBean)this.target).getId();
                    userId = ((FirstLevelBean)this.target).getUserId();
                } else if (this.target instanceof SecondLevelBean) {
                    // For a second-level target, the new comment attaches to the same parent, not
                    // to the reply itself.
                    parentId = ((SecondLevelBean)this.target).getParentId();
                    // The user passed on is the reply's user, not the parent comment's author.
                    userId = ((SecondLevelBean)this.target).getReplyUserId();
                } else {
                    userId = "";
                }
                this.activity.showProgressDialog();
                // false marks this as a new comment under parentId rather than a reply.
                commentPresenter.replyComment(parentId, GraphicDetailsActivity.getContentId(this.activity), userId, content, false);
            }
        }

    }

    /**
     * Closing the input dialog needs no cleanup here.
     */
    @Override
    public void dismiss() {
    }
}
