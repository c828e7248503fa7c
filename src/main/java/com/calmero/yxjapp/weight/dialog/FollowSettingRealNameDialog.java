/*
 * A centred dialog for entering a remark name. Confirm with an empty field shows a toast and
 * leaves the dialog open. Confirm with text passes the text unchanged to the listener, if one is
 * set, and closes the dialog. Cancel closes it without calling the listener.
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
import androidx.appcompat.widget.AppCompatEditText;

import com.calmero.component.utils.ToastUtils;
import com.calmero.yxjapp.R;

/**
 * 备注名设置
 */
public class FollowSettingRealNameDialog extends Dialog implements View.OnClickListener{

    private Context mContext;
    private AppCompatEditText et;
    private TextView tv_cancel,tv_confirm;
    private OnSetRealNameListeners mListeners;

    public FollowSettingRealNameDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog);
        mContext = context;
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);// 设置显示的位置
        onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.dialog_follow_setting_real_name_tv_cancel:
                dismiss();
                break;
            case R.id.dialog_follow_setting_real_name_tv_confirm:
                String realName = et.getText().toString();
                if (TextUtils.isEmpty(realName)) {
                    //请输入备注名
                    ToastUtils.showToast(mContext, "请输入备注名");
                    // The early return keeps the dialog open so the user can type a name.
                    return;
                }
                // With no listener set, the name is dropped, but the dialog still closes.
                if (mListeners != null) {
                    mListeners.onSetRealNameClick(realName);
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
        setContentView(R.layout.dialog_follow_setting_real_name);
        initViews();
        et = findViewById(R.id.dialog_follow_setting_real_name_et);
        tv_cancel = findViewById(R.id.dialog_follow_setting_real_name_tv_cancel);
        tv_confirm = findViewById(R.id.dialog_follow_setting_real_name_tv_confirm);
        tv_cancel.setOnClickListener(this);
        tv_confirm.setOnClickListener(this);
    }
    /**
     * 设置点击事件
     */
    public void setOnSetRealNameListeners(OnSetRealNameListeners mListeners) {
        this.mListeners = mListeners;
    }

    public interface OnSetRealNameListeners {
        void onSetRealNameClick(String realName);
    }
}
