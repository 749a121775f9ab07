/*
 * Adds Hilt injection to the user guide activity. The constructor registers a context-available
 * listener, and the component manager is created lazily under a lock. The default view-model
 * factory is wrapped, and creation and destruction are reported to the manager after the base
 * class's own onCreate and onDestroy.
 */
package sk.quarofen.digiclock.userguide.activity;

import android.os.Bundle;

import sk.quarofen.digiclock.base.architecture.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_UserGuideActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object lock;
    public boolean injected;

    public Hilt_UserGuideActivity() {
        lock = new Object();
        injected = false;
        // The cast requires every instance to be a UserGuideActivity, or construction throws
        // ClassCastException.
        addOnContextAvailableListener(new ActivityContextListener((UserGuideActivity) this, (byte) 11));
    }

    /**
     * Double-checked locking on a volatile field, so at most one manager is created across
     * threads.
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
    public void onDestroy() {
        super.onDestroy();
        componentManager().onActivityDestroyed();
    }
}
