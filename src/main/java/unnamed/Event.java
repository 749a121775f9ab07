package unnamed;

/** Marker for the events handed to event sinks and subscribers; VersionedEvent is one kind. */
public interface Event {
}
