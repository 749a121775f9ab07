/*
 * Collects the view ids of the colour picker layouts as constants taken from the app's R class;
 * the grid and HSV bindings look their views up through this class. The grid and HSV pickers each
 * have both a snake_case and a camelCase id, which are separate R entries.
 */
package unnamed;

/**
 * View ids of the colour picker screens (activity container, RGB, HSV and grid pages).
 */
public final class ColorPickerViewIds {
    /**
     * These snake_case ids are resources distinct from colorPickerGrid and colorPickerHsv; the
     * grid and HSV bindings use only the camelCase ones.
     */
    public static final int color_picker_grid = sk.quarofen.DigiClockWidgetPro.R.id.color_picker_grid;
    public static final int color_picker_hsv = sk.quarofen.DigiClockWidgetPro.R.id.color_picker_hsv;
    public static final int colorPickerFragmentContainer = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerFragmentContainer;
    public static final int colorPickerGrid = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerGrid;
    public static final int colorPickerHsv = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerHsv;
    /**
     * Each channel letter R, G and B has four ids: a bar, an edit text, an input layout and a Txt
     * view.
     */
    public static final int colorPickerRgbBBar = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbBBar;
    public static final int colorPickerRgbBEditText = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbBEditText;
    public static final int colorPickerRgbBInputLayout = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbBInputLayout;
    public static final int colorPickerRgbBTxt = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbBTxt;
    public static final int colorPickerRgbEntryLayout = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbEntryLayout;
    public static final int colorPickerRgbGBar = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbGBar;
    public static final int colorPickerRgbGEditText = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbGEditText;
    public static final int colorPickerRgbGInputLayout = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbGInputLayout;
    public static final int colorPickerRgbGTxt = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbGTxt;
    public static final int colorPickerRgbHexLayout = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbHexLayout;
    public static final int colorPickerRgbHexTxt = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbHexTxt;
    public static final int colorPickerRgbRBar = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbRBar;
    public static final int colorPickerRgbREditText = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbREditText;
    public static final int colorPickerRgbRGBEditText = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbRGBEditText;
    public static final int colorPickerRgbRGBInputLayout = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbRGBInputLayout;
    public static final int colorPickerRgbRInputLayout = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbRInputLayout;
    public static final int colorPickerRgbRTxt = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbRTxt;
    public static final int colorPickerRgbScrollView = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerRgbScrollView;
    /**
     * The grid and HSV bindings both look up their preview with this one constant.
     */
    public static final int colorPickerTwoCirclePreview = sk.quarofen.DigiClockWidgetPro.R.id.colorPickerTwoCirclePreview;
}
