/*
 * RecyclerView adapter that lists locales. Each row shows the locale's name in the default locale
 * and in its own language, plus a radio button marking the selected one. visibleLocales is what
 * the list shows, and filterLocales rebuilds it from allLocales and searchQuery. attachedCount
 * tracks registered observers, so change notifications and diffing happen only while something
 * listens. The selection is stored as a Locale, and its row is found again by lookup each time it
 * is needed.
 */
package unnamed;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.collections.EmptyList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sk.quarofen.digiclock.localepicker.system.LocalePickerFragment;

public final class LocaleAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final LocalePickerFragment fragment;
    /**
     * When false, filterLocales shows allLocales unfiltered and ignores searchQuery.
     */
    public final boolean filterable;
    public List allLocales;
    public List visibleLocales;
    public Locale selectedLocale;
    public String searchQuery;
    /**
     * Number of registered data observers, kept non-negative.
     */
    public int attachedCount;

    public LocaleAdapter(LocalePickerFragment localePickerFragment, boolean z) {
        this.fragment = localePickerFragment;
        this.filterable = z;
        // Both lists start as the same shared empty list, so the adapter shows zero rows until
        // filterLocales runs.
        EmptyList emptyList = EmptyList.INSTANCE;
        this.visibleLocales = emptyList;
        this.allLocales = emptyList;
        this.searchQuery = "";
    }

    /**
     * Returns the index of selectedLocale in visibleLocales, or -1 when nothing is selected or the
     * selection is filtered out. With visible [en, de, fr] and de selected, it returns 1.
     */
    public final int getSelectedPosition() {
        List list = this.visibleLocales;
        Locale locale = this.selectedLocale;
        Integer position = list.indexOf(locale);
        if (position.intValue() == -1) {
            position = null;
        }
        if (position != null) {
            return position.intValue();
        }
        return -1;
    }

    @Override
    public final int getItemCount() {
        return this.visibleLocales.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        LocaleViewHolder viewHolder = (LocaleViewHolder) holder;
        Locale locale = (Locale) this.visibleLocales.get(i);
        // Computed on every bind, so a row's check state follows the current selection even after
        // filtering shifts positions.
        int selectedPosition = getSelectedPosition();
        LocaleItemBinding binding = viewHolder.binding;
        LocaleAdapter localeAdapter = viewHolder.adapter;
        ((TextView) binding.localizedNameText).setText(locale.getDisplayName());
        ((TextView) binding.nativeNameText).setText(locale.getDisplayName(locale));
        ((RadioButton) binding.radioButton).setChecked(i == selectedPosition);
        ((RadioButton) binding.radioButton).setOnClickListener(new LocaleClickListener(localeAdapter, locale, (byte) 0));
        ((LinearLayout) binding.itemLayout).setOnClickListener(new LocaleClickListener(localeAdapter, locale, (byte) 1));
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.item_locale, viewGroup, false);
        // missingId follows the last required lookup, so the error message names the view that was
        // not found.
        int missingId = sk.quarofen.DigiClockWidgetPro.R.id.itemLocaleDisplayLocalizedTxt;
        TextView textView = (TextView) ViewBinder.findChildViewById(missingId, viewInflate);
        if (textView != null) {
            missingId = sk.quarofen.DigiClockWidgetPro.R.id.itemLocaleDisplayNativeTxt;
            TextView textView2 = (TextView) ViewBinder.findChildViewById(missingId, viewInflate);
            if (textView2 != null) {
                missingId = sk.quarofen.DigiClockWidgetPro.R.id.itemLocaleRadioBtn;
                RadioButton radioButton = (RadioButton) ViewBinder.findChildViewById(missingId, viewInflate);
                if (radioButton != null) {
                    // The inflated root serves as both the binding root and its item layout, so
                    // the row click listener covers the whole row.
                    return new LocaleViewHolder(this, new LocaleItemBinding((LinearLayout) viewInflate, (LinearLayout) viewInflate, textView, textView2, radioButton));
                }
            }
        }
        ErrorHelper.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void registerAdapterDataObserver(androidx.recyclerview.widget.RecyclerView.AdapterDataObserver observer) {
        super.registerAdapterDataObserver(observer);
        // Paired with unregisterAdapterDataObserver; while the count is zero, setSelectedLocale
        // and filterLocales send no notifications.
        this.attachedCount++;
    }

    public final void setSelectedLocale(Locale locale) {
        // The old position is read before the field changes, because afterwards indexOf would find
        // the new locale. Moving from row 2 to row 5 notifies rows 2 and 5, reselecting row 2
        // notifies only row 2, and selecting a filtered-out locale notifies only the old row.
        int selectedPosition = getSelectedPosition();
        this.selectedLocale = locale;
        int selectedPosition2 = getSelectedPosition();
        if (this.attachedCount > 0) {
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition);
            }
            if (selectedPosition2 == -1 || selectedPosition2 == selectedPosition) {
                return;
            }
            notifyItemChanged(selectedPosition2);
        }
    }

    @Override
    public final void unregisterAdapterDataObserver(androidx.recyclerview.widget.RecyclerView.AdapterDataObserver observer) {
        super.unregisterAdapterDataObserver(observer);
        int i = this.attachedCount - 1;
        // Clamps at zero, so an extra unregister cannot drive the count negative.
        this.attachedCount = i >= 0 ? i : 0;
    }

    /**
     * Keeps a locale when the query appears, ignoring case, in either its default-locale display
     * name or its native display name. An empty query matches every locale.
     */
    public final void filterLocales() {
        Iterable result;
        Iterable source = this.allLocales;
        if (this.filterable) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : source) {
                Locale locale = (Locale) obj;
                String displayName = locale.getDisplayName();
                if (!kotlin.text.StringsKt.contains(displayName, this.searchQuery, true)) {
                    String displayName2 = locale.getDisplayName(locale);
                    if (!kotlin.text.StringsKt.contains(displayName2, this.searchQuery, true)) {
                        continue;
                    }
                }
                arrayList.add(obj);
            }
            result = arrayList;
        } else {
            result = source;
        }
        // The diff compares the still-current visibleLocales with the new result. It must be
        // computed before the field is replaced and dispatched after.
        DiffUtil.DiffResult diff = this.attachedCount > 0 ? androidx.recyclerview.widget.DiffUtil.calculateDiff(new ListDiffCallback(this.visibleLocales, (List) result, (byte) 1)) : null;
        this.visibleLocales = (List) result;
        if (diff != null) {
            diff.dispatchUpdatesTo(this);
        }
    }
}
