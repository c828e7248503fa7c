/*
 * A bottom sheet that offers ways to get in touch. A WeChat row appears only when wx is non-empty,
 * and a long press on it copies the ID to the clipboard, shows a toast and closes the sheet. The
 * phone button opens the dialer with the number filled in and closes the sheet, and cancel only
 * closes it. The constructor context is cast to Activity when the window is sized, so it must be
 * an Activity.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmero.component.utils.DeviceUtils;
import com.calmero.component.utils.StringUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;

/**
 * 微信\电话\联系
 */
public class ConsultationMethodSelectDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private String wx;
    private String phoneStr;

    public ConsultationMethodSelectDialog(@NonNull Context context, String wx, String phone) {
        super(context, R.style.popup_dialog);
        mContext = context;
        this.wx = wx;
        phoneStr = phone;
    }

    private void initViews() {
        // Unlike the order sheet, a tap outside closes this one.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);// 设置显示的位置
        // 设置窗口长宽
        WindowManager manager = ((Activity) mContext).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // Full display width, so the sheet spans the bottom of the screen.
        lp.width = outMetrics.widthPixels;
        onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.popup_consultation_method_bt_phone:
                // ACTION_DIAL only opens the dialer with the number filled in; the user still has
                // to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneStr);
                intent.setData(data);
                mContext.startActivity(intent);
                // Closes the sheet after the dialer launch so it is gone when the user comes back.
                dismiss();
                break;
            case R.id.popup_consultation_method_bt_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_consultation_method_select);
        initViews();
        RelativeLayout rel_wx = findViewById(R.id.popup_consultation_method_rel_wx);
        TextView tv_wx = findViewById(R.id.popup_consultation_method_tv_wx);
        // With no WeChat ID the whole row is removed (GONE), so it takes no space and cannot be
        // long-pressed.
        if (!TextUtils.isEmpty(wx)) {
            rel_wx.setVisibility(View.VISIBLE);
            tv_wx.setText(wx);
        } else {
            rel_wx.setVisibility(View.GONE);
        }
        Button bt_phone = findViewById(R.id.popup_consultation_method_bt_phone);
        // The label shows the number formatted by StringUtils.formatPhone, while the dial URI uses
        // the raw phoneStr.
        bt_phone.setText("电话咨询：" + StringUtils.formatPhone(phoneStr));
        Button bt_cancel = findViewById(R.id.popup_consultation_method_bt_cancel);
        bt_phone.setOnClickListener(this);
        bt_cancel.setOnClickListener(this);

        // Returning true consumes the long press, so no ordinary click follows it.
        rel_wx.setOnLongClickListener(v -> {
            //如果大于11,使用getSystemService(String name)方法得到ClipboardManager对象
            if (DeviceUtils.getSdkVersion() >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setText(wx);
            } else {//当 SDK 版本小于 11 时 使用getSystemService（String name）来得到剪贴板管理器：
                android.content.ClipboardManager cmb = (android.content.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, wx);
                cmb.setPrimaryClip(clipData);
            }
            ToastUtils.showToast(mContext, "微信号已复制到粘贴板");
            dismiss();
            return true;
        });
    }
}
