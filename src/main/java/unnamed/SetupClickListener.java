package unnamed;

import android.view.View;

import sk.quarofen.digiclock.config.ui.activity.system.BaseConfigActivity;

/** Click listeners of the settings screens; kind 1: the activity's "add widget" button opens the widget size picker. */
public final class SetupClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public SetupClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                BaseConfigActivity activity = (BaseConfigActivity) this.target;
                WidgetPickerDialogFragment picker = new WidgetPickerDialogFragment();
                // The picker reads its title from its arguments.
                android.os.Bundle arguments = new android.os.Bundle();
                arguments.putInt("arg_title", StringIds.pref_085);
                picker.setArguments(arguments);
                picker.show(activity.getSupportFragmentManager(), "WidgetPickerDialogFragment");
                return;
            }
            default:
                return;
        }
    }
}
