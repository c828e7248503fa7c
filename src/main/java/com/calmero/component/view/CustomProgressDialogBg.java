/*
 * A loading dialog that uses the CustomDialog style and the wait_progress_base layout. Each time
 * it is shown, it restarts an endless spin on the iv_pro image.
 */
package com.calmero.component.view;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import com.calmero.component.R;

/**
 * 加载中对话框：透明背景上一个转动的圆环。
 */
public class CustomProgressDialogBg extends Dialog {

    public CustomProgressDialogBg(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.wait_progress_base);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pivots at 0.5, 0.5 relative to the image itself, so the image turns in place. Each turn
        // takes 1000 ms at constant speed and repeats forever.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        findViewById(R.id.iv_pro).startAnimation(rotate);
    }
}
