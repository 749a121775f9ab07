/*
 * Stores a value picked in ConfigTimeParametersFragment into a setting of that fragment's
 * view-model config. The mode byte, fixed at construction, chooses the target. Mode 0 puts a
 * String into primaryFormat, 1 puts a String into secondaryFormat, and any other value puts an
 * Integer into numberSetting.
 */
package unnamed;

import kotlin.Unit;

import sk.quarofen.digiclock.config.ui.features.timesettings.system.ConfigTimeParametersFragment;

public final class TimeParametersSetter implements Filter {
    public final byte mode;
    public final ConfigTimeParametersFragment fragment;

    public TimeParametersSetter(ConfigTimeParametersFragment configTimeParametersFragment, byte mode) {
        this.mode = mode;
        this.fragment = configTimeParametersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type its setting expects, so a mismatched value throws
        // ClassCastException. The string branches also reject null through getClass.
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        ConfigTimeParametersFragment configTimeParametersFragment = this.fragment;
        switch (i) {
            case 0:
                String str = (String) obj;
                kotlin.reflect.KProperty[] delegates = ConfigTimeParametersFragment.$$delegatedProperties;
                str.getClass();
                StringPreference stringPreference = configTimeParametersFragment.getViewModel().config.primaryFormat;
                stringPreference.getClass();
                stringPreference.state.setValue(str);
                return unit;
            case 1:
                String str2 = (String) obj;
                kotlin.reflect.KProperty[] delegates2 = ConfigTimeParametersFragment.$$delegatedProperties;
                str2.getClass();
                StringPreference stringPreference2 = configTimeParametersFragment.getViewModel().config.secondaryFormat;
                stringPreference2.getClass();
                stringPreference2.state.setValue(str2);
                return unit;
            default:
                int intValue = ((Integer) obj).intValue();
                kotlin.reflect.KProperty[] delegates3 = ConfigTimeParametersFragment.$$delegatedProperties;
                configTimeParametersFragment.getViewModel().config.numberSetting.setValue(intValue);
                // Always returns Unit.INSTANCE, because the only effect is the stored setting.
                return unit;
        }
    }
}
