/*
 * computeBounds turns a layout size and margin percentages into a target box, and fitTextSize then
 * changes a Paint's text size one pixel at a time until the string's measured bounds fit that box.
 * fitTextSize casts state to Paint and cache to Rect, so it needs an instance built with the
 * no-argument constructor, which creates an anti-aliased Paint and two Rects. The int constructor
 * leaves those fields null.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.Map;

/**
 * Shared holder whose fields are reused by several unrelated roles: a buffered protobuf writer,
 * a text-size fitter, a constraint-state switcher and a min-heap of long values.
 */
public final class ProtoBufferWriter {
    public Object cache;
    public Object buffer;
    public Object state;
    public int position;
    public int limit;

    // The protobuf writer, constraint-state switcher and min-heap roles live in ProtoBufferWriterLibraryCases.

    public ProtoBufferWriter() {
        this.cache = new Rect();
        this.buffer = new Rect();
        this.state = new Paint(1);
    }

    public ProtoBufferWriter(int i) {
    }

    public final int fitTextSize(Typeface typeface, String str, int i) {
        Paint paint = (Paint) this.state;
        Rect bounds = (Rect) this.cache;
        // A zero target, which is also the state before computeBounds has run, returns 0 without
        // measuring anything.
        if (this.limit == 0 || this.position == 0) {
            return 0;
        }
        paint.setTypeface(typeface);
        paint.setTextSize((float) i);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.getTextBounds(str, 0, str.length(), bounds);
        // A string with empty measured bounds, such as blank text, returns the starting size
        // unchanged.
        if (bounds.height() > 0 && bounds.width() > 0) {
            // If the text is too short, the size grows until its height reaches position;
            // otherwise it shrinks until its height is below position. For example, with position
            // 100, a start at size 80 that measures 60 high grows to the first size that measures
            // at least 100.
            if (bounds.height() < position) {
                do {
                    i++;
                    paint.setTextSize((float) i);
                    paint.getTextBounds(str, 0, str.length(), bounds);
                } while (bounds.height() < position);
            } else {
                do {
                    i--;
                    paint.setTextSize((float) i);
                    paint.getTextBounds(str, 0, str.length(), bounds);
                } while (bounds.height() >= position);
            }
            // After the height pass, the size keeps shrinking until the measured width no longer
            // exceeds limit.
            if (bounds.width() > limit) {
                do {
                    i--;
                    paint.setTextSize((float) i);
                    paint.getTextBounds(str, 0, str.length(), bounds);
                } while (bounds.width() > limit);
            } else {
                return i;
            }
        }
        return i;
    }

    public final int getPosition() {
        return position;
    }

    public final int getLimit() {
        return limit;
    }

    public final void computeBounds(int layoutWidth, int layoutHeight, float widthPercent, float heightPercent) {
        // The width minus widthPercent of itself, with the cut truncated to int; for example, 1080
        // at 10 percent gives 1080 - 108 = 972.
        limit = layoutWidth - (int) ((float) layoutWidth / 100.0 * widthPercent);
        position = layoutHeight - (int) ((float) layoutHeight / 100.0 * heightPercent);
    }
}
