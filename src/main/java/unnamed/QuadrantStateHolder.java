/*
 * A UiState over a given DataState that adds no members of its own.
 */
package unnamed;

public final class QuadrantStateHolder extends UiState {
    public QuadrantStateHolder(DataState state) {
        super(state);
    }
}
