package unnamed;

/**
 * Companion object of a screen class (kind 21: the read-aloud settings screen); it holds no state.
 */
public final class CompanionHolder {
    public final byte kind;

    public CompanionHolder(byte kind) {
        this.kind = kind;
    }
}
