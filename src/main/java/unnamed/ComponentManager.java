package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Builds and keeps the component of a Hilt fragment, or of a Hilt view: a view gets the component
 * of the fragment whose context it was inflated with, else one under its activity.
 */
public final class ComponentManager implements GeneratedComponentManager {
    public final Fragment fragment;
    public final View view;
    public final Object componentLock = new Object();
    public volatile Object component;

    public ComponentManager(Fragment fragment) {
        this.fragment = fragment;
        this.view = null;
    }

    public ComponentManager(View view) {
        this.fragment = null;
        this.view = view;
    }

    /** The first context in the wrapper chain that is an activity, or the innermost base context. */
    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    @Override
    public final Object generatedComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = fragment != null ? createFragmentComponent() : createViewComponent();
                }
            }
        }
        return component;
    }

    public final Object createFragmentComponent() {
        Object host = fragment.getHost();
        if (host == null) {
            throw new NullPointerException("Hilt Fragments must be attached before creating the component.");
        }
        if (!(host instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt Fragments must be attached to an @AndroidEntryPoint Activity. Found: " + host.getClass());
        }
        ActivityComponentManager.ActivityComponent activityComponent = (ActivityComponentManager.ActivityComponent) ((GeneratedComponentManager) host).generatedComponent();
        return activityComponent.fragmentComponent(fragment);
    }

    public final Object createViewComponent() {
        Context context = view.getContext();
        // Walk out of any wrappers a view may add until the fragment's own context is found.
        Context current = context;
        while (current instanceof ContextWrapper && !(current instanceof ComponentContextWrapper)) {
            current = ((ContextWrapper) current).getBaseContext();
        }
        if (current instanceof ComponentContextWrapper) {
            Fragment owner = ((ComponentContextWrapper) current).getFragment();
            if (owner instanceof GeneratedComponentManager) {
                return ((GeneratedComponentManager) owner).generatedComponent();
            }
        }
        Context activity = findActivity(context);
        if (!(activity instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("Hilt view must be attached to an @AndroidEntryPoint Fragment or Activity. Found: " + (activity == null ? null : activity.getClass()));
        }
        ActivityComponentManager.ActivityComponent activityComponent = (ActivityComponentManager.ActivityComponent) ((GeneratedComponentManager) activity).generatedComponent();
        return new FragmentComponentImpl(activityComponent, null);
    }
}
