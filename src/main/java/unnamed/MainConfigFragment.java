/*
 * Adds Hilt field injection to the settings menu fragment. On attach, it wraps the host context in
 * a component-aware wrapper, then fills the analytics logger, widget helper, app context and
 * navigation fields once from the singleton component. The component manager is created lazily.
 * Layout inflation and the default view-model factory are routed through that component too.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * The main settings menu as the navigation graph starts it: BaseConfigFragment with its Hilt
 * injection, which fills the fields BaseFragment and BaseConfigFragment read from the
 * application's component on attach.
 */
public final class MainConfigFragment extends BaseConfigFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public ComponentContextWrapper componentContext;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * published by another thread.
     */
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The check is repeated inside the lock so that two threads arriving together cannot each
        // create a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the wrapper lets views inflated for this fragment reach the
        // fragment's component.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        // Only the first call builds the wrapper and reads the fix flag; later calls keep both.
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            // The flag is set before the providers are read, so a second onAttach call does not
            // inject again. requireActivity means this must run while the fragment is attached.
            injected = true;
            AppComponent singletonComponent = ((FragmentComponentImpl) generatedComponent()).singletonComponent;
            analyticsLogger = (AnalyticsLogger) singletonComponent.analyticsLoggerProvider.get();
            widgetHelperService = (WidgetHelperService) singletonComponent.widgetHelperServiceProvider.get();
            appContext = (AppContext) singletonComponent.appContextProvider.get();
            navigation = new IntentBuilder(requireActivity());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix enabled, null is returned, as for a detached fragment.
        // Otherwise the cached wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper context = componentContext;
        // A fragment re-attached to a different activity fails here, because its wrapper and
        // injected fields came from the first activity.
        dagger.hilt.internal.Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }
}
