/*
 * Shows a short Toast with a custom view and stores the id in a static field, so the same id twice
 * in a row shows once.
 */
package com.calmero.yxjapp.jpush;

import android.view.View;
import android.widget.Toast;

/**
 * 推送到达时应用内的提示：同一条通知只提示一次
 */
public class NotificationToast {
    public static int lastNotificationId = -1;

    public static void showToastIfDetached(int notificationId, View toastView) {
        // A view that already has a parent is skipped without recording its id, so a later call
        // with that id can still show.
        if (notificationId == lastNotificationId || toastView.getParent() != null) {
            return;
        }
        lastNotificationId = notificationId;
        Toast toast = new Toast(toastView.getContext());
        toast.setView(toastView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
