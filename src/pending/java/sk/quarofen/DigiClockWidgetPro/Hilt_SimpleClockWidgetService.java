/*
 * Widget service base with the same pattern: a lazily created, lock-guarded
 * ServiceComponentManager supplies the component whose injector fills in the concrete
 * SimpleClockWidgetService.
 */
package sk.quarofen.DigiClockWidgetPro;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import di.SimpleClockWidgetServiceInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import sk.quarofen.digiclock.widget.service.BaseWidgetService;

public abstract class Hilt_SimpleClockWidgetService extends BaseWidgetService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final void onCreate() {
    // The flag is set before inject runs, so a repeated onCreate skips injection, even if the
    // first attempt threw.
    if (!injected) {
      injected = true;
      ((SimpleClockWidgetServiceInjector) generatedComponent()).inject((SimpleClockWidgetService) this);
    }
    // Calling super last lets the base widget service start with dependencies already injected.
    super.onCreate();
  }
}
