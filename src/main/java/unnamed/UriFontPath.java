package unnamed;

import java.util.Objects;

/** Font read from a document the user picked, by its content URI. The callers read the URI also as path. */
public final class UriFontPath extends Font {
    public final String uri;
    public final String path;
    public final boolean enabled;

    public UriFontPath(String uri, boolean enabled) {
        this.uri = uri;
        this.path = uri;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UriFontPath)) {
            return false;
        }
        UriFontPath other = (UriFontPath) obj;
        return Objects.equals(uri, other.uri) && enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uri) * 31 + Boolean.hashCode(enabled);
    }

    @Override
    public String toString() {
        return "UriFontPath(uri=" + uri + ", enabled=" + enabled + ")";
    }
}
