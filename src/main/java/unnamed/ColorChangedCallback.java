package unnamed;

/**
 * Colour change listener of the HSV picker view; the view hands each new colour to the target page (kind 11: the HSV
 * page).
 */
public final class ColorChangedCallback {
    public final Object target;
    public final byte kind;

    public ColorChangedCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
