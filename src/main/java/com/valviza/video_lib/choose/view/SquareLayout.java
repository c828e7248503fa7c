/*
 * Makes a RelativeLayout square by measuring it against the width spec for both dimensions.
 */
package com.valviza.video_lib.choose.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 正方形布局：高度与宽度相同
 */
public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Passing the width spec as the height spec makes the height follow the width, so any
        // height given in layout attributes is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
