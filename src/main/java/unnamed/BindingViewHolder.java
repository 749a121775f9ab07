/*
 * Wraps one font picker item binding and treats two holders as equal only when they wrap the very
 * same binding instance.
 */
package unnamed;

public final class BindingViewHolder {
    public final ItemFontPickerBinding binding;

    public BindingViewHolder(ItemFontPickerBinding vb) {
        this.binding = vb;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof BindingViewHolder)) return false;
        final BindingViewHolder other2 = (BindingViewHolder) other;
        return binding == other2.binding;
    }

    @Override
    public final int hashCode() {
        // Hashes the binding itself, so holders that are equal by reference also hash alike.
        final int result = binding.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ViewHolder(binding=" + this.binding + ')';
    }
}
