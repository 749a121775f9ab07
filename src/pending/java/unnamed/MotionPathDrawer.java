/*
 * Draws a debug overlay of a MotionLayout path on a canvas. It draws the path as line segments
 * from points, circles at the start and end, a diamond at each key position, and, depending on
 * mode, dashed guide lines with numeric labels for each key's relative position. The first pair in
 * points is taken as the start and the last pair as the end. The caller must fill points,
 * pointCount, keyPositions and keyTypes and assign path before drawMotionPath reaches a key.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionPathDrawer {
    public final int[] keyTypes;
    public final float[] keyPositions;
    public final float[] arrowPoints;
    public final Paint arrowPaint;
    public Path path;
    public int pointCount;
    public float[] points;
    public final MotionLayout motionLayout;
    public final Paint linePaint;
    public final Paint circlePaint;
    public final Paint dashPaint;
    public final Paint textPaint;
    public final Rect textBounds;

    public MotionPathDrawer(MotionLayout motionLayout) {
        this.motionLayout = motionLayout;
        this.textBounds = new Rect();
        Paint line = new Paint();
        this.linePaint = line;
        line.setAntiAlias(true);
        line.setColor(-21965);
        line.setStrokeWidth(2.0f);
        Paint.Style style = Paint.Style.STROKE;
        line.setStyle(style);
        Paint circle = new Paint();
        this.circlePaint = circle;
        circle.setAntiAlias(true);
        circle.setColor(-2067046);
        circle.setStrokeWidth(2.0f);
        circle.setStyle(style);
        Paint dash = new Paint();
        this.dashPaint = dash;
        dash.setAntiAlias(true);
        dash.setColor(-13391360);
        dash.setStrokeWidth(2.0f);
        dash.setStyle(style);
        Paint text = new Paint();
        this.textPaint = text;
        text.setAntiAlias(true);
        text.setColor(-13391360);
        // The label size is 12 scaled by the display density.
        text.setTextSize(motionLayout.getContext().getResources().getDisplayMetrics().density * 12.0f);
        this.arrowPoints = new float[8];
        Paint arrow = new Paint();
        this.arrowPaint = arrow;
        // Only anti-aliasing is set, so the diamond markers drawn with this paint use the default
        // fill style and color.
        arrow.setAntiAlias(true);
        // Dashes are 4 px on and 8 px off.
        dash.setPathEffect(new DashPathEffect(new float[]{4.0f, 8.0f}, 0.0f));
        // Room for 50 x/y pairs, matching the 50 entries of keyTypes; pointCount must stay within
        // 50.
        this.keyPositions = new float[100];
        this.keyTypes = new int[50];
    }

    public final void drawMotionPath(Canvas canvas, int mode, int count, MotionTrack track) {
        Paint paint = this.dashPaint;
        int[] types = this.keyTypes;
        // In mode 4 the key types decide what shared guides to draw. Any type-1 key adds one
        // start-to-end line and any type-0 key adds one bounds outline, each drawn at most once
        // however many keys match.
        if (mode == 4) {
            boolean hasSlanted = false;
            boolean hasBounds = false;
            for (int index = 0; index < this.pointCount; index++) {
                int type = types[index];
                if (type == 1) {
                    hasSlanted = true;
                } else if (type == 0) {
                    hasBounds = true;
                }
            }
            if (hasSlanted) {
                float[] pts = this.points;
                canvas.drawLine(pts[0], pts[1], pts[pts.length - 2], pts[pts.length - 1], paint);
            }
            if (hasBounds) {
                drawBounds(canvas);
            }
        }
        if (mode == 2) {
            float[] pts = this.points;
            canvas.drawLine(pts[0], pts[1], pts[pts.length - 2], pts[pts.length - 1], paint);
        }
        if (mode == 3) {
            drawBounds(canvas);
        }
        // drawLines reads points as groups of four floats, each one segment from x0,y0 to x1,y1.
        canvas.drawLines(this.points, this.linePaint);
        int width = 0;
        int height = 0;
        View view = track.view;
        // Without a view, width and height stay 0 for drawVerticalLabels.
        if (view != null) {
            width = view.getWidth();
            height = track.view.getHeight();
        }
        // Skips the first and last positions, which are the start and end, and reads the type of
        // key position i from keyTypes[i-1]. Example: count 4 visits positions 1 and 2, at
        // keyPositions[2..5], with types[0] and types[1]. In mode 4, keys of type 0 are skipped
        // entirely.
        for (int index = 1; index < count - 1; index++) {
            if (mode != 4 || types[index - 1] != 0) {
                float[] positions = this.keyPositions;
                int offset = index * 2;
                float x = positions[offset];
                float y = positions[offset + 1];
                // Diamond marker around the key position.
                this.path.reset();
                // The diamond's corners lie 10 px from the key position along each axis.
                this.path.moveTo(x, y + 10.0f);
                this.path.lineTo(x + 10.0f, y);
                this.path.lineTo(x, y - 10.0f);
                this.path.lineTo(x - 10.0f, y);
                this.path.close();
                PathPoint point = (PathPoint) track.paths.get(index - 1);
                Paint markerPaint = this.arrowPaint;
                if (mode == 4) {
                    int type = types[index - 1];
                    if (type == 1) {
                        drawSlantedLabel(canvas, x - 0.0f, y - 0.0f);
                    } else if (type == 0) {
                        drawHorizontalLabels(canvas, x - 0.0f, y - 0.0f);
                    } else if (type == 2) {
                        drawVerticalLabels(canvas, x - 0.0f, y - 0.0f, width, height);
                    }
                    canvas.drawPath(this.path, markerPaint);
                }
                if (mode == 2) {
                    drawSlantedLabel(canvas, x - 0.0f, y - 0.0f);
                }
                if (mode == 3) {
                    drawHorizontalLabels(canvas, x - 0.0f, y - 0.0f);
                }
                if (mode == 6) {
                    drawVerticalLabels(canvas, x - 0.0f, y - 0.0f, width, height);
                }
                canvas.drawPath(this.path, markerPaint);
            }
        }
        float[] pts = this.points;
        // Only this step checks that points has entries; the earlier reads of points[0] assume it
        // is not empty.
        if (pts.length > 1) {
            float startX = pts[0];
            float startY = pts[1];
            float radius = 8.0f;
            Paint circle = this.circlePaint;
            canvas.drawCircle(startX, startY, 8.0f, circle);
            float[] endPts = this.points;
            canvas.drawCircle(endPts[endPts.length - 2], endPts[endPts.length - 1], radius, circle);
        }
    }

    /**
     * Draws two dashed edges of the box spanned by start and end: the edge at the larger y (lower
     * on screen) and the edge at the smaller x. Example: start (10,100) and end (50,20) give a
     * line from (10,100) to (50,100) and one from (10,20) to (10,100).
     */
    public final void drawBounds(Canvas canvas) {
        float[] pts = this.points;
        float startX = pts[0];
        float startY = pts[1];
        float endX = pts[pts.length - 2];
        float endY = pts[pts.length - 1];
        Paint paint = this.dashPaint;
        canvas.drawLine(Math.min(startX, endX), Math.max(startY, endY), Math.max(startX, endX), Math.max(startY, endY), paint);
        canvas.drawLine(Math.min(startX, endX), Math.min(startY, endY), Math.min(startX, endX), Math.max(startY, endY), paint);
    }

    /**
     * Labels the key with its x distance from the box's left edge as a fraction of the width, and
     * its y distance up from the bottom as a fraction of the height. Each fraction is rounded to
     * two decimals by adding 0.5 before the int cast. Example: start (0,100), end (200,0) and key
     * (50,25) give dx=50, so int(25.5)=25 and the label is 0.25; dy=75 gives 0.75.
     */
    public final void drawHorizontalLabels(Canvas canvas, float x, float y) {
        float[] pts = this.points;
        float startX = pts[0];
        float startY = pts[1];
        float endX = pts[pts.length - 2];
        float endY = pts[pts.length - 1];
        float left = Math.min(startX, endX);
        float bottom = Math.max(startY, endY);
        float dx = x - Math.min(startX, endX);
        float dy = Math.max(startY, endY) - y;
        // Relative position rounded to two decimals.
        String xLabel = String.valueOf(((int) ((dx * 100.0f) / Math.abs(endX - startX) + 0.5)) / 100.0f);
        this.textPaint.getTextBounds(xLabel, 0, xLabel.length(), this.textBounds);
        // The x label is centred over the middle of the horizontal guide, 20 px above the key.
        canvas.drawText(xLabel, (dx / 2.0f) - (this.textBounds.width() / 2) + left, y - 20.0f, this.textPaint);
        canvas.drawLine(x, y, Math.min(startX, endX), y, this.dashPaint);
        String yLabel = String.valueOf(((int) ((dy * 100.0f) / Math.abs(endY - startY) + 0.5)) / 100.0f);
        this.textPaint.getTextBounds(yLabel, 0, yLabel.length(), this.textBounds);
        canvas.drawText(yLabel, x + 5.0f, bottom - ((dy / 2.0f) - (this.textBounds.height() / 2)), this.textPaint);
        canvas.drawLine(x, y, x, Math.max(startY, endY), this.dashPaint);
    }

    /**
     * Labels the key's perpendicular distance from the start-end line as a fraction of the line
     * length, truncated to two decimals with no rounding. Example: start (0,0), end (100,0) and
     * key (30,40) give t=0.3, a projection at (30,0) and a distance of 40, so the label is 0.4.
     * The text runs along the key-to-projection path, 20 px above it.
     */
    public final void drawSlantedLabel(Canvas canvas, float x, float y) {
        float[] pts = this.points;
        float startX = pts[0];
        float startY = pts[1];
        float endX = pts[pts.length - 2];
        float endY = pts[pts.length - 1];
        float hypot = (float) Math.hypot(startX - endX, startY - endY);
        float dx = endX - startX;
        float dy = endY - startY;
        // Projection of the point onto the start-end line.
        float t = ((y - startY) * dy + (x - startX) * dx) / (hypot * hypot);
        float projX = dx * t + startX;
        float projY = t * dy + startY;
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(projX, projY);
        float distance = (float) Math.hypot(projX - x, projY - y);
        String label = String.valueOf(((int) ((distance * 100.0f) / hypot)) / 100.0f);
        this.textPaint.getTextBounds(label, 0, label.length(), this.textBounds);
        canvas.drawTextOnPath(label, path, (distance / 2.0f) - (this.textBounds.width() / 2), -20.0f, this.textPaint);
        canvas.drawLine(x, y, projX, projY, this.dashPaint);
    }

    /**
     * Gives the key's position relative to the whole layout: (x - viewWidth/2)/(layoutWidth -
     * viewWidth), with the view half-width taken by integer division, rounded to two decimals.
     * Example: layout 1000, view 200 and x=500 give (400*100)/800+0.5=50.5, truncated to 50, so
     * the label is 0.5.
     */
    public final void drawVerticalLabels(Canvas canvas, float x, float y, int viewWidth, int viewHeight) {
        float offsetX = (x - (viewWidth / 2)) * 100.0f;
        MotionLayout motionLayout = this.motionLayout;
        float width = motionLayout.getWidth() - viewWidth;
        String xLabel = String.valueOf(((int) ((offsetX / width) + 0.5)) / 100.0f);
        this.textPaint.getTextBounds(xLabel, 0, xLabel.length(), this.textBounds);
        // The x label is centred half-way between the left edge and x, and its dashed guide runs
        // from the key to x=0.
        canvas.drawText(xLabel, (x / 2.0f) - (this.textBounds.width() / 2) + 0.0f, y - 20.0f, this.textPaint);
        canvas.drawLine(x, y, 0.0f, y, this.dashPaint);
        String yLabel = String.valueOf(((int) ((((y - (viewHeight / 2)) * 100.0f) / (motionLayout.getHeight() - viewHeight)) + 0.5)) / 100.0f);
        this.textPaint.getTextBounds(yLabel, 0, yLabel.length(), this.textBounds);
        canvas.drawText(yLabel, x + 5.0f, 0.0f - ((y / 2.0f) - (this.textBounds.height() / 2)), this.textPaint);
        canvas.drawLine(x, y, x, 1.0f, this.dashPaint);
    }
}
