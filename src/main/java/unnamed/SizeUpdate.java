package unnamed;

/** Event of the screen saver settings screen: open the clock size choice, with the size now set selected. */
public final class SizeUpdate {
    public final ClockStyle size;

    public SizeUpdate(ClockStyle size) {
        this.size = size;
    }
}
