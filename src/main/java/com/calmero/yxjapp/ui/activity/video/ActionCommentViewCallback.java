/*
 * Receives the result of posting a comment on the video itself. Both outcomes first dismiss the
 * progress dialog that CommentInputCallback.sendStr opened. A non-blank comment id is then passed,
 * with the saved content and the reply context, to VideoPlayerActivity.callAddComment. A blank id
 * shows a failure toast, and an error message is only shown as a toast.
 */
package com.calmero.yxjapp.ui.activity.video;

import android.text.TextUtils;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.ui.view.CommentViewContract;

class ActionCommentViewCallback implements CommentViewContract.IActionCommentView {
    public final CommentInputCallback inputCallback;
    public final String content;

    public ActionCommentViewCallback(CommentInputCallback callback,String content){
        this.inputCallback=callback;
        this.content=content;
    }

    @Override
    public void showActionCommentError(String errorMsg) {
        inputCallback.activity.dismissProgressDialog();
        ToastUtils.showToast(inputCallback.activity.context,errorMsg);
    }

    @Override
    public void showActionCommentSuccess(String commentId) {
        inputCallback.activity.dismissProgressDialog();
        if(!TextUtils.isEmpty(commentId)){
            VideoPlayerActivity.callAddComment(this.inputCallback.activity,commentId,this.inputCallback.isSubReply, this.inputCallback.target, this.inputCallback.targetIndex, content);
        }else{
            ToastUtils.showToast(inputCallback.activity.context, "评论失败");
        }
    }
}
