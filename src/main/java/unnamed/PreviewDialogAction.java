/*
 * Describes a navigation action that opens the font preview dialog from the web font list,
 * carrying a chosen font family and variant. getArguments copies them into a Bundle alongside
 * three entries that are always null: file path, file URI and predefined font. equals and hashCode
 * use only family and variant, so both must be non-null or those methods throw.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

public final class PreviewDialogAction implements androidx.navigation.NavDirections {
    public final String fontFamily;
    public final String fontVariant;
    public final int actionId;

    public PreviewDialogAction(String fontFamily, String fontVariant) {
        this.fontFamily = fontFamily;
        this.fontVariant = fontVariant;
        // The id is fixed for every instance, whatever family or variant is passed.
        this.actionId = FontPickerIds.actionFromWebToPreviewDialog;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("fontFilePath", null);
        bundle.putString("fontFileUri", null);
        bundle.putString("fontFamily", this.fontFamily);
        bundle.putString("fontVariant", this.fontVariant);
        // The class check picks the put method for the null predefinedFont; if
        // FontPickerPredefinedFont is neither Parcelable nor Serializable, the key is left out.
        if (Parcelable.class.isAssignableFrom(FontPickerPredefinedFont.class)) {
            bundle.putParcelable("predefinedFont", null);
        } else if (Serializable.class.isAssignableFrom(FontPickerPredefinedFont.class)) {
            bundle.putSerializable("predefinedFont", null);
        }
        return bundle;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PreviewDialogAction)) {
            return false;
        }
        PreviewDialogAction action = (PreviewDialogAction) other;
        return this.fontFamily.equals(action.fontFamily) && this.fontVariant.equals(action.fontVariant);
    }

    @Override
    public final int hashCode() {
        return ValueUtils.combineStringHash(this.fontFamily.hashCode() * 31, 29791, this.fontVariant);
    }

    @Override
    public final String toString() {
        // The three fields with no backing value are printed as the literal text null.
        return ValueUtils.concatStrings("ActionFromWebToPreviewDialog(fontFamily=", this.fontFamily, ", fontVariant=", this.fontVariant, ", fontFilePath=null, fontFileUri=null, predefinedFont=null)");
    }
}
