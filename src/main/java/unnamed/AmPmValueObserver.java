/*
 * Applies a dialog's integer answer to one AM/PM setting of the fragment's view model, picked by
 * kind. The enum kinds turn the index into a constant through values(), while the number kinds
 * pass the value straight to launchSelect.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sk.quarofen.digiclock.base.data.EnumAmPmPosition;
import sk.quarofen.digiclock.base.data.EnumApPmLetterCase;
import sk.quarofen.digiclock.config.ui.features.ampmsettings.system.ConfigAmPmParametersFragment;

/**
 * Result of a dialog of the AM/PM screen (the value under "result_value"), stored in its setting:
 * kind 3 letter case and 4 position (chosen index, enum order), 5 transparency, 0 shadow radius,
 * 1 shadow X offset, 2 shadow Y offset.
 */
public final class AmPmValueObserver implements Function1 {
    public final ConfigAmPmParametersFragment fragment;
    public final byte kind;

    public AmPmValueObserver(ConfigAmPmParametersFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // Any value that is not an Integer, null included, is ignored.
        if (!(value instanceof Integer)) {
            return Unit.INSTANCE;
        }
        int result = (Integer) value;
        ColorSettings preferences = fragment.getViewModel().preferences;
        switch (this.kind) {
            case 3: {
                EnumApPmLetterCase[] values = EnumApPmLetterCase.values();
                // An index outside the enum, for example -1, leaves the setting as it was instead
                // of throwing.
                if (result >= 0 && result < values.length) {
                    preferences.letterCase.set(values[result]);
                }
                break;
            }
            case 4: {
                EnumAmPmPosition[] values = EnumAmPmPosition.values();
                if (result >= 0 && result < values.length) {
                    preferences.position.set(values[result]);
                }
                break;
            }
            // The number kinds make no range check here; the chosen value goes on unchanged.
            case 5:
                preferences.transparency.launchSelect(result);
                break;
            case 0:
                preferences.shadowRadius.launchSelect(result);
                break;
            case 1:
                preferences.shadowOffsetX.launchSelect(result);
                break;
            // Every kind not listed above, 2 included, writes the shadow Y offset.
            default:
                preferences.shadowOffsetY.launchSelect(result);
                break;
        }
        return Unit.INSTANCE;
    }
}
