package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import sk.quarofen.digiclock.fontpicker.ui.features.web.system.FontPickerFromWebFragment;

/**
 * Font name input of the web font filter sheet (kind 1): keeps the fragment's name filter equal to the typed text.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final FontPickerFromWebFragment fragment;
    public final byte kind;

    public SearchTextWatcher(FontPickerFromWebFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.fragment.fontNameFilter = editable == null ? "" : editable.toString();
    }
}
