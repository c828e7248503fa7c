/*
 * Receives the result of a page comment request sent from the scrolling input dialog and routes it
 * to the activity.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.text.TextUtils;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.ui.view.CommentViewContract;

/**
 * Same as the page-comment callback of the first dialog, but results go to onOffsetCommentSent,
 * the variant used with page scrolling.
 */
class OffsetActionCommentViewCallback implements CommentViewContract.IActionCommentView {
    /**
     * Supplies the activity and the target fields that go to onOffsetCommentSent.
     */
    public final OffsetCommentInputCallback inputCallback;
    public final String content;

    public OffsetActionCommentViewCallback(OffsetCommentInputCallback callback, String content) {
        this.inputCallback = callback;
        this.content = content;
    }

    @Override
    public void showActionCommentSuccess(String s) {
        // Closes the progress dialog that sendStr opened before the request.
        this.inputCallback.activity.dismissProgressDialog();
        // An empty result string is treated as failure even though the success callback fired.
        if (!TextUtils.isEmpty(s)) {
            // s and the typed content go together, so the comment can be added without reloading.
            GraphicDetailsActivity.onOffsetCommentSent(this.inputCallback.activity, s, this.inputCallback.isReply, this.inputCallback.target, this.inputCallback.position, this.content);
        } else {
            ToastUtils.show(this.inputCallback.activity.context, "评论失败");
        }

    }

    @Override
    public void showActionCommentError(String error) {
        // The error string is shown unchanged; nothing is inserted.
        this.inputCallback.activity.dismissProgressDialog();
        ToastUtils.show(this.inputCallback.activity.context, error);
    }
}
