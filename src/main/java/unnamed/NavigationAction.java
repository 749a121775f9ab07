/*
 * A NavDirections value for any action that takes no arguments. Two instances with the same action
 * id are equal, so they can be compared or used as keys.
 */
package unnamed;

import android.os.Bundle;

/**
 * Navigation action without arguments: only the id of the action to follow.
 */
public final class NavigationAction implements androidx.navigation.NavDirections {
    public final int actionId;

    public NavigationAction(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        // A new empty Bundle on each call, so callers can add to it without affecting other calls.
        return new Bundle();
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality depends only on actionId, which matches hashCode below.
        return this == obj || (obj instanceof NavigationAction && ((NavigationAction) obj).actionId == this.actionId);
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.actionId);
    }

    @Override
    public final String toString() {
        return "NavigationAction(actionId=" + this.actionId + ")";
    }
}
