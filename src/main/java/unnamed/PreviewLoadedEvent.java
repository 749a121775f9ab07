package unnamed;

/** Event that the preview of the backup with this id (its timestamp) has been rendered, so its list item is redrawn. */
public final class PreviewLoadedEvent {
    public final long id;

    public PreviewLoadedEvent(long id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PreviewLoadedEvent && ((PreviewLoadedEvent) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public String toString() {
        return "PreviewLoadedEvent(id=" + id + ")";
    }
}
