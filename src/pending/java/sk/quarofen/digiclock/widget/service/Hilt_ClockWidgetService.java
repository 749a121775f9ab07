/*
 * Injects a ClockWidgetService's dependencies once, in its first onCreate, using a component from
 * a lazily created ServiceComponentManager, before the platform Service's onCreate runs.
 */
package sk.quarofen.digiclock.widget.service;

import android.app.Service;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import widgetinjector.ClockWidgetServiceInjector;

public abstract class Hilt_ClockWidgetService extends Service implements GeneratedComponentManager {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ClockWidgetService() {
    super();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked lazy creation of the component manager
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      // The flag is set before the injector call, so if that call throws, a later onCreate will
      // not retry injection.
      injected = true;
      ((ClockWidgetServiceInjector) generatedComponent()).injectClockWidgetService((ClockWidgetService) this);
    }
    // Runs after injection, so the service's fields are populated before the superclass setup
    // completes.
    super.onCreate();}
}
