/*
 * Writes a compound button's checked state straight into one of two preference objects on the
 * fragment's view model. The kind byte given at construction picks which one, and it stays fixed
 * for the listener's life.
 */
package unnamed;

import android.widget.CompoundButton;

import sk.quarofen.digiclock.config.ui.features.datesettings.system.ConfigDateParametersFragment;

public final class DateToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final byte kind;
    public final ConfigDateParametersFragment fragment;

    public DateToggleListener(ConfigDateParametersFragment configDateParametersFragment,
                              byte b) {
        this.kind = b;
        this.fragment = configDateParametersFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton,
                                       boolean isChecked) {
        switch (kind) {
            case 0 : {
                kotlin.reflect.KProperty[] properties = ConfigDateParametersFragment.$$delegatedProperties;
                fragment.getViewModel().flowCombiner.settings.preference.write(isChecked);
                return;
            }
            // Every kind except 0 takes this branch, so 1, 5 or -1 all write the preferences
            // preference, not the settings one.
            default : {
                kotlin.reflect.KProperty[] properties = ConfigDateParametersFragment.$$delegatedProperties;
                fragment.getViewModel().flowCombiner.preferences.preference.write(isChecked);
                return;
            }
        }
    }
}
