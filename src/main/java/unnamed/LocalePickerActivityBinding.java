package unnamed;

import androidx.fragment.app.FragmentContainerView;

/**
 * View binding of locale_picker_activity: its root is the fragment container.
 */
public final class LocalePickerActivityBinding implements ViewBinding {
    public final FragmentContainerView root;

    public LocalePickerActivityBinding(FragmentContainerView root) {
        this.root = root;
    }
}
