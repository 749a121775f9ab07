package unnamed;

/** Layout resource ids of the settings fragments. */
public final class FragmentLayouts {
    public static final int fragment_config_time_parameters = sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config_time_parameters;

    private FragmentLayouts() {
    }
}
