package unnamed;

import java.util.List;
import java.util.Objects;

/** Data of the application picker: the installed apps to list and the index of the selected one (null when none). */
public final class AppPickerData {
    public final List<ApplicationListItem> apps;
    public final Integer selectedIndex;

    public AppPickerData(List<ApplicationListItem> apps, Integer selectedIndex) {
        this.apps = apps;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppPickerData)) {
            return false;
        }
        AppPickerData other = (AppPickerData) obj;
        return Objects.equals(apps, other.apps) && Objects.equals(selectedIndex, other.selectedIndex);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(apps) * 31 + Objects.hashCode(selectedIndex);
    }
}
