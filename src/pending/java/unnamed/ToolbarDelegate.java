/*
 * Abstract contract for a toolbar implementation. Subclasses provide the view, title and subtitle,
 * menu, listeners and window-inset handling, while this base class keeps only an enabled flag and
 * a free tag.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

import java.util.List;

public abstract class ToolbarDelegate {
    public boolean enabled;
    /**
     * Slot for any object a caller wants to attach; nothing in this class reads it.
     */
    public Object tag;

    public ToolbarDelegate(int enabledFlag) {
        // Any nonzero value enables the toolbar and 0 disables it; the no-argument constructor
        // leaves enabled false.
        this.enabled = enabledFlag != 0;
    }

    public ToolbarDelegate() {}

    public abstract void addListener(ToolbarListener listener);

    public abstract void reset();

    public abstract void setIconRes(int i);

    public abstract void setContentView(View view);

    public abstract void removeListener(ToolbarListener listener);

    public abstract View getRootView();

    public abstract boolean isShowing();

    public abstract NavigationDelegate getNavigationDelegate();

    public abstract CharSequence getTitle();

    public abstract CharSequence getSubtitle();

    public abstract MenuInflater getMenuInflater();

    public abstract void invalidateMenu();

    public abstract CachedLayout applyWindowInsets(ToolbarListener listener, CachedLayout cachedLayout);

    public abstract InsetsCompat onApplyWindowInsets(InsetsCompat insetsType, List list);

    public abstract void setDisplayHomeAsUp(boolean display);

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleRes(int title);

    public abstract void setSubtitle(CharSequence subtitle);
}
