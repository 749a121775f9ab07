/*
 * Handles a tap on one delimiter choice: it records this listener's delimiter on the dialog
 * fragment, then reconfigures the holder's anchor clock through that fragment.
 */
package unnamed;

import android.view.View;

import sk.quarofen.digiclock.base.view.CustomTextClock;
import sk.quarofen.digiclock.config.ui.features.delimiterdialog.system.PreferenceDelimiterDialogFragment;

public final class DelimiterClickListener implements View.OnClickListener {
    public final PreferenceDelimiterDialogFragment fragment;
    public final String delimiter;
    public final SettingsViewBinding holder;

    public DelimiterClickListener(PreferenceDelimiterDialogFragment fragment, String delimiter, SettingsViewBinding holder) {
        this.fragment = fragment;
        this.delimiter = delimiter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        this.fragment.delimiter = this.delimiter;
        // The anchor is cast to CustomTextClock, so a holder whose anchor is any other view type
        // throws ClassCastException here.
        CustomTextClock clock = (CustomTextClock) this.holder.anchor;
        PreferenceDelimiterDialogFragment fragment = this.fragment;
        fragment.configureClock(clock);
    }
}
