/*
 * Immutable pair of a library name and a version string, compared, hashed and printed by both
 * fields.
 */
package unnamed;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version is reported, then throw null raises a NullPointerException; the name has
        // no such check, yet equals and hashCode dereference it.
        if (version == null) {
            DebugLogger.reportNull("Null version");
            throw null;
        }
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LibraryVersion) {
            LibraryVersion library = (LibraryVersion) obj;
            if (this.libraryName.equals(library.libraryName) && this.version.equals(library.version)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Mixes the name hash with 1000003 before XORing in the version hash, so the two fields
        // are weighted differently.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    public final String toString() {
        String libraryName = this.libraryName;
        String version = this.version;
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(libraryName);
        sb.append(", version=");
        return StringUtils2.appendAndBuild(sb, version, "}");
    }
}
