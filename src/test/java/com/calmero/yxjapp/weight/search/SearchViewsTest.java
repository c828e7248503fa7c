/*
 * Checks two search-screen views through hand-made layout and touch. ZFlowLayout wraps keyword
 * views into rows while keeping each child's margins, and ClearEditText shows an end-side clear
 * mark only while focused with text and empties itself when that mark is tapped. measureAndLayout
 * fixes the width and lets height follow content; tap sends down and up straight to onTouchEvent.
 */
package com.calmero.yxjapp.weight.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The search history screen's keyword rows and search box, used as SearchHistoryActivity uses them. */
@RunWith(RobolectricTestRunner.class)
public class SearchViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static void measureAndLayout(View view, int width) {
        // Height is UNSPECIFIED, so the measured height is what the content needs, which the row
        // assertions read.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    @Test
    public void keywordsWrapIntoRowsWithTheirMargins() {
        ZFlowLayout flow = new ZFlowLayout(activity, null);
        // Keyword widths 100, 100, 100 and one wider than the layout; 10 px margins as the screen sets.
        int[] widths = {100, 100, 100, 400};
        for (int w : widths) {
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
            lp.setMargins(10, 10, 10, 10);
            TextView keyword = new TextView(activity);
            keyword.setWidth(w);
            keyword.setHeight(30);
            flow.addView(keyword, lp);
        }
        measureAndLayout(flow, 300);
        int[][] expectedLeftTop = {{10, 10}, {130, 10}, {10, 60}, {10, 110}};
        for (int i = 0; i < widths.length; i++) {
            View child = flow.getChildAt(i);
            assertEquals("left of " + i, expectedLeftTop[i][0], child.getLeft());
            assertEquals("top of " + i, expectedLeftTop[i][1], child.getTop());
        }
        assertEquals(150, flow.getMeasuredHeight());

        // With no children the measured height is 0.
        flow.removeAllViews();
        measureAndLayout(flow, 300);
        assertEquals(0, flow.getMeasuredHeight());
    }

    @Test
    public void clearMarkShowsWithFocusedTextAndTapOnItEmptiesTheBox() {
        ClearEditText editText = new ClearEditText(activity, null);
        activity.setContentView(editText, new ViewGroup.LayoutParams(400, 80));
        editText.setText("装修风格");
        // Index 2 is the end drawable, in start, top, end, bottom order.
        assertNull("no mark without focus", editText.getCompoundDrawablesRelative()[2]);
        editText.requestFocus();
        assertNotNull(editText.getCompoundDrawablesRelative()[2]);
        // Laying out at 400 px gives the touch handling a width: x = 395 falls at the right edge
        // where the end mark sits, and x = 20 falls on the text.
        measureAndLayout(editText, 400);

        tap(editText, 20);
        assertEquals("a tap on the text keeps it", "装修风格", editText.getText().toString());
        tap(editText, 395);
        assertEquals("", editText.getText().toString());
        assertNull(editText.getCompoundDrawablesRelative()[2]);
    }

    private static void tap(View view, float x) {
        long t = SystemClock.uptimeMillis();
        // onTouchEvent is called directly, skipping dispatchTouchEvent and any OnTouchListener; y
        // = 20 lies inside the 80 px height.
        view.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        view.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, 20, 0));
    }
}
