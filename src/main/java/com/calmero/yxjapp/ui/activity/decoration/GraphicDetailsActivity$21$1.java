package com.calmero.yxjapp.ui.activity.decoration;

import android.text.TextUtils;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.ui.view.CommentViewContract;

/**
 * Callback for a page-level comment; keeps the typed text so the activity can insert it locally
 * once the server returns a non-empty result.
 */
class GraphicDetailsActivity$21$1 implements CommentViewContract.IActionCommentView {
    public final GraphicDetailsActivity$21 this$1;
    public final String val$content;

    public GraphicDetailsActivity$21$1(GraphicDetailsActivity$21 callback, String content) {
        this.this$1 = callback;
        this.val$content = content;
    }

    @Override
    public void showActionCommentSuccess(String s) {
        this.this$1.this$0.dismissProgressDialog();
        // An empty result string is treated as failure even though the success callback fired.
        if (!TextUtils.isEmpty(s)) {
            // Handing over the text and captured target lets the activity add the comment without
            // reloading.
            GraphicDetailsActivity.onCommentSent(this.this$1.this$0, s, this.this$1.val$isReply, this.this$1.val$target, this.this$1.val$position, this.val$content);
        } else {
            ToastUtils.show(this.this$1.this$0.context, "评论失败");
        }

    }

    @Override
    public void showActionCommentError(String s) {
        this.this$1.this$0.dismissProgressDialog();
        ToastUtils.show(this.this$1.this$0.context, s);
    }
}
