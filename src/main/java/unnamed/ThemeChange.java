package unnamed;

import java.util.Objects;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

/** A pending change of the app theme: the theme to apply and whether the activity must be recreated for it. */
public final class ThemeChange {
    public final EnumAppTheme theme;
    public final boolean recreate;

    public ThemeChange(EnumAppTheme theme, boolean recreate) {
        this.theme = theme;
        this.recreate = recreate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThemeChange)) {
            return false;
        }
        ThemeChange other = (ThemeChange) obj;
        return theme == other.theme && recreate == other.recreate;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(theme) * 31 + Boolean.hashCode(recreate);
    }

    @Override
    public String toString() {
        return "ThemeChange(theme=" + theme + ", recreate=" + recreate + ")";
    }
}
