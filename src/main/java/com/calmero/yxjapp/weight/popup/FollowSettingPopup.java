/*
 * Shows a bottom dialog of actions for one followed user, identified by its position in the
 * caller's list. onCreate fills in the user's name and the pin-to-top switch from the info object,
 * then wires the cancel icon, the rename row, the unfollow row and the switch. The rename and
 * unfollow rows report the position to the listener and then dismiss. Toggling the switch reports
 * the position and new state but keeps the dialog open.
 */
package com.calmero.yxjapp.weight.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmero.component.view.SlideSwitchButton;
import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.response.FollowAndFansInfo;

/**
 * 关注 设置备注弹出框
 */
public class FollowSettingPopup extends Dialog implements View.OnClickListener {

    private final Context mContext;
    private FollowAndFansInfo info;
    private int position;


    /**
     * info must be non-null, since onCreate reads its name and top flag unconditionally. position
     * is passed back to the listener unchanged.
     */
    public FollowSettingPopup(@NonNull Context context, int position, FollowAndFansInfo info) {
        super(context, R.style.popup_dialog);
        mContext = context;
        this.position = position;
        this.info = info;
    }

    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = ((Activity) mContext).getWindowManager();
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        attributes.width = metrics.widthPixels;
        onWindowAttributesChanged(attributes);
        window.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.popup_follow_setting_im_cancel:
                dismiss();
                break;
            case R.id.popup_follow_setting_rel_real_name:
                // The listener is null-checked, but the dialog is dismissed either way.
                if (mOnFollowSettingClickListener != null) {
                    mOnFollowSettingClickListener.onUpdateRealNameClick(position);
                }
                dismiss();
                break;
            case R.id.popup_follow_setting_rel_cancel_follow:
                if (mOnFollowSettingClickListener != null) {
                    mOnFollowSettingClickListener.onCancelFollowClick(position);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_follow_setting);
        initViews();
        ImageView iv_cancel = findViewById(R.id.popup_follow_setting_im_cancel);
        TextView tv_name = findViewById(R.id.popup_follow_setting_tv_name);
        RelativeLayout rel_real_name = findViewById(R.id.popup_follow_setting_rel_real_name);
        SlideSwitchButton ssb_top = findViewById(R.id.popup_follow_setting_switch_top);
        RelativeLayout rel_cancel_follow = findViewById(R.id.popup_follow_setting_rel_cancel_follow);
        iv_cancel.setOnClickListener(this);
        rel_real_name.setOnClickListener(this);
        rel_cancel_follow.setOnClickListener(this);

        tv_name.setText(info.getName());
        // The switch is set before its listener is attached, so any callback setChecked might
        // raise cannot reach onTopClick.
        ssb_top.setChecked(info.isTop());
        // The callback's second argument is unused. The listener field is read on each toggle, so
        // it may be set after the dialog is shown.
        ssb_top.setSlideListener((isCheck, v1) -> {
            if (mOnFollowSettingClickListener != null) {
                mOnFollowSettingClickListener.onTopClick(position,isCheck);
            }
        });

    }

    private OnFollowSettingClickListener mOnFollowSettingClickListener;

    public void setOnFollowSettingClickListener(OnFollowSettingClickListener onFollowSettingClickListener) {
        mOnFollowSettingClickListener = onFollowSettingClickListener;
    }

    public interface OnFollowSettingClickListener {
        void onUpdateRealNameClick(int position);

        void onCancelFollowClick(int position);

        void onTopClick(int position, boolean isTop);
    }
}
