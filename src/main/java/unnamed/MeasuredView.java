package unnamed;

import android.graphics.Canvas;

/** A view that draws its reveal through a helper: drawSelf draws the view's own content, isReady tells if it can be shown. */
public interface MeasuredView {
    void drawSelf(Canvas canvas);

    boolean isReady();
}
