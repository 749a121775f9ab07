/*
 * Window-insets implementation backed directly by platform WindowInsets. Each query converts the
 * library type mask with InsetsTypes.toPlatformType, asks the wrapped platformInsets, and wraps
 * any Insets result with InsetsValues.of.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class Api30WindowInsets extends BaseWindowInsetsImpl {
    /**
     * Shared wrapper around the platform's consumed-insets constant, with no owning view.
     */
    public static final InsetsCompat CONSUMED_INSETS = InsetsCompat.wrap(null, WindowInsets.CONSUMED);

    public Api30WindowInsets(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    public Api30WindowInsets(InsetsCompat insetsCompat, Api30WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    /**
     * Does nothing on attach, so no root view state is kept.
     */
    @Override
    public final void onRootViewAttached(View view) {
    }

    @Override
    public InsetsValues getInsets(int typeMask) {
        return InsetsValues.of(platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public InsetsValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetsValues.of(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypes.toPlatformType(typeMask));
    }
}
