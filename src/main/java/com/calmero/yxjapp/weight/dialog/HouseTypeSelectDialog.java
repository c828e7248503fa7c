/*
 * Bottom-anchored, full-width dialog with five picker wheels whose positions are reported together
 * when the submit button is pressed. The wheel fields are only looked up in onCreate, so callers
 * must show the dialog before calling setNPicker, which fills each wheel from its own list of
 * strings. setCurrentItem only stores five starting positions, and they reach the wheels when
 * setNPicker runs, so it has to be called first. Submit sends the five current positions to the
 * registered listener and dismisses; cancel dismisses with no callback.
 */
package com.calmero.yxjapp.weight.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.calmero.yxjapp.R;

import java.util.List;

/**
 * 室型
 */
public class HouseTypeSelectDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept for initViews, which casts it to Activity to read the screen width, so the dialog must
     * be built with an Activity context or showing it fails with a ClassCastException.
     */
    private Context mContext;

    private WheelView wheelView1;
    private WheelView wheelView2;
    private WheelView wheelView3;
    private WheelView wheelView4;
    private WheelView wheelView5;

    /**
     * Receives the five wheel positions on submit; it may stay null, in which case submit only
     * dismisses.
     */
    private OnOptionsSelectChangeListener mListener;

    /**
     * Starting positions for wheels one to five, set by setCurrentItem and applied only inside
     * setNPicker; the default 0 selects each list's first entry.
     */
    private int index1 = 0;
    private int index2 = 0;
    private int index3 = 0;
    private int index4 = 0;
    private int index5 = 0;

    public HouseTypeSelectDialog(@NonNull Context context) {
        super(context, R.style.popup_dialog);
        this.mContext = context;
    }

    /**
     * Runs after setContentView in onCreate, so it sizes the window that already holds the layout:
     * full screen width, anchored at the bottom.
     */
    private void initViews() {
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        WindowManager wm = ((Activity) mContext).getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        lp.width = dm.widthPixels;
        this.onWindowAttributesChanged(lp);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                if (mListener != null) {
                    // Each value is an index into the list given to setNPicker for that wheel,
                    // e.g. a wheel resting on the third entry of ["1","2","3"] reports 2, not "3".
                    mListener.onOptionsSelectChanged(wheelView1.getCurrentItem(), wheelView2.getCurrentItem()
                            , wheelView3.getCurrentItem(), wheelView4.getCurrentItem(), wheelView5.getCurrentItem());
                }
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popup_house_type_select);
        initViews();

        Button btnCancel = (Button) findViewById(R.id.btnCancel);
        Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
        btnCancel.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        wheelView1 = (WheelView) findViewById(R.id.wheel_view1);
        wheelView2 = (WheelView) findViewById(R.id.wheel_view2);
        wheelView3 = (WheelView) findViewById(R.id.wheel_view3);
        wheelView4 = (WheelView) findViewById(R.id.wheel_view4);
        wheelView5 = (WheelView) findViewById(R.id.wheel_view5);
    }

    /**
     * Only records the positions; values set after setNPicker do not move the wheels until
     * setNPicker is called again.
     */
    public void setCurrentItem(int roomIndex, int livingRoomIndex, int kitchenIndex, int toiletIndex, int balconyIndex){
        this.index1 = roomIndex;
        this.index2 = livingRoomIndex;
        this.index3 = kitchenIndex;
        this.index4 = toiletIndex;
        this.index5 = balconyIndex;
    }

    /**
     * Configures all five wheels the same way (non-cyclic, options mode, text size 16, default
     * typeface, double line spacing), then attaches each list and moves the wheel to its stored
     * index. After setCurrentItem(2, 1, 1, 1, 0), for example, wheel one opens on the third entry
     * of options1 and wheel five on the first entry of options5.
     */
    public void setNPicker(List<String> options1, List<String> options2, List<String> options3, List<String> options4, List<String> options5) {

        wheelView1.setCyclic(false);
        wheelView2.setCyclic(false);
        wheelView3.setCyclic(false);
        wheelView4.setCyclic(false);
        wheelView5.setCyclic(false);

        wheelView1.setIsOptions(true);
        wheelView2.setIsOptions(true);
        wheelView3.setIsOptions(true);
        wheelView4.setIsOptions(true);
        wheelView5.setIsOptions(true);

        wheelView1.setTextSize(16);
        wheelView2.setTextSize(16);
        wheelView3.setTextSize(16);
        wheelView4.setTextSize(16);
        wheelView5.setTextSize(16);

        wheelView1.setTypeface(Typeface.DEFAULT);
        wheelView2.setTypeface(Typeface.DEFAULT);
        wheelView3.setTypeface(Typeface.DEFAULT);
        wheelView4.setTypeface(Typeface.DEFAULT);
        wheelView5.setTypeface(Typeface.DEFAULT);

        wheelView1.setLineSpacingMultiplier(2);
        wheelView2.setLineSpacingMultiplier(2);
        wheelView3.setLineSpacingMultiplier(2);
        wheelView4.setLineSpacingMultiplier(2);
        wheelView5.setLineSpacingMultiplier(2);

        wheelView1.setAdapter(new ArrayWheelAdapter<>(options1));
        wheelView1.setCurrentItem(index1);
        wheelView2.setAdapter(new ArrayWheelAdapter<>(options2));
        wheelView2.setCurrentItem(index2);
        wheelView3.setAdapter(new ArrayWheelAdapter<>(options3));
        wheelView3.setCurrentItem(index3);
        wheelView4.setAdapter(new ArrayWheelAdapter<>(options4));
        wheelView4.setCurrentItem(index4);
        wheelView5.setAdapter(new ArrayWheelAdapter<>(options5));
        wheelView5.setCurrentItem(index5);

    }

    public void setOnOptionsSelectChangeListener(OnOptionsSelectChangeListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Submit callback; the five arguments follow wheel order one to five, matching the room,
     * living room, kitchen, toilet and balcony order of setCurrentItem.
     */
    public interface OnOptionsSelectChangeListener {
        void onOptionsSelectChanged(int option1,int option2, int options3,int option4, int options5);
    }




}
