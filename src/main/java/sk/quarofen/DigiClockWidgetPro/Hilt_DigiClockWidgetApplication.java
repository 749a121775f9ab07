/*
 * Creates the app-wide Hilt component and injects the application from it. The component manager
 * holds a supplier that builds AppComponent around this application on first demand. onCreate
 * fetches that component, copies six provided instances into the DigiClockWidgetApplication fields
 * once, and only then hands over to the base onCreate.
 */
package sk.quarofen.DigiClockWidgetPro;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManager;

import sk.quarofen.digiclock.config.ui.application.BaseConfigApplication;

import unnamed.AnalyticsService;
import unnamed.AppComponent;
import unnamed.ApplicationScope;
import unnamed.ForegroundState;
import unnamed.SettingsRepository;
import unnamed.WidgetMemoryTrimService;

/**
 * Hilt base of the application: owns the singleton component and fills the injected fields of
 * BaseConfigApplication before its onCreate reads them.
 */
public abstract class Hilt_DigiClockWidgetApplication extends BaseConfigApplication implements GeneratedComponentManager {
    public boolean injected = false;

    /** Builds the singleton component on the first generatedComponent call and keeps it. */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            // The context module wraps this application object itself.
            return new AppComponent(new AppComponent.ContextModule(Hilt_DigiClockWidgetApplication.this));
        }
    });

    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs once, before BaseConfigApplication.onCreate checks the fields.
        if (!injected) {
            injected = true;
            // The supplier above builds an AppComponent, so this cast holds.
            AppComponent component = (AppComponent) generatedComponent();
            // The cast requires the running application to be a DigiClockWidgetApplication.
            DigiClockWidgetApplication application = (DigiClockWidgetApplication) this;
            application.analyticsUserPropertiesSyncService = (AnalyticsService) component.analyticsUserPropertiesSyncServiceProvider.get();
            application.foregroundState = (ForegroundState) component.foregroundStateProvider.get();
            application.applicationScope = (ApplicationScope) component.applicationScopeProvider.get();
            application.settingsRepository = (SettingsRepository) component.settingsRepositoryProvider.get();
            application.widgetMemoryTrimService = (WidgetMemoryTrimService) component.widgetMemoryTrimServiceProvider.get();
            application.themeSource = (unnamed.ThemeSource) component.themeSourceProvider.get();
        }
        // Every field is set before this call, so code run from the base onCreate already finds
        // them filled; the call itself runs on every onCreate, injected or not.
        super.onCreate();
    }
}
