/*
 * Inflates the config activity layout and wraps its views. The toolbar, fragment container and
 * action button are required, and inflation fails when any of them is absent. The preview image
 * and progress indicator are looked up afterwards and left null when the layout lacks them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of the config activity (activity_config): root, toolbar, the fragment container that gets the insets,
 * and the add-widget action button; the preview image and its progress indicator only where the layout has a preview
 * pane (else null).
 */
public final class ActivityBinding implements ViewBinding {
    public final View root;
    public final MaterialToolbar toolbar;
    public final FragmentContainerView content;
    public final View actionButton;
    public ImageView preview;
    public View progress;

    public ActivityBinding(View root, MaterialToolbar toolbar, FragmentContainerView content, View actionButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.content = content;
        this.actionButton = actionButton;
    }

    public static ActivityBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached, and no parent
        // layout params are applied.
        View root = inflater.inflate(sk.quarofen.DigiClockWidgetPro.R.layout.activity_config, null, false);
        // id is overwritten before each required lookup, so the exception below names the first
        // view that was not found.
        int id = ViewIds.activityConfigToolbar;
        MaterialToolbar toolbar = (MaterialToolbar) root.findViewById(id);
        if (toolbar != null) {
            id = ViewIds.activityConfigFragmentContainer;
            FragmentContainerView content = (FragmentContainerView) root.findViewById(id);
            if (content != null) {
                id = ViewIds.activityConfigAddWidgetFAB;
                View actionButton = root.findViewById(id);
                if (actionButton != null) {
                    ActivityBinding binding = new ActivityBinding(root, toolbar, content, actionButton);
                    View preview = root.findViewById(ViewIds.activityConfigPreviewImage);
                    // A view with that id that is not an ImageView is treated as absent and gives
                    // null.
                    binding.preview = preview instanceof ImageView ? (ImageView) preview : null;
                    binding.progress = root.findViewById(ViewIds.activityConfigPreviewProgressIndicator);
                    return binding;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
