/*
 * Holds three fixed DataBundle key sets, built once when the class loads.
 */
package unnamed;

public abstract class KeySets {
    public static final DataBundle SHORT_KEYS = DataBundle.of("s", "a");
    public static final DataBundle ENV_KEYS = DataBundle.of("s", "e", "o", "r");
    public static final DataBundle FC_KEYS = DataBundle.of("fc", "sc", "sw", "t", "o");
}
