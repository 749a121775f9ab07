/*
 * A base class that gives ColorPickerFragmentActivity its Hilt plumbing: a lazily built
 * ActivityComponentManager guarded by double-checked locking, a Hilt view-model factory that wraps
 * the default one, and a SavedStateHandleHolder. The constructor passes a ContextAvailableListener
 * to l. The holder is fetched in onCreate only when the application is itself a
 * GeneratedComponentManager, and its extras are cleared again in onDestroy.
 */
package sk.quarofen.library.colorpicker.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.e0_2;

import di.ContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import hiltsavedstate.SavedStateHandleHolder;

import sk.quarofen.digiclock.base.architecture.BaseActivity;

public abstract class Hilt_ColorPickerFragmentActivity extends BaseActivity implements GeneratedComponentManager {
    public final Object componentLock = new Object();
    public SavedStateHandleHolder componentHolder;
    /**
     * Volatile so the double-checked creation publishes the manager safely to other threads.
     */
    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;

    public Hilt_ColorPickerFragmentActivity() {
        l(
                new ContextAvailableListener(this, 10));
    }

    public final ActivityComponentManager getComponentManager() {
        // The field is checked again under componentLock, so at most one manager is created.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @NonNull
    @Override
    public final e0_2 g() {
        // Wraps the superclass's default view-model factory with Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.g());
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the application is not a GeneratedComponentManager, componentHolder stays null,
        // which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            componentHolder = getComponentManager().getSavedStateHandleHolder();
            // Only an invalid holder gets new extras from a().
            if (componentHolder.isInvalid()) {
                componentHolder.extras = a();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onCreate skipped the holder setup.
        if (componentHolder != null) {
            componentHolder.extras = null;
        }
    }
}
