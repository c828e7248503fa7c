package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Stand-in for Android-PickerView (not served here): a bottom dialog of up to three linked wheels
 * (the second and third list the entries under the chosen first and second) with 取消 and 确定;
 * 确定 hands the chosen positions to the builder's listener.
 */
public class OptionsPickerView<T> {
    private final OptionsPickerBuilder builder;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;
    private int select1;
    private int select2;
    private Dialog dialog;
    private WheelView wheel1, wheel2, wheel3;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
    }

    public void setSelectOptions(int option1, int option2) {
        select1 = option1;
        select2 = option2;
    }

    /**
     * This stub shows its wheels in a Dialog pinned to the bottom of the window, while the library
     * by default attaches the picker's view to the activity's decor view.
     */
    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1));
        wheel1.setCurrentItem(select1);
        linkSecond(select2);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void linkSecond(int position) {
        wheel2.setAdapter(new ArrayWheelAdapter<>(options2 == null ? null : at(options2, wheel1.getCurrentItem())));
        wheel2.setCurrentItem(position);
        linkThird();
    }

    private void linkThird() {
        List<List<T>> areas = options3 == null ? null : at(options3, wheel1.getCurrentItem());
        wheel3.setAdapter(new ArrayWheelAdapter<>(areas == null ? null : at(areas, wheel2.getCurrentItem())));
    }

    private static <E> E at(List<E> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    private Dialog createDialog() {
        Dialog d = new Dialog(builder.context);
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        LinearLayout bar = new LinearLayout(builder.context);
        TextView cancel = button("取消", builder.cancelColor);
        TextView submit = button("确定", builder.submitColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(builder.context);
        wheel1 = wheel();
        wheel2 = wheel();
        wheel3 = wheel();
        // All three wheels are always laid out, each a third of the width, even when a level's
        // list is null and the wheel stays empty. The library hides a wheel that it gets no list
        // for.
        for (WheelView w : new WheelView[]{wheel1, wheel2, wheel3}) {
            wheels.addView(w, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);
        wheel1.setOnItemSelectedListener(index -> linkSecond(0));
        wheel2.setOnItemSelectedListener(index -> linkThird());
        cancel.setOnClickListener(v -> d.dismiss());
        submit.setOnClickListener(v -> {
            builder.listener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(), wheel3.getCurrentItem(), v);
            d.dismiss();
        });
        d.setContentView(root);
        d.getWindow().setGravity(Gravity.BOTTOM);
        d.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return d;
    }

    private TextView button(String text, int color) {
        TextView button = new TextView(builder.context);
        button.setText(text);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 30, 0, 30);
        return button;
    }

    private WheelView wheel() {
        WheelView wheel = new WheelView(builder.context);
        wheel.setTextSize(builder.contentTextSize);
        wheel.setLineSpacingMultiplier(builder.lineSpacingMultiplier);
        wheel.setTypeface(builder.typeface);
        return wheel;
    }
}
