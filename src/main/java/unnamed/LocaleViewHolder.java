package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the locale list, with its adapter and view binding.
 */
public final class LocaleViewHolder extends RecyclerView.ViewHolder {
    public final LocaleAdapter adapter;
    public final LocaleItemBinding binding;

    public LocaleViewHolder(LocaleAdapter adapter, LocaleItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
