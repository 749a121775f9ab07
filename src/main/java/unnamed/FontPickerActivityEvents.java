/*
 * Immutable holder of two nullable strings. It has a mask-driven copy helper and equals, hashCode
 * and toString based on both fields.
 */
package unnamed;

public final class FontPickerActivityEvents {
    public final String onFontCopiedLegacy;
    public final String onFontCopiedUri;

    public FontPickerActivityEvents(String onFontCopiedLegacy, String onFontCopiedUri) {
        this.onFontCopiedLegacy = onFontCopiedLegacy;
        this.onFontCopiedUri = onFontCopiedUri;
    }

    /**
     * Each set bit in mask keeps the existing field instead of the argument: bit 1 keeps
     * onFontCopiedLegacy and bit 2 keeps onFontCopiedUri. Example: mask 2 with arguments ("a","b")
     * gives ("a", events.onFontCopiedUri), and mask 3 copies events unchanged.
     */
    public static FontPickerActivityEvents copy(FontPickerActivityEvents events, String onFontCopiedLegacy, String onFontCopiedUri, int mask) {
        String legacy;
        String legacyValue = (mask & 1) != 0 ? events.onFontCopiedLegacy : onFontCopiedLegacy;
        if ((mask & 2) != 0) {
            onFontCopiedUri = events.onFontCopiedUri;
            legacy = legacyValue;
        } else {
            legacy = legacyValue;
        }
        return new FontPickerActivityEvents(legacy, onFontCopiedUri);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontPickerActivityEvents)) {
            return false;
        }
        FontPickerActivityEvents other = (FontPickerActivityEvents) obj;
        // areEqual treats two nulls as equal, so two instances with both fields null are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.onFontCopiedLegacy, other.onFontCopiedLegacy) && kotlin.jvm.internal.Intrinsics.areEqual(this.onFontCopiedUri, other.onFontCopiedUri);
    }

    @Override
    public final int hashCode() {
        String str = this.onFontCopiedLegacy;
        String uri = this.onFontCopiedUri;
        // Null fields count as 0, and the result is legacyHash*31 + uriHash; two null fields hash
        // to 0.
        return (uri != null ? uri.hashCode() : 0) + ((str == null ? 0 : str.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return ValueUtils.concatStrings("FontPickerActivityEvents(onFontCopiedLegacy=", this.onFontCopiedLegacy, ", onFontCopiedUri=", this.onFontCopiedUri, ")");
    }
}
