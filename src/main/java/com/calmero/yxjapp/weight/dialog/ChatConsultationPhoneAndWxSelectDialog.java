/*
 * Bottom sheet for a support contact that runs in one of two modes, chosen by the operation
 * string. With "phone", it shows the number, and tapping it opens the dialer with that number
 * filled in. With any other value, it shows the wx id and reveals a copy row; tapping that row
 * puts the id on the clipboard and shows a toast. Each action, and cancel, closes the sheet. The
 * context must be an Activity, since it provides the width and is also used to start the dialer
 * and reach the clipboard.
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
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmero.component.utils.DeviceUtils;
import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;

/**
 *
 * @desc 在线咨询 -- 【联系方式】 -- 「客服」 -- 电话、微信号
 */
public class ChatConsultationPhoneAndWxSelectDialog extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private final String wx;
    private final String phoneStr;
    /**
     * Only the exact string "phone" selects dial mode; equals is called on the literal, so a null
     * operation falls into wx mode.
     */
    private final String operation;
    public ChatConsultationPhoneAndWxSelectDialog(@NonNull Context context,String wx,String phone,String operation) {
        super(context, R.style.popup_dialog);
        mContext = context;
        this.wx = wx;
        this.phoneStr = phone;
        this.operation = operation;
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        WindowManager manager = ((Activity)mContext).getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        lp.width = outMetrics.widthPixels;
        onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }


    @Override
    public void onClick(View view) {
        int itemId = view.getId();
        if (itemId == R.id.popup_chat_consultation_phone_and_wx_select_tv_content) {
            // ACTION_DIAL only opens the dialer with the number filled in, and the user still
            // presses call; a phone "123" gives the URI "tel:123".
            Intent dialIntent =  new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneStr));
            mContext.startActivity(dialIntent);
            dismiss();

        } else if (itemId == R.id.popup_chat_consultation_phone_and_wx_select_rel_right) {
            // Both branches copy wx to the clipboard as plain text and differ only in which
            // clipboard API they use.
            if(DeviceUtils.getSdkVersion() >= Build.VERSION_CODES.HONEYCOMB){
                ClipboardManager cp = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                cp.setText(wx);
            }else{
                android.content.ClipboardManager cp = (android.content.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText(null, wx);
                cp.setPrimaryClip(mClipData);
            }

            ToastUtils.show(mContext,"微信号已复制到粘贴板");
            dismiss();
        } else if (itemId == R.id.popup_chat_consultation_phone_and_wx_select_tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_chat_consultation_phone_and_wx_select);

        initViews();

        ImageView im_hit = findViewById(R.id.popup_chat_consultation_phone_and_wx_select_img);
        TextView tv_content = findViewById(R.id.popup_chat_consultation_phone_and_wx_select_tv_content);
        RelativeLayout rel_right = findViewById(R.id.popup_chat_consultation_phone_and_wx_select_rel_right);
        TextView tv_cancel = findViewById(R.id.popup_chat_consultation_phone_and_wx_select_tv_cancel);

        // Each mode attaches a listener only to its own row, so in phone mode only the content
        // text and cancel reach onClick, and in wx mode only the copy row and cancel do.
        if("phone".equals(operation)){
            tv_content.setText("呼叫 "+ phoneStr);
            im_hit.setImageResource(R.mipmap.icon_popup_chat_consultation_phone);
            tv_content.setOnClickListener(this);
        }else{
            tv_content.setText("微信号："+ wx);
            im_hit.setImageResource(R.mipmap.icon_popup_chat_consultation_wx);
            // The copy row is made visible only here, for wx mode.
            rel_right.setVisibility(View.VISIBLE);
            rel_right.setOnClickListener(this);
        }

        tv_cancel.setOnClickListener(this);
    }

}
