/*
 * A ring chart of up to four coloured arcs laid end to end around one circle, with a bold value
 * and a smaller label side by side in its centre. The owner calls init once to create the paints,
 * then setProgress to supply the two texts, the maximum and the four amounts. onMeasure records
 * the view size, and the first onDraw fixes each arc's bounding square centred in that size. Each
 * arc's sweep is its share of the maximum times 360 degrees, and it starts where the arcs before
 * it end.
 */
package com.calmero.yxjapp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

public class PieChartView extends View {

    private int mWidth;
    private int mHeight;

    /**
     * Stroke thickness of every ring paint; with radius 44 dp it also sets the wrap-content size
     * in getRealSize.
     */
    private final float mStrokeWidth = dp2px(10);
    private final float mRadius = dp2px(44);

    private Paint mBackPaint;

    private RectF mRect1;
    private Paint mProgressPaint1;
    /**
     * Progress values are parts of mMax, not degrees; a value equal to mMax fills the full circle.
     */
    private int mProgress1=0;

    private RectF mRect2;
    private Paint mProgressPaint2;
    private int mProgress2=0;

    private RectF mRect3;
    private Paint mProgressPaint3;
    private int mProgress3=0;

    private RectF mRect4;
    private Paint mProgressPaint4;
    private int mProgress4=0;

    /**
     * Shared denominator for all four sweeps, so it must be nonzero; when the four progress values
     * sum to mMax the arcs close the ring.
     */
    private int mMax = 100;

    private Paint mTextPaint;
    private Paint mTextPaint2;
    private final int centerTextSize = sp2px(22);
    private final int centerTextSize2 = sp2px(11);
    private String centerText = "";
    private String centerText2 = "";

    /**
     * Built only once, from mWidth and mHeight as they are at the first draw, so later size
     * changes do not move the arc. With a 196 px view and an 88 px radius, left = (196 - 176) / 2
     * = 10 and the square runs from 10 to 186.
     */
    private void initRect1() {
        if (mRect1 == null) {
            mRect1 = new RectF();
            int left = (int)(mWidth - mRadius * 2) / 2;
            int top = (int)(mHeight - mRadius * 2) / 2;
            mRect1.set(left, top, left + (int)(mRadius * 2), top + (int)(mRadius * 2));
        }
    }

    private void initRect2() {
        if (mRect2 == null) {
            mRect2 = new RectF();
            int left = (int)(mWidth - mRadius * 2) / 2;
            int top = (int)(mHeight - mRadius * 2) / 2;
            mRect2.set(left, top, left + (int)(mRadius * 2), top + (int)(mRadius * 2));
        }
    }
    private void initRect3() {
        if (mRect3 == null) {
            mRect3 = new RectF();
            int left = (int)(mWidth - mRadius * 2) / 2;
            int top = (int)(mHeight - mRadius * 2) / 2;
            mRect3.set(left, top, left + (int)(mRadius * 2), top + (int)(mRadius * 2));
        }
    }
    private void initRect4() {
        if (mRect4 == null) {
            mRect4 = new RectF();
            int left = (int)(mWidth - mRadius * 2) / 2;
            int top = (int)(mHeight - mRadius * 2) / 2;
            mRect4.set(left, top, left + (int)(mRadius * 2), top + (int)(mRadius * 2));
        }
    }

    /**
     * For wrap_content or unbounded specs, returns the diameter plus one stroke width so the
     * stroke, centred on the radius, fits. At density 2 that is 88 * 2 + 20 = 196 px; exact specs
     * return the given size.
     */
    public int getRealSize(int measureSpec) {
        int mode = View.MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        int realSize;
        if (mode == View.MeasureSpec.AT_MOST || mode == View.MeasureSpec.UNSPECIFIED) {
            realSize = (int)(mRadius * 2 + mStrokeWidth);
        } else {
            realSize = size;
        }
        return realSize;
    }

    /**
     * Must run before the first draw, because onDraw uses every paint created here. The backing
     * circle's paint is transparent, so only the coloured arcs show.
     */
    public void init(int centerTextColor, int color1, int color2, int color3, int color4) {
        mBackPaint = new Paint();
        mBackPaint.setColor(getResources().getColor(android.R.color.transparent));
        mBackPaint.setAntiAlias(true);
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(mStrokeWidth);

        mProgressPaint1 = new Paint();
        mProgressPaint1.setColor(color1);
        mProgressPaint1.setAntiAlias(true);
        mProgressPaint1.setStyle(Paint.Style.STROKE);
        mProgressPaint1.setStrokeWidth(mStrokeWidth);
        mProgressPaint2 = new Paint();
        mProgressPaint2.setColor(color2);
        mProgressPaint2.setAntiAlias(true);
        mProgressPaint2.setStyle(Paint.Style.STROKE);
        mProgressPaint2.setStrokeWidth(mStrokeWidth);
        mProgressPaint3 = new Paint();
        mProgressPaint3.setColor(color3);
        mProgressPaint3.setAntiAlias(true);
        mProgressPaint3.setStyle(Paint.Style.STROKE);
        mProgressPaint3.setStrokeWidth(mStrokeWidth);
        mProgressPaint4 = new Paint();
        mProgressPaint4.setColor(color4);
        mProgressPaint4.setAntiAlias(true);
        mProgressPaint4.setStyle(Paint.Style.STROKE);
        mProgressPaint4.setStrokeWidth(mStrokeWidth);

        mTextPaint = new Paint();
        mTextPaint.setColor(centerTextColor);
        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextSize(centerTextSize);
        mTextPaint.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint.setTextAlign(Paint.Align.CENTER);//居中显示
        mTextPaint2 = new Paint();
        mTextPaint2.setColor(centerTextColor);
        mTextPaint2.setAntiAlias(true);
        mTextPaint2.setTextSize(centerTextSize2);
        mTextPaint2.setTypeface(Typeface.DEFAULT_BOLD);
        mTextPaint2.setTextAlign(Paint.Align.CENTER);//居中显示
    }

    public PieChartView(Context context) {
        super(context);
    }

    public PieChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Angle 0 is the 3 o'clock position and arcs run clockwise. With max 100 and progress 50, 25,
     * 15, 10, the sweeps are 180, 90, 54 and 36 degrees, starting at 0, 180, 270 and 324.
     */
    @Override
    public void onDraw(Canvas canvas) {
        initRect1();
        initRect2();
        initRect3();
        initRect4();
        float sweepAngle1 = (float) mProgress1 / mMax * 360;
        float sweepAngle2 = (float) mProgress2 / mMax * 360;
        float sweepAngle3 = (float) mProgress3 / mMax * 360;
        float sweepAngle4 = (float) mProgress4 / mMax * 360;
        canvas.drawCircle(mWidth >> 1, mHeight >> 1, mRadius, mBackPaint);
        canvas.drawArc(mRect1, 0, sweepAngle1, false, mProgressPaint1);
        canvas.drawArc(mRect2, sweepAngle1, sweepAngle2, false, mProgressPaint2);
        canvas.drawArc(mRect3, sweepAngle1+sweepAngle2, sweepAngle3, false, mProgressPaint3);
        canvas.drawArc(mRect4, sweepAngle1+sweepAngle2+sweepAngle3, sweepAngle4, false, mProgressPaint4);
        //这个是BaseLine的算法
        Rect rectMainText = new Rect();
        mTextPaint.getTextBounds(centerText, 0, centerText.length(), rectMainText);
        int textHeight = rectMainText.height();
        int textWidth = rectMainText.width();
        Rect rectMainText2 = new Rect();
        mTextPaint2.getTextBounds(centerText2, 0, centerText2.length(), rectMainText2);
        int textWidth2 = rectMainText2.width();
        // Both paints centre text on x, so the value is shifted left by half the label's width and
        // the label right by half the value's width, leaving them side by side. With widths 60 and
        // 20 in a 196 px view, the value centres at 88 and the label at 128. Both baselines sit
        // half the value's height below centre.
        canvas.drawText(centerText, (mWidth >> 1)-(textWidth2 >> 1), (mHeight >> 1)+(textHeight >> 1), mTextPaint);//这样就上下对齐了
        canvas.drawText(centerText2, (mWidth >> 1)+(textWidth >> 1), (mHeight >> 1)+(textHeight >> 1), mTextPaint2);//这样就上下对齐了
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getRealSize(widthMeasureSpec);
        mHeight = getRealSize(heightMeasureSpec);
        setMeasuredDimension(mWidth, mHeight);
    }

    /**
     * The added 0.5 rounds to the nearest pixel before truncation: 44 dp at density 2.75 is 121.0
     * + 0.5, giving 121.
     */
    public int dp2px(float dpVal) {
        return (int) (dpVal * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Uses scaledDensity so text follows the user's font size setting, rounded the same way as
     * dp2px.
     */
    public int sp2px(float spValue) {
        final float fontScale = getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * postInvalidate schedules the redraw, so this can be called from a non-UI thread.
     */
    public void setProgress(String centerText1, String centerText2, int max, int progress1, int progress2, int progress3, int progress4) {
        centerText = centerText1;
        this.centerText2 = centerText2;
        mMax=max;
        mProgress1 = progress1;
        mProgress2 = progress2;
        mProgress3 = progress3;
        mProgress4 = progress4;
        postInvalidate();
    }
}
