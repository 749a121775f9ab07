package unnamed;

import android.widget.CheckedTextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the app picker list: a checkable text whose compound drawable is the app icon, drawn at iconSize pixels.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;
    public final int iconSize;

    public AppViewHolder(CheckedTextView root, int iconSize) {
        super(root);
        this.binding = new Binding(root);
        this.iconSize = iconSize;
    }

    /** The row's views. */
    public static final class Binding implements ViewBinding {
        public final CheckedTextView root;

        public Binding(CheckedTextView root) {
            this.root = root;
        }
    }
}
