/*
 * A row of starCount ImageViews built once in the constructor. setStar first clamps the rating to
 * 0..starCount, then picks each star's drawable. With half steps the rating is truncated, and a
 * half star is drawn when the fraction is at least 0.5; otherwise it is rounded to whole stars.
 * When clickable, every touch event maps its x to a rating rounded up to the step.
 */
package com.calmero.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calmero.component.R;

/**
 * 星级评分：starCount 颗星，按分值显示 starFill / starHalf / starEmpty 图。stepSize Half 时允许半颗星，
 * Full 时按整颗取整；clickable 时点击或拖动改分值。starStep 是初始分值。
 */
public class StarRatingBar extends LinearLayout {
    /**
     * The stepSize value for half steps, and the default. Any other value means whole stars.
     */
    private static final int STEP_HALF = 0;

    private final int starCount;
    private final int starEmpty;
    private final int starFill;
    private final int starHalf;
    private final int stepSize;
    private final boolean clickable;

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StarRatingBar);
        starCount = a.getInt(R.styleable.StarRatingBar_starCount, 5);
        starEmpty = a.getResourceId(R.styleable.StarRatingBar_starEmpty, 0);
        starFill = a.getResourceId(R.styleable.StarRatingBar_starFill, 0);
        starHalf = a.getResourceId(R.styleable.StarRatingBar_starHalf, 0);
        int imageSize = a.getDimensionPixelSize(R.styleable.StarRatingBar_starImageSize, LayoutParams.WRAP_CONTENT);
        int padding = a.getDimensionPixelSize(R.styleable.StarRatingBar_starPadding, 0);
        float star = a.getFloat(R.styleable.StarRatingBar_starStep, 0);
        stepSize = a.getInt(R.styleable.StarRatingBar_stepSize, STEP_HALF);
        clickable = a.getBoolean(R.styleable.StarRatingBar_clickable, false);
        a.recycle();
        for (int i = 0; i < starCount; i++) {
            ImageView imageView = new ImageView(context);
            LayoutParams params = new LayoutParams(imageSize, imageSize);
            // The padding goes only between stars, never after the last one.
            params.setMarginEnd(i < starCount - 1 ? padding : 0);
            addView(imageView, params);
        }
        setStar(star);
    }

    /**
     * Shows the rating: whole stars filled, a half star for the rest when stepSize is Half.
     */
    public void setStar(float star) {
        float value = Math.max(0, Math.min(starCount, star));
        // Example: 3.7 with half steps gives full 3 plus a half star, so 3 filled, 1 half and 1
        // empty. With whole steps it rounds to 4 filled.
        int full = stepSize == STEP_HALF ? (int) value : Math.round(value);
        boolean half = stepSize == STEP_HALF && value - full >= 0.5f;
        for (int i = 0; i < starCount; i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < full ? starFill : (i == full && half ? starHalf : starEmpty));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!clickable || getWidth() == 0) {
            return super.onTouchEvent(event);
        }
        // x as a share of the width, times starCount. For example, x 130 on a 250 px bar of 5
        // stars gives 2.6. In half steps that rounds up to ceil(5.2)/2 = 3.0, and to 3 in whole
        // steps. A touch left of 0 gives a negative value, which setStar clamps to 0.
        float star = event.getX() / getWidth() * starCount;
        setStar(stepSize == STEP_HALF ? (float) Math.ceil(star * 2) / 2 : (float) Math.ceil(star));
        return true;
    }
}
