package unnamed;

import sk.quarofen.digiclock.base.data.EnumAppTheme;

/** Companion of EnumAppTheme: looks a theme up by its stored value. */
public final class EnumAppThemeCompanion {

    public final EnumAppTheme fromValue(String value) {
        return EnumAppTheme.map.get(value);
    }
}
