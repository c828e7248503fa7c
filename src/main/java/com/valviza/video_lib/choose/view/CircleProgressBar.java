/*
 * Draws a square record button and turns taps into a start/stop recording cycle with a timed
 * progress ring. A first press starts recording. A Handler tick loop then raises progress every
 * 100 ms and redraws. onDraw shows a filled circle when idle, or a rounded square plus a clockwise
 * arc while recording. A second press, a cancel, or progress reaching maxDuration stops the loop
 * and reports the elapsed time through the listener.
 */
package com.valviza.video_lib.choose.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.calmero.component.utils.DisplayUtils;

/*
   模拟拍摄类
* */
public class CircleProgressBar extends View{
    private Paint fillPaint; //矩形画笔
    private Paint trackPaint,progressPaint;//圆盘画笔
    private int rectSize; //矩形大小
    private int arcInset; //最外层圆盘到view大小的间距
    private int viewWidth; //view宽
    private int viewHeight; //view高
    private int rectInset;//矩形到view边的距离

    private int strokeWidth;//线宽
    /**
     * Counted in 100 ms ticks, so 600 ticks cap a recording at roughly 60 seconds.
     */
    private int maxDuration=600; //最大录制时长
    private VideoBtnClickListener listener;//回调监听
    private int circleRadius;//圆心半径

    private RectF arcRect;//扇形范围
    private boolean recording=false; //是否录制  false未录制  true已经录制
    private int progress;//已经录制的时长
    private long startTime; //开始时间  按下时记录当前时间  再次按下时计算拍摄时长
    private Context context;


    public CircleProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CircleProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        initPaints(context);
    }

    private void initPaints(Context context){
        strokeWidth = DisplayUtils.dp2px(context,4);
        // Insets the ring by one stroke width. A stroke is centered on its path, so this leaves
        // half a stroke of margin to the view edge.
        arcInset=strokeWidth;
        rectSize=DisplayUtils.dp2px(context,50);
        rectInset=DisplayUtils.dp2px(context,18);
        //矩形画笔
        fillPaint=new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.parseColor("#fffc6051"));
        fillPaint.setStrokeWidth(strokeWidth);
        //FILL 实心   STROKE 空心   FILL_AND_STROKE 线在实心外面
        fillPaint.setStyle(Paint.Style.FILL);
        //圆盘画笔
        trackPaint=new Paint();
        trackPaint.setAntiAlias(true);
        trackPaint.setColor(Color.parseColor("#4dffffff"));
        trackPaint.setStrokeWidth(strokeWidth);
        trackPaint.setStyle(Paint.Style.STROKE);
        //录制进度画笔
        progressPaint=new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.parseColor("#fc6051"));
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStyle(Paint.Style.STROKE);
        //圆心半径  23dp
        circleRadius=DisplayUtils.dp2px(context,23);
        //扇形大小定义范围
        arcRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        viewWidth = getWidth();
        viewHeight = getHeight();
        // Uses the smaller side so the ring stays circular in a non-square view; e.g. a 200x160
        // view draws everything inside the 160 square at its top-left.
        if (viewWidth != viewHeight) {
            viewWidth = viewHeight = Math.min(viewWidth, viewHeight);
        }
        if (recording){//录制中
            //绘制圆角矩形  圆角10
            canvas.drawRoundRect(rectInset,rectInset,rectSize,rectSize,10,10,fillPaint);
            if (progress<=maxDuration){
                //arcRect：扇形大小定义  startAngle：起始角度  sweepAngle：跨越角度，（負数即角度为逆时针）   useCenter：是否显示中心，
                //将扇形范围内容重置
                arcRect.left = arcInset;
                arcRect.top = arcInset;
                arcRect.right = viewWidth-arcInset;
                arcRect.bottom = viewHeight-arcInset;
                //画圆  从0度开始  画360度
                canvas.drawArc(arcRect, 0, 360, false, trackPaint);


                //将扇形范围重置
                arcRect.left = arcInset;
                arcRect.top = arcInset;
                arcRect.right = viewWidth-arcInset;
                arcRect.bottom = viewHeight-arcInset;
                // The sweep starts at 12 o'clock and grows clockwise with the tick count; e.g.
                // progress 150 gives 150 / 600 * 360 = 90 degrees. The float cast keeps the
                // division from truncating to 0.
                canvas.drawArc(arcRect, -90, (float) progress / maxDuration * 360, false, progressPaint);
                // Reaching the cap ends recording from inside onDraw and clears touching, so the
                // next press starts a new recording.
                if (progress == maxDuration) {//如果录制时长等于最大录制时长，则回到未录制状态
                    progress = 0;
                    timerHandler.removeMessages(0);
                    recording = false;
                    touching = false;
                    if (listener != null) {
                        int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                        listener.onRecordFinished(time);
                    }
                    startTime = 0;
                }
            }
        }else {//未录制
            //绘制实心圆，使用画笔fillPaint，中心x 中心y 半径r
            canvas.drawCircle(viewWidth/2, viewHeight/2, circleRadius, fillPaint);
            //将扇形范围重置
            arcRect.left = arcInset;
            arcRect.top = arcInset;
            arcRect.right = viewWidth-arcInset;
            arcRect.bottom = viewHeight-arcInset;
            canvas.drawArc(arcRect, 0, 360, false, trackPaint);
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler timerHandler=new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Increments before the bound check, so the 600th tick still queues one more message;
            // onDraw removes pending ticks once it sees progress equal to maxDuration.
            progress++;
            //进行绘制
            postInvalidate();
            if (progress<=maxDuration){
                if (listener != null) {
                    int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                    listener.onRecordTick(time);
                }
                timerHandler.sendEmptyMessageDelayed(0,100);
            }
        }
    };

    private boolean touching; //是否已经按下过一次，再次按下时停止录制
    //touch捕获屏幕点击事件
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action=event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:   //捕获点击动作
                // Each press toggles: a press while touching stops recording, otherwise it starts
                // one. Release does nothing.
                if (touching){
                    touching=false;
                    // startTime is 0 after any reset, so this skips the finish report when no
                    // start time is held.
                    if (startTime > 0 && listener != null) {
                        int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                        listener.onRecordFinished(time);
                    }
                    timerHandler.removeMessages(0);//移除定时器
                    recording = false;
                    startTime = 0;
                    progress = 0;
                    postInvalidate(); //更新view，会调用onDraw
                }else {
                    touching=true;
                    recording=true;
                    startTime=System.currentTimeMillis();
                    // The first tick is sent at once, so progress is 1 before 100 ms have passed.
                    timerHandler.sendEmptyMessage(0); //开始定时器

                    if (listener!=null){
                        listener.onRecordStart();
                    }
                }
                break;
            case MotionEvent.ACTION_UP://捕获弹起动作
                break;
            // A cancel during recording reports the finish, stops the ticks and clears touching.
            case MotionEvent.ACTION_CANCEL:
                if (recording && listener != null) {
                    int time = (int) ((System.currentTimeMillis() - startTime) / 1000);
                    listener.onRecordFinished(time);
                }
                touching = false;
                timerHandler.removeMessages(0);
                recording = false;
                startTime = 0;
                progress = 0;
                postInvalidate();
                break;
        }
        // Consumes every event so the view keeps receiving the rest of the gesture, including
        // ACTION_CANCEL.
        return true;
    }



    public void setVideoBtnClickListener(VideoBtnClickListener listener) {
        this.listener = listener;
    }
    /**
     * Every time argument is elapsed wall-clock time since the press, truncated to whole seconds.
     * onRecordTick fires once per tick while progress is within maxDuration.
     */
    public interface VideoBtnClickListener {
        void onRecordStart();

        void onRecordFinished(int timeInSecond);

        void onRecordTick(int timeInSecond);
    }


}
