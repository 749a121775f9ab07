/*
 * Navigation action that opens the font preview dialog from the legacy picker. The font file path
 * is the only argument with a value; fontFileUri, fontFamily, fontVariant and predefinedFont are
 * always sent as null. Equality, hashing and the string form depend only on fontFilePath.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

public final class FontLegacyPreviewAction implements androidx.navigation.NavDirections {
    public final int actionType;
    public final String fontFilePath;

    public FontLegacyPreviewAction(String fontFilePath) {
        this.fontFilePath = fontFilePath;
        this.actionType = FontPickerIds.actionFromLegacyToPreviewDialog;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("fontFilePath", this.fontFilePath);
        bundle.putString("fontFileUri", null);
        bundle.putString("fontFamily", null);
        bundle.putString("fontVariant", null);
        // predefinedFont is written as null through the Parcelable or the Serializable put,
        // depending on which interface FontPickerPredefinedFont implements. If it implements
        // neither, the key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(FontPickerPredefinedFont.class)) {
            bundle.putParcelable("predefinedFont", null);
        } else if (Serializable.class.isAssignableFrom(FontPickerPredefinedFont.class)) {
            bundle.putSerializable("predefinedFont", null);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // fontFilePath must be non-null here and in hashCode, because both call methods on it
        // directly.
        if (!(obj instanceof FontLegacyPreviewAction) || !this.fontFilePath.equals(((FontLegacyPreviewAction) obj).fontFilePath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 923521 is 31 to the fourth power, so this equals folding the path hash with 31 through
        // four following fields that each hash to 0 (the null arguments). Example: path hash h
        // gives ((((h*31+0)*31+0)*31+0)*31+0).
        return this.fontFilePath.hashCode() * 923521;
    }

    @Override
    public final String toString() {
        return StringUtils2.concat("ActionFromLegacyToPreviewDialog(fontFilePath=", this.fontFilePath,
                ", fontFileUri=null, fontFamily=null, fontVariant=null, predefinedFont=null)");
    }
}
