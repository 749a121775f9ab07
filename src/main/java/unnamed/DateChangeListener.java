package unnamed;

import sk.quarofen.digiclock.config.ui.features.datesettings.system.ConfigDateParametersFragment;

/**
 * Choice dialogs of the date parameters screen: the dialog answers with the index of the chosen item
 * (items listed in the enum's order). Kind 0 date position, 1 capitalisation, 2 date format.
 */
public final class DateChangeListener implements Filter {
    public final ConfigDateParametersFragment fragment;
    public final byte kind;

    public DateChangeListener(ConfigDateParametersFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        FlowCombiner combiner = fragment.getViewModel().flowCombiner;
        EnumPreference preference;
        switch (kind) {
            case 0:
                preference = combiner.themeSource;
                break;
            case 1:
                preference = combiner.layoutSource;
                break;
            default:
                preference = combiner.colorPicker;
                break;
        }
        Object[] items = ((Enum) preference.defaultValue).getDeclaringClass().getEnumConstants();
        int index = ((Integer) obj).intValue();
        if (index >= 0 && index < items.length) {
            preference.set((Enum) items[index]);
        }
        return kotlin.Unit.INSTANCE;
    }
}
