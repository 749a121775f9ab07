/*
 * Walks the user through a battery optimization guide whose three text resources are passed to the
 * base guide fragment, under the screen name "SamsungBatteryOptimizationGuide3". On attach, it
 * wraps the host context once in ComponentContextWrapper, then injects the analytics logger from a
 * Hilt component that is created lazily under a double-checked lock. The base fragment owns the
 * layout and behaviour; this class adds the screen name, context wrapping and injection.
 */
package sk.quarofen.digiclock.reliabilitytips.features.samsungbattoptimization.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.AnalyticsLogger;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ContextAvailabilityHelper;
import unnamed.FragmentComponentImpl;
import unnamed.SamsungBatteryOptimizationGuideFragmentFrom28AndUpInjector;
import unnamed.BaseSamsungBatteryOptimizationGuideFragment;
import unnamed.StringIds;

public final class SamsungBatteryOptimizationGuideFragmentFrom28AndUp extends BaseSamsungBatteryOptimizationGuideFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    /**
     * Volatile, so the unlocked check in generatedComponent never sees a partly built manager.
     */
    public volatile ComponentManager componentManager;
    public boolean contextWrapperReady = false;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads can run during one attach. This flag keeps the logger from being
     * injected twice.
     */
    public boolean injectionDone = false;
    public final String screenName;

    public SamsungBatteryOptimizationGuideFragmentFrom28AndUp() {
        // The three string ids are handed, in order, to the base guide fragment, which decides how
        // they are shown.
        super(StringIds.pref_reliability_tip_samsung_batt_opt_3_guide1, StringIds.pref_reliability_tip_samsung_batt_opt_3_guide2, StringIds.pref_reliability_tip_samsung_batt_opt_3_guide3);
        // Value that getScreenName returns.
        this.screenName = "SamsungBatteryOptimizationGuide3";
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Child views are inflated with the component-wrapped context, so they can reach this
        // fragment's component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops a second instance being built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initContextWrapper() {
        // Builds the wrapper at most once. contextWrapperReady then decides whether getContext
        // keeps returning it once the base context is gone.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            this.contextWrapperReady = ContextAvailabilityHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the analytics logger from the Hilt component, once.
    public final void injectFragment() {
        if (!this.injectionDone) {
            this.injectionDone = true;
            this.analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) (SamsungBatteryOptimizationGuideFragmentFrom28AndUpInjector) generatedComponent()).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when detached unless contextWrapperReady is set. Otherwise it returns the
        // wrapper, building it first if needed.
        if (super.getContext() == null && !this.contextWrapperReady) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException if an existing wrapper belongs to a different activity,
        // which is the case when a retained fragment is reattached.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        // Runs the same two idempotent steps as the Activity overload, wrapping before injecting.
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }
}
