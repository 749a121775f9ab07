package unnamed;

import android.widget.CompoundButton;

import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import sk.quarofen.digiclock.screensaver.ui.features.config.system.ScreenSaverConfigFragment;

/**
 * Switch changes, by kind: 1 passes the switch of a checkbox row on to the row's own listener,
 * 2 is the dim-mode switch of the screen saver settings.
 */
public final class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final Object target;
    public final byte kind;

    public SwitchCheckListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind == 1) {
            CompoundButton.OnCheckedChangeListener listener = ((PreferenceCheckboxView) target).onCheckedChangeListener;
            if (listener != null) {
                listener.onCheckedChanged(button, isChecked);
            }
            return;
        }
        ((ScreenSaverConfigFragment) target).getViewModel().setDimMode(isChecked);
    }
}
