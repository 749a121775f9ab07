/*
 * Holds one inflated disk item binding for the font picker list, with its adapter, so item views
 * can reach back to the adapter.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for a picker list item.
 */
public final class PickerItemViewHolder extends RecyclerView.ViewHolder {

    public final DiskItemBinding binding;

    public final FontPickerDiskAdapter adapter;

    public PickerItemViewHolder(FontPickerDiskAdapter adapter, DiskItemBinding binding) {
        // The binding's root becomes this holder's itemView.
        super(binding.root);

        this.adapter = adapter;
        this.binding = binding;
    }
}
