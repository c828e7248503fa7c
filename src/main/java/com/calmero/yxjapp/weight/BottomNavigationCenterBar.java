/*
 * A bar inflated from a layout with one clickable centre element, whose taps are passed to a
 * listener. onDraw draws a white shape with a soft shadow behind the children. The shape is 80 dp
 * wide with a flat bottom at 67 dp, and its top rises in the middle: two quadratic curves lead up
 * to a straight segment at 4 dp.
 */
package com.calmero.yxjapp.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.calmero.yxjapp.R;

public class BottomNavigationCenterBar extends LinearLayout implements View.OnClickListener {
    private Paint paint;
    private Path path;
    private float width;
    private RelativeLayout imgCenter;

    public BottomNavigationCenterBar(Context context) {
        super(context);
        init(context);
    }

    public BottomNavigationCenterBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_nav_center_bar, this);
        imgCenter = view.findViewById(R.id.centerIcon);
        // LinearLayout skips onDraw unless this flag is cleared, and without the shape behind it
        // the layout would have no background.
        setWillNotDraw(false);
        width = getResources().getDisplayMetrics().widthPixels;
        imgCenter.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.centerIcon) {
            // With no listener set, taps on the centre element are ignored.
            if (listener != null) {
                listener.onCenterIconClick();
            }
        }
    }

    private onBottomNavClickListener listener;

    public void setOnListener(onBottomNavClickListener listener) {
        this.listener = listener;
    }

    public interface onBottomNavClickListener{
        void onCenterIconClick();
    }



    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setShadowLayer(10, dip2px(0), dip2px(1), Color.parseColor("#20000000"));

        // width is replaced here with 80 dp, so the screen width stored in init is not used for
        // drawing.
        width = dip2px(80);

        path.moveTo(0, dip2px(15));
        path.lineTo(0, dip2px(15));
        // Trace at density 2: width is 160. The path starts at (0,30), curves via control (12,32)
        // to (50,8), and runs straight to (110,8). It then curves via (148,32) to (160,30), goes
        // down to (160,134), across to (0,134), and closes.
        path.quadTo(dip2px(6), dip2px(16), width / 2 - dip2px(15), dip2px(4));
        path.lineTo(width/2 + dip2px(15), dip2px(4));
        path.quadTo(width - dip2px(6), dip2px(16), width, dip2px(15));
        path.lineTo(width, dip2px(15));

        path.lineTo(width, dip2px(67));
        path.lineTo(0, dip2px(67));
        path.close();
        canvas.drawPath(path, paint);

        super.onDraw(canvas);
    }

    private int dip2px(float dpValue) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
