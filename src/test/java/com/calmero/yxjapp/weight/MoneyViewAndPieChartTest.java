/*
 * Checks two custom views. MoneyView filters typed text so that only an allowed amount remains and
 * reports each accepted change. PieChartView draws ring arcs that stack each share of the total.
 * Native graphics mode makes draw write real pixels, so the chart test can read the colour of the
 * pixel at each sampled angle.
 */
package com.calmero.yxjapp.weight;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoneyViewAndPieChartTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void refundAmountTakesOnlyWhatTheAfterSalesRowAllows() {
        MoneyView input = new MoneyView(activity, null);
        List<String> changes = new ArrayList<>();
        // As AfterSalesReturnsRefundsAdapter sets it up for an item total of 12.34.
        input.setText("12.34");
        // The limits are chained onto the view in setup order; the max length is taken from the
        // current text, 5 for "12.34".
        input.setMaxLength(input.length()).setDecimalLength(2).setPointCannotPosition(1)
                .setMoneyChangeListener(text -> changes.add(text.toString()));
        // {text before, typed, text after}
        String[][] cases = {
                {"12.34", "5", "12.34"}, {"12.3", "5", "12.35"}, {"", ".", ""}, {"12", ".", "12."},
                {"12.", ".", "12."}, {"99999", "9", "99999"}, {"1", "a", "1"}, {"99999", ".5", "99999.5"},
        };
        // Each case starts from fresh text, so it checks a single typed insertion: a third
        // decimal, a leading point, a second point, a sixth integer digit and a letter are
        // refused, while ".5" after five digits is accepted.
        for (String[] c : cases) {
            input.setText(c[0]);
            input.append(c[1]);
            assertEquals(c[0] + " + " + c[1], c[2], input.getText().toString());
        }
        // The listener's latest text is the last accepted value.
        assertEquals("99999.5", changes.get(changes.size() - 1));
    }

    @Test
    public void ringArcsStackTheirSharesOfTheTotalClockwiseFromThreeOClock() {
        PieChartView chart = new PieChartView(activity);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        chart.init(Color.BLACK, colors[0], colors[1], colors[2], colors[3]);
        // Total 200: shares 100, 50, 30, 20 give arcs 0-180, 180-270, 270-324 and 324-360 degrees.
        chart.setProgress("2", "万", 200, 100, 50, 30, 20);
        int size = 200;
        chart.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));

        // Samples a circle 44 dp from the centre, the same dp2px conversion the chart uses.
        double radius = chart.dp2px(44);
        // Each angle lies inside one arc: 170 sits just before the first arc ends at 180, and 342
        // lies within 324-360.
        int[][] angleAndColor = {{90, colors[0]}, {170, colors[0]}, {225, colors[1]}, {300, colors[2]}, {342, colors[3]}};
        for (int[] ac : angleAndColor) {
            double a = Math.toRadians(ac[0]);
            int x = (int) Math.round(size / 2.0 + radius * Math.cos(a));
            // The y axis on screen grows downward, so a positive sine moves down and the angles
            // run clockwise; at 90 degrees, x = 100 and y = 100 + radius.
            int y = (int) Math.round(size / 2.0 + radius * Math.sin(a));
            assertEquals("colour at " + ac[0] + " degrees", ac[1], bitmap.getPixel(x, y));
        }
    }
}
