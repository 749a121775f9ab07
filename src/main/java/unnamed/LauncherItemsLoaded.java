package unnamed;

import java.util.Objects;

/** Data state of the simple launcher once its apps are read: a holds the LauncherItemsList. */
public final class LauncherItemsLoaded extends DataState {
    public final Object a;

    public LauncherItemsLoaded(Object items) {
        this.a = items;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof LauncherItemsLoaded && Objects.equals(a, ((LauncherItemsLoaded) obj).a));
    }

    @Override
    public int hashCode() {
        return a == null ? 0 : a.hashCode();
    }

    @Override
    public String toString() {
        return "LauncherItemsLoaded(" + a + ")";
    }
}
