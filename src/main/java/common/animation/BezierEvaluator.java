package common.animation;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * Moves a point along the cubic Bezier curve from the animator's start value to its end value,
 * bent by the two control points given here (the floating hearts' paths).
 */
public class BezierEvaluator implements TypeEvaluator<PointF> {
    private final PointF controlPoint1;
    private final PointF controlPoint2;

    public BezierEvaluator(PointF controlPoint1, PointF controlPoint2) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }

    @Override
    public PointF evaluate(float t, PointF start, PointF end) {
        float u = 1.0f - t;
        PointF point = new PointF();
        point.x = u * u * u * start.x + 3 * u * u * t * controlPoint1.x + 3 * u * t * t * controlPoint2.x + t * t * t * end.x;
        point.y = u * u * u * start.y + 3 * u * u * t * controlPoint1.y + 3 * u * t * t * controlPoint2.y + t * t * t * end.y;
        return point;
    }
}
