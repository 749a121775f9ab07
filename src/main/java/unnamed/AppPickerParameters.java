/*
 * Immutable value holder that pairs a list of apps with the position of the chosen one, or null
 * when nothing is chosen. equals, hashCode and toString all read both fields, so two instances
 * match only when the lists are equal and the indexes are equal or both null.
 */
package unnamed;

import java.util.List;

public final class AppPickerParameters
{
    public final List appList;
    /**
     * Null means no selection, and hashCode maps it to 0.
     */
    public final Integer selectedAppIndex;

    public AppPickerParameters(final List appList, final Integer selectedAppIndex) {
        super();
        this.appList = appList;
        this.selectedAppIndex = selectedAppIndex;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (!(o instanceof AppPickerParameters)) {
                return false;
            }
            final AppPickerParameters appPickerParameters = (AppPickerParameters)o;
            if (!this.appList.equals(appPickerParameters.appList) || !kotlin.jvm.internal.Intrinsics.areEqual(this.selectedAppIndex, appPickerParameters.selectedAppIndex)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.appList.hashCode();
        final Integer selectedAppIndex = this.selectedAppIndex;
        int hashCode2;
        if (selectedAppIndex == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = selectedAppIndex.hashCode();
        }
        // Example: a list hashing to 5 with index 2 gives 5 * 31 + 2 = 157.
        return hashCode * 31 + hashCode2;
    }

    @Override
    public final String toString() {
        return "AppPickerParameters(appList=" + this.appList + ", selectedAppIndex=" + this.selectedAppIndex + ")";
    }
}
