package unnamed;

/**
 * Layout resource ids of the app picker.
 */
public final class PickerLayouts {
    public static final int application_picker_fragment = sk.quarofen.DigiClockWidgetPro.R.layout.application_picker_fragment;
}
