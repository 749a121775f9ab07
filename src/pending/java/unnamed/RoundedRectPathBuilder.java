/*
 * Builds a shape outline from four edge and four corner treatments around a rectangle, and can
 * record shadow operations for each piece. buildPath first places each edge with a matrix anchored
 * at a rectangle corner. It then walks the sides in order, joining them with lines and drawing
 * each corner between one edge's end and the next edge's start. Corners that are cut or overlap an
 * edge are gathered separately and unioned at the end. All working objects are reused fields.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Looper;

import java.util.ArrayList;
import java.util.BitSet;

public final class RoundedRectPathBuilder {
    /**
     * One builder per side, indexed top, end, bottom, start as chosen in buildPath.
     */
    public final ArcPathBuilder[] edges;
    public final Matrix[] edgeTransforms;
    public final Matrix[] cornerTransforms;
    public final PointF tempPoint;
    /**
     * Collects corners drawn apart from the outline; edgePath holds the bounds rectangle that is
     * subtracted from them.
     */
    public final Path cornerPath;
    public final Path edgePath;

    public final ArcPathBuilder tempEdge;
    public final float[] tempPoints;
    public final float[] tempPoints2;
    public final Path cornerScratchPath;
    public final Path edgeScratchPath;

    /**
     * Set true in the constructor, so the cut-or-overlap check in buildPath always runs.
     */
    public final boolean shouldIntersect;

    public RoundedRectPathBuilder() {
        edges = new ArcPathBuilder[4];
        edgeTransforms = new Matrix[4];
        cornerTransforms = new Matrix[4];
        tempPoint = new PointF();
        cornerPath = new Path();
        edgePath = new Path();

        tempEdge = new ArcPathBuilder();
        tempPoints = new float[2];
        tempPoints2 = new float[2];
        cornerScratchPath = new Path();
        edgeScratchPath = new Path();
        shouldIntersect = true;

        for (int i = 0; i < 4; ++i) {
            edges[i] = new ArcPathBuilder();
            edgeTransforms[i] = new Matrix();
            cornerTransforms[i] = new Matrix();
        }
    }

    // Intersects the given path with the edge at index; true if a visible overlap remains.
    public final boolean edgeIntersects(Path path, int index) {
        edgeScratchPath.reset();
        edges[index].drawTo(edgeTransforms[index], edgeScratchPath);

        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        edgeScratchPath.computeBounds(rectF, true);

        // The intersection replaces path's own content, so the caller's path is changed by this
        // check.
        path.op(edgeScratchPath, Path.Op.INTERSECT);
        path.computeBounds(rectF, true);

        return !rectF.isEmpty() || rectF.width() > 1f && rectF.height() > 1f;
    }

    /**
     * Main-thread callers share one instance because all working state lives in fields; other
     * threads get a new builder on each call.
     */
    public static RoundedRectPathBuilder obtain() {
        return Looper.getMainLooper().getThread() == Thread.currentThread() ? MainThreadPathBuilders.INSTANCE : new RoundedRectPathBuilder();
    }

    public final void buildPath(ShapeAppearance shapeAppearance, float rectLengths[], float interpolation, RectF bounds, DrawState state, Path path) {
        path.rewind();
        cornerPath.rewind();
        edgePath.rewind();
        edgePath.addRect(bounds, Path.Direction.CW);

        for (int i = 0; i < 4; ++i) {
            // Edge lengths come from rectLengths, as absolute sizes in side order, when it is
            // given; otherwise they come from the appearance for that side.
            EdgeSize es = rectLengths != null ? new AbsoluteSize(rectLengths[i]) :
                    (i == 1 ? shapeAppearance.endEdgeSize :
                            (i == 2 ? shapeAppearance.bottomEdgeSize :
                                    (i == 3 ? shapeAppearance.startEdgeSize : shapeAppearance.topEdgeSize)));
            EdgeShapeTreatment et = i == 1 ? shapeAppearance.endEdgeTreatment :
                    (i == 2 ? shapeAppearance.bottomEdgeTreatment : (i == 3 ? shapeAppearance.startEdgeTreatment : shapeAppearance.topEdgeTreatment));
            ArcPathBuilder edge = edges[i];
            et.getEdgePath(edge, interpolation, es.getEdgeLength(bounds));

            // Side i is rotated 90*((i+1)%4) degrees: side 0 at top-right by 90, side 1 at
            // bottom-right by 180, side 2 at bottom-left by 270, side 3 at top-left by 0.
            float angle = 90 * ((i + 1) % 4);
            edgeTransforms[i].reset();
            PointF tempPoint = this.tempPoint;
            if (i == 1) {
                tempPoint.set(bounds.right, bounds.bottom);
            } else if (i == 2) {
                tempPoint.set(bounds.left, bounds.bottom);
            } else if (i == 3) {
                tempPoint.set(bounds.left, bounds.top);
            } else {
                tempPoint.set(bounds.right, bounds.top);
            }

            edgeTransforms[i].setTranslate(tempPoint.x, tempPoint.y);
            edgeTransforms[i].preRotate(angle);

            float[] points = this.tempPoints;
            points[0] = edges[i].endX;
            points[1] = edges[i].endY;
            // The corner after side i starts where that edge ends, so its transform is anchored at
            // the mapped end point with the same rotation.
            edgeTransforms[i].mapPoints(points);

            cornerTransforms[i].reset();
            cornerTransforms[i].setTranslate(points[0], points[1]);
            cornerTransforms[i].preRotate(angle);
        }

        // Needs every transform from the first loop, because each corner looks ahead to the next
        // side's start.
        for (int i = 0; i < 4; ++i) {
            float[] points = this.tempPoints;
            points[0] = edges[i].startX;
            points[1] = edges[i].startY;
            edgeTransforms[i].mapPoints(points);

            if (i == 0) {
                path.moveTo(points[0], points[1]);
            } else {
                path.lineTo(points[0], points[1]);
            }

            edges[i].drawTo(edgeTransforms[i], path);
            // Clears edge flag bit i and stores a shadow operation built from copies of the edge's
            // operations and matrix, which are reused on the next call.
            if (state != null) {
                ArcPathBuilder edge = edges[i];
                Matrix transform = edgeTransforms[i];
                ShadowedShapeDrawable drawable = (ShadowedShapeDrawable) state.target;
                BitSet shadowOpFlags = drawable.shadowOpFlags;
                shadowOpFlags.set(i, false);
                ShadowOperation[] edgeShadowOps = drawable.edgeShadowOps;
                edge.addConnectingShadow(edge.endShadowAngle);
                Matrix transformCopy = new Matrix(transform);
                ArrayList operations = new ArrayList<>(edge.shadowOperations);
                edgeShadowOps[i] = new PathShadowOperation(operations, transformCopy);
            }

            int nextIndex = (i + 1) % 4;

            float[] pointe1 = this.tempPoints;
            pointe1[0] = edges[i].endX;
            pointe1[1] = edges[i].endY;
            edgeTransforms[i].mapPoints(pointe1);

            float[] pointe2 = this.tempPoints2;
            pointe2[0] = edges[nextIndex].startX;
            pointe2[1] = edges[nextIndex].startY;
            edgeTransforms[nextIndex].mapPoints(pointe2);

            // Distance from this edge's end to the next edge's start, less 0.001 and never below
            // 0. For example, points 10 apart give 9.999.
            float gap = Math.max((float) Math.hypot(pointe1[0] - pointe2[0], pointe1[1] - pointe2[1]) - 0.001f, 0f);
            float[] endPoints = this.tempPoints;
            endPoints[0] = edges[i].endX;
            endPoints[1] = edges[i].endY;
            edgeTransforms[i].mapPoints(endPoints);

            // Distance from the edge end to the rectangle center: vertical for sides 0 and 2,
            // horizontal for sides 1 and 3.
            float edgeDistance = i != 1 && i != 3 ? Math.abs(bounds.centerY() - endPoints[1]) : Math.abs(bounds.centerX() - endPoints[0]);
            ArcPathBuilder tempEdge = this.tempEdge;

            tempEdge.reset(0.0f, 0.0f, 270f, 0.0f);

            CornerShapeTreatment ct = i == 1 ? shapeAppearance.endCornerTreatment :
                    (i == 2 ? shapeAppearance.bottomCornerTreatment :
                            (i == 3 ? shapeAppearance.startCornerTreatment : shapeAppearance.topCornerTreatment));
            ct.getCornerPath(gap, edgeDistance, interpolation, tempEdge);

            cornerScratchPath.reset();
            tempEdge.drawTo(cornerTransforms[i], cornerScratchPath);

            // Cut corners, and corners overlapping either neighboring edge, go to cornerPath; the
            // rest are drawn into the outline. Each check intersects cornerScratchPath in place,
            // so the second check sees what the first left.
            if (shouldIntersect && (ct.isCut() || edgeIntersects(cornerScratchPath, i) ||
                    edgeIntersects(cornerScratchPath, nextIndex))) {
                float[] start = this.tempPoints;

                cornerScratchPath.op(cornerScratchPath, edgePath, Path.Op.DIFFERENCE);
                start[0] = tempEdge.startX;
                start[1] = tempEdge.startY;
                cornerTransforms[i].mapPoints(start);

                cornerPath.moveTo(start[0], start[1]);
                tempEdge.drawTo(cornerTransforms[i], cornerPath);
            } else {
                tempEdge.drawTo(cornerTransforms[i], path);
            }

            // Corner flags use bits 4 to 7, after the four edge bits.
            if (state != null) {
                Matrix transform = cornerTransforms[i];
                ShadowedShapeDrawable drawable = (ShadowedShapeDrawable) state.target;
                drawable.shadowOpFlags.set(i + 4, false);
                ShadowOperation[] cornerShadowOps = drawable.cornerShadowOps;
                tempEdge.addConnectingShadow(tempEdge.endShadowAngle);
                Matrix transformCopy = new Matrix(transform);
                ArrayList operations = new ArrayList<>(tempEdge.shadowOperations);
                cornerShadowOps[i] = new PathShadowOperation(operations, transformCopy);
            }
        }

        path.close();
        cornerPath.close();
        // The union runs only when some corner took the separate route.
        if (!cornerPath.isEmpty()) {
            path.op(cornerPath, Path.Op.UNION);
        }
    }
}
