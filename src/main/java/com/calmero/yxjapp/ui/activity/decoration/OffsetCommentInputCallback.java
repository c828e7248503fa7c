/*
 * Decides which comment request to send once the scrolling input dialog finishes. It shows the
 * progress dialog up front whenever a request will go out, and routes results through the Offset
 * callbacks to onOffsetCommentSent. Because the progress decision is made before the branching,
 * hasReplyTarget must match the reply branch's conditions exactly. Closing the dialog always
 * scrolls the page back by the activity's stored offset.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmero.yxjapp.comment.bean.FirstLevelBean;
import com.calmero.yxjapp.comment.bean.SecondLevelBean;
import com.calmero.yxjapp.ui.presenter.CommentPresenter;
import com.calmero.yxjapp.weight.dialog.InputDialogForFeedBack;

import java.util.List;

/**
 * Copy of the first input callback. The only difference is that closing the dialog scrolls the
 * page back by the stored offset.
 */
class OffsetCommentInputCallback implements InputDialogForFeedBack.InputFinishCallback {
    public final GraphicDetailsActivity activity;
    public final boolean isPageComment;
    public final boolean isReply;
    public final int position;
    public final MultiItemEntity target;

    public OffsetCommentInputCallback(GraphicDetailsActivity activity, boolean isPageComment, boolean isReply, MultiItemEntity target, int position) {
        this.activity = activity;
        this.isPageComment = isPageComment;
        this.isReply = isReply;
        this.target = target;
        this.position = position;
    }

    @Override
    public void sendStr(InputDialogForFeedBack dialog, String content) {
        // The dialog is shown for a page comment, for a new second-level comment, or for a reply
        // with a usable target. For example, with isReply true, a FirstLevelBean target, one
        // second-level entry and position 1, hasReplyTarget is false: no dialog is shown, and the
        // reply branch below also sends nothing.
        if (this.isPageComment || !this.isReply || hasReplyTarget()) {
            this.activity.showProgressDialog();
        }
        if (this.isPageComment) {
            (new CommentPresenter(new OffsetActionCommentViewCallback(this, content))).addComment(GraphicDetailsActivity.getContentId(this.activity), content);
        } else {
            // One presenter serves replies (last argument true) and new second-level comments
            // (false).
            CommentPresenter commentPresenter = new CommentPresenter(new OffsetActionCommentUserViewCallback(this, content));
            // A reply whose target is neither bean type sends nothing, and hasReplyTarget returns
            // false for it too.
            if (this.isReply) {
                if (this.target instanceof FirstLevelBean) {
                    List<SecondLevelBean> secondLevelBeans = ((FirstLevelBean)this.target).getSecondLevelBeans();
                    // If position is outside the reply list, nothing is published and no
                    // progress dialog is shown.
                    if (secondLevelBeans != null && secondLevelBeans.size() > 0 && secondLevelBeans.size() > this.position) {
                        String replyId = secondLevelBeans.get(this.position).getReplyId();
                        String replyUserId = secondLevelBeans.get(this.position).getReplyUserId();
                        // The progress dialog was already shown above, because hasReplyTarget
                        // applied the same bounds check.
                        commentPresenter.replyComment(replyId, GraphicDetailsActivity.getContentId(this.activity), replyUserId, content, true);
                    }
                } else if (this.target instanceof SecondLevelBean) {
                    // A second-level target is replied to with its own reply id and reply user.
                    String replyId = ((SecondLevelBean)this.target).getReplyId();
                    String replyUserId = ((SecondLevelBean)this.target).getReplyUserId();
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
                    // The new comment joins the reply's parent, and its user is the reply's user.
                    parentId = ((SecondLevelBean)this.target).getParentId();
                    userId = ((SecondLevelBean)this.target).getReplyUserId();
                } else {
                    userId = "";
                }
                // Always sent in this branch, which is why !isReply alone is enough to show the
                // dialog above.
                commentPresenter.replyComment(parentId, GraphicDetailsActivity.getContentId(this.activity), userId, content, false);
            }
        }

    }

    /**
     * Repeats the reply branch's conditions so the dialog is shown exactly when a reply request
     * will be made.
     */
    private boolean hasReplyTarget() {
        if (this.target instanceof FirstLevelBean) {
            List<SecondLevelBean> secondLevelBeans = ((FirstLevelBean)this.target).getSecondLevelBeans();
            return secondLevelBeans != null && secondLevelBeans.size() > 0 && secondLevelBeans.size() > this.position;
        }
        // Any SecondLevelBean counts, since that branch needs no index.
        return this.target instanceof SecondLevelBean;
    }

    @Override
    public void dismiss() {
        // The negative offset undoes the scroll applied when the dialog opened, so the page
        // returns to where it was.
        this.activity.scrollPageBy(-GraphicDetailsActivity.getScrollOffset(this.activity));
    }
}
