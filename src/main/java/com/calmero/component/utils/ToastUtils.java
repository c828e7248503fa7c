/*
 * show builds a fresh toast_layout view and a new Toast inside a job passed to
 * BeagleExecutor.runOnUiThread. The static toast field holds the last toast, so the next message
 * can cancel it first.
 */
package com.calmero.component.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;
import android.widget.Toast;

import com.calmero.component.R;

/**
 * Short messages in the component's rounded dark toast. A new message replaces the one still
 * showing; empty messages are not shown. Safe from any thread.
 */
public class ToastUtils {
    private static Toast toast;

    public static void show(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // The application context keeps the static toast from holding on to an activity after the
        // activity closes.
        Context appContext = context.getApplicationContext();
        BeagleExecutor.getInstance().runOnUiThread(() -> {
            if (toast != null) {
                toast.cancel();
            }
            // Inflated with no parent, so the root's layout_ attributes are not applied.
            TextView view = (TextView) LayoutInflater.from(appContext).inflate(R.layout.toast_layout, null);
            view.setText(message);
            toast = new Toast(appContext);
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }

    public static void showShort(Context context, String message) {
        show(context, message);
    }
}
