/*
 * Holds one quadrant's tap action and optional package as a value type whose equality and hash
 * cover both fields.
 */
package unnamed;

import sk.quarofen.digiclock.base.data.EnumClickAction;

import java.util.Objects;

/** Tap action of one widget quadrant: the action and, for 'open application', the app's package. */
public final class ActionItem {
    public final EnumClickAction action;
    public final String packageName;

    public ActionItem(EnumClickAction action, String packageName) {
        this.action = action;
        this.packageName = packageName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionItem)) {
            return false;
        }
        ActionItem other = (ActionItem) obj;
        // Objects.equals lets either field be null, and two nulls match.
        return Objects.equals(action, other.action) && Objects.equals(packageName, other.packageName);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same two fields keeps equal items hashing alike.
        return Objects.hash(action, packageName);
    }

    @Override
    public String toString() {
        return "ActionItem(action=" + action + ", packageName=" + packageName + ")";
    }
}
