package unnamed;

/**
 * How a router treats one metadata key: mode 0 drops its values, any other mode visits them.
 */
public final class RouteEntry {
    public final byte mode;

    public RouteEntry() {
        this.mode = 1;
    }
}
