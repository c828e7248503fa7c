package com.calmero.yxjapp.utils;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.calmero.yxjapp.base.BaseApp;

/**
 * Holds the runnable that shows the soft keyboard for a view.
 */
public class SystemUtils {

    static class ShowSoftInputRunnable implements Runnable {
        // 需要弹出软键盘的控件
        public View view;

        @Override
        public void run() {
            // Set view before run is called. Flags 0 request the soft keyboard for that view.
            InputMethodManager inputMethodManager = (InputMethodManager)BaseApp.getInstance().getSystemService("input_method");
            inputMethodManager.showSoftInput(this.view, 0);
        }
    }
}
