/*
 * Wraps platform WindowInsets and caches the stable insets. getStableInsets reads the four
 * platform stable insets once and keeps the InsetsValues until setStableInsets replaces them. The
 * consume methods wrap the platform's consumed copies in new InsetsCompat objects, and the copy
 * constructor carries over the other instance's cache.
 */
package unnamed;

import android.view.WindowInsets;

public class WindowInsetsImpl extends WindowInsetsImplBase {
    public InsetsValues stableInsetsCache;

    public WindowInsetsImpl(InsetsCompat owner, WindowInsetsImpl other) {
        super(owner, other);
        this.stableInsetsCache = null;
        // The copy shares the same cached InsetsValues reference, so a copy made after caching
        // skips the platform read.
        this.stableInsetsCache = other.stableInsetsCache;
    }

    public WindowInsetsImpl(InsetsCompat owner, WindowInsets insets) {
        super(owner, insets);
        this.stableInsetsCache = null;
    }

    @Override
    public InsetsCompat consumeStableInsets() {
        WindowInsets consumeStableInsets = this.platformInsets.consumeStableInsets();
        return InsetsCompat.toInsetsCompat(null, consumeStableInsets);
    }

    @Override
    public InsetsCompat consumeSystemWindowInsets() {
        WindowInsets consumeSystemWindowInsets = this.platformInsets.consumeSystemWindowInsets();
        return InsetsCompat.toInsetsCompat(null, consumeSystemWindowInsets);
    }

    @Override
    public final InsetsValues getStableInsets() {
        int stableInsetLeft;
        int stableInsetTop;
        int stableInsetRight;
        int stableInsetBottom;
        // Only the first call reads left, top, right and bottom from the platform; later calls
        // return the cached object.
        if (this.stableInsetsCache == null) {
            WindowInsets windowInsets = this.platformInsets;
            stableInsetLeft = windowInsets.getStableInsetLeft();
            stableInsetTop = windowInsets.getStableInsetTop();
            stableInsetRight = windowInsets.getStableInsetRight();
            stableInsetBottom = windowInsets.getStableInsetBottom();
            this.stableInsetsCache = InsetsValues.of(stableInsetLeft, stableInsetTop, stableInsetRight, stableInsetBottom);
        }
        return this.stableInsetsCache;
    }

    @Override
    public boolean isConsumed() {
        boolean isConsumed;
        isConsumed = this.platformInsets.isConsumed();
        return isConsumed;
    }

    @Override
    public void setStableInsets(InsetsValues insets) {
        // Passing null makes the next getStableInsets call read from the platform again.
        this.stableInsetsCache = insets;
    }
}
