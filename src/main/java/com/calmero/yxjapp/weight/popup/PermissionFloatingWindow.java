/*
 * Inflates its layout as a full-width popup whose height fits the content; showing and dismissing
 * it are left to the caller.
 */
package com.calmero.yxjapp.weight.popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.calmero.yxjapp.R;

/**
 * Note at the top of the screen that tells why the location permission is asked, shown while the
 * system asks for it; it takes no touches.
 */
public class PermissionFloatingWindow extends PopupWindow {

    public PermissionFloatingWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.popup_permission_floating_window, null, false),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With touch disabled, the popup takes no touch events, so touches go on to the windows
        // beneath it.
        setTouchable(false);
    }
}
