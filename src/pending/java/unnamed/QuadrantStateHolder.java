package unnamed;

/**
 * Adds nothing to BaseHolder; the seed state goes straight to its constructor.
 */
public final class QuadrantStateHolder extends BaseHolder {
    public QuadrantStateHolder(SeedState state) {
        super(state);
    }
}
