/*
 * Receives the result of a reply request made by OffsetCommentInputCallback and hands it to the
 * activity through onOffsetCommentSent.
 */
package com.calmero.yxjapp.ui.activity.decoration;

import android.text.TextUtils;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.ui.view.CommentViewContract;

/**
 * Reply callback for the scrolling dialog. The success method inserts the comment when given a
 * non-empty string, and the error method only shows a toast.
 */
class OffsetActionCommentUserViewCallback implements CommentViewContract.IActionCommentUserView {
    /**
     * Provides the activity and the reply flag, target and position captured when the dialog
     * opened.
     */
    public final OffsetCommentInputCallback inputCallback;
    public final String content;

    public OffsetActionCommentUserViewCallback(OffsetCommentInputCallback callback, String content) {
        this.inputCallback = callback;
        this.content = content;
    }

    @Override
    public void showActionCommentUserSuccess(String s) {
        // Dismissed on both paths, matching the dialog that sendStr showed.
        this.inputCallback.activity.dismissProgressDialog();
        // A non-empty string in the success callback is treated as the new comment and inserted
        // locally.
        if (!TextUtils.isEmpty(s)) {
            // The typed content goes along with s, so the activity can build the comment locally.
            GraphicDetailsActivity.onOffsetCommentSent(this.inputCallback.activity, s, this.inputCallback.isReply, this.inputCallback.target, this.inputCallback.position, this.content);
        } else {
            ToastUtils.show(this.inputCallback.activity.context, "评论失败");
        }

    }

    @Override
    public void showActionCommentUserError(String content) {
        // The error text is shown as given; nothing is inserted.
        this.inputCallback.activity.dismissProgressDialog();
        ToastUtils.show(this.inputCallback.activity.context, content);
    }
}
