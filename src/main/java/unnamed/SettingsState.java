/*
 * Immutable value that pairs a readiness flag with a language tag; equality, hashing and printing
 * all use both fields, so two states with the same values are interchangeable.
 */
package unnamed;

/**
 * State of the text-to-speech engine on the read-aloud settings screen: whether it is ready, and its language tag.
 */
public final class SettingsState {
    public final boolean ready;
    public final String languageTag;

    public SettingsState(boolean ready, String languageTag) {
        this.ready = ready;
        this.languageTag = languageTag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState)) {
            return false;
        }
        SettingsState other = (SettingsState) obj;
        // A null languageTag equals only another null tag, through Objects.equals.
        return this.ready == other.ready && java.util.Objects.equals(this.languageTag, other.languageTag);
    }

    @Override
    public final int hashCode() {
        // Example: ready true with a null tag gives 1231 * 31 + 0 = 38161, since
        // Boolean.hashCode(true) is 1231.
        return Boolean.hashCode(this.ready) * 31 + (this.languageTag != null ? this.languageTag.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SettingsState(ready=" + this.ready + ", languageTag=" + this.languageTag + ")";
    }
}
