/*
 * Judges whether the keyboard is showing by how much of the window's bottom the visible frame
 * leaves out, and hides the keyboard through the input method service.
 */
package com.calmero.component.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows whether the soft keyboard covers part of an activity, and hides it.
 */
public class KeyboardUtils {

    /** True when over 100dp at the bottom of the window is covered (more than a navigation bar). */
    public static boolean isSoftInputVisible(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        decorView.getWindowVisibleDisplayFrame(visible);
        // At density 3 the threshold is 300px: a 144px navigation bar gives false, and a 900px
        // keyboard gives true.
        int hidden = decorView.getBottom() - visible.bottom;
        return hidden > DisplayUtils.dp2px(activity, 100);
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With nothing focused, the decor view still supplies a window token for the hide
            // call.
            view = activity.getWindow().getDecorView();
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
