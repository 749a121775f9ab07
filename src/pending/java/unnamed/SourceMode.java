package unnamed;

public final class SourceMode {
	/**
	 * Pairs a source with a mode byte; neither changes after construction.
	 */
	public final byte mode;
	public final ri1 source;

	public SourceMode(ri1 source, byte mode) {
		this.mode = mode;
		this.source = source;
	}
}
