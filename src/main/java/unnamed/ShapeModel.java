/*
 * Gathers the time-display preference holders from ClockSettings into fields and builds four
 * derived flows from them. The first formats the time from five preference flows, and the second
 * derives a color from the time color and its transparency. The third combines three boolean
 * flows, and the fourth combines that result with the custom shadow color switch.
 */
package unnamed;

public final class ShapeModel {
    /**
     * Only stored by the constructor.
     */
    public final ClockFontLoader context;
    public final ResourceHolder startEdge;
    public final StringPreference topLeftCorner;
    public final ResourceHolder endEdge;
    public final BooleanPreference topRightCorner;
    public final ResourceHolder bottomEdge;
    public final StringPreference bottomRightCorner;
    public final BooleanPreference startCorner;
    public final BooleanPreference endCorner;
    public final BooleanPreference bottomLeftCorner;
    public final StringPreference cornerTreatmentB;
    public final ResourceHolder leftEdge;
    public final ResourceHolder rightEdge;
    public final ResourceHolder topEdge;
    public final RegexMatch cornerShape;
    public final kotlinx.coroutines.flow.Flow topPath;
    public final CombinedFlow bottomPath;
    public final ArrayFlowCombiner cornerPathSet;
    public final CombinedFlow edgePathSet;

    public ShapeModel(ClockSettings clockSettings, ClockFontLoader clockFontLoader) {
        this.context = clockFontLoader;
        BooleanPreference show12Hour = clockSettings.show12Hour;
        BooleanPreference showSeconds = clockSettings.showSeconds;
        BooleanPreference showHour2Digits = clockSettings.showHour2Digits;
        StringPreference minutesDelimiter = clockSettings.minutesDelimiter;
        StringPreference secondsDelimiter = clockSettings.secondsDelimiter;
        // Fields hold references to ClockSettings holders: startEdge timeFont, topLeftCorner
        // timeColor, endEdge timeColorTransparency, topRightCorner strokeModeTime, bottomEdge
        // outlinesTimeWidth, bottomRightCorner outlinesColorTime, startCorner showTimeShadow,
        // endCorner showTimeOutlinesShadow, bottomLeftCorner useCustomTimeShadowColor,
        // cornerTreatmentB timeShadowColor, leftEdge timeShadowRadius, rightEdge
        // timeShadowOffsetX, topEdge timeShadowOffsetY, cornerShape dateLocale.
        this.startEdge = clockSettings.timeFont;
        this.topLeftCorner = clockSettings.timeColor;
        this.endEdge = clockSettings.timeColorTransparency;
        this.topRightCorner = clockSettings.strokeModeTime;
        this.bottomEdge = clockSettings.outlinesTimeWidth;
        this.bottomRightCorner = clockSettings.outlinesColorTime;
        this.startCorner = clockSettings.showTimeShadow;
        this.endCorner = clockSettings.showTimeOutlinesShadow;
        this.bottomLeftCorner = clockSettings.useCustomTimeShadowColor;
        this.cornerTreatmentB = clockSettings.timeShadowColor;
        this.leftEdge = clockSettings.timeShadowRadius;
        this.rightEdge = clockSettings.timeShadowOffsetX;
        this.topEdge = clockSettings.timeShadowOffsetY;
        this.cornerShape = clockSettings.dateLocale;
        kotlinx.coroutines.flow.Flow show12HourFlow = (kotlinx.coroutines.flow.Flow) show12Hour.preference.flow;
        kotlinx.coroutines.flow.Flow showHour2DigitsFlow = (kotlinx.coroutines.flow.Flow) showHour2Digits.preference.flow;
        kotlinx.coroutines.flow.Flow showSecondsFlow = (kotlinx.coroutines.flow.Flow) showSeconds.preference.flow;
        kotlinx.coroutines.flow.Flow minutesDelimiterFlow = (kotlinx.coroutines.flow.Flow) minutesDelimiter.preference.flow;
        kotlinx.coroutines.flow.Flow secondsDelimiterFlow = (kotlinx.coroutines.flow.Flow) secondsDelimiter.preference.flow;
        TimeFormatTransform timeFormatTransform = TimeFormatTransform.INSTANCE;
        // Maps the combined output of the five flows, passed in this fixed order, through
        // TimeFormatTransform.
        this.topPath = kotlinx.coroutines.flow.FlowKt.map(new ArrayFlowCombiner.LatestValues(new kotlinx.coroutines.flow.Flow[]{show12HourFlow, showHour2DigitsFlow, showSecondsFlow, minutesDelimiterFlow, secondsDelimiterFlow}), timeFormatTransform);
        // Pairs the time color preference flow with the transparency holder's drawable flow,
        // joined by ColorTransform.
        this.bottomPath = new CombinedFlow((kotlinx.coroutines.flow.Flow) this.topLeftCorner.preference.flow, (kotlinx.coroutines.flow.Flow) this.endEdge.drawable, ColorTransform.INSTANCE);
        // Combines showTimeShadow, strokeModeTime and showTimeOutlinesShadow through a
        // ShadowTransform. edgePathSet reads this field, so it must be assigned first.
        this.cornerPathSet = new ArrayFlowCombiner(new kotlinx.coroutines.flow.Flow[]{(kotlinx.coroutines.flow.Flow) this.startCorner.preference.flow, (kotlinx.coroutines.flow.Flow) this.topRightCorner.preference.flow, (kotlinx.coroutines.flow.Flow) this.endCorner.preference.flow}, new ShadowTransform(4, null, (byte) 1), (byte) 10);
        // Joins the previous combined flow with the useCustomTimeShadowColor flow through
        // ShadowColorTransform.
        this.edgePathSet = new CombinedFlow(this.cornerPathSet, (kotlinx.coroutines.flow.Flow) this.bottomLeftCorner.preference.flow, new ShadowColorTransform(3, null, (byte) 6));
    }
}
