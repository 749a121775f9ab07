package unnamed;

import java.util.Objects;

/** One-off UI request of the settings screen: open the theme dialog with the given selection (null when handled). */
public final class ConfigUiState {
    public final ThemeSelection themeSelection;

    public ConfigUiState(ThemeSelection themeSelection) {
        this.themeSelection = themeSelection;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigUiState)) {
            return false;
        }
        ConfigUiState other = (ConfigUiState) obj;
        return Objects.equals(themeSelection, other.themeSelection);
    }

    @Override
    public int hashCode() {
        return Objects.hash(themeSelection);
    }

    @Override
    public String toString() {
        return "ConfigUiState(themeSelection=" + themeSelection + ")";
    }
}
