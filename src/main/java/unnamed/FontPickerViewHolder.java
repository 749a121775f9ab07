package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the scoped disk font list, with its adapter and view binding.
 */
public final class FontPickerViewHolder extends RecyclerView.ViewHolder {
    public final FontPickerAdapter adapter;
    public final ItemFontPickerBinding binding;

    public FontPickerViewHolder(FontPickerAdapter adapter, ItemFontPickerBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
