/*
 * Bottom sheet menu as wide as the screen, with edit, permission setting, delete and cancel rows
 * that report to an optional IArticleMenuListener. Edit and setting call the listener if one is
 * set and then close the menu. Delete opens a CommonDialog that asks for confirmation and reports
 * onDelete(true) only after the user confirms. The context must be an Activity, because the width
 * is read from its window manager.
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
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.calmero.yxjapp.R;

/**
 * 作品主页菜单
 */
public class ArticleMenuDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private IArticleMenuListener listener;

    public ArticleMenuDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog);
        mContext = context;
    }

    /**
     * The width comes from the default display metrics in pixels, so a screen 1080 pixels wide
     * gives a sheet 1080 pixels wide, anchored to the bottom.
     */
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
        if (itemId == R.id.popup_article_edit) {
            //编辑
            if(listener != null){
                listener.onEdit();
            }
            dismiss();

        } else if (itemId == R.id.popup_article_permission_setting) {
            //权限设置
            if(listener != null){
                listener.onSetting();
            }
            dismiss();

        } else if (itemId == R.id.popup_article_delete) {
            //删除
            CommonDialog deleteDialog = new CommonDialog(mContext);
            deleteDialog.show();
            deleteDialog.showTitle("确定要删除该作品吗？");
            deleteDialog.showCancelBtn("取消");
            deleteDialog.showConfirmBtn("确认");
            // On confirm with a listener set, this menu closes as well; the confirmation dialog is
            // dismissed in every case.
            deleteDialog.setOnItemClickListener(isConfirm -> {
                if(isConfirm){
                    if(listener != null){
                        listener.onDelete(true);
                        dismiss();
                    }
                }
                deleteDialog.dismiss();
            });

        } else if (itemId == R.id.popup_article_bt_cancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_article_menu);

        initViews();

        LinearLayout edit = findViewById(R.id.popup_article_edit);
        LinearLayout setting = findViewById(R.id.popup_article_permission_setting);
        LinearLayout delete = findViewById(R.id.popup_article_delete);
        Button cancel = findViewById(R.id.popup_article_bt_cancel);

        edit.setOnClickListener(this);
        setting.setOnClickListener(this);
        delete.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    /**
     * Callbacks for the three menu actions; this class only ever calls onDelete with true.
     */
    public interface IArticleMenuListener{
        void onEdit();
        void onSetting();
        void onDelete(boolean isDelete);
    }

    /**
     * Optional; with none set, edit and setting just close the menu.
     */
    public void setArticleMenuListener(IArticleMenuListener listener){
        this.listener = listener;
    }
}
