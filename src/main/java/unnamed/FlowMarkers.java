package unnamed;

/** Marker values of flow operators: NULL stands for a stored null value, DONE for a value already emitted. */
public final class FlowMarkers {
    public static final Object NULL = new Marker("NULL");
    public static final Object DONE = new Marker("DONE");

    private FlowMarkers() {
    }

    private static final class Marker {
        private final String name;

        Marker(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
