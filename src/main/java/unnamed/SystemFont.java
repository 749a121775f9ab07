package unnamed;

/** The system's default font; it needs no typeface of its own. */
public final class SystemFont extends Font {
    public static final SystemFont INSTANCE = new SystemFont();

    private SystemFont() {
    }
}
