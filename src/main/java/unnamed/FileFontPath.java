/*
 * Value object naming a font file by its path plus an enabled flag. Two instances are equal only
 * when both fields match, so it can be compared as state.
 */
package unnamed;

import java.util.Objects;

/** Font read from a font file on the device storage, by its path. */
public final class FileFontPath extends Font {
    public final String path;
    public final boolean enabled;

    public FileFontPath(String path, boolean enabled) {
        this.path = path;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FileFontPath)) {
            return false;
        }
        FileFontPath other = (FileFontPath) obj;
        // Objects.equals lets two null paths count as equal without throwing.
        return Objects.equals(path, other.path) && enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        // Example: the same path with enabled true and false hashes 1231 versus 1237, so the
        // results differ by 6. A null path contributes 0.
        return Objects.hashCode(path) * 31 + Boolean.hashCode(enabled);
    }

    @Override
    public String toString() {
        return "FileFontPath(path=" + path + ", enabled=" + enabled + ")";
    }
}
