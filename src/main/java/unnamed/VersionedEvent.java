package unnamed;

/** An event stamped with a version; a subscriber at version v accepts only events whose version is not above v. */
public class VersionedEvent implements Event {
    public final int version;

    public VersionedEvent(int version) {
        this.version = version;
    }
}
