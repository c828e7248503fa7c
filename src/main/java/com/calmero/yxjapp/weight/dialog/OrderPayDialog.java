/*
 * Bottom, full-width dialog for choosing between two payment options, reported through its own
 * OnClickListener interface. Two rows act as a single-choice toggle over their checkboxes, and the
 * confirm button reports the checked option as "wx" or "zfb", then dismisses. The close row only
 * reports isYes false and leaves closing to the listener, which receives the dialog for that
 * purpose.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmero.yxjapp.R;

/**
 * 订单支付方式
 */
public class OrderPayDialog extends Dialog implements View.OnClickListener {

    /**
     * Must be an Activity, because initViews casts it to read the screen width.
     */
    private Context mContext;

    private OnClickListener mListener;

    private CheckBox cb_wx;
    private CheckBox cb_zfb;

    private boolean isWx;


    public OrderPayDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog );
        this.mContext = context;
    }

    private void initViews() {
        // Outside touches do not cancel, so the dialog closes through confirm, the listener or the
        // back key.
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();//得到当前窗口的一些信息
        WindowManager.LayoutParams lp = window.getAttributes();//得到当前窗体布局

        window.setGravity(Gravity.BOTTOM);//设置显示在底部
        WindowManager m = ((Activity) mContext).getWindowManager();
        Display d = m.getDefaultDisplay();//为获取屏幕宽、高
        DisplayMetrics dm = new DisplayMetrics();
        d.getMetrics(dm);//获取屏幕的大小
        lp.width = dm.widthPixels;//设定宽度为屏幕的宽度

        this.onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Does not dismiss here; with no listener set, tapping the close row does nothing.
            case R.id.order_pay_rel_close:
                if (mListener!=null){
                    mListener.onClick(false, "", this);
                }
                break;
            case R.id.order_pay_rel_wx:
                // Selecting one row unchecks the other, so at most one option stays checked.
                cb_wx.setChecked(true);
                cb_zfb.setChecked(false);
                break;
            case R.id.order_pay_rel_zfb:
                cb_zfb.setChecked(true);
                cb_wx.setChecked(false);
                break;
            case R.id.order_pay_tv_confirm:
                // Any state in which the first checkbox is not checked reports "zfb", including
                // when neither row was selected.
                if (cb_wx.isChecked()){
                    if (mListener!=null){
                        mListener.onClick(true, "wx", this);
                    }
                }else {
                    if (mListener!=null){
                        mListener.onClick(true, "zfb", this);
                    }
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_order_pay);
        initViews();

        RelativeLayout rel_close = (RelativeLayout) findViewById(R.id.order_pay_rel_close);
        RelativeLayout rel_wx = (RelativeLayout) findViewById(R.id.order_pay_rel_wx);
        cb_wx = (CheckBox) findViewById(R.id.order_pay_cb_wx);
        RelativeLayout rel_zfb = (RelativeLayout) findViewById(R.id.order_pay_rel_zfb);
        cb_zfb = (CheckBox) findViewById(R.id.order_pay_cb_zfb);
        TextView tv_comfirm = (TextView) findViewById(R.id.order_pay_tv_confirm);

        rel_close.setOnClickListener(this);
        rel_wx.setOnClickListener(this);
        rel_zfb.setOnClickListener(this);
        tv_comfirm.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    /**
     * 支付方式选择回调
     **/
    public interface OnClickListener {
        /**
         * isYes is false with an empty payType for the close row, and true with "wx" or "zfb" on
         * confirm; dialog is the one whose view was clicked.
         */
        void onClick(boolean isYes, String payType, Dialog dialog);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.mListener = listener;
    }



}
