package unnamed;

import android.view.View;

import sk.quarofen.digiclock.config.ui.features.rangedialog.system.PreferenceRangeDialogFragment;

/** The range dialog's minus (kind 0) and plus (kind 1) buttons: one step down or up, kept inside the range. */
public final class ButtonClickListener implements View.OnClickListener {
    public final PreferenceRangeDialogFragment fragment;
    public final SettingsViewBinding binding;
    public final byte kind;

    public ButtonClickListener(PreferenceRangeDialogFragment fragment, SettingsViewBinding binding, byte kind) {
        this.fragment = fragment;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int step = this.kind == 0 ? -1 : 1;
        this.fragment.setCurrentValue(this.binding, this.fragment.currentValue + step);
    }
}
