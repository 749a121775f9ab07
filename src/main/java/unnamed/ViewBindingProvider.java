/*
 * Serves as one lazy supplier class for many screens: the kind byte chooses what invoke produces
 * from the source object. Some kinds return the source fragment itself as a ViewModelStoreOwner.
 * Others call a nested provider, so chaining two instances yields that owner lazily. Kind 1
 * returns a dialog fragment's argument Bundle. Kinds 5 and 10 inflate a layout and build a binding
 * object, after checking that the required child views exist.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

import sk.quarofen.digiclock.apppicker.activity.system.ApplicationPickerActivity;
import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;
import sk.quarofen.digiclock.config.ui.features.activitypickerdialog.system.ActivityPickerDialogFragment;
import sk.quarofen.digiclock.config.ui.features.ampmsettings.system.ConfigAmPmParametersFragment;
import sk.quarofen.digiclock.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.digiclock.config.ui.features.clickaction.system.ConfigClickActionFragment;
import sk.quarofen.digiclock.config.ui.features.datecolorfont.system.ConfigDateColorFontFragment;
import sk.quarofen.digiclock.config.ui.features.datesettings.system.ConfigDateParametersFragment;
import sk.quarofen.digiclock.config.ui.features.scale.system.ConfigScaleFragment;
import sk.quarofen.digiclock.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;
import sk.quarofen.digiclock.reliabilitytips.features.appbatteryoptimization.system.AppBatteryOptimizationGuideFragment;

public final class ViewBindingProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch taken by invoke. The source must have the type that branch casts to, or
     * invoke throws ClassCastException.
     */
    public final byte kind;
    public final Object source;

    public ViewBindingProvider(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any kind not listed below, including values above 28 and negative bytes, reaches the
        // default branch and is treated as a ConfigTimeColorFontFragment.
        switch (this.kind) {
            case 0:
                // Kind 0 runs the producer on each call and casts its result.
                return (androidx.lifecycle.ViewModelStoreOwner) ((OwnerProducer) this.source).run();
            case 1:
                ActivityPickerDialogFragment activityPickerDialogFragment = (ActivityPickerDialogFragment) this.source;
                Bundle bundle = activityPickerDialogFragment.getArguments();
                // Arguments are handed back unchanged. A fragment without arguments only logs a
                // warning, and invoke returns null.
                if (bundle != null) {
                    return bundle;
                }
                DebugLogger.warn("Fragment ", activityPickerDialogFragment, " has null arguments");
                return null;
            case 2:
                return (AppBatteryOptimizationGuideFragment) this.source;
            case 3:
                // Delegating kinds (3, 7, 9, 12 and the even kinds from 14 to 28) hold another
                // provider, typically one of a kind that returns a fragment, and cast whatever it
                // produces.
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewBindingProvider) this.source).invoke();
            case 4:
                // Kind 4 accepts any Function0 rather than only this class.
                return (androidx.lifecycle.ViewModelStoreOwner) ((kotlin.jvm.functions.Function0) this.source).invoke();
            case 5:
                ApplicationPickerActivity applicationPickerActivity = (ApplicationPickerActivity) this.source;
                LayoutInflater layoutInflater = applicationPickerActivity.getLayoutInflater();
                // Inflated with no parent and without attaching, so the root stands alone and must
                // be a LinearLayout for the cast below.
                View rootView2 = layoutInflater.inflate(LayoutIds.application_picker_activity, null, false);
                int i2 = ViewIds.applicationPickerAdAttribution;
                // i2 always holds the ID being looked up, so if a lookup returns null, the failure
                // message names exactly that view. The checks run in order and stop at the first
                // missing one.
                TextView textView2 = (TextView) ViewBinder.findChildView(i2, rootView2);
                if (textView2 != null) {
                    i2 = ViewIds.applicationPickerAdViewContainer;
                    FrameLayout frameLayout3 = (FrameLayout) ViewBinder.findChildView(i2, rootView2);
                    if (frameLayout3 != null) {
                        i2 = ViewIds.applicationPickerBottomBar;
                        FrameLayout frameLayout4 = (FrameLayout) ViewBinder.findChildView(i2, rootView2);
                        if (frameLayout4 != null) {
                            i2 = ViewIds.applicationPickerFragmentContainer;
                            FragmentContainerView fragmentContainerView2 = (FragmentContainerView) ViewBinder.findChildView(i2, rootView2);
                            if (fragmentContainerView2 != null) {
                                // Only the root and the two frame layouts go into the binding; the
                                // attribution text and the fragment container are looked up just
                                // to require their presence.
                                return new ApplicationPickerActivityBinding((LinearLayout) rootView2, frameLayout3, frameLayout4);
                            }
                        }
                    }
                }
                // The message uses the resource name of the first missing view. After
                // DebugLogger.fail, invoke returns null.
                String resourceName2 = rootView2.getResources().getResourceName(i2);
                String message2 = "Missing required view with ID: ".concat(resourceName2);
                DebugLogger.fail(message2);
                return null;
            case 6:
                // Kinds that return their source directly supply the owner that a delegating
                // provider wraps.
                return (BaseConfigFragment) this.source;
            case 7:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewBindingProvider) this.source).invoke();
            case 8:
                return (androidx.fragment.app.Fragment) this.source;
            case 9:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewBindingProvider) this.source).invoke();
            case 10:
                ColorPickerActivity colorPickerActivity = (ColorPickerActivity) this.source;
                LayoutInflater layoutInflater2 = colorPickerActivity.getLayoutInflater();
                View rootView3 = layoutInflater2.inflate(LayoutIds.color_picker_activity, null, false);
                int i3 = ViewIds.applicationPickerAdAttribution;
                // The two attribution lookups are not null-checked, and their results are not
                // passed to the binding.
                TextView textView3 = (TextView) ViewBinder.findChildView(i3, rootView3);
                int i4 = ViewIds.colorPickerAdAttribution;
                TextView textView4 = (TextView) ViewBinder.findChildView(i4, rootView3);
                i3 = ViewIds.colorPickerAdViewContainer;
                FrameLayout frameLayout5 = (FrameLayout) ViewBinder.findChildView(i3, rootView3);
                // Required views are the ad container, the app bar, the fragment container and the
                // toolbar, and their IDs go through i3. The optional lookups use i4, so i3 still
                // names the last required ID when a check fails.
                if (frameLayout5 != null) {
                    i3 = ViewIds.colorPickerAppBar;
                    AppBarLayout appBarLayout = (AppBarLayout) ViewBinder.findChildView(i3, rootView3);
                    if (appBarLayout != null) {
                        i4 = ViewIds.colorPickerBottomNavs;
                        // The bottom navigation and the navigation rail may be null and are passed
                        // to the binding as they are.
                        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewBinder.findChildView(i4, rootView3);
                        i3 = ViewIds.colorPickerFragmentContainer;
                        FragmentContainerView fragmentContainerView3 = (FragmentContainerView) ViewBinder.findChildView(i3, rootView3);
                        if (fragmentContainerView3 != null) {
                            i4 = ViewIds.colorPickerNavRail;
                            NavigationRailView navigationRailView = (NavigationRailView) ViewBinder.findChildView(i4, rootView3);
                            i3 = ViewIds.colorPickerToolbar;
                            MaterialToolbar materialToolbar = (MaterialToolbar) ViewBinder.findChildView(i3, rootView3);
                            if (materialToolbar != null) {
                                // This layout's root must be a CoordinatorLayout.
                                return new ColorPickerActivityBinding((CoordinatorLayout) rootView3, frameLayout5, bottomNavigationView, navigationRailView, materialToolbar);
                            }
                        }
                    }
                }
                String resourceName3 = rootView3.getResources().getResourceName(i3);
                String message3 = "Missing required view with ID: ".concat(resourceName3);
                DebugLogger.fail(message3);
                return null;
            case 11:
                return (AboutLibsFragment) this.source;
            case 12:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewBindingProvider) this.source).invoke();
            case 13:
                return (ConfigAmPmParametersFragment) this.source;
            case 14:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewBindingProvider) this.source).invoke();
            case 15:
                return (ConfigBackgroundFragment) this.source;
            case 16:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewBindingProvider) this.source).invoke();
            case 17:
                return (ConfigClickActionFragment) this.source;
            case 18:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewBindingProvider) this.source).invoke();
            case 19:
                return (androidx.lifecycle.ViewModelStoreOwner) this.source; // the custom date format screen (no such fragment in the tree yet)
            case 20:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewBindingProvider) this.source).invoke();
            case 21:
                return (ConfigDateColorFontFragment) this.source;
            case 22:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewBindingProvider) this.source).invoke();
            case 23:
                return (ConfigDateParametersFragment) this.source;
            case 24:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewBindingProvider) this.source).invoke();
            case 25:
                return (ReadAloudConfigFragment) this.source;
            case 26:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewBindingProvider) this.source).invoke();
            case 27:
                return (ConfigScaleFragment) this.source;
            case 28:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewBindingProvider) this.source).invoke();
            default:
                return (ConfigTimeColorFontFragment) this.source;
        }
    }
}
