package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Component of one service: it reaches the singletons through the application component, keeps
 * the objects scoped to the service, and exposes the entry points the services cast it to.
 */
public final class ServiceComponentImpl implements ServiceEntryPoint, ScreenSaverServiceComponent, ReadAloudServiceComponent,
        dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
    public final AppComponent singletonComponent;
    /** One update service per dream service, built on first use. */
    public final Provider screenSaverUpdateServiceProvider;

    public ServiceComponentImpl(final AppComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.screenSaverUpdateServiceProvider = DoubleCheck.provider(new dagger.internal.Provider() {
            @Override
            public Object get() {
                return new ScreenSaverUpdateService(singletonComponent.appModule.context,
                        (DataSnapshotRepository) singletonComponent.dataSnapshotRepositoryProvider.get(),
                        (AppPreferences) singletonComponent.appPreferencesProvider.get(),
                        (ClockFontLoader) singletonComponent.clockFontLoaderProvider.get(),
                        (WidgetBackgroundEngine) singletonComponent.widgetBackgroundEngineProvider.get(),
                        (WidgetBitmapRenderer) singletonComponent.widgetBitmapRendererProvider.get());
            }
        });
    }
}
