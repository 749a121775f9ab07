/*
 * Dependency-injection base for DetailActivity. It registers a context-available listener in the
 * constructor, builds one ActivityComponentManager per activity on demand, and routes the default
 * ViewModel factory through Hilt. It also tells the manager when the activity is created and
 * destroyed.
 */
package sk.quarofen.digiclock.base.architecture;

import android.os.Bundle;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_DetailActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_DetailActivity() {
        addOnContextAvailableListener(new ActivityContextListener((DetailActivity) this, (byte) 5));
    }

    /**
     * Double-checked locking on the volatile field: concurrent first calls still end up sharing a
     * single manager.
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
        // The manager is notified only after BaseActivity's whole setup sequence inside
        // super.onCreate has finished.
        super.onCreate(bundle);
        getComponentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().onActivityDestroyed();
    }
}
