/*
 * Receives the result of a reply request made by CommentInputCallback and passes it on to the
 * activity, taking the reply flag, target and position from that callback.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.text.TextUtils;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.ui.view.CommentViewContract;

/**
 * Callback for replies. The success method does the insertion work and the error method shows a
 * toast.
 */
class ActionCommentUserViewCallback implements CommentViewContract.IActionCommentUserView {
    public final CommentInputCallback inputCallback;
    public final String content;

    public ActionCommentUserViewCallback(CommentInputCallback callback, String content) {
        this.inputCallback = callback;
        this.content = content;
    }

    @Override
    public void showActionCommentUserSuccess(String s) {
        // Dismissed before either branch, because sendStr showed it just before sending the
        // request.
        this.inputCallback.activity.dismissProgressDialog();
        // A non-empty string in the success callback is treated as the new comment and inserted
        // locally.
        if (!TextUtils.isEmpty(s)) {
            // s is the result handed to this callback, and content is the text typed in the
            // dialog; the activity gets both, plus the target captured when the dialog opened.
            GraphicDetailsActivity.onCommentSent(this.inputCallback.activity, s, this.inputCallback.isReply, this.inputCallback.target, this.inputCallback.position, this.content);
        } else {
            ToastUtils.show(this.inputCallback.activity.context, "评论失败");
        }

    }

    @Override
    public void showActionCommentUserError(String s) {
        this.inputCallback.activity.dismissProgressDialog();
        // The error callback only shows a toast with its string; nothing is inserted.
        ToastUtils.show(this.inputCallback.activity.context, s);
    }
}
