/*
 * Drives a TextView through a countdown: CountDownTimer calls onTick at each interval and onFinish
 * at the end, and each call rewrites the view's text and whether it takes taps. Nothing runs until
 * the caller calls start().
 */
package com.calmero.component.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The get-code button's wait: it shows the seconds left and takes no taps until the time is up,
 * then offers to send again.
 */
public class CountDownTimerUtils extends CountDownTimer {
    private final TextView textView;

    /** seconds and intervalSeconds as the code response gives them. */
    public CountDownTimerUtils(TextView textView, long seconds, long intervalSeconds) {
        super(seconds * 1000, intervalSeconds * 1000);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        // Adding 999 before dividing rounds up, so 59500 ms left shows 60 and the last partial
        // second shows 1, never 0.
        textView.setText((millisUntilFinished + 999) / 1000 + "秒后重发");
    }

    @Override
    public void onFinish() {
        textView.setText("重新获取");
        textView.setClickable(true);
    }
}
