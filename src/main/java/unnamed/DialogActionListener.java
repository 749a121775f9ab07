package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sk.quarofen.digiclock.config.ui.activity.system.BaseConfigActivity;

/**
 * Buttons of the settings activity's backup dialogs that leave the settings unchanged: kind 1 "No"
 * and kind 2 dismissal of the apply-backup question, kind 3 the button and kind 4 dismissal of the
 * import-failed message. The dialog closes itself; the incoming backup is dropped (already cleared
 * from the import state).
 */
public final class DialogActionListener implements Function0 {
    public final BaseConfigActivity activity;
    public final byte kind;

    public DialogActionListener(BaseConfigActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
