/*
 * A subclass of Json that only passes its data source and marker supplier to the parent
 * constructor.
 */
package unnamed;

public final class FlowWrapper extends Json {
    public FlowWrapper(DataSource dataSource, FlagSupplier isMarker) {
        super(dataSource, isMarker);
    }
}
