/*
 * A TypeEvaluator that moves a Point along a quadratic Bézier curve from the start value to the
 * end value, bent toward the control point given to the constructor.
 */
package com.calmero.yxjapp.weight;

import android.animation.TypeEvaluator;
import android.graphics.Point;

public class BizierEvaluator implements TypeEvaluator<Point> {

    private Point controllPoint;

    public BizierEvaluator(Point controllPoint) {
        this.controllPoint = controllPoint;
    }

    @Override
    public Point evaluate(float t, Point startValue, Point endValue) {
        // Uses B(t) = (1-t)²·start + 2t(1-t)·control + t²·end. Example: start x 0, control 100,
        // end 0 at t = 0.5 gives 0 + 50 + 0 = 50. The int cast truncates.
        int x = (int) ((1-t)*(1-t)*startValue.x + 2*t*(1-t)*controllPoint.x + t*t*endValue.x);
        int y = (int) ((1-t)*(1-t)*startValue.y + 2*t*(1-t)*controllPoint.y + t*t*endValue.y);
        return new Point(x, y);
    }
}
