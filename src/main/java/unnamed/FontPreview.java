/*
 * Immutable holder of a loaded preview typeface. equals and hashCode delegate to that typeface,
 * and a null typeface is allowed.
 */
package unnamed;

import android.graphics.Typeface;

import java.util.Objects;

/** Loaded font shown in the font preview dialog. */
public final class FontPreview {
    public final Typeface typeface;

    public FontPreview(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public boolean equals(Object obj) {
        // Objects.equals treats two null typefaces as equal. Two previews without a typeface
        // therefore compare equal, and both hash to 0.
        return this == obj || (obj instanceof FontPreview && Objects.equals(typeface, ((FontPreview) obj).typeface));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(typeface);
    }

    @Override
    public String toString() {
        return "FontPreview(typeface=" + typeface + ")";
    }
}
