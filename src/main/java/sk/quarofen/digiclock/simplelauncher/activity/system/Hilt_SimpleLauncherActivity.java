/*
 * Adds Hilt dependency injection to the simple launcher activity. The constructor registers a
 * listener that runs once the context is available, and componentManager() creates the manager at
 * most once. onCreate and onDestroy report to that manager only after the base class has finished
 * its own step, and the default view-model factory is wrapped so view models can be supplied
 * through the component.
 */
package sk.quarofen.digiclock.simplelauncher.activity.system;

import android.os.Bundle;

import sk.quarofen.digiclock.base.architecture.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_SimpleLauncherActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in componentManager() sees a manager that another
     * thread has fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public Hilt_SimpleLauncherActivity() {
        lock = new Object();
        injected = false;
        // The cast means every instance must be a SimpleLauncherActivity, or construction fails
        // with ClassCastException.
        addOnContextAvailableListener(new ActivityContextListener((SimpleLauncherActivity) this, (byte) 10));
    }

    /**
     * Uses double-checked locking. The first check skips locking once the manager exists, and the
     * second stops two threads that both saw null from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (lock) {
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

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
}
