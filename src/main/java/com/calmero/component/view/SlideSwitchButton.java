/*
 * A custom-drawn on/off switch. onDraw paints a rounded track and a white knob, both placed by
 * knobPosition. A click flips isOpen at once and animates knobPosition toward the new end over 200
 * ms. It tells the SlideListener right away, before the animation ends. setChecked jumps the knob
 * with no animation and no callback. The track colour fades in with knobPosition, so it is fully
 * themeColor only when open.
 */
package com.calmero.component.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.calmero.component.R;

/**
 * 滑动开关：点击切换开/关并通知 SlideListener；setChecked 只改显示，不通知。
 * Attributes (styleable slideswitch): themeColor (the track when open), isOpen, shape rect|circle.
 */
public class SlideSwitchButton extends View {
    /**
     * The shape value for a pill-shaped switch, which is also the default. Any other value draws
     * rectangles with slightly rounded corners.
     */
    private static final int SHAPE_CIRCLE = 2;
    private static final int CLOSED_COLOR = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int shape;
    private int themeColor;
    private boolean isOpen;
    /** 0 = knob on the left (closed) .. 1 = on the right (open). */
    private float knobPosition;
    private SlideListener slideListener;

    public interface SlideListener {
        void onSlideChanged(boolean isOpened, View view);
    }

    public SlideSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.slideswitch);
        themeColor = a.getColor(R.styleable.slideswitch_themeColor, Color.parseColor("#FF7144"));
        isOpen = a.getBoolean(R.styleable.slideswitch_isOpen, false);
        shape = a.getInt(R.styleable.slideswitch_shape, SHAPE_CIRCLE);
        a.recycle();
        knobPosition = isOpen ? 1 : 0;
        setOnClickListener(v -> toggle());
    }

    public void setSlideListener(SlideListener slideListener) {
        this.slideListener = slideListener;
    }

    public void setChecked(boolean checked) {
        isOpen = checked;
        knobPosition = checked ? 1 : 0;
        invalidate();
    }

    public void setThemeColor(int themeColor) {
        this.themeColor = themeColor;
        invalidate();
    }

    private void toggle() {
        isOpen = !isOpen;
        // Starts from the current knobPosition rather than from 0 or 1. A click during a running
        // move therefore heads back from where the knob stands.
        ValueAnimator animator = ValueAnimator.ofFloat(knobPosition, isOpen ? 1 : 0).setDuration(200);
        animator.addUpdateListener(animation -> {
            knobPosition = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
        if (slideListener != null) {
            slideListener.onSlideChanged(isOpen, this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The default size is 48 x 28 dp, for example 144 x 84 px at density 3. resolveSize keeps
        // an exact size from the layout and caps the default at an AT_MOST limit.
        setMeasuredDimension(resolveSize((int) (48 * density), widthMeasureSpec), resolveSize((int) (28 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        // Track corner radius: half the height for the pill shape, one tenth otherwise. A height
        // of 28 px gives 14 or 2.8.
        float trackRadius = shape == SHAPE_CIRCLE ? h / 2f : h / 10f;
        rect.set(0, 0, w, h);
        paint.setColor(CLOSED_COLOR);
        canvas.drawRoundRect(rect, trackRadius, trackRadius, paint);
        paint.setColor(themeColor);
        // A second pass over the grey track in themeColor. Its alpha is scaled by knobPosition: 0
        // draws nothing, 0.5 half-blends and 1 covers the grey fully.
        paint.setAlpha((int) (255 * knobPosition));
        canvas.drawRoundRect(rect, trackRadius, trackRadius, paint);

        float inset = h / 12f;
        // The knob is a square of side h - 2*inset, so it travels w - h. For example, with w 144
        // and h 84 the inset is 7, the knob is 70 wide, and left runs from 7 to 67.
        float left = inset + knobPosition * (w - h);
        rect.set(left, inset, left + h - 2 * inset, h - inset);
        float knobRadius = shape == SHAPE_CIRCLE ? rect.height() / 2 : trackRadius;
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(rect, knobRadius, knobRadius, paint);
    }
}
