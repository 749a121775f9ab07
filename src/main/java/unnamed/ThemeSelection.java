package unnamed;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

import java.util.Objects;

/** The app theme and the dynamic colours choice to open the theme dialog with. */
public final class ThemeSelection {
    public final EnumAppTheme theme;
    public final boolean themeFlag;

    public ThemeSelection(EnumAppTheme theme, boolean themeFlag) {
        this.theme = theme;
        this.themeFlag = themeFlag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeSelection)) {
            return false;
        }
        ThemeSelection other = (ThemeSelection) obj;
        return Objects.equals(theme, other.theme) && Objects.equals(themeFlag, other.themeFlag);
    }

    @Override
    public int hashCode() {
        return Objects.hash(theme, themeFlag);
    }

    @Override
    public String toString() {
        return "ThemeSelection(theme=" + theme + ", themeFlag=" + themeFlag + ")";
    }
}
