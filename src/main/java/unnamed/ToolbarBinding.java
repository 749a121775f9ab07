/*
 * View binding holding a root LinearLayout and its MaterialToolbar, stored exactly as given with
 * no lookups or null checks.
 */
package unnamed;

import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarBinding implements ViewBinding {
    public final LinearLayout container;
    public final MaterialToolbar toolbar;

    public ToolbarBinding(LinearLayout linearLayout, MaterialToolbar materialToolbar) {
        this.container = linearLayout;
        this.toolbar = materialToolbar;
    }
}
