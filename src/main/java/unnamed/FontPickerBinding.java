/*
 * Inflates the font picker activity layout without a parent and looks up its child views by ID.
 * The ad container and the toolbar are required, while the bottom navigation and navigation rail
 * are stored even when null. A missing required view makes inflate throw a NullPointerException
 * naming that view's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

/**
 * View binding of the font picker activity (font_picker_activity): root, ad container, the bottom navigation or the
 * navigation rail (the layout for the width class has only one of them, the other is null) and the toolbar.
 */
public final class FontPickerBinding implements ViewBinding {
    public final View root;
    public final FrameLayout adContainer;
    public final BottomNavigationView bottomNavigation;
    public final NavigationRailView navigationRail;
    public final MaterialToolbar toolbar;

    public FontPickerBinding(View root, FrameLayout adContainer, BottomNavigationView bottomNavigation, NavigationRailView navigationRail, MaterialToolbar toolbar) {
        this.root = root;
        this.adContainer = adContainer;
        this.bottomNavigation = bottomNavigation;
        this.navigationRail = navigationRail;
        this.toolbar = toolbar;
    }

    public static FontPickerBinding inflate(LayoutInflater inflater) {
        // Inflating with a null parent and attachToRoot false returns the layout root detached, so
        // the caller must attach it.
        View root = inflater.inflate(sk.quarofen.DigiClockWidgetPro.R.layout.font_picker_activity, null, false);
        // id holds the ID being checked, so the error message can name whichever required view was
        // not found.
        int id = FontPickerIds.fontPickerAdViewContainer;
        FrameLayout adContainer = (FrameLayout) root.findViewById(id);
        if (adContainer != null) {
            // These two lookups are not checked, so a null result is kept in the binding as is.
            BottomNavigationView bottomNavigation = (BottomNavigationView) root.findViewById(FontPickerIds.fontPickerBottomNavs);
            NavigationRailView navigationRail = (NavigationRailView) root.findViewById(FontPickerIds.fontPickerNavRail);
            // id is reassigned only here. A missing ad container therefore reports the container's
            // ID, and a missing toolbar reports the toolbar's ID.
            id = FontPickerIds.fontPickerToolbar;
            MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(id);
            if (toolbar != null) {
                return new FontPickerBinding(root, adContainer, bottomNavigation, navigationRail, toolbar);
            }
        }
        // This is reached only when the ad container or the toolbar lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
