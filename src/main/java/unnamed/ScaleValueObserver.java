package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.quarofen.digiclock.config.ui.features.scale.system.ConfigScaleFragment;

/**
 * Result of a range dialog of the scale screen (the value under "result_value"), stored in the row's
 * setting: kind 0 widget scale, 1 rotation, 2 time, 3 date, 4 AM/PM font size adjustment.
 */
public final class ScaleValueObserver implements Function1 {
    public final ConfigScaleFragment fragment;
    public final byte kind;

    public ScaleValueObserver(ConfigScaleFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        if (!(value instanceof Integer)) {
            return Unit.INSTANCE;
        }
        TtsEngineProvider prefs = fragment.getViewModel().prefs;
        ResourceHolder setting;
        switch (this.kind) {
            case 0:
                setting = prefs.firstScale;
                break;
            case 1:
                setting = prefs.secondScale;
                break;
            case 2:
                setting = prefs.thirdScale;
                break;
            case 3:
                setting = prefs.fourthScale;
                break;
            default:
                setting = prefs.fifthScale;
                break;
        }
        setting.launchSelect((Integer) value);
        return Unit.INSTANCE;
    }
}
