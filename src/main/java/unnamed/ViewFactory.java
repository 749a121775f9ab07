/*
 * Produces a value on demand, chosen by kind, from the single object held in binder. Some kinds
 * hand back binder itself as a fragment, or the ViewModelStoreOwner returned by a wrapped
 * Function0 or by another ViewFactory, so chains of these objects resolve lazily. Other kinds
 * inflate an activity layout and wrap it in a binding, or fetch a dialog fragment's arguments
 * Bundle. Each failure path reports through DebugLogger and then returns null. Nothing is cached
 * here, so every call inflates or looks up afresh.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import sk.quarofen.digiclock.base.architecture.DetailActivity;
import sk.quarofen.digiclock.config.ui.features.delimiterdialog.system.PreferenceDelimiterDialogFragment;
import sk.quarofen.digiclock.config.ui.features.enumdialog.system.PreferenceEnumDialogFragment;
import sk.quarofen.digiclock.config.ui.features.rangedialog.system.PreferenceRangeDialogFragment;
import sk.quarofen.digiclock.config.ui.features.timesettings.system.ConfigTimeParametersFragment;
import sk.quarofen.digiclock.fontpicker.ui.features.preview.system.FontPickerPreviewDialogFragment;
import sk.quarofen.digiclock.localepicker.activity.system.LocalePickerActivity;
import sk.quarofen.digiclock.localepicker.system.LocalePickerFragment;
import sk.quarofen.digiclock.reliabilitytips.activity.system.ReliabilityTipsActivity;
import sk.quarofen.digiclock.reliabilitytips.features.genericappautostart.system.GenericAppAutostartGuideFragment;
import sk.quarofen.digiclock.reliabilitytips.features.genericbattoptimization.system.GenericBatteryOptimizationGuideFragment;
import sk.quarofen.digiclock.reliabilitytips.features.main.system.ReliabilityTipsMainFragment;
import sk.quarofen.digiclock.reliabilitytips.features.systembattoptimization.system.SystemBatteryOptimizationGuideFragment;
import sk.quarofen.digiclock.screensaver.ui.activity.system.ScreenSaverSettingsActivity;
import sk.quarofen.digiclock.screensaver.ui.features.config.system.ScreenSaverConfigFragment;
import sk.quarofen.digiclock.simplelauncher.activity.system.SimpleLauncherActivity;
import sk.quarofen.digiclock.simplelauncher.features.main.system.SimpleLauncherFragment;

public final class ViewFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch in invoke; it must match the runtime type of binder, or the cast in that
     * branch throws ClassCastException.
     */
    public final byte kind;
    /**
     * The captured object: a fragment, an activity, a Function0 or another ViewFactory, depending
     * on kind.
     */
    public final Object binder;

    public ViewFactory(Object recorderHolder, byte kind) {
        this.kind = kind;
        this.binder = recorderHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0, 5 and 6 defer to a producer and cast its result, so the owner is
                // obtained only when this factory is invoked.
                kotlin.jvm.functions.Function0 producer = (kotlin.jvm.functions.Function0) this.binder;
                return (androidx.lifecycle.ViewModelStoreOwner) producer.invoke();
            case 1:
                // Fragment kinds return binder unchanged, so the fragment serves as its own value.
                return (ConfigTimeParametersFragment) this.binder;
            case 2:
                // Delegating kinds call another ViewFactory's invoke and cast its result to
                // ViewModelStoreOwner, so the inner factory must be of a kind that produces one,
                // such as a fragment kind.
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewFactory) this.binder).invoke();
            case 3:
                DetailActivity detailActivity = (DetailActivity) this.binder;
                LayoutInflater layoutInflater = detailActivity.getLayoutInflater();
                // getClass() only forces a NullPointerException if the activity returns no
                // inflater.
                layoutInflater.getClass();
                // Inflated with no parent and not attached, so the returned view is the layout's
                // own root, which is later cast to CoordinatorLayout.
                View viewInflate = layoutInflater.inflate(LayoutIds.activity_detail, null, false);
                // i holds the ID currently being looked up, so the failure message below names the
                // view that was absent: if the container is found but the toolbar is not, i has
                // already been reassigned to the toolbar ID.
                int i = ViewIds.activityDetailFragmentContainer;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBinder.findChild(i, viewInflate);
                if (fragmentContainerView != null) {
                    i = ViewIds.activityDetailToolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBinder.findChild(i, viewInflate);
                    if (materialToolbar != null) {
                        // Both children must exist, but only the root and the toolbar go into the
                        // binding; the container lookup serves as a presence check.
                        return new DetailActivityBinding((CoordinatorLayout) viewInflate, materialToolbar);
                    }
                }
                // getResourceName turns the numeric ID into its resource name for the message;
                // null is returned only if DebugLogger.fail comes back instead of throwing.
                DebugLogger.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                return null;
            case 4:
                AssetFontValueProvider relay = (AssetFontValueProvider) this.binder;
                // Kind 4 gets the owner from an AssetFontValueProvider invoked with no arguments.
                return (androidx.lifecycle.ViewModelStoreOwner) relay.invoke();
            case 5:
                kotlin.jvm.functions.Function0 forwarder = (kotlin.jvm.functions.Function0) this.binder;
                return (androidx.lifecycle.ViewModelStoreOwner) forwarder.invoke();
            case 6:
                kotlin.jvm.functions.Function0 proxy = (kotlin.jvm.functions.Function0) this.binder;
                return (androidx.lifecycle.ViewModelStoreOwner) proxy.invoke();
            case 7:
                return (FontPickerPreviewDialogFragment) this.binder;
            case 8:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewFactory) this.binder).invoke();
            case 10:
                return (GenericAppAutostartGuideFragment) this.binder;
            case 11:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewFactory) this.binder).invoke();
            case 12:
                return (GenericBatteryOptimizationGuideFragment) this.binder;
            case 13:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewFactory) this.binder).invoke();
            case 14:
                LocalePickerActivity localePickerActivity = (LocalePickerActivity) this.binder;
                LayoutInflater layoutInflater2 = localePickerActivity.getLayoutInflater();
                layoutInflater2.getClass();
                // The layout's root is the FragmentContainerView itself, so no child lookup is
                // needed, only a null check on the inflated view.
                View viewInflate2 = layoutInflater2.inflate(LayoutRes.locale_picker_activity, null, false);
                if (viewInflate2 != null) {
                    return new LocalePickerActivityBinding((FragmentContainerView) viewInflate2);
                }
                DebugLogger.fail("rootView");
                return null;
            case 15:
                return (LocalePickerFragment) this.binder;
            case 16:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewFactory) this.binder).invoke();
            case 17:
                PreferenceDelimiterDialogFragment preferenceDelimiterDialogFragment = (PreferenceDelimiterDialogFragment) this.binder;
                // Kinds 17 to 19 return the dialog fragment's arguments Bundle; a fragment created
                // without arguments is reported with its own string form in the message.
                Bundle bundle = preferenceDelimiterDialogFragment.getArguments();
                if (bundle != null) {
                    return bundle;
                }
                // failConcat joins the three parts into one message; null is returned if that call
                // does not throw.
                DebugLogger.failConcat("Fragment ", preferenceDelimiterDialogFragment, " has null arguments");
                return null;
            case 18:
                PreferenceEnumDialogFragment preferenceEnumDialogFragment = (PreferenceEnumDialogFragment) this.binder;
                Bundle bundle2 = preferenceEnumDialogFragment.getArguments();
                if (bundle2 != null) {
                    return bundle2;
                }
                DebugLogger.failConcat("Fragment ", preferenceEnumDialogFragment, " has null arguments");
                return null;
            case 19:
                PreferenceRangeDialogFragment preferenceRangeDialogFragment = (PreferenceRangeDialogFragment) this.binder;
                Bundle bundle3 = preferenceRangeDialogFragment.getArguments();
                if (bundle3 != null) {
                    return bundle3;
                }
                DebugLogger.failConcat("Fragment ", preferenceRangeDialogFragment, " has null arguments");
                return null;
            case 20:
                ReliabilityTipsActivity reliabilityTipsActivity = (ReliabilityTipsActivity) this.binder;
                LayoutInflater layoutInflater3 = reliabilityTipsActivity.getLayoutInflater();
                layoutInflater3.getClass();
                // Same pattern as kind 3 with this activity's layout and IDs; i4 likewise tracks
                // the ID being looked up for the failure message.
                View viewInflate3 = layoutInflater3.inflate(LayoutRes.activity_reliability_tips, null, false);
                int i4 = ViewIds.activityFragmentContainer;
                FragmentContainerView fragmentContainerView2 = (FragmentContainerView) ViewBinder.findChild(i4, viewInflate3);
                if (fragmentContainerView2 != null) {
                    i4 = ViewIds.activityReliabilityTipsToolbar;
                    MaterialToolbar materialToolbar2 = (MaterialToolbar) ViewBinder.findChild(i4, viewInflate3);
                    if (materialToolbar2 != null) {
                        return new ReliabilityTipsBinding((CoordinatorLayout) viewInflate3, materialToolbar2);
                    }
                }
                DebugLogger.fail("Missing required view with ID: ".concat(viewInflate3.getResources().getResourceName(i4)));
                return null;
            case 21:
                return (ReliabilityTipsMainFragment) this.binder;
            case 22:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewFactory) this.binder).invoke();
            case 23:
                return (ScreenSaverConfigFragment) this.binder;
            case 24:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewFactory) this.binder).invoke();
            case 25:
                ScreenSaverSettingsActivity screenSaverSettingsActivity = (ScreenSaverSettingsActivity) this.binder;
                LayoutInflater layoutInflater4 = screenSaverSettingsActivity.getLayoutInflater();
                layoutInflater4.getClass();
                // Unlike kinds 3 and 20, this layout's root is a LinearLayout, which
                // ToolbarBinding receives along with the toolbar.
                View viewInflate4 = layoutInflater4.inflate(LayoutIds.activity_screensaver, null, false);
                int i5 = ViewIds.activityScreenSaverFragmentContainer;
                FragmentContainerView fragmentContainerView3 = (FragmentContainerView) ViewBinder.findChild(i5, viewInflate4);
                if (fragmentContainerView3 != null) {
                    i5 = ViewIds.activityScreenSaverToolbar;
                    MaterialToolbar materialToolbar3 = (MaterialToolbar) ViewBinder.findChild(i5, viewInflate4);
                    if (materialToolbar3 != null) {
                        return new ToolbarBinding((LinearLayout) viewInflate4, materialToolbar3);
                    }
                }
                DebugLogger.fail("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(i5)));
                return null;
            case 26:
                SimpleLauncherActivity simpleLauncherActivity = (SimpleLauncherActivity) this.binder;
                LayoutInflater layoutInflater5 = simpleLauncherActivity.getLayoutInflater();
                layoutInflater5.getClass();
                // As in kind 14, the inflated root is the FragmentContainerView, and a null result
                // is reported as "rootView".
                View viewInflate5 = layoutInflater5.inflate(SimpleLauncherLayouts.activity_simple_launcher, null, false);
                if (viewInflate5 != null) {
                    return new SimpleLauncherBinding((FragmentContainerView) viewInflate5);
                }
                DebugLogger.fail("rootView");
                return null;
            case 27:
                return (SimpleLauncherFragment) this.binder;
            case 28:
                return (androidx.lifecycle.ViewModelStoreOwner) ((ViewFactory) this.binder).invoke();
            // Any kind without its own case, including 9 and values above 28, lands here and casts
            // binder to SystemBatteryOptimizationGuideFragment.
            default:
                return (SystemBatteryOptimizationGuideFragment) this.binder;
        }
    }
}
