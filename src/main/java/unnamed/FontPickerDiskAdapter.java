/*
 * RecyclerView adapter that lists files, one row each, showing the file name, a font or folder
 * icon and a checked state. onCreateViewHolder inflates a row and wraps its three child views in a
 * DiskItemBinding. onBindViewHolder fills that binding from the ActionPayload at the same position
 * in items, then attaches click and long-click listeners that carry the adapter and that payload.
 * The one checked row is the row whose position equals selectedPosition.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

import sk.quarofen.digiclock.fontpicker.ui.view.CheckableLinearLayout;

public final class FontPickerDiskAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter
{
    public final CallbackAdapter onItemClick;
    public final CallbackAdapter onItemLongClick;
    /**
     * -1 matches no position, so no row starts checked; the value is only compared against
     * positions and never range-checked.
     */
    public int selectedPosition;
    /**
     * Holds ActionPayload objects in display order, and getItemCount and onBindViewHolder index
     * into it directly.
     */
    public final ArrayList items;

    public FontPickerDiskAdapter(final CallbackAdapter onItemClick, final CallbackAdapter onItemLongClick) {
        super();
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.selectedPosition = -1;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder, final int n) {
        final PickerItemViewHolder pickerItemViewHolder = (PickerItemViewHolder)holder;
        final ActionPayload actionPayload = (ActionPayload)this.items.get(n);
        // Every bound row is checked or unchecked here, because a recycled row would otherwise
        // keep the checked state of the item it showed before.
        final boolean b = n == this.selectedPosition;
        final View itemView = pickerItemViewHolder.itemView;
        actionPayload.getClass();
        final DiskItemBinding binding = pickerItemViewHolder.binding;
        final FontPickerDiskAdapter adapter = pickerItemViewHolder.adapter;
        binding.title.setText(actionPayload.file.getName());
        AppCompatImageView appCompatImageView;
        int n2;
        if (actionPayload.isFont) {
            appCompatImageView = binding.icon;
            n2 = Drawables.ic_font_picker_font_black_24dp;
        }
        else {
            appCompatImageView = binding.icon;
            n2 = Drawables.ic_font_picker_folder_black_24dp;
        }
        appCompatImageView.setImageResource(n2);
        binding.checkableItem.setChecked(b);
        // New listeners are created on every bind, so a recycled row always acts on the payload it
        // now shows.
        itemView.setOnClickListener(new ClickHandler(adapter, actionPayload, (byte)3));
        itemView.setOnLongClickListener(new ItemLongClickListener(adapter, actionPayload, (byte)1));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(Layouts.font_picker_item_disk_legacy, viewGroup, false);
        // n is overwritten with each required id just before its lookup, so when a lookup fails n
        // still holds the id of the missing view for the error message below.
        n = FontPickerIds.fontPickerItemDiskLegacyCheckableItem;
        final CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout)ViewBinder.findChildViewById(n, inflate);
        if (checkableLinearLayout != null) {
            n = FontPickerIds.fontPickerItemDiskLegacyIcon;
            final AppCompatImageView appCompatImageView = (AppCompatImageView)ViewBinder.findChildViewById(n, inflate);
            if (appCompatImageView != null) {
                n = FontPickerIds.fontPickerItemDiskLegacyTitleTxt;
                final TextView textView = (TextView)ViewBinder.findChildViewById(n, inflate);
                if (textView != null) {
                    final LinearLayout linearLayout = (LinearLayout)inflate;
                    final DiskItemBinding diskItemBinding = new DiskItemBinding(linearLayout, checkableLinearLayout, appCompatImageView, textView);
                    return new PickerItemViewHolder(this, diskItemBinding);
                }
            }
        }
        // Reached only when a required child view is absent; the error is reported and null is
        // returned instead of a holder.
        DebugLogger.reportError("Missing required view with ID: ".concat(inflate.getResources().getResourceName(n)));
        return null;
    }
}
