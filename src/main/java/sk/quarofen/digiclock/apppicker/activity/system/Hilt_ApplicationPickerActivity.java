/*
 * Supplies the Hilt wiring for the picker activity. The constructor registers a context-available
 * listener, and a single component manager is built on first use. onCreate and onDestroy notify
 * that manager only after the superclass has run. View models requested through the default
 * provider come from Hilt's activity factory, which wraps the superclass factory.
 */
package sk.quarofen.digiclock.apppicker.activity.system;

import android.os.Bundle;

import sk.quarofen.digiclock.base.architecture.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ViewModelFactory;

public abstract class Hilt_ApplicationPickerActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager manager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ApplicationPickerActivity() {
        addOnContextAvailableListener(new ActivityContextListener((ApplicationPickerActivity) this, (byte) 1));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        componentManager().onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }

    /**
     * Double-checked locking: the volatile field lets the unlocked check see a fully built
     * manager, and the lock stops two threads from each creating one, so one instance serves the
     * activity's lifetime.
     */
    public final ActivityComponentManager componentManager() {
        if (manager == null) {
            synchronized (componentLock) {
                if (manager == null) {
                    manager = new ActivityComponentManager(this);
                }
            }
        }
        return manager;
    }
}
