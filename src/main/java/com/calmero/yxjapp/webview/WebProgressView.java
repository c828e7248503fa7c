/*
 * Draws one filled rectangle from the left edge whose width is the given share of the view's
 * width. Each setter stores its value and calls invalidate, so the next draw uses it.
 */
package com.calmero.yxjapp.webview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

/**
 * Thin bar over the top of a web page that fills with the page's load progress (0–100).
 */
public class WebProgressView extends View {
    private final Paint paint = new Paint();
    private int progress;

    public WebProgressView(Context context) {
        super(context);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Width scales linearly: at progress 40 on a 1000 px wide view, the bar ends at 400 px.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
