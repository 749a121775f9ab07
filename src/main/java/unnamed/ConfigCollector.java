package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import sk.quarofen.digiclock.base.extensions.ContextExtensionsKt;
import sk.quarofen.digiclock.screensaver.ui.features.config.system.ScreenSaverConfigFragment;

/**
 * Collectors of the screen saver settings screen. Kind 0: the state (a ScreenSaverConfig once
 * read) is shown: the clock size as the size row's subtitle and the dim mode switch. Kind 1: an
 * event of the view model (a ScreenSaverState not yet handled) holding a SizeUpdate opens the
 * clock size choice with that size checked; the pick is stored by CallbackAdapter kind 8.
 */
public final class ConfigCollector implements Function2 {
    public final ScreenSaverConfigFragment fragment;
    public final byte kind;

    public ConfigCollector(ScreenSaverConfigFragment fragment, Object continuation, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        if (this.kind == 0) {
            ScreenSaverConfig config = (ScreenSaverConfig) OptionalUnwrapper.unwrap(value);
            if (config != null && fragment.getView() != null) {
                FragmentScreensaverConfigBinding binding = (FragmentScreensaverConfigBinding) fragment.binding$delegate.getValue(fragment,
                        ScreenSaverConfigFragment.delegatedProperties[0]);
                binding.settingsClickView.setSubtitle(sizeTitle(config.screenSaverClockSize));
                binding.enabledSwitch.setChecked(config.screenSaverDimMode);
            }
            return Unit.INSTANCE;
        }
        Object event = value instanceof ScreenSaverState ? ((ScreenSaverState) value).consume() : null;
        if (event instanceof SizeUpdate && fragment.getContext() != null) {
            String[] items = new String[ClockStyle.valuesList.size()];
            for (int i = 0; i < items.length; i++) {
                items[i] = fragment.getString(sizeTitle(ClockStyle.valuesList.get(i)));
            }
            ContextExtensionsKt.showListDialog(fragment.requireContext(), Integer.valueOf(StringIds.pref_screensaver_size), android.R.string.cancel,
                    items, ClockStyle.valuesList.indexOf(((SizeUpdate) event).size),
                    new CallbackAdapter(1, fragment, ScreenSaverConfigFragment.class, "onClockSizeSelected", "onClockSizeSelected(I)V", 0, (byte) 8),
                    ClickFlowKt.NOTHING);
        }
        return Unit.INSTANCE;
    }

    /** The title of a clock size. */
    public static int sizeTitle(ClockStyle size) {
        return size == ClockStyle.SCREENSAVER_SMALL ? StringIds.pref_small : StringIds.pref_large;
    }
}
