/*
 * Connects the screen-saver settings activity to Hilt. A listener added in the constructor runs
 * once a context exists. onCreate and onDestroy forward the activity lifecycle to an
 * ActivityComponentManager that is created lazily. The default ViewModel factory is wrapped so
 * Hilt can supply view models. The manager is built once under a lock and shared by every later
 * call.
 */
package sk.quarofen.digiclock.screensaver.ui.activity.system;

import android.os.Bundle;

import sk.quarofen.digiclock.base.architecture.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ScreenSaverSettingsActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ScreenSaverSettingsActivity() {
        // Runs once a context is available for the activity
        addOnContextAvailableListener(new ActivityContextListener((ScreenSaverSettingsActivity) this, (byte) 9));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager is notified only after super.onCreate has finished.
        this.componentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The manager is notified after super.onDestroy, the same order as in onCreate.
        this.componentManager().onActivityDestroyed();
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    /**
     * Double-checked locking on the volatile field, so only the first caller constructs the
     * manager.
     */
    public final ActivityComponentManager componentManager() {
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass default and falls back to it for view
        // models Hilt does not provide.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
