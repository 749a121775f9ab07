/*
 * Value holder whose identity is its action list. Two instances are equal when their lists are
 * equal element by element, and the hash is derived from the list, so equal options hash alike.
 */
package unnamed;

import java.util.List;

import java.util.Objects;

/** Tap actions of the four widget quadrants, in quadrant order. */
public final class ClickOptions {
    public final List actionItems;

    public ClickOptions(List actionItems) {
        this.actionItems = actionItems;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickOptions)) {
            return false;
        }
        ClickOptions other = (ClickOptions) obj;
        // Objects.equals treats two null lists as equal, without throwing.
        return Objects.equals(actionItems, other.actionItems);
    }

    @Override
    public int hashCode() {
        return Objects.hash(actionItems);
    }

    @Override
    public String toString() {
        return "ClickOptions(actionItems=" + actionItems + ")";
    }
}
