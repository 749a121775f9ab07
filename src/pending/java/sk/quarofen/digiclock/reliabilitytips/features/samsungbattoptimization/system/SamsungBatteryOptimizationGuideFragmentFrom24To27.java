/*
 * A Samsung battery-optimization guide screen that gives its base fragment three guide string
 * resources and reports the screen name SamsungBatteryOptimizationGuide2. On attach it wraps the
 * host context in a ComponentContextWrapper and then injects the analytics logger from the Hilt
 * component. getContext and the layout inflater both hand out a context tied to that component.
 * The component holder is created lazily and then shared.
 */
package sk.quarofen.digiclock.reliabilitytips.features.samsungbattoptimization.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import unnamed.ComponentManager;
import unnamed.AnalyticsLogger;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentImpl;
import dagger.hilt.android.flags.FragmentGetContextFix;
import unnamed.BaseSamsungBatteryOptimizationGuideFragment;
import unnamed.ComponentEntryPoint;
import unnamed.StringIds;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.ViewModelFactory;

public final class SamsungBatteryOptimizationGuideFragmentFrom24To27 extends BaseSamsungBatteryOptimizationGuideFragment implements dagger.hilt.internal.GeneratedComponentManager {

    public ComponentContextWrapper componentContext;
    /**
     * Volatile, so a thread that reads a non-null holder outside the lock also sees it fully
     * built.
     */
    public volatile ComponentManager componentHolder;
    public boolean getContextFixDisabled = false;
    public final Object componentHolderLock = new Object();
    public boolean injected = false;
    public final String screenName = "SamsungBatteryOptimizationGuide2";

    public SamsungBatteryOptimizationGuideFragmentFrom24To27() {
        super(StringIds.pref_reliability_tip_samsung_batt_opt_2_guide1,
                StringIds.pref_reliability_tip_samsung_batt_opt_2_guide2,
                StringIds.pref_reliability_tip_samsung_batt_opt_2_guide3);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater into the wrapper gives views inflated by this fragment the
        // component context instead of the plain host context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final Object generatedComponent() {
        // Lazily creates the component holder with double-checked locking.
        if (componentHolder == null) {
            Object lock = componentHolderLock;
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ComponentManager(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // The wrapper is built once per instance, and later calls keep the first one.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ComponentContextWrapper(context, this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Injects the dependencies only once, on the first attach.
    public final void inject() {
        if (!injected) {
            injected = true;
            // The logger comes from the singleton component's provider, reached through the
            // fragment component.
            analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) (ComponentEntryPoint) generatedComponent())
                    .singletonComponent.analyticsLoggerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // With no base context the fragment has no host, so null is returned unless the context
        // fix is disabled.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContext = this.componentContext;
        // A repeat attach is accepted only when the existing wrapper leads to the same activity;
        // any other activity fails checkState.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads initialize and inject, and the injected flag limits injection to
        // one run when both are called.
        initializeComponentContext();
        inject();
    }
}
