/*
 * Value holder for the stored appearance settings, compared by value so that two reads with the
 * same theme and flag count as the same state.
 */
package unnamed;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

import java.util.Objects;

/** The stored appearance settings: app theme and whether dynamic colours are on. */
public final class AppearanceState {
    public final EnumAppTheme theme;
    public final boolean themeFlag;

    public AppearanceState(EnumAppTheme theme, boolean themeFlag) {
        this.theme = theme;
        this.themeFlag = themeFlag;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppearanceState)) {
            return false;
        }
        AppearanceState other = (AppearanceState) obj;
        // themeFlag is boxed for Objects.equals, so two states match only when both fields match:
        // a theme with true and the same theme with false are unequal.
        return Objects.equals(theme, other.theme) && Objects.equals(themeFlag, other.themeFlag);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal states always give equal
        // hashes.
        return Objects.hash(theme, themeFlag);
    }

    @Override
    public String toString() {
        return "AppearanceState(theme=" + theme + ", themeFlag=" + themeFlag + ")";
    }
}
