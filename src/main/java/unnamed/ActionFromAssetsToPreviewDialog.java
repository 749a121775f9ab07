/*
 * Describes the navigation action that opens the preview dialog for a predefined font, and packs
 * that font into the destination's argument bundle. Only the font is variable; the file path, URI,
 * family and variant arguments are always null here. Equality, hashing and the text form all
 * depend on the font alone, so two actions for the same font are interchangeable.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

public final class ActionFromAssetsToPreviewDialog implements androidx.navigation.NavDirections {
    public final int actionId = FontPickerIds.actionFromAssetsToPreviewDialog;
    public final FontPickerPredefinedFont predefinedFont;

    public ActionFromAssetsToPreviewDialog(FontPickerPredefinedFont predefinedFont) {
        this.predefinedFont = predefinedFont;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // These four keys are written with null values so that the destination finds every
        // argument key present, even though this action only carries a predefined font.
        bundle.putString("fontFilePath", null);
        bundle.putString("fontFileUri", null);
        bundle.putString("fontFamily", null);
        bundle.putString("fontVariant", null);
        // The font is stored as a Parcelable when its type allows it, otherwise as a Serializable;
        // if it is neither, the error is reported and the method returns null instead of a bundle.
        boolean assignableFrom = Parcelable.class.isAssignableFrom(FontPickerPredefinedFont.class);
        FontPickerPredefinedFont fontPickerPredefinedFont = this.predefinedFont;
        if (assignableFrom) {
            bundle.putParcelable("predefinedFont", fontPickerPredefinedFont);
        } else if (Serializable.class.isAssignableFrom(FontPickerPredefinedFont.class)) {
            bundle.putSerializable("predefinedFont", (Serializable) (Object) fontPickerPredefinedFont);
        } else {
            ErrorReporter.report(FontPickerPredefinedFont.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            return null;
        }
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ActionFromAssetsToPreviewDialog) && this.predefinedFont.equals(((ActionFromAssetsToPreviewDialog) obj).predefinedFont);
        }
        return true;
    }

    public final int hashCode() {
        // 923521 is 31 to the fourth power; the other arguments are fixed nulls, so the font's
        // hash is the only input.
        return this.predefinedFont.hashCode() * 923521;
    }

    public final String toString() {
        return "ActionFromAssetsToPreviewDialog(predefinedFont=" + this.predefinedFont + ", fontFilePath=null, fontFileUri=null, fontFamily=null, fontVariant=null)";
    }
}
