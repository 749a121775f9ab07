package unnamed;

/** Companion of {@link Capitalisation}: looks a constant up by its stored value. */
public final class CapitalisationCompanion {
    public final Capitalisation fromValue(String value) {
        return Capitalisation.byValue.get(value);
    }
}
