/*
 * Adds nothing to CoordinateMutator; construction just hands the parent holder up.
 */
package unnamed;

public final class DelegatingHolder extends CoordinateMutator {
    public DelegatingHolder(ParentHolder parent) {
        super(parent);
    }
}
