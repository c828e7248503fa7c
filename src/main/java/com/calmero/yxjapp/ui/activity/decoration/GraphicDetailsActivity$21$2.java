package com.calmero.yxjapp.ui.activity.decoration;

import android.text.TextUtils;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.ui.view.CommentViewContract;

/**
 * Callback for replies. Here the error method does the insertion work and the success method shows
 * a toast, so the two are swapped relative to their names.
 */
class GraphicDetailsActivity$21$2 implements CommentViewContract.IActionCommentUserView {
    public final GraphicDetailsActivity$21 this$1;
    public final String val$content;

    public GraphicDetailsActivity$21$2(GraphicDetailsActivity$21 callback, String content) {
        this.this$1 = callback;
        this.val$content = content;
    }

    @Override
    public void showActionCommentUserError(String s) {
        this.this$1.this$0.dismissProgressDialog();
        // A non-empty string in the error callback is treated as the new comment and inserted
        // locally.
        if (!TextUtils.isEmpty(s)) {
            GraphicDetailsActivity.onCommentSent(this.this$1.this$0, s, this.this$1.val$isReply, this.this$1.val$target, this.this$1.val$position, this.val$content);
        } else {
            ToastUtils.show(this.this$1.this$0.context, "评论失败");
        }

    }

    @Override
    public void showActionCommentUserSuccess(String s) {
        this.this$1.this$0.dismissProgressDialog();
        // The success callback only shows a toast with its string; nothing is inserted.
        ToastUtils.show(this.this$1.this$0.context, s);
    }
}
