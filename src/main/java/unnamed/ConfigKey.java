/*
 * Holds four click actions and four app strings as one immutable value. Its equals and hashCode
 * both cover all eight fields, so two keys built from the same settings compare equal and hash
 * alike. Comparing a fresh key with a stored one tells whether any of the eight settings changed.
 */
package unnamed;

import java.util.Objects;

import sk.quarofen.digiclock.base.data.EnumClickAction;

/** The eight tap settings (action and app of each quadrant) the cached click intents were built for. */
public final class ConfigKey {
    public final EnumClickAction clickAction1;
    public final EnumClickAction clickAction2;
    public final EnumClickAction clickAction3;
    public final EnumClickAction clickAction4;
    public final String clickLaunchApp1;
    public final String clickLaunchApp2;
    public final String clickLaunchApp3;
    public final String clickLaunchApp4;

    public ConfigKey(EnumClickAction clickAction1, EnumClickAction clickAction2, EnumClickAction clickAction3,
            EnumClickAction clickAction4, String clickLaunchApp1, String clickLaunchApp2, String clickLaunchApp3,
            String clickLaunchApp4) {
        this.clickAction1 = clickAction1;
        this.clickAction2 = clickAction2;
        this.clickAction3 = clickAction3;
        this.clickAction4 = clickAction4;
        this.clickLaunchApp1 = clickLaunchApp1;
        this.clickLaunchApp2 = clickLaunchApp2;
        this.clickLaunchApp3 = clickLaunchApp3;
        this.clickLaunchApp4 = clickLaunchApp4;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConfigKey)) {
            return false;
        }
        ConfigKey other = (ConfigKey) o;
        // Enum constants are singletons, so == is enough for the actions. The app strings may be
        // null, which Objects.equals handles, treating two nulls as equal.
        return clickAction1 == other.clickAction1 && clickAction2 == other.clickAction2
                && clickAction3 == other.clickAction3 && clickAction4 == other.clickAction4
                && Objects.equals(clickLaunchApp1, other.clickLaunchApp1) && Objects.equals(clickLaunchApp2, other.clickLaunchApp2)
                && Objects.equals(clickLaunchApp3, other.clickLaunchApp3) && Objects.equals(clickLaunchApp4, other.clickLaunchApp4);
    }

    @Override
    public int hashCode() {
        // Objects.hash runs over the same eight fields as equals, which keeps hashCode consistent
        // with it, and it hashes null fields as zero.
        return Objects.hash(clickAction1, clickAction2, clickAction3, clickAction4,
                clickLaunchApp1, clickLaunchApp2, clickLaunchApp3, clickLaunchApp4);
    }
}
