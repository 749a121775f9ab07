package unnamed;

/**
 * Drawable resource ids of the locale picker.
 */
public final class DrawableRes {
    public static final int item_divider_locale = sk.quarofen.DigiClockWidgetPro.R.drawable.item_divider_locale;
}
