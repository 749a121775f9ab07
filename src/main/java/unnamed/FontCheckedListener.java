package unnamed;

import android.widget.CompoundButton;

import sk.quarofen.digiclock.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;

/**
 * Switches of the time colour/font screen; kind: 0 outline (stroke mode), 1 outline shadow, 2 shadow,
 * 3 custom shadow colour. Stores the new state in the matching time setting.
 */
public final class FontCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ConfigTimeColorFontFragment fragment;
    public final byte kind;

    public FontCheckedListener(ConfigTimeColorFontFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        ShapeModel model = fragment.getViewModel().model;
        BooleanPreference setting;
        switch (kind) {
            case 0:
                setting = model.topRightCorner;
                break;
            case 1:
                setting = model.endCorner;
                break;
            case 2:
                setting = model.startCorner;
                break;
            default:
                setting = model.bottomLeftCorner;
                break;
        }
        setting.preference.write(Boolean.valueOf(checked));
    }
}
