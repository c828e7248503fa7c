/*
 * Centered privacy-policy consent dialog whose body text has two tappable ranges that open in-app
 * browser pages for the service agreement and the privacy policy. Confirm and cancel report true
 * or false, together with the dialog, to the OnAuthListener. The dialog never dismisses itself, so
 * the listener decides what happens next. Touches outside do not close it.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.webview.BrowserActivity;

public class UserPrivacyPolicyDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    public UserPrivacyPolicyDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog);
        this.mContext=context;
    }

    private OnAuthListener mListener;

    // 初始化窗口
    private void initViews() {
        setCanceledOnTouchOutside(false);
        Window w = getWindow();
        WindowManager.LayoutParams lp = w.getAttributes();
        w.setGravity(Gravity.CENTER);
        onWindowAttributesChanged(lp);
        w.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.user_privacy_policy_dialog_tv_confirm:
                //点击确认
                if (mListener != null) {
                    // The dialog passes itself so the listener can dismiss it. With no listener
                    // set, taps do nothing and the dialog stays open.
                    mListener.onAuth(true, this);
                }
                break;
            case R.id.user_privacy_policy_dialog_tv_cancel:
                //点击取消
                if (mListener != null) {
                    mListener.onAuth(false, this);
                }
                break;
                default:
                    break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_privacy_policy);
        initViews();
        //内容
        TextView tv_content=findViewById(R.id.user_privacy_policy_dialog_tv_content);
        //取消
        TextView tv_cancel=findViewById(R.id.user_privacy_policy_dialog_tv_cancel);
        //确认
        TextView tv_confirm=findViewById(R.id.user_privacy_policy_dialog_tv_confirm);
        String text=mContext.getString(R.string.user_privacy_policy_text);
        //SpannableStringBuilder 处理点击事件
        SpannableStringBuilder spannableString=new SpannableStringBuilder(text);
        // The spans use fixed character offsets into the string resource: 70 to 76 and 77 to 83,
        // with the end excluded. Changing the wording of the text means moving these offsets, and
        // a text shorter than 83 characters makes setSpan throw IndexOutOfBoundsException.
        spannableString.setSpan(new Clickable(v -> {
            //我们点击我们的服务协议按钮 跳转到协议页面
            BrowserActivity.start(mContext,"服务协议","https://www.appsite.example/protocol");
        }),70,76, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new Clickable(v -> {
            //我们点击我们的隐私政策按钮 跳转到隐私政策页面
            BrowserActivity.start(mContext,"隐私政策","https://www.appsite.example/private");
        }),77,83, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //处理颜色
        ForegroundColorSpan prontForegroundColorSpan=new ForegroundColorSpan(mContext.getResources().getColor(R.color.help_text_blue));
        // Both ranges also get an explicit color from R.color.help_text_blue, in addition to the
        // link color that Clickable.updateDrawState applies.
        ForegroundColorSpan docForegroundColorSpan=new ForegroundColorSpan(mContext.getResources().getColor(R.color.help_text_blue));
        spannableString.setSpan(prontForegroundColorSpan,70,76,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(docForegroundColorSpan,77,83,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv_content.setText(spannableString);
        // LinkMovementMethod routes touches to the ClickableSpans; without it, taps on the ranges
        // do nothing. The transparent highlight stops a background flash on the tapped range.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        tv_content.setHighlightColor(ContextCompat.getColor(mContext,android.R.color.transparent));
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }

    /**
     * 可点击内容重写
     */
    public class Clickable extends ClickableSpan implements View.OnClickListener {
        /**
         * Inner class that wraps a plain View.OnClickListener so a lambda can serve as a span's
         * click handler. The listener must be non-null, because onClick calls it directly.
         */
        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener l) {
            /**
             * 这里的参数是所需要点击的监听事件
             * 我们在此仅传入View的OnClickListener
             */
            mListener = l;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Draws the span in the paint's link color with no underline, instead of the default
            // underlined link style.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }

        @Override
        public void onClick(View v) {
            mListener.onClick(v);
        }
    }

    public interface OnAuthListener {
        void onAuth(boolean auth, Dialog dialog);
    }

    public void setOnAuthListener(OnAuthListener listener) {
        mListener = listener;
    }
}
