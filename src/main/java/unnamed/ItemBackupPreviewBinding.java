/*
 * Groups the views of one backup preview card so the code filling a row reaches them through
 * fields instead of looking each one up. The constructor only stores the references it is given.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/** Views of one backup row (layout item_backup_preview). */
public final class ItemBackupPreviewBinding {
    /**
     * The card that holds the other five views.
     */
    public final MaterialCardView rootView;
    public final ImageButton backupPreviewActionsMore;
    public final ImageButton backupPreviewActionsShare;
    /**
     * A view laid over the card's content to take its clicks, separate from the two action
     * buttons.
     */
    public final View backupPreviewClickAreaOverlay;
    public final AppCompatImageView backupPreviewImage;
    /**
     * Progress indicator shown on the same card as the preview image.
     */
    public final CircularProgressIndicator backupPreviewProgressIndicator;

    public ItemBackupPreviewBinding(MaterialCardView rootView, ImageButton backupPreviewActionsMore,
            ImageButton backupPreviewActionsShare, View backupPreviewClickAreaOverlay,
            AppCompatImageView backupPreviewImage, CircularProgressIndicator backupPreviewProgressIndicator) {
        this.rootView = rootView;
        this.backupPreviewActionsMore = backupPreviewActionsMore;
        this.backupPreviewActionsShare = backupPreviewActionsShare;
        this.backupPreviewClickAreaOverlay = backupPreviewClickAreaOverlay;
        this.backupPreviewImage = backupPreviewImage;
        this.backupPreviewProgressIndicator = backupPreviewProgressIndicator;
    }
}
