/*
 * Converts between pixels, dp and sp for a display density and font scale. Packed sizes keep the
 * width's float bits in the upper 32 bits and the height's in the lower 32, and each half is
 * converted on its own.
 */
package unnamed;

import androidx.compose.ui.unit.fontscaling.FontScaleConverter;
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory;

public interface Density {
    float getDensity();

    float getFontScale();

    default float toDp(float _this) {
        return _this / this.getDensity();
    }

    default long toDpSize(long pxSize) {
        // One reserved packed value is passed back unchanged instead of being split and converted;
        // for example, density 2 turns 300 by 100 pixels into 150 by 50 dp.
        if (pxSize != 9205357640488583168L) {
            float fpw = toDp(Float.intBitsToFloat((int) (pxSize >> 32)));
            float fph = toDp(Float.intBitsToFloat((int) (pxSize & 0xffffffffL)));
            return ((long) Float.floatToRawIntBits(fpw) << 32) | (Float.floatToRawIntBits(fph) & 0xffffffffL);
        } else {
            return pxSize;
        }
    };

    default float toPx(float dp) {
        return getDensity() * dp;
    }

    default float spToPx(long sp) {
        if (!(TextUnit.unitOf(sp) == 4294967296L)) {
            Checks.failState("Only Sp can convert to Px");
        }

        float currentFontScale = getFontScale();

        // From scale 1.03 upward, a FontScaleConverter curve is used when one exists for that
        // scale. Below it, or with no curve, the value is scaled linearly, so 14sp at scale 1.5
        // with no curve gives 21.
        if (currentFontScale >= 1.03f) {
            float currentFontScale2 = getFontScale();
            FontScaleConverter curve = FontScaleConverterFactory.INSTANCE.forScale(currentFontScale2);

            if (curve != null) {
                float unitValue = TextUnit.floatValue(sp);
                return curve.convertSpToDp(unitValue);
            }
        }

        float r = getFontScale();
        float r2 = TextUnit.floatValue(sp);
        return r * r2;
    }

    default long toPxSize(long dpSize) {
        if (dpSize != 9205357640488583168L) {
            float w = Float.intBitsToFloat((int) (dpSize >> 32));
            float h = Float.intBitsToFloat((int) (dpSize & 0xffffffffL));
            float fpw = toPx(w);
            float fph = toPx(h);
            int iw = Float.floatToRawIntBits(fpw);
            int ih = Float.floatToRawIntBits(fph);
            return ((long) iw << 32) | (ih & 0xffffffffL);
        } else {
            return dpSize;
        }
    }

    default float toPxFromSp(long sp) {
        if (!(TextUnit.unitOf(sp) == 4294967296L)) {
            Checks.failState("Only Sp can convert to Px");
        }

        // spToPx yields a font-scaled dp value, which is then multiplied by density: 10sp at scale
        // 1 and density 3 gives 30 pixels.
        float px = spToPx(sp);
        return toPx(px);
    }
}
