package unnamed;

import android.widget.CompoundButton;

import sk.quarofen.digiclock.config.ui.features.datecolorfont.system.ConfigDateColorFontFragment;

/**
 * Switches of the date colour/font screen; kind: 0 outline (stroke mode), 1 outline shadow, 2 shadow,
 * 3 custom shadow colour. Stores the new state in the matching date setting.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final ConfigDateColorFontFragment fragment;
    public final byte kind;

    public CheckedChangeListener(ConfigDateColorFontFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        ClockSettings settings = fragment.getViewModel().settings;
        BooleanPreference setting;
        switch (kind) {
            case 0:
                setting = settings.strokeModeDate;
                break;
            case 1:
                setting = settings.showDateOutlinesShadow;
                break;
            case 2:
                setting = settings.showDateShadow;
                break;
            default:
                setting = settings.useCustomDateShadowColor;
                break;
        }
        setting.preference.write(Boolean.valueOf(checked));
    }
}
