package unnamed;

import androidx.fragment.app.FragmentContainerView;

/**
 * View binding of activity_simple_launcher: its root is the fragment container.
 */
public final class SimpleLauncherBinding implements ViewBinding {
    public final FragmentContainerView root;

    public SimpleLauncherBinding(FragmentContainerView root) {
        this.root = root;
    }
}
