/*
 * Reacts to finished text edits for three screens, selected by the kind byte. Kind 0 filters the
 * application list, kind 1 filters the locale list, and any other kind updates a delimiter preview
 * clock. Only afterTextChanged does work; the other two callbacks switch on kind with no cases.
 * The fragment and binding must match the kind, since both are cast when the text changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import sk.quarofen.digiclock.apppicker.features.picker.system.ApplicationPickerListFragment;
import sk.quarofen.digiclock.base.view.CustomTextClock;
import sk.quarofen.digiclock.config.ui.features.delimiterdialog.system.PreferenceDelimiterDialogFragment;
import sk.quarofen.digiclock.localepicker.system.LocalePickerFragment;

public final class ThemeTextWatcher implements TextWatcher {
    public final byte kind;
    public final androidx.fragment.app.Fragment fragment;
    public final ViewBinding binding;

    /**
     * Fragment and binding are cast only in afterTextChanged, so a wrong pairing fails on the
     * first edit, not at construction.
     */
    public ThemeTextWatcher(androidx.fragment.app.Fragment assetFontFragment, ViewBinding viewBinding, byte b) {
        this.kind = b;
        this.fragment = assetFontFragment;
        this.binding = viewBinding;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        byte b = this.kind;
        ViewBinding viewBinding = this.binding;
        androidx.fragment.app.Fragment assetFontFragment = this.fragment;
        switch (b) {
            case 0:
                ApplicationPickerListFragment applicationPickerListFragment = (ApplicationPickerListFragment) assetFontFragment;
                ApplicationPickerBinding applicationPickerBinding = (ApplicationPickerBinding) viewBinding;
                ClockAppListAdapter clockAppListAdapter = applicationPickerListFragment.systemAppsAdapter;
                // The query is read from the binding's searchInput rather than from editable.
                String query = applicationPickerBinding.searchInput.getText().toString();
                clockAppListAdapter.getClass();
                query.getClass();
                // Refiltering and notifyDataSetChanged run only when the text differs from the
                // stored query, so an edit that leaves the same string does no work.
                if (!clockAppListAdapter.searchQuery.equals(query)) {
                    clockAppListAdapter.searchQuery = query;
                    clockAppListAdapter.filter();
                    clockAppListAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                LocalePickerFragment localePickerFragment = (LocalePickerFragment) assetFontFragment;
                LocalePickerBinding localePickerBinding = (LocalePickerBinding) viewBinding;
                LocaleAdapter localeAdapter = localePickerFragment.regionAdapter;
                String localeQuery = localePickerBinding.searchInput.getText().toString();
                localeAdapter.getClass();
                localeQuery.getClass();
                // Same guard as above. filterLocales runs here without a notifyDataSetChanged
                // call.
                if (!localeAdapter.searchQuery.equals(localeQuery)) {
                    localeAdapter.searchQuery = localeQuery;
                    localeAdapter.filterLocales();
                    return;
                }
                return;
            default:
                PreferenceDelimiterDialogFragment preferenceDelimiterDialogFragment = (PreferenceDelimiterDialogFragment) assetFontFragment;
                SettingsViewBinding settingsViewBinding = (SettingsViewBinding) viewBinding;
                // String.valueOf turns a null editable into "null", which then becomes the
                // delimiter before the clock is reconfigured.
                preferenceDelimiterDialogFragment.delimiter = String.valueOf(editable);
                // The binding's anchor view must be a CustomTextClock, or the cast throws.
                preferenceDelimiterDialogFragment.configureClock((CustomTextClock) settingsViewBinding.anchor);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
        }
    }
}
