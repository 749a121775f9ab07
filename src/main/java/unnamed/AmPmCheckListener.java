package unnamed;

import android.widget.CompoundButton;

import sk.quarofen.digiclock.config.ui.features.ampmsettings.system.ConfigAmPmParametersFragment;

/** Switch of the AM/PM screen; kind = which setting (see AmPmSettingsViewModel.setSwitch); the new state is stored. */
public final class AmPmCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ConfigAmPmParametersFragment fragment;
    public final byte kind;

    public AmPmCheckListener(ConfigAmPmParametersFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.getViewModel().setSwitch(this.kind, checked);
    }
}
