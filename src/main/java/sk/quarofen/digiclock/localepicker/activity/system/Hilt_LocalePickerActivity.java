/*
 * Gives the locale picker activity a lazily built dependency component and ties that component to
 * the activity's lifecycle. The component manager is created on first demand by generatedComponent
 * or by a lifecycle callback, then told when the activity is created and destroyed. A
 * context-available listener registered in the constructor handles the activity-side setup, and
 * the default view-model factory is wrapped so view models can draw on the component.
 */
package sk.quarofen.digiclock.localepicker.activity.system;

import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import sk.quarofen.digiclock.base.architecture.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_LocalePickerActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Volatile so that a thread skipping the lock in componentManager still sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManagerInstance;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Creates the component manager on first use, guarded by double-checked locking.
    public final ActivityComponentManager componentManager() {
        if (componentManagerInstance == null) {
            synchronized (componentLock) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    public Hilt_LocalePickerActivity() {
        super();
        // Registered in the constructor so that the listener is in place before the activity's
        // context becomes available.
        addOnContextAvailableListener(new ActivityContextListener((LocalePickerActivity) this, (byte) 7));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so the component is notified only once the base activity has
        // finished creating.
        componentManager().onActivityCreated();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the inherited factory instead of replacing it, so the inherited factory remains
        // the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }
}
