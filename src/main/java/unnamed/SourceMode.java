/*
 * Pairs a Kotlin two-argument function with a byte mode, both fixed at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class SourceMode {
	public final byte mode;
	public final Function2 source;

	public SourceMode(Function2 source, byte mode) {
		this.mode = mode;
		this.source = source;
	}
}
