package unnamed;

/** State of the read-aloud language: LanguageLoading, LanguageLoaded (with the language) or LanguageUnavailable. */
public abstract class LanguageState {
}
