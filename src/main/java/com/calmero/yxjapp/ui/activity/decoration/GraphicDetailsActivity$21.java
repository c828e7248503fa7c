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
class GraphicDetailsActivity$21 implements InputDialogForFeedBack.InputFinishCallback {
    public final GraphicDetailsActivity this$0;
    public final boolean val$isPageComment;
    public final boolean val$isReply;
    public final int val$position;
    public final MultiItemEntity val$target;

    public GraphicDetailsActivity$21(GraphicDetailsActivity activity, boolean isPageComment, boolean isReply, MultiItemEntity target, int position) {
        this.this$0 = activity;
        this.val$isPageComment = isPageComment;
        this.val$isReply = isReply;
        this.val$target = target;
        this.val$position = position;
    }

    @Override
    public void sendStr(InputDialogForFeedBack dialog, String content) {
        // The progress dialog is shown just before each request is sent, and every request path
        // relies on its callback to dismiss it.
        if (this.val$isPageComment) {
            this.this$0.showProgressDialog();
            (new CommentPresenter(new GraphicDetailsActivity$21$1(this, content))).loadComments(GraphicDetailsActivity.getContentId(this.this$0), content);
        } else {
            CommentPresenter commentPresenter = new CommentPresenter(new GraphicDetailsActivity$21$2(this, content));
            if (this.val$isReply) {
                // Replying on a first-level item targets its second-level entry at val$position.
                if (this.val$target instanceof FirstLevelBean) {
                    List<SecondLevelBean> secondLevelBeans = ((FirstLevelBean)this.val$target).getSecondLevelBeans();
                    // If the index is out of range, no request is sent.
                    if (secondLevelBeans != null && secondLevelBeans.size() > 0 && secondLevelBeans.size() > this.val$position) {
                        String replyId = secondLevelBeans.get(this.val$position).getReplyId();
                        String replyUserId = secondLevelBeans.get(this.val$position).getReplyUserId();
                        this.this$0.showProgressDialog();
                        commentPresenter.publishComment(replyId, GraphicDetailsActivity.getContentId(this.this$0), replyUserId, content, true);
                    }
                } else if (this.val$target instanceof SecondLevelBean) {
                    String replyId = ((SecondLevelBean)this.val$target).getReplyId();
                    String replyUserId = ((SecondLevelBean)this.val$target).getReplyUserId();
                    this.this$0.showProgressDialog();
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
                    // For a second-level target, the new comment attaches to the same parent, not
                    // to the reply itself.
                    parentId = ((SecondLevelBean)this.val$target).getParentId();
                    userId = ((SecondLevelBean)this.val$target).getReplyUserId();
                } else {
                    userId = "";
                }
                this.this$0.showProgressDialog();
                commentPresenter.publishComment(parentId, GraphicDetailsActivity.getContentId(this.this$0), userId, content, false);
            }
        }

    }

    @Override
    public void dismiss() {
    }
}
