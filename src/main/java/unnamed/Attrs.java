/*
 * Constants holding two theme attribute resource ids, for the colours drawn on surfaces.
 */
package unnamed;

/**
 * Theme attribute ids.
 */
public final class Attrs {
    public static final int colorOnSurface = sk.quarofen.DigiClockWidgetPro.R.attr.colorOnSurface;
    public static final int colorOnSurfaceVariant = sk.quarofen.DigiClockWidgetPro.R.attr.colorOnSurfaceVariant;
}
