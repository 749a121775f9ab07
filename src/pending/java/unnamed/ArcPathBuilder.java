/*
 * Builds an outline from arc and line steps and keeps a parallel list of commands for its shadow.
 * Before each step, lineToAngle may insert a corner command for the turn in heading. Each step
 * then adds a drawable segment to arcs and a command to commands. currentAngle holds the heading
 * in degrees, and lastX/lastY hold the point where the next step starts. drawTo replays only arcs
 * into an android Path. The instance initializer calls reset once with heading 270 at the origin.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

public final class ArcPathBuilder {

    public final ArrayList arcs = new ArrayList();
    public final ArrayList commands = new ArrayList();
    public float currentAngle;
    public float endAngle;
    public float lastX;
    public float lastY;
    public float startX;
    public float startY;

    {
        reset(0.0f, 0.0f, 270.0f, 0.0f);
    }

    public final void arcTo(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        ArcSegment arc = new ArcSegment(left, top, right, bottom);
        arc.startAngle = startAngle;
        arc.sweepAngle = sweepAngle;
        arcs.add(arc);
        PathCommand pathCommand = new PathCommand(arc);

        float arcEndAngle = startAngle + sweepAngle;
        float shadowEndAngle;
        // A negative sweep runs the other way, so both headings turn by 180; start 0 with sweep
        // -90 gives headings 180 then 90.
        if (sweepAngle < 0.0f) {
            startAngle = (180.0f + startAngle) % 360.0f;
            shadowEndAngle = (180.0f + arcEndAngle) % 360.0f;
        } else {
            shadowEndAngle = arcEndAngle;
        }
        lineToAngle(startAngle);
        commands.add(pathCommand);
        currentAngle = shadowEndAngle;

        double endDegrees = arcEndAngle;
        // Places the pen on the oval at the arc's real end angle, not the flipped one; bounds
        // 0,0,100,100 ending at 90 degrees give (50, 100).
        lastX = (right - left) / 2.0f * ((float) Math.cos(Math.toRadians(endDegrees))) + ((left + right) * 0.5f);
        lastY = (bottom - top) / 2.0f * ((float) Math.sin(Math.toRadians(endDegrees))) + ((top + bottom) * 0.5f);
    }

    // Adds a connecting corner at the current point when turning by at most 180 degrees.
    public final void lineToAngle(float angle) {
        if (currentAngle == angle) {
            return;
        }

        // Normalised clockwise turn: going from 270 to 0 gives 90 and adds a corner, while going
        // from 0 to 270 gives 270 and adds none.
        float sweep = ((angle - currentAngle) + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }

        ArcSegment pathSegment = new ArcSegment(lastX, lastY, lastX, lastY);
        pathSegment.startAngle = currentAngle;
        pathSegment.sweepAngle = sweep;
        PathCommand pathCommand = new PathCommand(pathSegment);
        commands.add(pathCommand);
        currentAngle = angle;
    }

    public final void drawTo(Matrix matrix, Path path) {
        ArrayList segments = arcs;
        int size = segments.size();
        for (int i = 0; i < size; i++) {
            ((PathSegment) segments.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        LineOperation point = new LineOperation();
        point.x = x;
        point.y = y;
        arcs.add(point);
        // Built before lastX/lastY move, so the segment starts at the previous point; a line never
        // turns, so the same heading serves both ends.
        LineSegment lineSegment = new LineSegment(point, lastX, lastY);
        float shadowStart = lineSegment.angle() + 270.0f;
        float shadowEnd = lineSegment.angle() + 270.0f;
        lineToAngle(shadowStart);
        commands.add(lineSegment);
        currentAngle = shadowEnd;
        lastX = x;
        lastY = y;
    }

    public final void reset(float x, float y, float angle, float sweep) {
        startX = x;
        startY = y;
        lastX = x;
        lastY = y;
        currentAngle = angle;
        // Wraps the end heading; 270 plus 180 gives 90.
        endAngle = (angle + sweep) % 360.0f;
        arcs.clear();
        commands.clear();
    }
}
