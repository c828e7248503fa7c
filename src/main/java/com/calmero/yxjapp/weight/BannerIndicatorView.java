/*
 * Reads the mark count, sizes, gap and colours from XML attributes, with dp defaults. It measures
 * the row to fit exactly one wide selected mark plus count − 1 normal marks, and draws the marks
 * as rounded bars centred in the view. initIndicatorCount changes the count and so asks for a new
 * layout, because the width depends on the count. changeIndicator only redraws, because the total
 * width is the same whichever mark is selected.
 */
package com.calmero.yxjapp.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calmero.yxjapp.R;

/**
 * Row of page marks under the home banner: one mark per page, the current one drawn in the select
 * colour and size.
 */
public class BannerIndicatorView extends View {
    /**
     * Number of marks. It starts from the indicator_count attribute, which defaults to 0, so
     * nothing is drawn until it is set.
     */
    private int count;
    private int selected;
    private final float margins;
    private final int normalColor;
    private final int selectColor;
    private final float normalWidth;
    private final float normalHeight;
    private final float selectWidth;
    private final float selectHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public BannerIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Defaults are given in dp and converted with the screen density, so 4 * dp is 8 px at
        // density 2.
        float dp = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BannerIndicatorView);
        count = a.getInt(R.styleable.BannerIndicatorView_indicator_count, 0);
        margins = a.getDimension(R.styleable.BannerIndicatorView_indicator_margins, 4 * dp);
        normalColor = a.getColor(R.styleable.BannerIndicatorView_indicator_normal_color, 0x80FFFFFF);
        selectColor = a.getColor(R.styleable.BannerIndicatorView_indicator_select_color, 0xFFFFFFFF);
        normalWidth = a.getDimension(R.styleable.BannerIndicatorView_indicator_normal_width, 6 * dp);
        normalHeight = a.getDimension(R.styleable.BannerIndicatorView_indicator_normal_height, 3 * dp);
        selectWidth = a.getDimension(R.styleable.BannerIndicatorView_indicator_select_width, 12 * dp);
        selectHeight = a.getDimension(R.styleable.BannerIndicatorView_indicator_select_height, 3 * dp);
        a.recycle();
    }

    /** Sets the number of pages and marks the first. */
    public void initIndicatorCount(int count) {
        this.count = count;
        selected = 0;
        requestLayout();
        invalidate();
    }

    /** Marks the page at position as the current one. */
    public void changeIndicator(int position) {
        selected = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example with the defaults at density 2: select width 24, normal width 12 and gap 8 give
        // 24 + 2 × (12 + 8) = 64 px for three marks. The height is the taller of the two kinds of
        // mark.
        float width = count == 0 ? 0 : selectWidth + (count - 1) * (normalWidth + margins);
        float height = Math.max(normalHeight, selectHeight);
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses the same total width as onMeasure and halves the space left over, so the row is
        // centred when the view is wider than it needs to be.
        float left = (getWidth() - (count == 0 ? 0 : selectWidth + (count - 1) * (normalWidth + margins))) / 2;
        for (int i = 0; i < count; i++) {
            boolean current = i == selected;
            float w = current ? selectWidth : normalWidth;
            float h = current ? selectHeight : normalHeight;
            float top = (getHeight() - h) / 2;
            paint.setColor(current ? selectColor : normalColor);
            rect.set(left, top, left + w, top + h);
            // A corner radius of half the height turns each bar into a pill with round ends.
            canvas.drawRoundRect(rect, h / 2, h / 2, paint);
            left += w + margins;
        }
    }
}
