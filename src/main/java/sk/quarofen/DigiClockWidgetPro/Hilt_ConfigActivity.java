/*
 * Gives ConfigActivity its dependencies through Hilt. One activity component manager is built
 * lazily and shared by generatedComponent, injection and the lifecycle hooks. inject reads six
 * singletons from that component's singleton component and writes them into the ConfigActivity
 * fields, once. onCreate and onDestroy report to the manager after the base class has run, and the
 * default view model factory is wrapped by Hilt's activity factory.
 */
package sk.quarofen.DigiClockWidgetPro;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;

import sk.quarofen.digiclock.config.ui.activity.system.BaseConfigActivity;

import unnamed.ActivityComponentManager;
import unnamed.AnalyticsLogger;
import unnamed.AnalyticsService;
import unnamed.AppComponent;
import unnamed.AppContext;
import unnamed.DynamicColorsRepository;
import unnamed.SystemThemeSource;
import unnamed.WidgetHelperService;

/**
 * Hilt base of ConfigActivity: builds the activity component on first use and fills the
 * injected fields as soon as the activity has a context, before onCreate runs.
 */
public abstract class Hilt_ConfigActivity extends BaseConfigActivity implements GeneratedComponentManager {
    /**
     * Volatile so the unlocked null check in componentManager() sees a fully built manager
     * published by another thread.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ConfigActivity() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * Double-checked locking: at most one manager is built even when two threads call this at
     * once, and later calls skip the lock.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /** Runs once; a second context (there is none for an activity) would not inject again. */
    public final void inject() {
        if (!injected) {
            // The flag is set before any provider is read, so a provider that throws is not
            // retried on a later call.
            injected = true;
            AppComponent singletonComponent = ((ActivityComponentManager.ActivityComponent) generatedComponent()).singletonComponent;
            // The cast holds only when the running instance is a ConfigActivity.
            ConfigActivity activity = (ConfigActivity) this;
            activity.analytics = (AnalyticsLogger) singletonComponent.analyticsLoggerProvider.get();
            activity.themeRepository = (AppContext) singletonComponent.appContextProvider.get();
            activity.colorsRepository = (WidgetHelperService) singletonComponent.widgetHelperServiceProvider.get();
            activity.systemThemeSource = (SystemThemeSource) singletonComponent.systemThemeSourceProvider.get();
            activity.dynamicColorsRepository = (DynamicColorsRepository) singletonComponent.dynamicColorsRepositoryProvider.get();
            activity.analyticsService = (AnalyticsService) singletonComponent.analyticsUserPropertiesSyncServiceProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // componentManager() also builds the manager here if nothing asked for it earlier.
        componentManager().onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after the base onDestroy, so the manager is told last.
        componentManager().onActivityDestroyed();
    }
}
