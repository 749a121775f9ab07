package unnamed;

/**
 * One-shot event of the screen saver settings screen (e.g. a SizeUpdate: open the clock size
 * choice), held in a state flow: the screen handles its content once, also when the flow replays it.
 */
public final class ScreenSaverState {
    public final Object content;
    public boolean handled;

    public ScreenSaverState(Object content) {
        this.content = content;
    }

    /** The content the first time it is asked for, null afterwards (and for an empty event). */
    public final synchronized Object consume() {
        if (this.handled) {
            return null;
        }
        this.handled = true;
        return this.content;
    }
}
