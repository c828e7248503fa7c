/*
 * Centered confirmation dialog whose title, content and two text buttons appear only when the
 * caller sets them. The close icon and the cancel button report false to the registered listener
 * and the confirm button reports true, then the dialog closes. Callers must call show before the
 * show* setters, because the text views are found in onCreate. They must also register a listener
 * before any button is tapped.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmero.yxjapp.R;

public class CommonDialog extends Dialog implements View.OnClickListener {

    /**
     * These view references stay null until onCreate runs.
     */
    private TextView title;
    private TextView content;
    private TextView tvCancel;
    private TextView confirm;

    private OnItemClickListeners mListeners;


    public interface OnItemClickListeners {

        void onItemClick(boolean isConfirm);

    }

    public CommonDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog);
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        int itemId = view.getId();
        // The close icon and the cancel text both count as a refusal and report false.
        if (itemId == R.id.common_dialog_im_cancel) {
            mListeners.onItemClick(false);
            dismiss();

        } else if (itemId == R.id.common_dialog_tv_cancel) {
            mListeners.onItemClick(false);
            dismiss();
        } else if (itemId == R.id.common_dialog_tv_confirm) {
            mListeners.onItemClick(true);
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);

        initViews();

        ImageView im_cancel = findViewById(R.id.common_dialog_im_cancel);
        title = findViewById(R.id.common_dialog_tv_title);
        content = findViewById(R.id.common_dialog_tv_content);
        tvCancel = findViewById(R.id.common_dialog_tv_cancel);
        confirm = findViewById(R.id.common_dialog_tv_confirm);

        im_cancel.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }

    /**
     * Also makes the button visible, so the caller decides which buttons appear.
     */
    public void showCancelBtn(String str){
        tvCancel.setVisibility(View.VISIBLE);
        tvCancel.setText(str);
    }

    public void showConfirmBtn(String str){
        confirm.setVisibility(View.VISIBLE);
        confirm.setText(str);
    }

    /**
     * Sets the text before making the view visible, so it never shows with stale text.
     */
    public void showContent(String str){
        content.setText(str);
        content.setVisibility(View.VISIBLE);
    }

    public void showTitle(String str){
        title.setText(str);
        title.setVisibility(View.VISIBLE);
    }

    public void setOnItemClickListener(OnItemClickListeners listeners) {
        mListeners = listeners;
    }

}
