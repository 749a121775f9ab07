package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Context of a Hilt fragment: views inflated through it can find the fragment (and so its
 * component). The fragment and the inflaters are dropped when the fragment is destroyed, so a
 * view that outlives it does not keep it alive.
 */
public final class ComponentContextWrapper extends ContextWrapper {
    public Fragment fragment;
    public LayoutInflater baseInflater;
    public LayoutInflater inflater;
    public final LifecycleEventObserver fragmentLifecycleObserver;

    public ComponentContextWrapper(Context base, Fragment fragment) {
        super(checkNotNull(base));
        this.baseInflater = null;
        this.fragment = checkNotNull(fragment);
        this.fragmentLifecycleObserver = newObserver();
        fragment.getLifecycle().addObserver(fragmentLifecycleObserver);
    }

    public ComponentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(checkNotNull(checkNotNull(baseInflater).getContext()));
        this.baseInflater = baseInflater;
        this.fragment = checkNotNull(fragment);
        this.fragmentLifecycleObserver = newObserver();
        fragment.getLifecycle().addObserver(fragmentLifecycleObserver);
    }

    private static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    private LifecycleEventObserver newObserver() {
        return new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    fragment = null;
                    baseInflater = null;
                    inflater = null;
                }
            }
        };
    }

    public final Fragment getFragment() {
        if (fragment == null) {
            throw new NullPointerException("The fragment has already been destroyed.");
        }
        return fragment;
    }

    /** The layout inflater handed out is bound to this context, so inflated views see it. */
    @Override
    public final Object getSystemService(String name) {
        if (!Context.LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
