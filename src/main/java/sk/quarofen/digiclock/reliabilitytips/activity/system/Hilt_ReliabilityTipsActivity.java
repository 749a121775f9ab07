/*
 * Sets up dependency injection for the reliability tips activity. The constructor registers a
 * listener that runs once a context is available. The component manager is created on first demand
 * and serves the generated component. onCreate and onDestroy report the activity's lifecycle to
 * that manager. View models from the default factory go through Hilt's activity factory wrapper.
 */
package sk.quarofen.digiclock.reliabilitytips.activity.system;

import android.os.Bundle;

import sk.quarofen.digiclock.base.architecture.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ReliabilityTipsActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    
    public volatile ActivityComponentManager componentManagerInstance;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ReliabilityTipsActivity() {
        // The listener receives this activity cast to ReliabilityTipsActivity, so constructing any
        // other subclass fails with ClassCastException.
        addOnContextAvailableListener(new ActivityContextListener((ReliabilityTipsActivity) this, (byte) 8));
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile field publishes a fully built manager, and the
        // second check under the lock keeps two racing threads from each creating one.
        if (componentManagerInstance == null) {
            Object obj;
            obj = componentManagerLock;
            synchronized(obj) {
                if (componentManagerInstance == null) {
                    componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerInstance;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager hears of creation only after the superclass onCreate has finished.
        componentManager().onActivityCreated();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Likewise, destruction is reported only after superclass teardown.
        componentManager().onActivityDestroyed();
    }
}
