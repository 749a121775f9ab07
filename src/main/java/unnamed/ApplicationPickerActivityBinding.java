package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the app picker activity (layout application_picker_activity): the root, the
 * ad view container and the bottom bar.
 */
public final class ApplicationPickerActivityBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout applicationPickerAdViewContainer;
    public final FrameLayout applicationPickerBottomBar;

    public ApplicationPickerActivityBinding(LinearLayout root, FrameLayout applicationPickerAdViewContainer, FrameLayout applicationPickerBottomBar) {
        this.root = root;
        this.applicationPickerAdViewContainer = applicationPickerAdViewContainer;
        this.applicationPickerBottomBar = applicationPickerBottomBar;
    }

    @Override
    public final LinearLayout getRoot() {
        return root;
    }
}
