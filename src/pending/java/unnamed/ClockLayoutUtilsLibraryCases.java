/*
 * Builds androidx graphics-shapes polygons and stars, reads a ComplexColorCompat from a styled XML
 * attribute, and fetches a list held at a field offset, swapping in a larger mutable copy when the
 * stored one is not mutable.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

/** Library-internal cases of ClockLayoutUtils (renamed library copies that the app never reaches); left out of the build. */
abstract class ClockLayoutUtilsLibraryCases {

    public static androidx.graphics.shapes.RoundedPolygon createPolygon(int len) {
        // An even len gives 10 sides and an odd one gives 8 (len 3 gives 8); the second argument
        // is 1 over the cosine of TWO_PI / n.
        int n = 10;
        if ((len & 1) != 0) {
            n = 8;
        }
        return LazyFactory.createFromSides(n, 1.0f / ((float) Math.cos(MathConstants.TWO_PI / n)), new androidx.graphics.shapes.CornerRounding(2), null);
    }

    public static androidx.core.content.res.ComplexColorCompat loadComplexColor(TypedArray typedArray, XmlPullParser xmlParser, Resources.Theme theme, String attrName, int index) {
        androidx.core.content.res.ComplexColorCompat complexColor = null;
        // An attribute absent from the android namespace yields color 0.
        if (xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null) {
            TypedValue value = new TypedValue();
            typedArray.getValue(index, value);
            int type = value.type;
            // TypedValue types 28 to 31 are the color-int types, whose data is the color itself.
            // Any other type is inflated as a resource, and a failed inflate is logged and falls
            // back to color 0.
            if (type < 28 || type > 31) {
                Resources resources = typedArray.getResources();
                int resId = typedArray.getResourceId(index, 0);
                try {
                    complexColor = androidx.core.content.res.ComplexColorCompat.inflate(resources, resId, theme);
                } catch (Exception ex) {
                    Log.e("ComplexColorCompat", "Failed to inflate androidx.core.content.res.ComplexColorCompat.", ex);
                }
                if (complexColor != null) {
                    return complexColor;
                }
            } else {
                return new androidx.core.content.res.ComplexColorCompat(null, null, value.data);
            }
        }
        return new androidx.core.content.res.ComplexColorCompat(null, null, 0);
    }

    public static final androidx.graphics.shapes.RoundedPolygon createStar(int numPoints, float innerRadius, androidx.graphics.shapes.CornerRounding feather) {
        feather.getClass();
        // innerRadius must lie strictly between 0 and the outer radius of 1; otherwise
        // ErrorReporter.fail is called and null is returned.
        if (innerRadius <= 0.0f) {
            ErrorReporter.fail("Star radii must both be greater than 0");
            return null;
        } else if (!(innerRadius >= 1.0f)) {
            // Each point takes four floats: an outer vertex at radius 1 and angle 2·step·i, then
            // an inner vertex at innerRadius and angle step·(2i+1), midway to the next outer one.
            // For example, 5 points fill 20 floats.
            float[] points = new float[numPoints << 2];
            int i = 0;
            for(int i2 = 0; i2 < numPoints; ++i2) {
                float step = MathConstants.TWO_PI / numPoints;
                long outerPoint = MathConstants.toPolar(1.0F, 2.0F * step * i2);
                long innerPoint = MathConstants.toPolar(innerRadius, step * ((i2 << 1) + 1));
                points[i++] = LazyFactory.packedX(outerPoint) + 0.0F;
                points[i++] = LazyFactory.packedY(outerPoint) + 0.0F;
                points[i++] = LazyFactory.packedX(innerPoint) + 0.0F;
                points[i++] = LazyFactory.packedY(innerPoint) + 0.0F;
            }
            return LazyFactory.createFromPoints(points, feather, null, 0.0F, 0.0F);
      } else {
         ErrorReporter.fail("innerRadius must be less than radius");
         return null;
     }
   }

    public static final IndexedList getProtoList(long fieldOffset, Object len) {
        IndexedList list = (IndexedList) UnsafeFields.getObject(fieldOffset, len);
        // The replacement capacity is 10 for an empty list and double the size otherwise (3
        // elements give 6); writing it back at the same offset lets later calls reuse it.
        if (!((ProtoListBase) list).isMutable) {
            int size = list.size();
            IndexedList newList = list.sliceFrom(size == 0 ? 10 : size << 1);
            UnsafeFields.putObject(len, fieldOffset, newList);
            return newList;
        }
        return list;
    }
}
