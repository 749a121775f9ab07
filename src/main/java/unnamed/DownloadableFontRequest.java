package unnamed;

import java.util.Objects;

/**
 * Font chosen from the downloadable (web) font list: a family and its variant. The callers read
 * the family also as familyName, and the variant also as style or query.
 */
public final class DownloadableFontRequest extends Font {
    public final String family;
    public final String familyName;
    public final String variant;
    public final String style;
    public final String query;
    public final boolean enabled;

    public DownloadableFontRequest(String family, String variant, boolean enabled) {
        this.family = family;
        this.familyName = family;
        this.variant = variant;
        this.style = variant;
        this.query = variant;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadableFontRequest)) {
            return false;
        }
        DownloadableFontRequest other = (DownloadableFontRequest) obj;
        return Objects.equals(family, other.family) && Objects.equals(variant, other.variant) && enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(family) * 31 + Objects.hashCode(variant)) * 31 + Boolean.hashCode(enabled);
    }

    @Override
    public String toString() {
        return "DownloadableFontRequest(family=" + family + ", variant=" + variant + ", enabled=" + enabled + ")";
    }
}
