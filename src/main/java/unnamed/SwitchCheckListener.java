package unnamed;

import android.widget.CompoundButton;

import sk.quarofen.digiclock.screensaver.ui.features.config.system.ScreenSaverConfigFragment;

/**
 * Switch changes, by kind: 1 the switch of a checkbox row (set by the user's click on the row or by
 * a state render), 2 the dim-mode switch of the screen saver settings.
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
            // Not passed on: the screens' state renders set the switch, and a late render of an older
            // snapshot would write its value back; the row's click (ViewClickListener) passes the user's change.
            return;
        }
        ((ScreenSaverConfigFragment) target).getViewModel().setDimMode(isChecked);
    }
}
