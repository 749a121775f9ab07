/*
 * Supplies ClockWidgetService with its collaborators. It lazily builds a service component
 * manager, and in onCreate fills ten fields of the subclass from the singleton component's
 * providers before the platform's Service.onCreate runs. ClockWidgetService.onCreate calls
 * super.onCreate first, so every injected field is set by the time its own body runs.
 */
package sk.quarofen.digiclock.widget.system;

import android.app.Service;

import unnamed.AlarmStateChecker;
import unnamed.AppComponent;
import unnamed.ClockWidgetServiceStateRepository;
import unnamed.DataSnapshotRepository;
import unnamed.RemoteViewsUpdater;
import unnamed.ServiceComponentImpl;
import unnamed.ServiceComponentManager;
import unnamed.ServiceEntryPoint;
import unnamed.WidgetBackgroundEngine;
import unnamed.WidgetBitmapRenderer;
import unnamed.WidgetClassResolver;
import unnamed.WidgetHelperService;
import unnamed.WidgetRenderScheduler;
import unnamed.WidgetUpdateServiceManager;

public abstract class Hilt_ClockWidgetService extends Service implements dagger.hilt.internal.GeneratedComponentManager {
   public volatile ServiceComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // Double-checked locking on componentLock with a volatile field creates only one
      // ServiceComponentManager even under concurrent calls; later calls skip the lock.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new ServiceComponentManager(this);
            }
         }
      }
      return this.componentManager.generatedComponent();
   }

   @Override
   public void onCreate() {
      // The flag is set before the assignments, so injection happens at most once per service
      // instance even if onCreate runs again.
      if (!this.injected) {
         this.injected = true;
         ServiceEntryPoint entryPoint = (ServiceEntryPoint) this.generatedComponent();
         ClockWidgetService service = (ClockWidgetService) this;
         // The service component only leads to the singleton component here; every field comes
         // from that component's providers.
         AppComponent appComponent = ((ServiceComponentImpl) entryPoint).singletonComponent;
         service.productSetupWidgetRepository = (WidgetClassResolver) appComponent.widgetClassResolverProvider.get();
         service.dataSnapshotRepository = (DataSnapshotRepository) appComponent.dataSnapshotRepositoryProvider.get();
         service.widgetHelperService = (WidgetHelperService) appComponent.widgetHelperServiceProvider.get();
         service.widgetUpdateService = (RemoteViewsUpdater) appComponent.widgetUpdateServiceProvider.get();
         service.widgetBackgroundEngine = (WidgetBackgroundEngine) appComponent.widgetBackgroundEngineProvider.get();
         service.widgetForegroundEngine = (WidgetBitmapRenderer) appComponent.widgetBitmapRendererProvider.get();
         service.widgetUpdateServiceManager = (WidgetUpdateServiceManager) appComponent.widgetUpdateServiceManagerProvider.get();
         service.clockWidgetServiceStateRepository = (ClockWidgetServiceStateRepository) appComponent.clockWidgetServiceStateRepositoryProvider.get();
         service.alarmStateRepository = (AlarmStateChecker) appComponent.alarmStateRepositoryProvider.get();
         service.renderScheduler = (WidgetRenderScheduler) appComponent.widgetRenderSchedulerProvider.get();
      }

      super.onCreate();
   }
}
