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
class GraphicDetailsActivity$32 implements InputDialogForFeedBack.InputFinishCallback {
    public final GraphicDetailsActivity this$0;
    public final boolean val$isPageComment;
    public final boolean val$isReply;
    public final int val$position;
    public final MultiItemEntity val$target;

    public GraphicDetailsActivity$32(GraphicDetailsActivity activity, boolean isPageComment, boolean isReply, MultiItemEntity target, int position) {
        this.this$0 = activity;
        this.val$isPageComment = isPageComment;
        this.val$isReply = isReply;
        this.val$target = target;
        this.val$position = position;
    }

    @Override
    public void sendStr(InputDialogForFeedBack dialog, String content) {
        if (this.val$isPageComment || !this.val$isReply || hasReplyTarget()) {
            this.this$0.showProgressDialog();
        }
        if (this.val$isPageComment) {
            (new CommentPresenter(new GraphicDetailsActivity$32$1(this, content))).loadComments(GraphicDetailsActivity.getContentId(this.this$0), content);
        } else {
            CommentPresenter commentPresenter = new CommentPresenter(new GraphicDetailsActivity$32$2(this, content));
            if (this.val$isReply) {
                if (this.val$target instanceof FirstLevelBean) {
                    List<SecondLevelBean> secondLevelBeans = ((FirstLevelBean)this.val$target).getSecondLevelBeans();
                    // If val$position is outside the reply list, nothing is published and no
                    // progress dialog is shown.
                    if (secondLevelBeans != null && secondLevelBeans.size() > 0 && secondLevelBeans.size() > this.val$position) {
                        String replyId = secondLevelBeans.get(this.val$position).getReplyId();
                        String replyUserId = secondLevelBeans.get(this.val$position).getReplyUserId();
                        commentPresenter.publishComment(replyId, GraphicDetailsActivity.getContentId(this.this$0), replyUserId, content, true);
                    }
                } else if (this.val$target instanceof SecondLevelBean) {
                    String replyId = ((SecondLevelBean)this.val$target).getReplyId();
                    String replyUserId = ((SecondLevelBean)this.val$target).getReplyUserId();
                    commentPresenter.publishComment(replyId, GraphicDetailsActivity.getContentId(this.this$0), replyUserId, content, true);
                }
            } else {
                // A target of another type sends an empty parent id and an empty user id.
                String parentId = "";
                String userId;
                if (this.val$target instanceof FirstLevelBean) {
                    parentId = ((FirstLevelBean)this.val$target).getId();
                    userId = ((FirstLevelBean)this.val$target).getUserId();
                } else if (this.val$target instanceof SecondLevelBean) {
                    parentId = ((SecondLevelBean)this.val$target).getParentId();
                    userId = ((SecondLevelBean)this.val$target).getReplyUserId();
                } else {
                    userId = "";
                }
                commentPresenter.publishComment(parentId, GraphicDetailsActivity.getContentId(this.this$0), userId, content, false);
            }
        }

    }

    private boolean hasReplyTarget() {
        if (this.val$target instanceof FirstLevelBean) {
            List<SecondLevelBean> secondLevelBeans = ((FirstLevelBean)this.val$target).getSecondLevelBeans();
            return secondLevelBeans != null && secondLevelBeans.size() > 0 && secondLevelBeans.size() > this.val$position;
        }
        return this.val$target instanceof SecondLevelBean;
    }

    @Override
    public void dismiss() {
        // The negative offset undoes the scroll applied when the dialog opened, so the page
        // returns to where it was.
        this.this$0.scrollPageBy(-GraphicDetailsActivity.getScrollOffset(this.this$0));
    }
}
