/*
 * Injection base for ColorPickerActivity, set up the same way as the detail screen's base. The
 * constructor registers a context-available listener, and one ActivityComponentManager is built on
 * demand. The default ViewModel factory is wrapped by Hilt, and the manager is told when the
 * activity is created and destroyed.
 */
package sk.quarofen.digiclock.colorpicker.activity.system;

import android.os.Bundle;

import sk.quarofen.digiclock.base.architecture.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ColorPickerActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ColorPickerActivity() {
        addOnContextAvailableListener(new ActivityContextListener((ColorPickerActivity) this, (byte) 3));
    }

    /**
     * The volatile field and the second null check inside the lock let concurrent first calls
     * share a single manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getComponentManager().onActivityCreated();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }
}
