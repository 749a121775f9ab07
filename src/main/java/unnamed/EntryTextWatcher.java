package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher of the custom date pattern field: each edit becomes the draft pattern that the
 * preview is formatted from.
 */
public final class EntryTextWatcher implements TextWatcher {
    public final PredefinedMaskFragment fragment;
    public final byte kind;

    public EntryTextWatcher(PredefinedMaskFragment fragment, byte kind) {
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
    public final void afterTextChanged(Editable text) {
        this.fragment.getViewModel().repository.state.setValue(text == null ? "" : text.toString());
    }
}
