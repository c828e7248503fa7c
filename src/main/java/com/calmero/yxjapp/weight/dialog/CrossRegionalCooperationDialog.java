/*
 * A centred notice dialog with a title, optional body text and a close text, which dismisses it;
 * tapping outside also closes it.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmero.yxjapp.R;

public class CrossRegionalCooperationDialog extends Dialog implements View.OnClickListener{
    private Context mContext;
    private String titleStr;
    private String contentStr;

    public CrossRegionalCooperationDialog(@NonNull Context context, String title,String content) {
        super(context, R.style.popup_dialog);
        mContext = context;
        titleStr = title;
        contentStr = content;
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Centred, and unlike the bottom sheets the width is left as the layout and style give it.
        window.setGravity(Gravity.CENTER);// 设置显示的位置
        onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.popup_cross_regional_cooperation_tv_close:
                dismiss();
                break;
            default:
                    break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_cross_regional_cooperation);
        initViews();
        TextView tv_close = findViewById(R.id.popup_cross_regional_cooperation_tv_close);
        TextView tv_title = findViewById(R.id.popup_cross_regional_cooperation_pop_title);
        TextView tv_content = findViewById(R.id.popup_cross_regional_cooperation_pop_content);
        tv_title.setText(titleStr);
        // Body text is made visible and filled only when non-empty. Otherwise the view keeps
        // whatever visibility the layout gives it.
        if(!TextUtils.isEmpty(contentStr)){
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(contentStr);
        }
        tv_close.setOnClickListener(this);
    }
}
