/*
 * Maps a settings enum constant to the text that is stored for it. The kind given at construction
 * chooses which enum the constant is cast to, and the constant's getValue() gives the stored text.
 * One instance serves a single preference, so its kind must match the preference's enum type.
 */
package unnamed;

import sk.quarofen.digiclock.base.data.EnumAmPmPosition;
import sk.quarofen.digiclock.base.data.EnumApPmLetterCase;
import sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection;
import sk.quarofen.digiclock.base.data.EnumBackgroundType;
import sk.quarofen.digiclock.base.data.EnumClickAction;
import sk.quarofen.digiclock.base.data.EnumDateFormat;
import sk.quarofen.digiclock.base.data.EnumDatePosition;

/**
 * Gives the stored text of a settings enum constant; the kind says which enum: 17 date format,
 * 18, 19, 26, 27 click action, 20 date position, 21 date capitalisation, 22 AM/PM letter case,
 * 23 AM/PM position, 24 background type, 25 gradient direction.
 */
public final class EnumValueGetter implements Filter {
    public final byte kind;

    public EnumValueGetter(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object constant) {
        // A constant of a different enum than the kind names fails the cast with a
        // ClassCastException.
        switch (kind) {
            case 17:
                return ((EnumDateFormat) constant).getValue();
            // Four kinds share the click-action enum, one for each click-action preference.
            case 18:
            case 19:
            case 26:
            case 27:
                return ((EnumClickAction) constant).getValue();
            case 20:
                return ((EnumDatePosition) constant).getValue();
            case 21:
                // Kind 21 maps Capitalisation constants, the date capitalisation setting.
                return ((Capitalisation) constant).getValue();
            case 22:
                return ((EnumApPmLetterCase) constant).getValue();
            case 23:
                return ((EnumAmPmPosition) constant).getValue();
            case 24:
                return ((EnumBackgroundType) constant).getValue();
            case 25:
                return ((EnumBackgroundGradientDirection) constant).getValue();
            default:
                // Unlisted kinds, such as 16 or 28, fail here rather than storing a wrong value.
                throw new IllegalStateException("Unknown enum kind " + kind);
        }
    }
}
