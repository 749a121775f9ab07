/*
 * Binds a list of backup configurations to card rows, each showing either a preview image or a
 * progress spinner, plus three clickable areas. onCreateViewHolder inflates the card and resolves
 * every required child view into a binding. onBindViewHolder asks the shared loader for a cached
 * bitmap keyed by the row's config id. On a miss it launches a ConfigTaskContinuation job in the
 * fragment's view model scope. The items list, the loader and the fragment are shared by all rows,
 * and the loader doubles as the listener handed to each holder.
 */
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

    /**
     * Read by position in getItemCount and onBindViewHolder, so after replacing it a RecyclerView
     * notify call is needed for the rows to match; it starts as an empty list.
     */
    public List items;

    /**
     * The same instance goes to every view holder, where it is queried by config id for cached
     * previews.
     */
    public final BackupPreviewLoader callbacks;

    public final BackupAndRestoreListFragment fragment;

    /**
     * Both arguments are shared by every holder created here; getClass on the loader throws at
     * once if it is null.
     */
    public BackupPreviewAdapter(BackupAndRestoreListFragment fragment, BackupPreviewLoader onClickItem) {
        onClickItem.getClass();
        this.fragment = fragment;
        this.callbacks = onClickItem;
        this.items = kotlin.collections.CollectionsKt.emptyList();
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
        // The key is the config id turned into a string, e.g. id 7 looks up "7"; a null result
        // means no preview is cached yet.
        Bitmap bitmap = (Bitmap) listener.get(String.valueOf(config.id));
        // 0 is VISIBLE and 8 is GONE, so the image takes no space while the spinner is shown.
        backupPreviewImage.setVisibility(bitmap != null ? 0 : 8);
        CircularProgressIndicator backupPreviewProgressIndicator = (CircularProgressIndicator) binding.backupPreviewProgressIndicator;
        if (bitmap != null) {
            backupPreviewProgressIndicator.hide();
            backupPreviewImage.setImageBitmap(bitmap);
        } else {
            backupPreviewProgressIndicator.show();
            // Each bind that misses the cache launches a new job, so rebinding the same row before
            // its preview is cached starts another one.
            BackupViewModel viewModel = backupItemViewHolder.fragment.getViewModel();
            // Started on Main (not the scope's Main.immediate), after this bind: a preview rendered before the job
            // suspends would otherwise post its highlight (notifyItemChanged) inside the list's layout pass.
            CoroutineUtils2.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlinx.coroutines.Dispatchers.getMain(), new ConfigTaskContinuation(viewModel, config, null), 0);
        }
        ((ImageButton) binding.backupPreviewActionsMore).setOnClickListener(new BackupItemClickListener(backupItemViewHolder, configItem, (byte) 0));
        ((ImageButton) binding.backupPreviewActionsShare).setOnClickListener(new BackupItemClickListener(backupItemViewHolder, configItem, (byte) 1));
        // The three listeners get distinct variant bytes (0 for the more button, 1 for share, 2
        // for the whole card) and capture this bind's item, so rebinding a recycled holder
        // replaces them.
        binding.rootView.setOnClickListener(new BackupItemClickListener(backupItemViewHolder, configItem, (byte) 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, because RecyclerView adds the row view itself.
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(Layouts.item_backup_preview, viewGroup, false);
        // id always holds the last id looked up, so the failure message names the first required
        // child that was missing.
        int id = sk.quarofen.DigiClockWidgetPro.R.id.backupPreviewActionsMore;
        ImageButton imageButton = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, id);
        if (imageButton != null) {
            id = sk.quarofen.DigiClockWidgetPro.R.id.backupPreviewActionsPanel;
            // The actions panel must exist but is not kept in the binding.
            if (((ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, id)) != null) {
                id = sk.quarofen.DigiClockWidgetPro.R.id.backupPreviewActionsShare;
                ImageButton imageButton2 = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, id);
                if (imageButton2 != null) {
                    id = sk.quarofen.DigiClockWidgetPro.R.id.backupPreviewClickAreaOverlay;
                    View overlay = androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, id);
                    if (overlay != null) {
                        id = sk.quarofen.DigiClockWidgetPro.R.id.backupPreviewImage;
                        AppCompatImageView appCompatImageView = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, id);
                        if (appCompatImageView != null) {
                            id = sk.quarofen.DigiClockWidgetPro.R.id.backupPreviewProgressIndicator;
                            CircularProgressIndicator circularProgressIndicator = (CircularProgressIndicator) androidx.viewbinding.ViewBindings.findChildViewById(viewInflate, id);
                            if (circularProgressIndicator != null) {
                                // The inflated root itself is the card, so the layout's root must
                                // be a MaterialCardView or this cast throws.
                                MaterialCardView materialCardView = (MaterialCardView) viewInflate;
                                return new BackupItemViewHolder(new ItemBackupPreviewBinding(materialCardView, imageButton, imageButton2, overlay, appCompatImageView, circularProgressIndicator), this.fragment, this.callbacks);
                            }
                        }
                    }
                }
            }
        }
        // throwJavaNpe throws a NullPointerException, so the return below is never reached.
        kotlin.jvm.internal.Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
        return null;
    }
}
