/*
 * Connects FontPickerActivity to Hilt. The constructor registers a context-available listener. The
 * ActivityComponentManager is created lazily. The Hilt activity view-model factory is returned as
 * the default factory. The manager's onActivityCreated and onActivityDestroyed run after the
 * matching superclass lifecycle calls.
 */
package sk.quarofen.digiclock.fontpicker.ui.activity.system;

import android.os.Bundle;

import sk.quarofen.digiclock.base.architecture.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextListener;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_FontPickerActivity extends BaseActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_FontPickerActivity() {
        // Casting this to FontPickerActivity means any subclass other than FontPickerActivity
        // throws ClassCastException during construction.
        addOnContextAvailableListener(new ActivityContextListener((FontPickerActivity) this, (byte) 6));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory is given the superclass default factory to wrap.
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

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking. The volatile field makes the unlocked first read safe, and the
        // second check under the lock ensures racing threads create only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
