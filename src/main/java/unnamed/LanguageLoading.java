package unnamed;

/** The read-aloud engine is still starting, so its language is not known yet. */
public final class LanguageLoading extends LanguageState {
    public static final LanguageLoading INSTANCE = new LanguageLoading();

    private LanguageLoading() {
    }

    @Override
    public String toString() {
        return "LanguageLoading";
    }
}
