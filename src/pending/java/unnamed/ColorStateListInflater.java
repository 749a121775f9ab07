/*
 * Builds a ColorStateList from a selector XML resource. createFromXml moves the parser to the
 * first start tag and hands off to createFromXmlInner, which reads each direct item child: its
 * base color (a color value, or the default color of a nested selector), an optional alpha
 * multiplier and an optional L* target, plus every other attribute as a state flag. When alpha or
 * L* is given, the color is rewritten, with L* fitted by searching lightness and chroma at the
 * item's hue. Colors and state specs collect in growing arrays that are cut to size at the end.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {

    /**
     * One TypedValue per thread, reused for each color resource lookup instead of allocating one
     * per item.
     */
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static ColorStateList createFromXml(Resources r, XmlResourceParser parser,
                                        Resources.Theme theme) throws XmlPullParserException, IOException {
        final AttributeSet attrs = Xml.asAttributeSet(parser);

        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT) {
            // Seek parser to start tag.
        }

        // Reaching END_DOCUMENT first means the resource holds no element at all.
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        return createFromXmlInner(r, parser, attrs, theme);
    }

    public static ColorStateList createFromXmlInner(Resources r,
                                                     XmlResourceParser parser, AttributeSet attrs, Resources.Theme theme)
            throws XmlPullParserException, IOException {

        final String name = parser.getName();
        // Only a selector root is accepted; any other tag fails with the parser position in the
        // message.
        if (!name.equals("selector")) {
            throw new XmlPullParserException(
                    parser.getPositionDescription()
                            + ": invalid color state list tag " + name);
        }

        // Items must sit exactly one level below the selector; deeper start tags are skipped by
        // the check inside the loop.
        final int innerDepth = parser.getDepth() + 1;
        int depth;
        int type;
        // Both arrays start with room for 20 items and grow in the append step at the end of each
        // item.
        int[][] stateSpecList = new int[20][];
        int[] colorList = new int[20];
        int listSize = 0;

        // The loop stops at the end of the document or at an end tag shallower than innerDepth,
        // which is the selector's own closing tag.
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth
                || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            if (depth > innerDepth || !parser.getName().equals("item")) {
                continue;
            }

            TypedArray a;
            // With a theme, theme attribute references on the item resolve against it; without one
            // only plain resource values are read.
            if (theme != null) {
                a = theme.obtainStyledAttributes(
                        attrs, StyleableIds.ColorStateListItem, 0, 0);
            } else {
                a = r.obtainAttributes(
                        attrs, StyleableIds.ColorStateListItem);
            }

            // Magenta remains only when the item gives no color at all.
            int baseColor = Color.MAGENTA;
            boolean haveColor = false;

            // A literal color such as a hex value is no resource reference, so it yields -1 and is
            // read as a plain color further down.
            final int colorRes = a.getResourceId(
                    StyleableIds.ColorStateListItem_android_color, -1);
            if (colorRes != -1) {
                TypedValue value = typedValueCache.get();
                if (value == null) {
                    value = new TypedValue();
                    typedValueCache.set(value);
                }
                // Resolving references means an alias ends at its final type: either a color int
                // or a file-backed state list.
                r.getValue(colorRes, value, true);
                if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                        && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    // Collapse the dynamic color to a static one.
                    baseColor = a.getColor(StyleableIds.ColorStateListItem_android_color,
                            baseColor);
                    haveColor = true;
                } else {
                    // Extract the color from a non-dynamic ColorStateList.
                    try {
                        // For a nested selector its default color becomes this item's base; if
                        // opening or parsing it throws, haveColor stays false and the attribute is
                        // read as a plain color below.
                        final XmlResourceParser nestedParser = r.getXml(colorRes);
                        try {
                            final ColorStateList stateListColorStateList =
                                    createFromXml(r, nestedParser, theme);
                            baseColor = stateListColorStateList.getDefaultColor();
                            haveColor = true;
                        } finally {
                            nestedParser.close();
                        }
                    } catch (Exception e) {
                    }
                }
            }
            if (!haveColor) {
                baseColor = a.getColor(StyleableIds.ColorStateListItem_android_color,
                        baseColor);
            }

            float alphaMod = 1.0f;
            // The platform alpha attribute wins when both namespaces set one; 1.0 leaves the
            // color's alpha unchanged.
            if (a.hasValue(StyleableIds.ColorStateListItem_android_alpha)) {
                alphaMod = a.getFloat(StyleableIds.ColorStateListItem_android_alpha, alphaMod);
            } else if (a.hasValue(StyleableIds.ColorStateListItem_alpha)) {
                alphaMod = a.getFloat(StyleableIds.ColorStateListItem_alpha, alphaMod);
            }

            float lStarMod = -1f;
            // android:lStar is read only on API 31 and up; otherwise the app attribute is used,
            // and -1 remains when neither is set, which turns the L* step off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && a.hasValue(
                    StyleableIds.ColorStateListItem_android_lStar)) {

                lStarMod = a.getFloat(StyleableIds.ColorStateListItem_android_lStar, lStarMod);
            } else {
                lStarMod = a.getFloat(StyleableIds.ColorStateListItem_lStar, lStarMod);
            }

            // Recycled before the state loop, which only needs the raw AttributeSet.
            a.recycle();

            // Parse all unrecognized attributes as state specifiers.
            int j = 0;
            final int numAttrs = attrs.getAttributeCount();
            int[] stateSpec = new int[numAttrs];
            for (int i = 0; i < numAttrs; i++) {
                final int stateResId = attrs.getAttributeNameResource(i);
                // Recognized attributes are ignored.
                if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
                        && stateResId != AttrIds.alpha && stateResId != AttrIds.lStar) {
                    // A state set to true is stored as its attribute id and false as the negated
                    // id, so state_pressed="false" matches only when not pressed.
                    stateSpec[j++] = attrs.getAttributeBooleanValue(i, false)
                            ? stateResId : -stateResId;
                }
            }
            // Cuts the spec to the j entries actually filled, dropping the slots left for the
            // skipped attributes.
            stateSpec = StateSet.trimStateSet(stateSpec, j);

            // Apply alpha modulation and, when requested, the L* change.
            final boolean shouldApplyLStar = lStarMod >= 0.0f && lStarMod <= 100.0f;
            // With neither change requested the color keeps its original alpha bits.
            if (alphaMod != 1.0f || shouldApplyLStar) {
                // Example: alpha 255 with alphaMod 0.5 gives (int)(127.5 + 0.5) = 128; the clamp
                // holds results of multipliers above 1 at 255.
                final int alpha = NumberUtils.clamp(
                        (int) (Color.alpha(baseColor) * alphaMod + 0.5f), 0, 255);
                // The label lets a first-pass match leave the whole L* search early while alpha is
                // still applied below.
                applyLStar:
                if (shouldApplyLStar) {
                    Hct hct = Hct.fromInt(baseColor);
                    float hue = hct.hue;
                    float highBoundClampedChroma = hct.chroma;
                    ColorViewingConditions viewingConditions = ColorViewingConditions.DEFAULT;
                    // Colors with chroma under 1, and targets that round to 0 or 100, skip the
                    // search and are built straight from the L* target.
                    if (!(highBoundClampedChroma < 1.0) && !(Math.round(lStarMod) <= 0.0)
                            && !(Math.round(lStarMod) >= 100.0)) {
                        float practicalHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
                        float lowBoundClampedChroma = 0.0f;
                        float currentChroma = highBoundClampedChroma;
                        boolean firstPass = true;
                        Hct closestHct = null;
                        // Bisects chroma between 0 and the original until the range is under 0.4,
                        // running a full L* search at currentChroma on each pass.
                        while (Math.abs(lowBoundClampedChroma - highBoundClampedChroma) >= 0.4f) {
                            float bestLStarUncertainty = 1000.0f;
                            float upperBoundL = 100.0f;
                            float lowerBoundL = 0.0f;
                            float bestDistance = 1000.0f;
                            Hct bestChromaMatchHct = null;

                            // Make a binary search for the L* value at the current chroma.
                            while (Math.abs(lowerBoundL - upperBoundL) > 0.01f) {
                                // The L* range starts at 0..100 and halves each step, so about 14
                                // steps bring it under 0.01.
                                float midpoint = (upperBoundL - lowerBoundL) / 2.0f + lowerBoundL;
                                int candidateInt = Hct.create(midpoint, currentChroma, practicalHue)
                                        .toInt(ColorViewingConditions.DEFAULT);

                                float red = CamMath.linearized(Color.red(candidateInt));
                                float green = CamMath.linearized(Color.green(candidateInt));
                                float blue = CamMath.linearized(Color.blue(candidateInt));
                                float[] yRow = CamMath.SRGB_TO_XYZ[1];
                                // Y comes from the sRGB-to-XYZ matrix's Y row applied to the
                                // linearized channels, scaled down by 100.
                                float y = (red * yRow[0] + green * yRow[1] + blue * yRow[2]) / 100.0f;
                                float actualLStar;
                                // CIE L* from Y, linear below 0.008856452 and cube-root above;
                                // e.g. Y of 0.18 gives 116 * 0.5646 - 16, about 49.5.
                                if (y <= 0.008856452f) {
                                    actualLStar = y * 903.2963f;
                                } else {
                                    actualLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                }
                                float uncertainty = Math.abs(lStarMod - actualLStar);

                                // A candidate counts only if it is within 0.2 of the target L*
                                // and, rebuilt from its own J and chroma at the requested hue,
                                // lands within distance 1.0 of itself.
                                if (uncertainty < 0.2f) {
                                    Hct closestButPossible = Hct.fromInt(candidateInt);
                                    Hct intermediate = Hct.create(closestButPossible.j,
                                            closestButPossible.chroma, practicalHue);
                                    float deltaJ = closestButPossible.jStar - intermediate.jStar;
                                    float deltaA = closestButPossible.aStar - intermediate.aStar;
                                    float deltaB = closestButPossible.bStar - intermediate.bStar;
                                    float distance = (float) (Math.pow(
                                            Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)),
                                            0.63) * 1.41);

                                    // A later acceptable candidate replaces an earlier one, so the
                                    // last one accepted in the search is kept.
                                    if (distance <= 1.0f) {
                                        bestDistance = distance;
                                        bestLStarUncertainty = uncertainty;
                                        bestChromaMatchHct = closestButPossible;
                                    }
                                }

                                if (bestLStarUncertainty == 0.0f && bestDistance == 0.0f) {
                                    // Great. Perfect hit
                                    break;
                                }

                                // Search upwards if current is below goal, vise versa.
                                if (actualLStar < lStarMod) {
                                    lowerBoundL = midpoint;
                                } else {
                                    upperBoundL = midpoint;
                                }
                            }

                            if (firstPass) {
                                // A match at the original chroma is used directly.
                                if (bestChromaMatchHct != null) {
                                    baseColor = bestChromaMatchHct.toInt(viewingConditions);
                                    break applyLStar;
                                }
                                // With no match at full chroma the next pass tries half of it;
                                // e.g. chroma 40 tries 20.
                                currentChroma = (highBoundClampedChroma - lowBoundClampedChroma) / 2.0f
                                        + lowBoundClampedChroma;
                                firstPass = false;
                            } else {
                                // A miss lowers the upper chroma bound, a match records the
                                // candidate and raises the lower bound; e.g. of 40, a match at 20
                                // next tries 30, a miss next tries 10.
                                if (bestChromaMatchHct == null) {
                                    highBoundClampedChroma = currentChroma;
                                } else {
                                    closestHct = bestChromaMatchHct;
                                    lowBoundClampedChroma = currentChroma;
                                }
                                currentChroma = (highBoundClampedChroma - lowBoundClampedChroma) / 2.0f
                                        + lowBoundClampedChroma;
                            }
                        }
                        // With no match at any reduced chroma the color is built from the L*
                        // target alone.
                        if (closestHct == null) {
                            baseColor = CamMath.intFromLStar(lStarMod);
                        } else {
                            baseColor = closestHct.toInt(viewingConditions);
                        }
                    } else {
                        baseColor = CamMath.intFromLStar(lStarMod);
                    }
                }
                // Keeps the RGB result and puts in the alpha computed from the original color's
                // alpha.
                baseColor = (baseColor & 0xFFFFFF) | (alpha << 24);
            }

            final int newSize = listSize + 1;
            int newCapacity = 8;
            // Grows only when full: at listSize 20 the new length is 40, double the count, while
            // counts of 4 or less grow to 8.
            if (newSize > colorList.length) {
                final int[] newColorList = new int[listSize <= 4 ? 8 : listSize << 1];
                System.arraycopy(colorList, 0, newColorList, 0, listSize);
                colorList = newColorList;
            }
            colorList[listSize] = baseColor;
            if (newSize > stateSpecList.length) {
                // The state-spec array grows by the same rule, created by reflection on its int[]
                // component type.
                Class componentType = stateSpecList.getClass().getComponentType();
                if (listSize > 4) {
                    newCapacity = listSize << 1;
                }
                final int[][] newStateSpecList = (int[][]) Array.newInstance(componentType, newCapacity);
                System.arraycopy(stateSpecList, 0, newStateSpecList, 0, listSize);
                stateSpecList = newStateSpecList;
            }
            stateSpecList[listSize] = stateSpec;
            listSize = newSize;
        }

        // Copies into arrays of exactly listSize, so a selector with no items yields a list with
        // no states or colors.
        int[] colors = new int[listSize];
        int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);

        return new ColorStateList(stateSpecs, colors);
    }
}
