/*
 * Receives the result of a page comment request made by CommentInputCallback and hands it to the
 * activity.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.text.TextUtils;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.ui.view.CommentViewContract;

/**
 * Callback for a page-level comment; keeps the typed text so the activity can insert it locally
 * once the server returns a non-empty result.
 */
class ActionCommentViewCallback implements CommentViewContract.IActionCommentView {
    /**
     * Source of the activity, and of the reply flag, target and position, that are passed on with
     * the result.
     */
    public final CommentInputCallback inputCallback;
    public final String content;

    public ActionCommentViewCallback(CommentInputCallback callback, String content) {
        this.inputCallback = callback;
        this.content = content;
    }

    @Override
    public void showActionCommentSuccess(String s) {
        this.inputCallback.activity.dismissProgressDialog();
        // An empty result string is treated as failure even though the success callback fired.
        if (!TextUtils.isEmpty(s)) {
            // Handing over the text and captured target lets the activity add the comment without
            // reloading.
            GraphicDetailsActivity.onCommentSent(this.inputCallback.activity, s, this.inputCallback.isReply, this.inputCallback.target, this.inputCallback.position, this.content);
        } else {
            ToastUtils.show(this.inputCallback.activity.context, "评论失败");
        }

    }

    @Override
    public void showActionCommentError(String s) {
        // Closes the progress dialog and shows the error text as given.
        this.inputCallback.activity.dismissProgressDialog();
        ToastUtils.show(this.inputCallback.activity.context, s);
    }
}
