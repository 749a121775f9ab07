/*
 * Holds one immutable set of AM/PM indicator settings: visibility, letter case, position, colour
 * with transparency, shadow switches, and shadow colour, radius and offsets. The constructor
 * rejects null for the three object fields. equals, hashCode and toString all walk the fields in
 * declaration order, so instances with the same values compare equal, hash alike and print alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigAmPmParameters {
    public final boolean showAMPM;
    public final sk.quarofen.digiclock.base.data.EnumApPmLetterCase ampmLetterCase;
    public final sk.quarofen.digiclock.base.data.EnumAmPmPosition ampmPosition;
    public final boolean ampmEnableCustom;
    public final boolean ampmCustomEnabled;
    public final ColorAndTransparency ampmColorAndTransparency;
    public final boolean ampmEnableShadow;
    public final boolean ampmShadowEnabled;
    public final boolean ampmEnableCustomShadowColor;
    public final boolean ampmCustomShadowColorEnabled;
    public final int ampmCustomShadowColor;
    public final int ampmShadowRadius;
    public final int ampmShadowOffsetX;
    public final int ampmShadowOffsetY;

    /**
     * getClass on letter case, position and colour throws NullPointerException before any field is
     * assigned, so no instance ever holds null in those fields. The booleans and ints accept any
     * value.
     */
    public ConfigAmPmParameters(boolean showAMPM, sk.quarofen.digiclock.base.data.EnumApPmLetterCase ampmLetterCase, sk.quarofen.digiclock.base.data.EnumAmPmPosition ampmPosition, boolean ampmEnableCustom, boolean ampmCustomEnabled, ColorAndTransparency ampmColorAndTransparency, boolean ampmEnableShadow, boolean ampmShadowEnabled, boolean ampmEnableCustomShadowColor, boolean ampmCustomShadowColorEnabled, int ampmCustomShadowColor, int ampmShadowRadius, int ampmShadowOffsetX, int ampmShadowOffsetY) {
        ampmLetterCase.getClass();
        ampmPosition.getClass();
        ampmColorAndTransparency.getClass();
        this.showAMPM = showAMPM;
        this.ampmLetterCase = ampmLetterCase;
        this.ampmPosition = ampmPosition;
        this.ampmEnableCustom = ampmEnableCustom;
        this.ampmCustomEnabled = ampmCustomEnabled;
        this.ampmColorAndTransparency = ampmColorAndTransparency;
        this.ampmEnableShadow = ampmEnableShadow;
        this.ampmShadowEnabled = ampmShadowEnabled;
        this.ampmEnableCustomShadowColor = ampmEnableCustomShadowColor;
        this.ampmCustomShadowColorEnabled = ampmCustomShadowColorEnabled;
        this.ampmCustomShadowColor = ampmCustomShadowColor;
        this.ampmShadowRadius = ampmShadowRadius;
        this.ampmShadowOffsetX = ampmShadowOffsetX;
        this.ampmShadowOffsetY = ampmShadowOffsetY;
    }

    /**
     * Compares fields one at a time and stops at the first difference. The enums compare by
     * identity, which is enough because each enum constant exists once. The colour uses
     * Intrinsics.areEqual, so its own equals decides.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConfigAmPmParameters that)) {
            return false;
        } else if (this.showAMPM != that.showAMPM) {
            return false;
        } else if (this.ampmLetterCase != that.ampmLetterCase) {
            return false;
        } else if (this.ampmPosition != that.ampmPosition) {
            return false;
        } else if (this.ampmEnableCustom != that.ampmEnableCustom) {
            return false;
        } else if (this.ampmCustomEnabled != that.ampmCustomEnabled) {
            return false;
        } else if (!Intrinsics.areEqual(this.ampmColorAndTransparency, that.ampmColorAndTransparency)) {
            return false;
        } else if (this.ampmEnableShadow != that.ampmEnableShadow) {
            return false;
        } else if (this.ampmShadowEnabled != that.ampmShadowEnabled) {
            return false;
        } else if (this.ampmEnableCustomShadowColor != that.ampmEnableCustomShadowColor) {
            return false;
        } else if (this.ampmCustomShadowColorEnabled != that.ampmCustomShadowColorEnabled) {
            return false;
        } else if (this.ampmCustomShadowColor != that.ampmCustomShadowColor) {
            return false;
        } else if (this.ampmShadowRadius != that.ampmShadowRadius) {
            return false;
        } else if (this.ampmShadowOffsetX != that.ampmShadowOffsetX) {
            return false;
        } else {
            return this.ampmShadowOffsetY == that.ampmShadowOffsetY;
        }
    }

    /**
     * Starts from the first flag's hash times 31 and folds in each later field through ValueUtils
     * with the same multiplier. The last offset is added without a final multiply. A field folded
     * in here must also be compared in equals, or equal instances could hash differently.
     */
    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.showAMPM) * 31;
        hash = (this.ampmLetterCase.hashCode() + hash) * 31;
        hash = ValueUtils.combineBooleanHash(ValueUtils.combineBooleanHash((this.ampmPosition.hashCode() + hash) * 31, 31, this.ampmEnableCustom), 31, this.ampmCustomEnabled);
        hash = ValueUtils.combineBooleanHash(ValueUtils.combineBooleanHash(ValueUtils.combineBooleanHash(ValueUtils.combineBooleanHash((this.ampmColorAndTransparency.hashCode() + hash) * 31, 31, this.ampmEnableShadow), 31, this.ampmShadowEnabled), 31, this.ampmEnableCustomShadowColor), 31, this.ampmCustomShadowColorEnabled);
        hash = ValueUtils.combineHash(this.ampmCustomShadowColor, hash, 31);
        hash = ValueUtils.combineHash(this.ampmShadowRadius, hash, 31);
        hash = ValueUtils.combineHash(this.ampmShadowOffsetX, hash, 31);
        return Integer.hashCode(this.ampmShadowOffsetY) + hash;
    }

    /**
     * Produces text such as ConfigAmPmParameters(showAMPM=true, ampmLetterCase=...,
     * ampmShadowOffsetY=2). StringUtils2.appendIntPair writes the shadow colour and radius with
     * the labels between them, and the chain resumes at the X offset.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ConfigAmPmParameters(showAMPM=");
        builder.append(this.showAMPM).append(", ampmLetterCase=").append(this.ampmLetterCase).append(", ampmPosition=").append(this.ampmPosition).append(", ampmEnableCustom=").append(this.ampmEnableCustom).append(", ampmCustomEnabled=").append(this.ampmCustomEnabled).append(", ampmColorAndTransparency=").append(this.ampmColorAndTransparency).append(", ampmEnableShadow=").append(this.ampmEnableShadow).append(", ampmShadowEnabled=").append(this.ampmShadowEnabled).append(", ampmEnableCustomShadowColor=").append(this.ampmEnableCustomShadowColor).append(", ampmCustomShadowColorEnabled=").append(this.ampmCustomShadowColorEnabled).append(", ampmCustomShadowColor=");
        StringUtils2.appendIntPair(builder, this.ampmCustomShadowColor, ", ampmShadowRadius=", this.ampmShadowRadius, ", ampmShadowOffsetX=");
        return builder.append(this.ampmShadowOffsetX).append(", ampmShadowOffsetY=").append(this.ampmShadowOffsetY).append(")").toString();
    }
}
