/*
 * Process-wide singleton that looks up drawables and tint colour filters through a
 * ResourceManager. getInstance creates the instance on first use, and createInstance attaches a
 * ResourceManager with a ResourceHook installed. Static methods lock on the class, while
 * getDrawable locks on the instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableTintManager {
    public static DrawableTintManager instance;
    /**
     * SRC_IN keeps the drawable's alpha and replaces its colour with the tint colour.
     */
    public static final PorterDuff.Mode defaultTintMode = PorterDuff.Mode.SRC_IN;
    public ResourceManager resourceManager;

    /**
     * resourceManager is set only by createInstance, so callers reach this through getInstance.
     */
    public final synchronized Drawable getDrawable(Context context, int resId) {
        Drawable drawable;
        drawable = this.resourceManager.getDrawable(context, resId);
        return drawable;
    }

    public static synchronized PorterDuffColorFilter getTintColorFilter(int color, PorterDuff.Mode mode) {
        PorterDuffColorFilter porterDuffColorFilter;
        porterDuffColorFilter = ResourceManager.getColorFilter(color, mode);
        return porterDuffColorFilter;
    }

    /**
     * Locking on the class means two racing first calls still produce one instance.
     */
    public static synchronized DrawableTintManager getInstance() {
        if (instance == null) {
            createInstance();
        }
        DrawableTintManager drawableTintManager = instance;
        return drawableTintManager;
    }

    public static synchronized void createInstance() {
        if (instance == null) {
            DrawableTintManager drawableTintManager = new DrawableTintManager();
            instance = drawableTintManager;
            ResourceManager resourceManager = ResourceManager.create();
            instance.resourceManager = resourceManager;
            ResourceHook hook = new ResourceHook();
            // hooks is assigned while holding the manager's own lock, so code that locks the same
            // object sees it.
            synchronized (resourceManager) {
                resourceManager.hooks = hook;
            }
        }
    }
}
