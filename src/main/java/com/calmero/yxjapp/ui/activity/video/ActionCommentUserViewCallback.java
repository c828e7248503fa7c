package com.calmero.yxjapp.ui.activity.video;

import android.text.TextUtils;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.ui.view.CommentViewContract;

/**
 * Result callback for replies to a comment or a sub-reply.
 */
class ActionCommentUserViewCallback implements CommentViewContract.IActionCommentUserView {
    public final CommentInputCallback inputCallback;
    public final String content;

    public ActionCommentUserViewCallback(CommentInputCallback callback,String content){
        this.inputCallback=callback;
        this.content=content;
    }

    @Override
    public void showActionCommentUserSuccess(String commentId) {
        inputCallback.activity.dismissProgressDialog();
        if(!TextUtils.isEmpty(commentId)){
            // The string handed to showActionCommentUserSuccess is passed on as the new comment
            // id, and only a blank one shows the failure toast.
            VideoPlayerActivity.callAddComment(this.inputCallback.activity,commentId,this.inputCallback.isSubReply, this.inputCallback.target, this.inputCallback.targetIndex, content);
        }else{
            ToastUtils.showToast(inputCallback.activity.context, "评论失败");
        }
    }

    @Override
    public void showActionCommentUserError(String errorMsg) {
        inputCallback.activity.dismissProgressDialog();
        // The error path only shows its argument as a toast and adds nothing to the list.
        ToastUtils.showToast(inputCallback.activity.context, errorMsg);
    }
}
