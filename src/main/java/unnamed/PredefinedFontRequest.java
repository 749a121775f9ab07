package unnamed;

import java.util.Objects;

/** Font bundled with the app, by its key (for example font44). The callers read the key also as key or fontName. */
public final class PredefinedFontRequest extends Font {
    public final String name;
    public final String key;
    public final String fontName;
    public final boolean enabled;

    public PredefinedFontRequest(String name, boolean enabled) {
        this.name = name;
        this.key = name;
        this.fontName = name;
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PredefinedFontRequest)) {
            return false;
        }
        PredefinedFontRequest other = (PredefinedFontRequest) obj;
        return Objects.equals(name, other.name) && enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name) * 31 + Boolean.hashCode(enabled);
    }

    @Override
    public String toString() {
        return "PredefinedFontRequest(name=" + name + ", enabled=" + enabled + ")";
    }
}
