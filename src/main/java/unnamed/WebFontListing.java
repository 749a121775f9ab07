/*
 * Holds the filtered families plus the full category and subset option lists that a successful
 * load publishes. equals and hashCode compare the three lists by content and in field order, so a
 * listing rebuilt with equal contents counts as the same value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Web fonts to show: the font families (WebFontItem) and the category and subset filter options. */
public final class WebFontListing {
    public final ArrayList families;
    public final List categories;
    public final List subsets;

    public WebFontListing(ArrayList families, List categories, List subsets) {
        this.families = families;
        this.categories = categories;
        this.subsets = subsets;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WebFontListing)) {
            return false;
        }
        WebFontListing other = (WebFontListing) obj;
        // Lists compare element by element, so equal contents held in a new list object still
        // count as equal.
        return Objects.equals(families, other.families) && Objects.equals(categories, other.categories) && Objects.equals(subsets, other.subsets);
    }

    @Override
    public int hashCode() {
        // Combines the three hashes in field order with multiplier 31; a null list contributes 0.
        return (Objects.hashCode(families) * 31 + Objects.hashCode(categories)) * 31 + Objects.hashCode(subsets);
    }

    @Override
    public String toString() {
        return "WebFontListing(families=" + families + ", categories=" + categories + ", subsets=" + subsets + ")";
    }
}
