package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import sk.quarofen.digiclock.colorpicker.activity.system.ColorPickerActivity;
import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;

/**
 * View clicks: kind 3 the close icon of the colour picker toolbar (handled like Back, which asks before dropping a
 * changed colour), kind 11 a click on a checkbox preference row (toggles its switch and passes the change to the row's listener).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final byte kind;

    public ViewClickListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 3:
                ((ColorPickerActivity) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            default: {
                PreferenceCheckboxView row = (PreferenceCheckboxView) this.target;
                CompoundButton checkbox = (CompoundButton) row.binding.anchor;
                checkbox.toggle();
                // Only the user's click stores the change (a state render's setChecked does not).
                if (row.onCheckedChangeListener != null) {
                    row.onCheckedChangeListener.onCheckedChanged(checkbox, checkbox.isChecked());
                }
                return;
            }
        }
    }
}
