package unnamed;

import java.util.List;

/** The loaded backup list: its items and the refresh it belongs to (0 = a plain update, else a full refresh). */
public final class LoadedUris {
    public final long refreshId;
    public final List items;

    public LoadedUris(long refreshId, List items) {
        this.refreshId = refreshId;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LoadedUris)) {
            return false;
        }
        LoadedUris that = (LoadedUris) other;
        return refreshId == that.refreshId && java.util.Objects.equals(items, that.items);
    }

    @Override
    public int hashCode() {
        return 31 * Long.hashCode(refreshId) + (items == null ? 0 : items.hashCode());
    }
}
