/*
 * Value holder for a web font entry with a family, a category, and arrays of variants and subsets.
 * Equality, hashing and the text form all use these four fields. Array fields are compared and
 * hashed by content, so two items with equal arrays held in different array objects are equal and
 * hash alike. A static table holds lazy values indexed by field position, with entries only for
 * the two array fields.
 */
package unnamed;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Objects;

public final class WebFontItem {

    public static final WebFontItemCompanion Companion = new WebFontItemCompanion();
    /**
     * Indexed by field position: the two string fields have null entries, and the array fields get
     * lazily built values from DefaultValueProvider kinds 23 and 24.
     */
    public static final kotlin.Lazy[] serializers;

    public String family;
    public String category;
    public String[] variants;
    public String[] subsets;

    static {
        DefaultValueProvider variantsProvider = new DefaultValueProvider((byte) 23);
        // PUBLICATION mode lets concurrent threads each run an initializer, but only the first
        // value to be published is kept.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        serializers = new kotlin.Lazy[]{
            null,
            null,
            LazyKt.lazy(mode, variantsProvider),
            LazyKt.lazy(mode, new DefaultValueProvider((byte) 24))
        };
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        Class otherClass = other == null ? null : other.getClass();
        // Only the exact class counts as a match. A null argument yields a null class, so equals
        // returns false.
        if (!WebFontItem.class.equals(otherClass)) {
            return false;
        }

        WebFontItem item = (WebFontItem) other;
        if (!Intrinsics.areEqual(this.family, item.family)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.category, item.category)) {
            return false;
        }

        if (!Arrays.equals(this.variants, item.variants)) {
            return false;
        }

        return Arrays.equals(this.subsets, item.subsets) ? true : false;
    }

    @Override
    public final int hashCode() {
        // A null family or category hashes as 0, consistent with equals accepting it.
        return (ValueUtils.combineHash(31 * Objects.hashCode(this.family), Objects.hashCode(this.category), 31) + Arrays.hashCode(this.variants)) * 31 + Arrays.hashCode(this.subsets);
    }

    @Override
    public final String toString() {
        String family = this.family;
        String category = this.category;
        String variantsText = Arrays.toString(this.variants);
        String subsetsText = Arrays.toString(this.subsets);
        return StringBuilders.concat("WebFontItem(family=", family, ", category=", category, ", variants=")
                .append(variantsText).append(", subsets=").append(subsetsText).append(")").toString();
    }
}
