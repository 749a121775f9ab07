/*
 * A RecyclerView view holder for one backup preview card, keeping the item's binding, the owning
 * list fragment and a BackupPreviewLoader fixed at construction.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import sk.quarofen.digiclock.backup.features.main.system.BackupAndRestoreListFragment;

public final class BackupItemViewHolder extends RecyclerView.ViewHolder {
    public final BackupAndRestoreListFragment fragment;

    public final ItemBackupPreviewBinding binding;

    public final BackupPreviewLoader listener;


    public BackupItemViewHolder(ItemBackupPreviewBinding itemBinding, BackupAndRestoreListFragment presenter, BackupPreviewLoader listener) {
        // rootView must be a MaterialCardView; any other view makes this cast throw.
        super((MaterialCardView) itemBinding.rootView);
        this.binding = itemBinding;
        this.fragment = presenter;
        this.listener = listener;
    }
}
