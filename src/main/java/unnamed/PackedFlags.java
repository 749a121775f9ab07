/*
 * Immutable holder of a byte level, a byte mode and an enabled flag; the two-argument constructor
 * fixes level at 2.
 */
package unnamed;

public final class PackedFlags {

	public final byte level;
	public final byte mode;
	public final boolean enabled;

	public PackedFlags(int mode, boolean enabled) {
		this.level = 2;
		this.mode = (byte) mode;
		this.enabled = enabled;
	}

	public PackedFlags(int level, int mode, boolean enabled) {
		this.level = (byte) level;
		this.mode = (byte) mode;
        this.enabled = enabled;
    }
}
