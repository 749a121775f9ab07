/*
 * Holds the shared default TaggedState, tagged with the DEFAULT source and byte 1.
 */
package unnamed;

public final class Defaults {
    public static final TaggedState DEFAULT_STATE = new TaggedState(StateSource.DEFAULT, (byte) 1);
}
