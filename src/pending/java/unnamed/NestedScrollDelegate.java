/*
 * Chooses a scroll delegate for a NestedScrollView once, at construction: ScrollDelegateApi35 on
 * API 35 and up, otherwise DefaultExtensions.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollDelegate {
    public final ScrollDelegate delegate;

    public NestedScrollDelegate(NestedScrollView view) {
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new ScrollDelegateApi35(view);
        } else {
            this.delegate = new DefaultExtensions((byte) 7);
        }
    }
}
