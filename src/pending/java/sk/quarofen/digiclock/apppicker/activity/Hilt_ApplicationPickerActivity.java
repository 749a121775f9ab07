/*
 * Gives ApplicationPickerActivity an ActivityComponents object that is created on first use. It
 * also supplies a view-model factory that FactoryProvider builds around the base factory, and a
 * SavedStateHolder whose extras are set in onCreate and cleared in onDestroy.
 */
package sk.quarofen.digiclock.apppicker.activity;

import listeners.ContextListener;

import components.ComponentHolder;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.e0_2;

import managers.ActivityComponents;

import sk.quarofen.digiclock.base.architecture.BaseActivity;

import state.SavedStateHolder;

import viewmodel.FactoryProvider;

public abstract class Hilt_ApplicationPickerActivity extends BaseActivity implements ComponentHolder {
    public SavedStateHolder savedStateHolder;
    public volatile ActivityComponents generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public Hilt_ApplicationPickerActivity() {
        addContextListener(new ContextListener(this, 3));
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock. The second null
     * check under componentLock stops two racing threads from each building a component.
     */
    public final ActivityComponents getGeneratedComponent() {
        if (generatedComponent == null) {
            synchronized (componentLock) {
                if (generatedComponent == null) {
                    generatedComponent = new ActivityComponents((Activity) this);
                }
            }
        }
        return generatedComponent;
    }

    @Override // ComponentHolder
    public final Object component() {
        return getGeneratedComponent().component();
    }

    @Override
    public final e0_2 getViewModelFactory() {
        return FactoryProvider.getActivityFactory(this, super.getViewModelFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Because of short-circuit evaluation, savedStateHolder is assigned only when the
        // application is a ComponentHolder. Otherwise it stays null, which is why onDestroy checks
        // it before use.
        if ((getApplication() instanceof ComponentHolder) && (savedStateHolder = getGeneratedComponent().getSavedStateHolder()).needsExtras()) {
            savedStateHolder.extras = getCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHolder holder = savedStateHolder;
        if (holder != null) {
            // Dropping the reference lets the creation extras be released once the activity is
            // destroyed.
            holder.extras = null;
        }
    }
}
