/*
 * Value type for one application entry, holding a package name, a display label and an icon, with
 * equality, hashing and a text form built from all three fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class ApplicationListItem {
    public final String packageName;
    public final String label;
    public final Drawable icon;
    public ApplicationListItem(String packageName, String label, Drawable icon) {
        // The label must be non-null, since getClass throws NullPointerException otherwise; the
        // other two fields are stored unchecked.
        label.getClass();
        this.packageName = packageName;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof ApplicationListItem)) return false;
        else {
            final ApplicationListItem item = (ApplicationListItem) other;
            // Fields are compared in the order package name, label, icon, and the first mismatch
            // returns false.
            if (!this.packageName.equals(item.packageName)) return false;
            else if (!Intrinsics.areEqual(label, item.label)) return false;
            else if (!this.icon.equals(item.icon)) return false;
            else return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.packageName.hashCode();
        result = ValueUtils.combineStringHash(result * 31, 31, this.label);
        result = result + this.icon.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ApplicationPickerListItem(packageName=" + this.packageName + ", label=" + this.label + ", icon=" + this.icon + ')';
    }
}
