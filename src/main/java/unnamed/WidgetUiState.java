package unnamed;

import java.util.Objects;

/** UI state of the settings activity: a theme change still to be applied, or null once it was applied. */
public final class WidgetUiState {
    public final ThemeChange themeChange;

    public WidgetUiState(ThemeChange themeChange) {
        this.themeChange = themeChange;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof WidgetUiState && Objects.equals(themeChange, ((WidgetUiState) obj).themeChange));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(themeChange);
    }

    @Override
    public String toString() {
        return "WidgetUiState(themeChange=" + themeChange + ")";
    }
}
