/*
 * Presents a bottom sheet with three choices. Picking picture-and-text or video starts the
 * matching publish screen from the host activity, and every choice, cancel included, closes the
 * dialog.
 */
package com.calmero.yxjapp.weight.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.ui.activity.decoration.PublishArticleActivity;
import com.calmero.yxjapp.ui.activity.decoration.PublishVideoActivity;

/**
 * 发布：选择发布图文或视频
 */
public class PublishArticleDialog extends Dialog implements View.OnClickListener {

    private final Activity mActivity;

    public PublishArticleDialog(Activity activity) {
        super(activity, R.style.popup_dialog);
        mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_publish_article);
        // A tap outside the content closes the dialog just as cancel does.
        setCanceledOnTouchOutside(true);
        // Window settings come after setContentView so the dialog sits at the bottom edge across
        // the full width, with its height fitting the content.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.publish_article_dialog_tv_article).setOnClickListener(this);
        findViewById(R.id.publish_article_dialog_tv_video).setOnClickListener(this);
        findViewById(R.id.publish_article_dialog_tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.publish_article_dialog_tv_article) {
            mActivity.startActivity(new Intent(mActivity, PublishArticleActivity.class));
        } else if (id == R.id.publish_article_dialog_tv_video) {
            mActivity.startActivity(new Intent(mActivity, PublishVideoActivity.class));
        }
        // Reached for all three buttons, so the dialog is gone after any tap; for cancel, this is
        // the only effect.
        dismiss();
    }
}
