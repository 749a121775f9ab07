/*
 * Gives layout code a child by index, each child's decorated start and end, and the container's
 * start and end padding.
 */
package unnamed;

import android.view.View;

public interface ChildLayoutHelper {
    int getDecoratedEnd(View view);

    int getDecoratedStart(View view);

    int getEndPadding();

    int getStartPadding();

    View getChildAt(int index);
}
