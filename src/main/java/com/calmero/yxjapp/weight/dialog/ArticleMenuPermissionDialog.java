/*
 * Bottom sheet as wide as the screen with two visibility choices for an article, "All" and "Self".
 * Tapping either one passes this dialog, the article id and the chosen key to the registered
 * IOpusPromiseSettingListener. Neither choice closes the sheet, so closing is up to the listener;
 * cancel just closes it. The context must be an Activity for the width lookup.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmero.yxjapp.R;

/**
 * @desc 作品主页权限管理弹窗
 */
public class ArticleMenuPermissionDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private IOpusPromiseSettingListener mListener;
    /**
     * Passed back unchanged with every choice, so the listener knows which article the setting
     * applies to.
     */
    private String articleId;

    public ArticleMenuPermissionDialog(@NonNull Context context, String id) {
        super(context, R.style.popup_dialog);
        mContext = context;
        articleId = id;
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        WindowManager manager = ((Activity) mContext).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        lp.width = outMetrics.widthPixels;
        onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        int itemId = view.getId();
        if (itemId == R.id.popup_article_menu_permission_bt_cancel) {
            dismiss();
        } else if (itemId == R.id.popup_article_menu_permission_tv_all) {
            if (mListener != null) {
                // The dialog itself is passed so the listener can dismiss it when it is done.
                mListener.opusPromiseSetting(this, articleId, "All");
            }

        } else if (itemId == R.id.popup_article_menu_permission_tv_single) {
            if (mListener != null) {
                mListener.opusPromiseSetting(this, articleId, "Self");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_article_menu_permission);

        initViews();

        Button btCancel = findViewById(R.id.popup_article_menu_permission_bt_cancel);
        TextView tvAll = findViewById(R.id.popup_article_menu_permission_tv_all);
        TextView tvSingle = findViewById(R.id.popup_article_menu_permission_tv_single);

        btCancel.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvSingle.setOnClickListener(this);
    }

    /**
     * key is one of the two literals sent from onClick, "All" or "Self".
     */
    public interface IOpusPromiseSettingListener {
        void opusPromiseSetting(ArticleMenuPermissionDialog dialog, String id, String key);
    }

    /**
     * Without a listener, the two choices do nothing and the sheet stays open.
     */
    public void setOpusPromiseSetting(IOpusPromiseSettingListener listener) {
        mListener = listener;
    }
}
