/*
 * Passes its int and two booleans unchanged to the FlagsState constructor.
 */
package unnamed;

public final class BooleanFlagsState extends FlagsState {
    public BooleanFlagsState(int i, boolean z, boolean z2) {
        super(i, z, z2);
    }
}
