/*
 * Holds the views of the colour picker activity layout, set once by the constructor and read by
 * the activity; its ad container is the value the activity's lazy initializer hands out.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

/**
 * View binding of color_picker_activity: CoordinatorLayout root, ad container, optional bottom navigation and navigation rail (one per width class), toolbar.
 */
public final class ColorPickerActivityBinding implements ViewBinding {
    public final CoordinatorLayout root;
    public final FrameLayout adContainer;
    public final BottomNavigationView bottomNavigation;
    public final NavigationRailView navigationRail;
    public final MaterialToolbar toolbar;

    /**
     * Takes the views as given with no null checks, so the optional bottom navigation and
     * navigation rail may be null and callers must check them before use.
     */
    public ColorPickerActivityBinding(CoordinatorLayout root, FrameLayout adContainer, BottomNavigationView bottomNavigation, NavigationRailView navigationRail, MaterialToolbar toolbar) {
        this.root = root;
        this.adContainer = adContainer;
        this.bottomNavigation = bottomNavigation;
        this.navigationRail = navigationRail;
        this.toolbar = toolbar;
    }
}
