/*
 * A Samsung battery-optimization guide fragment that passes three guide array resources to its
 * common guide superclass and wires Hilt injection by hand. On attach (through A or z) it wraps
 * the host context in a FragmentContextWrapper and then injects tipsRepository from the fragment
 * component. In both attach paths initComponentContext runs before injectMembers. k hands out the
 * wrapper instead of the raw host context, and F clones the layout inflater around a wrapper, so
 * views inflated here see the wrapped context. The component manager is created lazily and shared
 * between threads through a lock.
 */
package sk.quarofen.digiclock.reliabilitytips.features.samsungbattoptimization.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.e0_2;

import di.FragmentComponentImpl;

import guide.GuideFragmentInjector;
import guide.SamsungBatteryOptimizationCommonGuideFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import hiltpreconditions.Preconditions;

import tipresources.ArrayResources;

import tips.TipsRepository;

public final class SamsungBatteryOptimizationGuideFragmentUpTo23 extends SamsungBatteryOptimizationCommonGuideFragment
        implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    // When set, the wrapped context is returned even without a host context.
    public boolean allowDetachedContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards injectMembers so repeated attach calls inject only once.
     */
    public boolean injected = false;
    public final String tag = "SamsungBatteryOptimizationGuide1";

    public SamsungBatteryOptimizationGuideFragmentUpTo23() {
        super(ArrayResources.pref_reliability_tip_samsung_batt_opt_1_guide1,
                ArrayResources.pref_reliability_tip_samsung_batt_opt_1_guide2,
                ArrayResources.pref_reliability_tip_samsung_batt_opt_1_guide3);
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        initComponentContext();
        injectMembers();
    }

    @Override
    public final LayoutInflater F(Bundle bundle) {
        LayoutInflater inflater = super.F(bundle);
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final String getGuideTag() {
        return tag;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the field is read once without the lock and again inside it, so
        // at most one FragmentComponentManager is created even under concurrent calls.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        // The wrapper is built once and then reused; later calls keep the first host context.
        if (componentContext == null) {
            Context context = super.k();
            componentContext = new FragmentContextWrapper(context, this);
            allowDetachedContext = com.bumptech.glide.c_2.I(super.k());
        }
    }

    public final void injectMembers() {
        if (!injected) {
            // The flag is set before the lookup, so a second call skips injection even if this one
            // is still running.
            injected = true;
            tipsRepository = (TipsRepository) ((FragmentComponentImpl) (GuideFragmentInjector) generatedComponent())
                    .singletonComponent.tipsRepositoryProvider.get();
        }
    }

    @Override
    public final e0_2 g() {
        // Wraps the superclass's default view-model factory with Hilt's fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.g());
    }

    @Override
    public final Context k() {
        // With no host context and detached use not allowed, returns null as a detached fragment
        // would; otherwise the wrapper is created on demand.
        if (super.k() == null && !allowDetachedContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public final void z(Activity activity) {
        U = true;
        FragmentContextWrapper wrapper = componentContext;
        // A second attach must come from the same activity as the existing wrapper; otherwise
        // checkState throws IllegalStateException with this message.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectMembers();
    }
}
