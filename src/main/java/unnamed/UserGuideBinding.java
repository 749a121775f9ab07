/*
 * Hand-written view binding for the user guide screen. bind looks up the toolbar, pager and dots
 * indicator inside the given root and fails fast when any of them is missing, so holders of a
 * binding can use all three views without null checks.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

/**
 * View binding of activity_user_guide: toolbar, the pager of guide pages and its dots indicator.
 */
public final class UserGuideBinding implements ViewBinding {
    public final View root;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager;
    public final BaseDotsIndicator dotsIndicator;

    public UserGuideBinding(View root, MaterialToolbar toolbar, ViewPager2 viewPager, BaseDotsIndicator dotsIndicator) {
        this.root = root;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.dotsIndicator = dotsIndicator;
    }

    /**
     * Checks the ids in order toolbar, pager, dots indicator; the first missing view throws
     * NullPointerException naming its resource, and the later lookups are skipped.
     */
    public static UserGuideBinding bind(View view) {
        int id;
        id = sk.quarofen.DigiClockWidgetPro.R.id.activityUserGuideToolbar;
        // findViewById searches the view itself and its descendants, so the ids may sit at any
        // depth of the layout.
        MaterialToolbar toolbar = (MaterialToolbar) view.findViewById(id);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.activityUserGuideViewPager;
        ViewPager2 viewPager = (ViewPager2) view.findViewById(id);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = sk.quarofen.DigiClockWidgetPro.R.id.activityUserGuideDotsIndicator;
        BaseDotsIndicator dotsIndicator = (BaseDotsIndicator) view.findViewById(id);
        if (dotsIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // The root is the view passed in, not a looked-up child.
        return new UserGuideBinding((View) view, toolbar, viewPager, dotsIndicator);
    }
}
