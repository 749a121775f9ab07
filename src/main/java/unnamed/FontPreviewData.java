/*
 * Value wrapper around one Typeface. Equality and hash both delegate to the Typeface, so two
 * wrappers are equal exactly when their typefaces are equal.
 */
package unnamed;

import android.graphics.Typeface;
import kotlin.jvm.internal.Intrinsics;

public final class FontPreviewData
{
    public final Typeface typeface;

    public FontPreviewData(Typeface typeface) {
        // Rejects null with NullPointerException, which lets hashCode call typeface.hashCode()
        // with no null check.
        typeface.getClass();
        this.typeface = typeface;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof FontPreviewData))
            return false;
        FontPreviewData other = (FontPreviewData) o;
        if (!Intrinsics.areEqual(this.typeface, other.typeface))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public final String toString() {
        return "FontPreviewData(typeface=" + this.typeface + ")";
    }
}
