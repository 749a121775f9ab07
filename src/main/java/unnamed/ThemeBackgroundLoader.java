package unnamed;

/** Image-picker route of the background screen (the gallery pick of a background image). */
public final class ThemeBackgroundLoader {
    public final android.content.Context context;

    public ThemeBackgroundLoader(android.content.Context context) {
        this.context = context;
    }
}
