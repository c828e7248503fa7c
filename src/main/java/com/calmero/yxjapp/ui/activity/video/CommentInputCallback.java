/*
 * Turns text submitted from the feedback input dialog into the matching comment request. The
 * constructor fixes the reply context: whether the text is a video comment, whether it answers a
 * sub-reply, and the list item and index it targets. sendStr shows a progress dialog, then builds
 * a CommentPresenter whose view callback holds this object and the text, so a successful result is
 * added to the list with the same context. dismiss scrolls the comment list back by the negated
 * top offset of the comment area.
 */
package com.calmero.yxjapp.ui.activity.video;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmero.yxjapp.comment.bean.FirstLevelBean;
import com.calmero.yxjapp.comment.bean.SecondLevelBean;
import com.calmero.yxjapp.ui.presenter.CommentPresenter;
import com.calmero.yxjapp.weight.dialog.InputDialogForFeedBack;

import java.util.List;

class CommentInputCallback implements InputDialogForFeedBack.InputFinishCallback {
    public final VideoPlayerActivity activity;
    public final boolean isVideoComment;
    public final boolean isSubReply;
    public final MultiItemEntity target;
    public final int targetIndex;
    public CommentInputCallback(VideoPlayerActivity activity, boolean isVideoComment, boolean isSubReply, MultiItemEntity target, int targetIndex){
        this.activity=activity;
        this.isVideoComment=isVideoComment;
        this.isSubReply=isSubReply;
        this.target=target;
        this.targetIndex=targetIndex;
    }
    @Override
    public void dismiss() {
        activity.smoothScrollCommentBy(-VideoPlayerActivity.getCommentTop(activity));
    }

    @Override
    public void sendStr(InputDialogForFeedBack inputDialogForFeedBack, String content) {
        activity.showProgressDialog();
        if(isVideoComment){
            // Video comments use the IActionCommentView callback and addComment; every other
            // branch uses the IActionCommentUserView callback and replyComment.
            CommentPresenter mCommentPresenter = new CommentPresenter(new ActionCommentViewCallback(this,content));
            mCommentPresenter.addComment(VideoPlayerActivity.getVideoId(activity),content);
        }else{
            CommentPresenter mCommentPresenter = new CommentPresenter(new ActionCommentUserViewCallback(this,content));
            if(isSubReply){
                //是子评论的回复
                if(target instanceof FirstLevelBean){
                    List<SecondLevelBean> subReplies = ((FirstLevelBean) target).getReplies();
                    // targetIndex selects a sub-reply within the first-level item's replies: with
                    // 2 replies, index 1 sends a reply to the second one, while index 2 sends no
                    // request.
                    if(subReplies != null && subReplies.size()>0 && subReplies.size() >targetIndex){
                        String replyCommentId= subReplies.get(targetIndex).getReplyCommentId();
                        String userId = subReplies.get(targetIndex).getUserId();
                        // The final true marks a reply to a sub-reply; the other branch passes
                        // false.
                        mCommentPresenter.replyComment(replyCommentId,VideoPlayerActivity.getVideoId(activity),userId,content,true);
                    }
                }else if(target instanceof SecondLevelBean){
                    String replyCommentId = ((SecondLevelBean) target).getReplyCommentId();
                    String userId = ((SecondLevelBean) target).getUserId();
                    mCommentPresenter.replyComment(replyCommentId,VideoPlayerActivity.getVideoId(activity),userId,content,true);
                }
            }else{
                // If target is neither bean type, the request is sent with these empty ids.
                String replyCommentId = "";
                String userId = "";
                if(target instanceof FirstLevelBean){
                    replyCommentId=((FirstLevelBean) target).getCommentId();
                    userId=((FirstLevelBean) target).getUserId();
                }else if(target instanceof SecondLevelBean){
                    replyCommentId=((SecondLevelBean) target).getCommentId();
                    userId=((SecondLevelBean) target).getUserId();
                }
                mCommentPresenter.replyComment(replyCommentId,VideoPlayerActivity.getVideoId(activity),userId,content,false);
            }
        }
    }
}
