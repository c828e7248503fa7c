/*
 * Centered popup that shows the order freight layout and closes from its close text or from a
 * touch outside.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmero.yxjapp.R;

/**
 * 物流信息
 */
public class OrderFreightDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    public OrderFreightDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog );
        this.mContext = context;
    }

    /**
     * Only the gravity changes; width and height stay as the dialog style and layout define them.
     */
    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();//得到当前窗口的一些信息
        WindowManager.LayoutParams lp = window.getAttributes();//得到当前窗体布局

        window.setGravity(Gravity.CENTER);//设置显示为居中
        this.onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // The close view is the only one given this listener, in onCreate; other ids fall through.
        switch (v.getId()){
            case R.id.popup_order_freight_tv_close:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_order_freight );
        initViews();

        // Looked up after setContentView, since findViewById finds nothing before the layout is
        // set.
        TextView close = (TextView)findViewById( R.id.popup_order_freight_tv_close);

        close.setOnClickListener(this);
    }






}
