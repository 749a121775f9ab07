/*
 * Keeps the twelve views of the background settings screen in public final fields: four
 * MaterialCardView cards and eight preference rows of six view types. Callers read them directly
 * after one constructor call, and nothing here looks views up or changes them.
 */
package unnamed;

import com.google.android.material.card.MaterialCardView;

import sk.quarofen.digiclock.config.view.PreferenceBackgroundGradientView;
import sk.quarofen.digiclock.config.view.PreferenceBackgroundTypeView;
import sk.quarofen.digiclock.config.view.PreferenceCheckboxView;
import sk.quarofen.digiclock.config.view.PreferenceClickView;
import sk.quarofen.digiclock.config.view.PreferenceColorTransparencyView;
import sk.quarofen.digiclock.config.view.PreferenceColorView;

/** View binding of fragment_config_background as ConfigBackgroundBinder builds it: its cards and preference rows. */
public final class ConfigBackgroundBinding implements ViewBinding {
    public final PreferenceClickView bitmapPref;
    public final MaterialCardView colorCardBottom;
    public final MaterialCardView colorCardTop;
    public final PreferenceColorTransparencyView colorOpacityPref;
    public final PreferenceColorView colorPref;
    public final PreferenceCheckboxView enablePref;
    public final PreferenceCheckboxView forceRoundedCornersPref;
    public final MaterialCardView gradientCard;
    public final PreferenceBackgroundGradientView gradientSetupPref;
    public final MaterialCardView imageCard;
    public final PreferenceClickView roundedCornersPref;
    public final PreferenceBackgroundTypeView typeView;

    /**
     * Parameters come in the same alphabetical order as the fields, and several share a type (the
     * four cards, the two click rows, the two checkbox rows), so a swapped pair still compiles and
     * the order at the call site is the only guard. No null check happens here: a null argument is
     * stored and fails only when that field is used.
     */
    public ConfigBackgroundBinding(PreferenceClickView bitmapPref, MaterialCardView colorCardBottom, MaterialCardView colorCardTop,
            PreferenceColorTransparencyView colorOpacityPref, PreferenceColorView colorPref, PreferenceCheckboxView enablePref,
            PreferenceCheckboxView forceRoundedCornersPref, MaterialCardView gradientCard, PreferenceBackgroundGradientView gradientSetupPref,
            MaterialCardView imageCard, PreferenceClickView roundedCornersPref, PreferenceBackgroundTypeView typeView) {
        this.bitmapPref = bitmapPref;
        this.colorCardBottom = colorCardBottom;
        this.colorCardTop = colorCardTop;
        this.colorOpacityPref = colorOpacityPref;
        this.colorPref = colorPref;
        this.enablePref = enablePref;
        this.forceRoundedCornersPref = forceRoundedCornersPref;
        this.gradientCard = gradientCard;
        this.gradientSetupPref = gradientSetupPref;
        this.imageCard = imageCard;
        this.roundedCornersPref = roundedCornersPref;
        this.typeView = typeView;
    }
}
