package com.calmero.yxjapp.ui.activity.decoration;

import android.text.TextUtils;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.ui.view.CommentViewContract;

/**
 * Reply callback for the scrolling dialog. The error method inserts the comment when given a
 * non-empty string, and the success method only shows a toast.
 */
class GraphicDetailsActivity$32$2 implements CommentViewContract.IActionCommentUserView {
    public final GraphicDetailsActivity$32 this$1;
    public final String val$content;

    public GraphicDetailsActivity$32$2(GraphicDetailsActivity$32 callback, String content) {
        this.this$1 = callback;
        this.val$content = content;
    }

    @Override
    public void showActionCommentUserError(String s) {
        this.this$1.this$0.dismissProgressDialog();
        // A non-empty string in the error callback is treated as the new comment and inserted
        // locally.
        if (!TextUtils.isEmpty(s)) {
            GraphicDetailsActivity.onOffsetCommentSent(this.this$1.this$0, s, this.this$1.val$isReply, this.this$1.val$target, this.this$1.val$position, this.val$content);
        } else {
            ToastUtils.show(this.this$1.this$0.context, "评论失败");
        }

    }

    @Override
    public void showActionCommentUserSuccess(String content) {
        this.this$1.this$0.dismissProgressDialog();
        ToastUtils.show(this.this$1.this$0.context, content);
    }
}
