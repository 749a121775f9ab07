/*
 * Shows a list of DocumentNode items in a RecyclerView, one row per item, each row a checkable
 * layout with a name text. The row whose URI string equals the fragment's initialUri is drawn
 * checked. Each bind wires the row's click and long-click handlers to that row's item. items
 * starts empty, and getItemCount reports the size of whatever list is currently assigned to it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import sk.quarofen.digiclock.fontpicker.ui.features.scoped.system.FontPickerFromDiskScopedFragment;
import sk.quarofen.digiclock.fontpicker.ui.view.CheckableLinearLayout;

public final class FontPickerAdapter extends RecyclerView.Adapter {
    public final FontPickerFromDiskScopedFragment fragment;
    public final FontPickerUriCoroutine onItemClickListener;
    public final FontPickerUriCoroutine onItemLongClickListener;
    /**
     * Elements are cast to DocumentNode on bind; until a list is assigned the adapter reports zero
     * rows.
     */
    public List items;

    public FontPickerAdapter(FontPickerFromDiskScopedFragment fragment, FontPickerUriCoroutine onItemClickListener, FontPickerUriCoroutine onItemLongClickListener) {
        this.fragment = fragment;
        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
        this.items = kotlin.collections.CollectionsKt.emptyList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontPickerViewHolder holderVar = (FontPickerViewHolder) holder;
        DocumentNode item = (DocumentNode) this.items.get(position);
        ItemFontPickerBinding binding = holderVar.binding;
        CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout) binding.checkableLayout;
        // Intrinsics.areEqual returns true for two nulls and otherwise calls equals; the item's
        // URI string is never null, so a null initialUri leaves every row unchecked.
        checkableLinearLayout.setChecked(Intrinsics.areEqual(item.getUri().toString(), holderVar.adapter.fragment.initialUri));
        ((TextView)binding.nameText).setText(item.getName());

        // Listeners are set again on every bind because holders are recycled; otherwise a reused
        // row would act on the item it showed before.
        holderVar.itemView.setOnClickListener(new ClickHandler(holderVar.adapter, item, (byte)4));
        holderVar.itemView.setOnLongClickListener(new ItemLongClickListener(holderVar.adapter, item, (byte)2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // attachToRoot is false because RecyclerView attaches rows itself.
        View itemView = LayoutInflater.from(group.getContext()).inflate(sk.quarofen.DigiClockWidgetPro.R.layout.font_picker_item_disk_scoped, group, false);
        int i = FontPickerIds.fontPickerItemDiskScopedNameTxt;
        TextView textView = (TextView) ViewBinder.findChildViewById(i, itemView);
        if (textView == null) {
            // If the name view is absent, the failure is passed to DebugLogger.fail and the method
            // returns null instead of a holder.
            DebugLogger.fail("Missing required view with ID: ".concat(itemView.getResources().getResourceName(i)));
            return null;
        }
        // The inflated root is itself the CheckableLinearLayout, so it is passed both as the root
        // and as the checkable layout.
        ItemFontPickerBinding binding = new ItemFontPickerBinding((CheckableLinearLayout) itemView, (CheckableLinearLayout) itemView, textView);
        return new FontPickerViewHolder(this, binding);
    }
}
