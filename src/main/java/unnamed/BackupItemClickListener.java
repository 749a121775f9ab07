package unnamed;

import android.view.View;

/** Click on a backup row: 0 the more button asks to delete it, 1 the share button shares its file, 2 the row asks to apply it. */
public final class BackupItemClickListener implements View.OnClickListener {
    public final BackupItemViewHolder holder;
    public final ConfigItem item;
    public final byte kind;

    public BackupItemClickListener(BackupItemViewHolder holder, ConfigItem item, byte kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                DialogUtils.showConfirmationDialog(holder.fragment.requireContext(), StringIds.pref_backup_delete_dialog_title,
                        StringIds.pref_backup_delete_dialog_message, 0, 0, new BackupAction(holder.fragment, item, (byte) 1),
                        null, null, 108);
                break;
            case 1:
                holder.fragment.shareFile(item.file.getUri(), true);
                break;
            default:
                holder.fragment.showApplyDialog(item);
                break;
        }
    }
}
