/*
 * Maps one input object to a result chosen by the type tag given at construction: a null test, a
 * night-mode test on Resources, a throwable's cause, or the stored value of one of several
 * settings enums. The tag is fixed per instance, so each ObjectConverter acts as one
 * single-purpose function. Every branch except tag 13 rejects null input with a
 * NullPointerException from getClass before casting. An input of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import kotlin.Unit;

import android.content.res.Resources;

import java.util.List;
import java.util.Objects;

public final class ObjectConverter implements Filter {
    /**
     * Set once in the constructor and only read by invoke; any tag not listed in the switch falls
     * to the default branch.
     */
    public final byte typeId;

    public ObjectConverter(byte b) {
        typeId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.typeId;
        switch (b) {
            case 13: {
                // The only branch that accepts null: null gives TRUE and any object gives FALSE.
                boolean isNull = obj == null;
                return Boolean.valueOf(isNull);
            }
            case 15: {
                obj.getClass();
                // Masking with 48 (UI_MODE_NIGHT_MASK) keeps only the night bits, and 32 is
                // UI_MODE_NIGHT_YES. For example, uiMode 33 masks to 32 and gives TRUE, while 17
                // masks to 16 and gives FALSE.
                int uiMode = ((Resources) obj).getConfiguration().uiMode & 48;
                boolean isNightMode = uiMode == 32;
                return Boolean.valueOf(isNightMode);
            }
            case 16: {
                obj.getClass();
                Throwable throwable = (Throwable) obj;
                // Returns null when the throwable has no cause, so a caller walking the cause
                // chain stops there.
                return throwable.getCause();
            }
            case 18: {
                obj.getClass();
                sk.quarofen.digiclock.base.data.EnumClickAction clickAction = (sk.quarofen.digiclock.base.data.EnumClickAction) obj;
                // Returns the enum's stored value rather than its name or ordinal.
                return clickAction.getValue();
            }
            case 19: {
                obj.getClass();
                sk.quarofen.digiclock.base.data.EnumClickAction secondsFormat = (sk.quarofen.digiclock.base.data.EnumClickAction) obj;
                return secondsFormat.getValue();
            }
            case 20: {
                obj.getClass();
                sk.quarofen.digiclock.base.data.EnumDatePosition datePosition = (sk.quarofen.digiclock.base.data.EnumDatePosition) obj;
                return datePosition.getValue();
            }
            case 21: {
                obj.getClass();
                Capitalisation capitalisation = (Capitalisation) obj;
                // Reads the public value field directly instead of calling a getter.
                return capitalisation.value;
            }
            case 22: {
                obj.getClass();
                sk.quarofen.digiclock.base.data.EnumApPmLetterCase ampmSize = (sk.quarofen.digiclock.base.data.EnumApPmLetterCase) obj;
                return ampmSize.getValue();
            }
            case 23: {
                obj.getClass();
                sk.quarofen.digiclock.base.data.EnumAmPmPosition datePosition2 = (sk.quarofen.digiclock.base.data.EnumAmPmPosition) obj;
                return datePosition2.getValue();
            }
            case 24: {
                obj.getClass();
                sk.quarofen.digiclock.base.data.EnumBackgroundType backgroundType = (sk.quarofen.digiclock.base.data.EnumBackgroundType) obj;
                return backgroundType.getValue();
            }
            case 25: {
                obj.getClass();
                sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection gradientDirection = (sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection) obj;
                return gradientDirection.getValue();
            }
            case 26: {
                obj.getClass();
                sk.quarofen.digiclock.base.data.EnumClickAction gradientCenterX = (sk.quarofen.digiclock.base.data.EnumClickAction) obj;
                return gradientCenterX.getValue();
            }
            case 27: {
                obj.getClass();
                sk.quarofen.digiclock.base.data.EnumClickAction weatherUseMetricUnits = (sk.quarofen.digiclock.base.data.EnumClickAction) obj;
                return weatherUseMetricUnits.getValue();
            }
            // The library kinds live in ObjectConverterLibraryCases; the app creates none of them.
            default: {
                obj.getClass();
                // The default branch accepts any non-null value and then always returns
                // TRUE.
                return Boolean.TRUE;
            }
        }
    }
}
