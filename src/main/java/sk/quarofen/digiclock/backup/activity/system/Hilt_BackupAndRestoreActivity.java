/*
 * Supplies the Hilt wiring for the backup activity. The constructor registers a context-available
 * listener, and a component manager is built once on first use. onCreate and onDestroy notify that
 * manager after the superclass runs. View models from the default provider come from Hilt's
 * activity factory, which wraps the superclass factory.
 */
package sk.quarofen.digiclock.backup.activity.system;

import android.os.Bundle;

import sk.quarofen.digiclock.base.architecture.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import dagger.hilt.internal.GeneratedComponentManager;
import unnamed.ViewModelFactory;

public abstract class Hilt_BackupAndRestoreActivity extends BaseActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager manager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_BackupAndRestoreActivity() {
        addOnContextAvailableListener(new ActivityContextListener((BackupAndRestoreActivity) this, (byte) 2));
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
    public final void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }

    /**
     * Double-checked locking on a volatile field: the lock prevents two managers, and the field is
     * published safely to the unlocked check.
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
