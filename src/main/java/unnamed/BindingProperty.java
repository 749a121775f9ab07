/*
 * Caches one binding per fragment view: getValue builds it from requireView with
 * viewBindingFactory on first read, and an observer on each view lifecycle clears it when that
 * view is destroyed, so the next view gets a fresh binding. The observers are registered from the
 * fragment's own create event. The methods t, readValue, getValueFor and getBindingValue all
 * forward to getValue.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

/**
 * Fragment view-binding delegate: binds the fragment's view on first read and forgets the binding
 * when the fragment's view is destroyed.
 */
public final class BindingProperty {
    public final Fragment fragment;
    public final Function1 viewBindingFactory;
    /**
     * Null before the first read and again after each view is destroyed.
     */
    public Object binding;

    public BindingProperty(Fragment fragment, Function1 viewBindingFactory) {
        this.fragment = fragment;
        this.viewBindingFactory = viewBindingFactory;
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onCreate(LifecycleOwner owner) {
                // Fires with the new view's lifecycle owner each time a view is created, and with
                // null after it goes away; only a non-null owner gets a destroy observer.
                BindingProperty.this.fragment.getViewLifecycleOwnerLiveData().observe(BindingProperty.this.fragment, viewOwner -> {
                    if (viewOwner != null) {
                        viewOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                            @Override
                            public void onDestroy(LifecycleOwner owner) {
                                // Cleared so a later read binds the next view rather than the
                                // destroyed one.
                                BindingProperty.this.binding = null;
                            }
                        });
                    }
                });
            }
        });
    }

    public Object getValue(Object thisRef, KProperty property) {
        Object value = this.binding;
        if (value != null) {
            return value;
        }
        // getViewLifecycleOwner throws an IllegalStateException when the fragment has no view.
        Lifecycle lifecycle = this.fragment.getViewLifecycleOwner().getLifecycle();
        // INITIALIZED is the lowest state above DESTROYED, so this rejects only a destroyed view
        // lifecycle.
        if (!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.");
        }
        View view = this.fragment.requireView();
        // If the factory throws, as a binder does when a required view is missing, nothing is
        // cached and the next read tries again.
        value = this.viewBindingFactory.invoke(view);
        this.binding = value;
        return value;
    }

    public Object t(Object thisRef, KProperty property) {
        return getValue(thisRef, property);
    }

    public Object readValue(Object thisRef, KProperty property) {
        return getValue(thisRef, property);
    }

    public Object getValueFor(Object thisRef, KProperty property) {
        return getValue(thisRef, property);
    }

    public Object getBindingValue(Object thisRef, KProperty property) {
        return getValue(thisRef, property);
    }
}
