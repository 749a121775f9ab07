/*
 * RecyclerView adapter over a fixed array of predefined fonts. onCreateViewHolder inflates a plain
 * row, and onBindViewHolder fills it on each bind. The row's name text gets the font's own
 * typeface, and the row is checked when its position equals selectedIndex. Each bind also sets
 * fresh tap and long-tap listeners that pass the row's font to the two callbacks.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import sk.quarofen.digiclock.fontpicker.ui.features.assets.system.FontPickerFromAssetsFragment;
import sk.quarofen.digiclock.fontpicker.ui.view.CheckableLinearLayout;
import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

/**
 * List of the bundled (predefined) fonts of the font picker's assets tab. Each row shows the font
 * name in its own typeface; the selected row is checked. A tap hands the font to onClick, a long
 * tap to onLongClick (the preview).
 */
public final class FontPickerHost extends RecyclerView.Adapter {
    public final FontPickerFromAssetsFragment fragment;
    public final FontPickerPredefinedFont[] fonts;
    /**
     * This is a position into fonts that is compared on each bind. A value that matches no
     * position, such as -1, leaves every row unchecked. It is public and mutable, so a change
     * shows only in rows that are bound again.
     */
    public int selectedIndex;
    public final Function1 onClick;
    public final Function1 onLongClick;

    public FontPickerHost(FontPickerFromAssetsFragment fragment, FontPickerPredefinedFont[] fonts, int selectedIndex, Function1 onClick, Function1 onLongClick) {
        this.fragment = fragment;
        this.fonts = fonts;
        this.selectedIndex = selectedIndex;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public int getItemCount() {
        return this.fonts.length;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot inflates the row with the parent's layout params but
        // leaves adding it to the RecyclerView, which does that itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(sk.quarofen.DigiClockWidgetPro.R.layout.font_picker_item_assets, parent, false);
        // The holder is an empty anonymous subclass, because RecyclerView.ViewHolder is abstract.
        // Views are looked up again on every bind instead of being cached in the holder.
        return new RecyclerView.ViewHolder(itemView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final FontPickerPredefinedFont font = this.fonts[position];
        View itemView = holder.itemView;
        TextView name = itemView.findViewById(sk.quarofen.DigiClockWidgetPro.R.id.fontPickerItemAssetsNameTxt);
        name.setText(font.getFontName());
        name.setTypeface(FontUtils.createTypeface(itemView.getContext(), font));
        ((CheckableLinearLayout) itemView).setChecked(position == this.selectedIndex);
        // Listeners are replaced on every bind, and each captures the font for this position. A
        // recycled row therefore reports the font it now shows, not the one it was first bound to.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FontPickerHost.this.onClick.invoke(font);
            }
        });
        itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                FontPickerHost.this.onLongClick.invoke(font);
                // Returning true consumes the long press, so no normal tap is delivered after it.
                return true;
            }
        });
    }
}
