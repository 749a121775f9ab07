/*
 * Holds one curve segment as two control points and an end point; no start point is stored.
 */
package unnamed;

import android.graphics.PointF;

public final class BezierSegment {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF endPoint;

    public BezierSegment() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.endPoint = new PointF();
    }

    /**
     * Keeps the given references without copying, so later edits to those PointF objects show
     * through this segment.
     */
    public BezierSegment(PointF controlPoint1, PointF controlPoint2, PointF endPoint) {
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
        this.endPoint = endPoint;
    }

    public final String toString() {
        Object[] args = new Object[]{Float.valueOf(this.endPoint.x), Float.valueOf(this.endPoint.y), Float.valueOf(this.controlPoint1.x), Float.valueOf(this.controlPoint1.y), Float.valueOf(this.controlPoint2.x), Float.valueOf(this.controlPoint2.y)};
        // Prints the end point first, then both control points; the default locale may turn the
        // decimal point into a comma.
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", args);
    }
}
