package unnamed;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import java.util.List;

import sk.quarofen.digiclock.backup.features.main.system.BackupAndRestoreListFragment;

public final class BackupPreviewAdapter extends RecyclerView.Adapter {

    public List items;

    public final BackupPreviewLoader callbacks;

    public final BackupAndRestoreListFragment fragment;

    public BackupPreviewAdapter(BackupAndRestoreListFragment fragment, BackupPreviewLoader onClickItem) {
        onClickItem.getClass();
        this.fragment = fragment;
        this.callbacks = onClickItem;
        this.items = dz0.n;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BackupItemViewHolder backupItemViewHolder = (BackupItemViewHolder) viewHolder;
        ConfigItem configItem = (ConfigItem) this.items.get(i);
        ItemBackupPreviewBinding binding = backupItemViewHolder.binding;
        AppCompatImageView backupPreviewImage = binding.backupPreviewImage;
        configItem.getClass();
        BackupPreviewLoader listener = backupItemViewHolder.listener;
        BackupConfig config = configItem.config;
        config.getClass();
        Bitmap bitmap = (Bitmap) listener.c(String.valueOf(config.id));
        backupPreviewImage.setVisibility(bitmap != null ? 0 : 8);
        CircularProgressIndicator backupPreviewProgressIndicator = (CircularProgressIndicator) binding.backupPreviewProgressIndicator;
        if (bitmap != null) {
            backupPreviewProgressIndicator.b();
            backupPreviewImage.setImageBitmap(bitmap);
        } else {
            backupPreviewProgressIndicator.d();
            BackupViewModel viewModel = backupItemViewHolder.fragment.getViewModel();
            ki4.M(nb4.I(viewModel), null, new ConfigTaskContinuation(viewModel, config, null), 3);
        }
        ((ImageButton) binding.backupPreviewActionsMore).setOnClickListener(new BackupItemClickListener(backupItemViewHolder, configItem, (byte) 0));
        ((ImageButton) binding.backupPreviewActionsShare).setOnClickListener(new BackupItemClickListener(backupItemViewHolder, configItem, (byte) 1));
        binding.rootView.setOnClickListener(new BackupItemClickListener(backupItemViewHolder, configItem, (byte) 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(Layouts.item_backup_preview, viewGroup, false);
        int id = ViewIds.backupPreviewActionsMore;
        ImageButton imageButton = (ImageButton) oy1.b(id, viewInflate);
        if (imageButton != null) {
            id = ViewIds.backupPreviewActionsPanel;
            if (((ConstraintLayout) oy1.b(id, viewInflate)) != null) {
                id = ViewIds.backupPreviewActionsShare;
                ImageButton imageButton2 = (ImageButton) oy1.b(id, viewInflate);
                if (imageButton2 != null) {
                    id = ViewIds.backupPreviewClickAreaOverlay;
                    View overlay = oy1.b(id, viewInflate);
                    if (overlay != null) {
                        id = ViewIds.backupPreviewImage;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) oy1.b(id, viewInflate);
                        if (appCompatImageView != null) {
                            id = ViewIds.backupPreviewProgressIndicator;
                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) oy1.b(id, viewInflate);
                            if (circularProgressIndicator != null) {
                                MaterialCardView materialCardView = (MaterialCardView) viewInflate;
                                return new BackupItemViewHolder(new ItemBackupPreviewBinding(materialCardView, imageButton, imageButton2, overlay, appCompatImageView, circularProgressIndicator), this.fragment, this.callbacks);
                            }
                        }
                    }
                }
            }
        }
        cc2.s("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
        return null;
    }
}
