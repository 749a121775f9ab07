/*
 * Abstract screen-saver service base that lazily builds a Hilt service component. In onCreate it
 * uses that component to inject the concrete ScreenSaverService once, before the parent's onCreate
 * runs.
 */
package sk.quarofen.DigiClockWidgetPro;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import di.ScreenSaverServiceInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import sk.quarofen.digiclock.screensaver.service.BaseScreenSaverService;

public abstract class Hilt_ScreenSaverService extends BaseScreenSaverService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on componentManagerLock, with the volatile field, means only one
    // ServiceComponentManager is created even when threads race here.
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
    if (!injected) {
      injected = true;
      ((ScreenSaverServiceInjector) generatedComponent()).inject((ScreenSaverService) this);
    }
    super.onCreate();
  }
}
