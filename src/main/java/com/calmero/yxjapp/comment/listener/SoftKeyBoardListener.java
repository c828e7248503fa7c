/*
 * Detects the soft keyboard opening and closing by measuring the visible display frame of an
 * activity's decor view on each global layout pass, and reports the size of the change to a
 * callback. The constructor registers the layout callback. Each pass compares the frame height
 * with the last height it recorded. Calling setListener(null) removes the callback and drops the
 * view, after which passes do nothing.
 */
package com.calmero.yxjapp.comment.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {
    public OnSoftKeyBoardChangeListener listener;
    public View decorView;
    /**
     * Last visible frame height in pixels. A value of 0 means nothing has been recorded yet, so
     * the first layout pass only stores a baseline.
     */
    public int lastVisibleHeight;

    public SoftKeyBoardListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        // With a null activity nothing is registered and listener stays null.
        if (null == activity) {
            return;
        }
        this.listener = listener;
        //获取activity的根视图
        decorView = activity.getWindow().getDecorView();
        if (decorView == null) {
            return;
        }
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    /**
     * A non-null listener only replaces the callback target and leaves the layout callback
     * registered. Passing null unregisters it and clears decorView.
     */
    public void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
        if (null == listener) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            decorView = null;
        }
    }

    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // setListener(null) has already unregistered this callback and dropped decorView; a
            // pass that was under way then still calls it once.
            if (decorView == null) {
                return;
            }
            Rect rect = new Rect();
            //获取View可见区域
            decorView.getWindowVisibleDisplayFrame(rect);
            int visibleDisplayHeight = rect.height();
            //第一次只记录可见高度
            if (lastVisibleHeight == 0) {
                lastVisibleHeight = visibleDisplayHeight;
                return;
            }
            //不变直接return
            if (lastVisibleHeight == visibleDisplayHeight) {
                return;
            }

            // 这里就可以判断键盘是弹出还是隐藏了
            if (lastVisibleHeight - visibleDisplayHeight > 200) {
                if (listener != null) {
                    listener.onKeyboardShown(lastVisibleHeight - visibleDisplayHeight);
                }
                // The baseline is updated even when no listener is set, so the next pass measures
                // from the new height.
                lastVisibleHeight = visibleDisplayHeight;
                return;
            }
            if (visibleDisplayHeight - lastVisibleHeight > 200) {
                if (listener != null) {
                    listener.onKeyboardHidden(visibleDisplayHeight - lastVisibleHeight);
                }
                lastVisibleHeight = visibleDisplayHeight;
                return;
            }


        }

    };

    public interface OnSoftKeyBoardChangeListener {
        /**
         * 键盘显示高度（软键盘的高度）
         */
        void onKeyboardShown(int height);

        /**
         * 键盘消失高度（软键盘的高度）
         */
        void onKeyboardHidden(int height);
    }
}
