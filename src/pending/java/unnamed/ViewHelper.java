/*
 * Singleton that forwards clear(View) to ViewUtils.clear.
 */
package unnamed;

import android.view.View;

public final class ViewHelper {
    public static final ViewHelper INSTANCE = new ViewHelper();

    public final void clear(View view) {
        ViewUtils.clear(view);
    }
}
