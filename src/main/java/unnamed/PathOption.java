/*
 * Directions to the font preview dialog that carry only a document uri. The path, family, variant
 * and predefined font arguments are always null, and two instances are equal when their uris
 * match.
 */
package unnamed;

import android.os.Bundle;

/**
 * Navigation from the scoped disk font list to the preview dialog, carrying the document uri of the font file.
 */
public final class PathOption implements androidx.navigation.NavDirections {
    public final String fontFileUri;

    public PathOption(String fontFileUri) {
        // Throws NullPointerException right away when the uri is null.
        fontFileUri.getClass();
        this.fontFileUri = fontFileUri;
    }

    @Override
    public final int getActionId() {
        return FontPickerIds.actionFromScopedToPreviewDialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The unused arguments are still put in as null, so the destination finds every key it
        // reads.
        bundle.putString("fontFilePath", null);
        bundle.putString("fontFileUri", this.fontFileUri);
        bundle.putString("fontFamily", null);
        bundle.putString("fontVariant", null);
        bundle.putParcelable("predefinedFont", null);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares only the uri, because the other arguments are always null.
        return this == obj || (obj instanceof PathOption && this.fontFileUri.equals(((PathOption) obj).fontFileUri));
    }

    @Override
    public final int hashCode() {
        return this.fontFileUri.hashCode();
    }

    @Override
    public final String toString() {
        // Lists every argument, including the four that are always null.
        return "ActionFromScopedToPreviewDialog(fontFilePath=null, fontFileUri=" + this.fontFileUri + ", fontFamily=null, fontVariant=null, predefinedFont=null)";
    }
}
