/*
 * Runs one of two toolbar actions chosen by $type: 0 reads the toolbar's c0 field and calls
 * collapseActionView on its o item when both are non-null, and any other value calls toolbar.n().
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarRunnable implements Runnable {
    public final byte $type;
    public final Toolbar toolbar;

    public ToolbarRunnable(Toolbar toolbar, byte type) {
        $type = type;
        this.toolbar = toolbar;
    }

    @Override
    public final void run() {
        Toolbar toolbar = this.toolbar;
        switch ($type) {
            case 0:
                androidx.appcompat.widget.h mMenuView = toolbar.c0;
                ExpandableMenuItem collapsibleActionView = mMenuView == null ? null : mMenuView.o;
                if (collapsibleActionView != null) {
                    collapsibleActionView.collapseActionView();
                }
                return;

            default:
                toolbar.n();
        }
    }
}
