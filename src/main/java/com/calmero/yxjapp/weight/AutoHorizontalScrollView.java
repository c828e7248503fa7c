/*
 * Scrolls so that a chosen item in the single child layout sits near the middle of the view:
 * resetScrollWidth measures every item up to and including the chosen one and smooth-scrolls so
 * that the right edge of that item lands at the horizontal centre.
 */
package com.calmero.yxjapp.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

public class AutoHorizontalScrollView extends HorizontalScrollView {

    public AutoHorizontalScrollView(Context context) {
        super(context);
    }

    public AutoHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 重新设置选中的item,会重新滑到第position+1个item
     */
    public void resetScrollWidth(int position) {
        ViewGroup childLayout = (ViewGroup) this.getChildAt(0);
        int w = 0;
        // Indexes outside the child layout's item range are ignored and nothing scrolls.
        if (position < 0 || position >= childLayout.getChildCount()) {
            return;
        }
        for (int i = 0; i < position; i++) {
            View childView = childLayout.getChildAt(i);
            childView.measure(-2, -2);
            int measuredWidth = childView.getMeasuredWidth();
            w += measuredWidth;
        }
        View childView = childLayout.getChildAt(position);
        childView.measure(-2, -2);
        w += childView.getMeasuredWidth();
        // Example: view width 1000 and w = 1200 gives a scroll to x = 700, so the item's right
        // edge sits at x = 500. If w = 300, it is below 500, so the view scrolls back to 0 instead
        // of to a negative offset.
        if (w < getWidth() / 2) {
            this.smoothScrollTo(0, 0);
        } else {
            this.smoothScrollTo(w - getWidth() / 2, 0);
        }
    }
}
