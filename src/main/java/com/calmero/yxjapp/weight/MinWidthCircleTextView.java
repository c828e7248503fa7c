/*
 * Paints a theme-coloured rounded rectangle with fully round ends behind centred text, after
 * widening the measured size to at least a square.
 */
package com.calmero.yxjapp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.calmero.yxjapp.R;

/**
 * Count badge (shopping cart): a round badge that is never narrower than it is high, and grows
 * into a pill for longer counts.
 */
public class MinWidthCircleTextView extends AppCompatTextView {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public MinWidthCircleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        paint.setColor(ContextCompat.getColor(context, R.color.theme_color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A one-digit count measured at 20 × 30 px becomes 30 × 30, so the background is a circle.
        // A longer count that is already wider than it is high keeps its size and is drawn as a
        // pill.
        if (getMeasuredWidth() < getMeasuredHeight()) {
            setMeasuredDimension(getMeasuredHeight(), getMeasuredHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        // Drawn before super.onDraw so the text lands on top of the background.
        canvas.drawRoundRect(rect, getHeight() / 2f, getHeight() / 2f, paint);
        super.onDraw(canvas);
    }
}
