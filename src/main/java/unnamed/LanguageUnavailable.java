package unnamed;

/** The read-aloud engine has no usable language (missing or failed to start). */
public final class LanguageUnavailable extends LanguageState {
    public static final LanguageUnavailable INSTANCE = new LanguageUnavailable();

    private LanguageUnavailable() {
    }

    @Override
    public String toString() {
        return "LanguageUnavailable";
    }
}
