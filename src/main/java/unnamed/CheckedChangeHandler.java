package unnamed;

import android.widget.CompoundButton;

import sk.quarofen.digiclock.config.ui.features.timesettings.system.ConfigTimeParametersFragment;

/** Switch of the time parameters screen: kind = the switch's index in screen order; the new state is stored. */
public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    public final ConfigTimeParametersFragment fragment;
    public final byte kind;

    public CheckedChangeHandler(ConfigTimeParametersFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        fragment.getViewModel().setSwitch(this.kind, checked);
    }
}
