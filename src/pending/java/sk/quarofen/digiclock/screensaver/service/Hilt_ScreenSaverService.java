/*
 * Injects a ScreenSaverService's dependencies once, in its first onCreate, through a component
 * from a lazily created ServiceComponentManager, and only afterwards runs DreamService's own
 * onCreate.
 */
package sk.quarofen.digiclock.screensaver.service;

import android.service.dreams.DreamService;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import screensaverinjector.ScreenSaverServiceInjector;

public abstract class Hilt_ScreenSaverService extends DreamService implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ScreenSaverService() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked lazy creation of the component manager
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Built under componentLock so concurrent first callers end up sharing a single manager
          // created for this service instance.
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
      ((ScreenSaverServiceInjector) generatedComponent()).injectScreenSaverService((ScreenSaverService) this);
    }
    super.onCreate();}
}
