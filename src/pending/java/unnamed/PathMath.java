/*
 * Static helpers for point, range and path maths. Clamp keeps a value within bounds. floorMod
 * takes the modulo of truncated operands with the sign of the divisor. lerp forwards to
 * StringUtils2. collectMatchingPaths records a KeyPath for a callback whose name matches at a
 * depth. appendShapePath rebuilds an android Path from a ShapeData's start point and bezier
 * curves, emitting straight lines where a curve is degenerate.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.model.KeyPath;
import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;

public abstract class PathMath {
    /**
     * Scratch point reused by appendShapePath to track the previous endpoint.
     */
    public static final PointF TEMP_POINT = new PointF();

    public static PointF add(PointF pointF, PointF pointF2) {
        return new PointF(pointF.x + pointF2.x, pointF.y + pointF2.y);
    }

    public static float clamp(float f, float f2, float f3) {
        // Min is applied first, so if f2 exceeds f3 the result is f2; clamp(5, 0, 3) gives 3.
        return Math.max(f2, Math.min(f3, f));
    }

    public static int clampToByte(int i) {
        return Math.max(0, Math.min(255, i));
    }

    public static int floorMod(float f, float f2) {
        // Both operands are truncated to int, so floorMod(5.9, 2.5) becomes 5 mod 2 = 1; a divisor
        // that truncates to 0 throws ArithmeticException.
        int i = (int) f;
        int i2 = (int) f2;
        int i3 = i / i2;
        // Signs differ with a nonzero remainder, so the quotient moves down: floorMod(-7, 3) gives
        // quotient -3 and result 2.
        if ((i ^ i2) < 0 && i % i2 != 0) {
            i3--;
        }
        return i - (i2 * i3);
    }

    public static float lerp(float f, float f2, float f3) {
        return StringUtils2.lerp(f2, f, f3, f);
    }

    public static void collectMatchingPaths(KeyPath pathFilter, int i, ArrayList list, KeyPath pathFilter2, CompositeCallback compositeCallback) {
        // Only a matching name adds an entry; the new KeyPath is pathFilter2 extended by that name
        // and carries the callback.
        if (pathFilter.matches(i, compositeCallback.getName())) {
            String name = compositeCallback.getName();
            KeyPath pathFilter3 = new KeyPath(pathFilter2);
            pathFilter3.names.add(name);
            KeyPath pathFilter4 = new KeyPath(pathFilter3);
            pathFilter4.callback = compositeCallback;
            list.add(pathFilter4);
        }
    }

    public static void appendShapePath(ShapeData shapePath, Path path) {
        // Reset first so the path holds only this shape.
        path.reset();
        PointF pointF = shapePath.startPoint;
        ArrayList list = shapePath.curves;
        path.moveTo(pointF.x, pointF.y);
        PointF pointF2 = TEMP_POINT;
        pointF2.set(pointF.x, pointF.y);
        for (int i = 0; i < list.size(); i++) {
            BezierSegment bezierSegment = (BezierSegment) list.get(i);
            PointF pointF3 = bezierSegment.controlPoint1;
            PointF pointF4 = bezierSegment.controlPoint2;
            PointF pointF5 = bezierSegment.endPoint;
            // A curve whose first control point equals the current point and whose second equals
            // its end is drawn as a line; from (0,0) with controls (0,0) and (10,0) to (10,0)
            // gives lineTo(10,0).
            if (pointF3.equals(pointF2) && pointF4.equals(pointF5)) {
                path.lineTo(pointF5.x, pointF5.y);
            } else {
                path.cubicTo(pointF3.x, pointF3.y, pointF4.x, pointF4.y, pointF5.x, pointF5.y);
            }
            // The end becomes the current point for the next segment's test.
            pointF2.set(pointF5.x, pointF5.y);
        }
        if (shapePath.closed) {
            path.close();
        }
    }
}
