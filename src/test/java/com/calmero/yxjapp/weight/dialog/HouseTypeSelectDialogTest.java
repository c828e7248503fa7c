/*
 * Opens the five-wheel room-type picker, starts two wheels at index 1, turns three with synthetic
 * drags, and checks that submit reports the turned positions and closes the dialog. A wheel
 * dragged past either end stops at its first or last item, so the expected values are clamped.
 */
package com.calmero.yxjapp.weight.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;

import com.calmero.yxjapp.R;
import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The room-type picker as HouseInfoActivity opens it: the wheels the user turned come back. */
@RunWith(RobolectricTestRunner.class)
public class HouseTypeSelectDialogTest {

    @Test
    public void submitHandsBackTheTurnedWheels() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> rooms = Arrays.asList("1室", "2室", "3室", "4室");
        List<String> halls = Arrays.asList("0厅", "1厅", "2厅");
        int[] chosen = new int[5];
        HouseTypeSelectDialog dialog = new HouseTypeSelectDialog(activity);
        dialog.show();
        // The rooms wheel and the first halls wheel start at index 1, the rest at 0.
        dialog.setCurrentItem(1, 1, 0, 0, 0);
        dialog.setNPicker(rooms, halls, halls, halls, halls);
        dialog.setOnOptionsSelectChangeListener((o, o1, o2, o3, o4) -> {
            chosen[0] = o;
            chosen[1] = o1;
            chosen[4] = o4;
        });

        // The dialog's wheels: 16sp text at twice the line spacing make one row.
        float row = 2 * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, activity.getResources().getDisplayMetrics());
        // Two rows up from index 1 reaches index 3, "4室", still inside the four rooms.
        drag(dialog.findViewById(R.id.wheel_view1), row * 2);
        drag(dialog.findViewById(R.id.wheel_view5), -row);
        // Five rows up from 1 would pass index 6, but halls hold three items, so the wheel stops
        // at 2.
        drag(dialog.findViewById(R.id.wheel_view2), row * 5);
        dialog.findViewById(R.id.btnSubmit).performClick();

        assertEquals(3, chosen[0]);
        assertEquals("a wheel stops at its last item", 2, chosen[1]);
        assertEquals("and at its first", 0, chosen[4]);
        assertFalse(dialog.isShowing());
    }

    /** Drags the wheel up by dy pixels (down when negative). */
    private static void drag(WheelView wheel, float dy) {
        // Down and up share start time t and come 50 ms apart at the same x; the up point is dy
        // pixels higher, so a positive dy moves the wheel upward.
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 200 - dy, 0));
    }
}
