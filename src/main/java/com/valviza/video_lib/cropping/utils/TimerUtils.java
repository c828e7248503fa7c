/*
 * Posts a Handler message with code messageWhat from a java.util.Timer thread, first after delay
 * milliseconds and then every period. It stops itself once currentCount reaches repeatCount.
 * updateTimer(true) resets the count and replaces any running timer and task, while
 * updateTimer(false) cancels both.
 */
package com.valviza.video_lib.cropping.utils;

import android.os.Handler;

import java.util.Timer;
import java.util.TimerTask;

@SuppressWarnings({"UnusedReturnValue", "TryFinallyCanBeTryWithResources", "unused"})
public class TimerUtils {

    private Handler handler;


    private Timer timer;// 定时器

    private TimerTask timerTask;// 定时任务

    private long delay;// 延迟启动
    private long period;// 时间间隔
    private int messageWhat;// 发送信息

    // A negative value never satisfies the stop check, so the timer repeats until
    // updateTimer(false). A value of 0 stops after one message, like 1.
    private int repeatCount = 1;// 重复次数，默认1次

    private int currentCount = 0;// 当前次数

    private void updateTimer(boolean isRunning) {

        if (isRunning) {

            currentCount = 0;
            try {

                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }

            } catch (Exception e) {
            }

            timer = new Timer();
            timerTask = new TimerTask() {

                @Override
                public void run() {

                    if (handler != null)
                        handler.sendEmptyMessage(messageWhat);

                    // Runs on the timer thread. With repeatCount 3, messages go out at delay,
                    // delay + period and delay + 2 * period, and then the task cancels its own
                    // timer.
                    currentCount += 1;
                    if (currentCount >= repeatCount && repeatCount >= 0)
                        updateTimer(false);
                }
            };

            try {
                // A period of zero or less makes schedule throw IllegalArgumentException. That
                // exception is caught here, so no message is sent.
                timer.schedule(timerTask, delay, period);
            } catch (Exception e) {
            }
        } else {

            try {

                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }

                if (timerTask != null) {
                    timerTask.cancel();
                    timerTask = null;
                }

            } catch (Exception e) {
            }
        }
    }
}
