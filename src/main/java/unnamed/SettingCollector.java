package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sk.quarofen.digiclock.config.ui.features.timesettings.system.ConfigTimeParametersFragment;

/**
 * Shows a stored value of the time parameters screen as the subtitle of its row: kind 0 the minutes
 * delimiter, kind 1 the seconds delimiter, kind 2 the time offset (in seconds).
 */
public final class SettingCollector implements Function2 {
    public final ConfigTimeParametersFragment fragment;
    public final byte kind;

    public SettingCollector(ConfigTimeParametersFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        if (fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        FragmentConfigTimeParametersBinding binding = (FragmentConfigTimeParametersBinding) fragment.binding.getValue(fragment, ConfigTimeParametersFragment.$$delegatedProperties[0]);
        String text = String.valueOf(value);
        switch (this.kind) {
            case 0:
                binding.click1.setSubtitle(text);
                break;
            case 1:
                binding.click2.setSubtitle(text);
                break;
            default:
                binding.click3.setSubtitle(text + " s");
                break;
        }
        return Unit.INSTANCE;
    }
}
