package unnamed;

/**
 * Styleable attribute array and indices of the read-aloud radio row.
 */
public final class Styleable {
    public static final int[] PreferenceRadioButtonWithPlayView = sk.quarofen.DigiClockWidgetPro.R.styleable.PreferenceRadioButtonWithPlayView;
    public static final int PreferenceRadioButtonWithPlayView_title = sk.quarofen.DigiClockWidgetPro.R.styleable.PreferenceRadioButtonWithPlayView_title;
}
