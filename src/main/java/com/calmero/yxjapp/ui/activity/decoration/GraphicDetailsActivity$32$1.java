package com.calmero.yxjapp.ui.activity.decoration;

import android.text.TextUtils;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.ui.view.CommentViewContract;

/**
 * Same as the page-comment callback of the first dialog, but results go to onOffsetCommentSent,
 * the variant used with page scrolling.
 */
class GraphicDetailsActivity$32$1 implements CommentViewContract.IActionCommentView {
    public final GraphicDetailsActivity$32 this$1;
    public final String val$content;

    public GraphicDetailsActivity$32$1(GraphicDetailsActivity$32 callback, String content) {
        this.this$1 = callback;
        this.val$content = content;
    }

    @Override
    public void showActionCommentSuccess(String s) {
        this.this$1.this$0.dismissProgressDialog();
        // An empty result string is treated as failure even though the success callback fired.
        if (!TextUtils.isEmpty(s)) {
            GraphicDetailsActivity.onOffsetCommentSent(this.this$1.this$0, s, this.this$1.val$isReply, this.this$1.val$target, this.this$1.val$position, this.val$content);
        } else {
            ToastUtils.show(this.this$1.this$0.context, "评论失败");
        }

    }

    @Override
    public void showActionCommentError(String error) {
        this.this$1.this$0.dismissProgressDialog();
        ToastUtils.show(this.this$1.this$0.context, error);
    }
}
