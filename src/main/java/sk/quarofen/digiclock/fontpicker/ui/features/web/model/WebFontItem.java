/*
 * Holds one font entry, made of a family and a category plus arrays of variants and subsets. Its
 * equality compares the arrays by content, so two items built from the same values are equal.
 */
package sk.quarofen.digiclock.fontpicker.ui.features.web.model;

import java.util.Arrays;
import java.util.Objects;

import com.squareup.moshi.JsonClass;
import unnamed.ValueUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moshi's JsonClass marks this class for WebFontItemJsonAdapter, which fills the four fields from
 * the JSON keys family, category, variants and subsets.
 */
@JsonClass(generateAdapter = true)
public final class WebFontItem {

    public String fontFamily;

    public String fontCategory;

    public String[] fontVariants;

    public String[] fontSubsets;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // A null argument gives a null class, which fails the exact-class check below, so null and
        // objects of any other class are unequal.
        Class<?> oClass = o != null ? o.getClass() : null;
        if (!WebFontItem.class.equals(oClass)) return false;

        WebFontItem that = (WebFontItem) o;

        if (!Intrinsics.areEqual(fontFamily, that.fontFamily)) return false;
        if (!Intrinsics.areEqual(fontCategory, that.fontCategory)) return false;
        if (!Arrays.equals(fontVariants, that.fontVariants)) return false;
        if (!Arrays.equals(fontSubsets, that.fontSubsets)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = ValueUtils.combineHash(Objects.hashCode(fontFamily) * 31, Objects.hashCode(fontCategory), 31);
        // Arrays are hashed by content, matching the Arrays.equals checks in equals.
        result += Arrays.hashCode(fontVariants);
        result = 31 * result + Arrays.hashCode(fontSubsets);
        return result;
    }

    @Override
    public final String toString() {
        return "WebFontItem(family=" + fontFamily + ", category=" + fontCategory + ", " +
                "variants=" + Arrays.toString(fontVariants) + ", " +
                "subsets=" + Arrays.toString(fontSubsets) + ")";
    }
}
