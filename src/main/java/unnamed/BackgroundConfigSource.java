package unnamed;

import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;

/**
 * The widget background settings as the background screen reads them: on/off, the bitmap flag of
 * older settings, the type, the colour with its transparency and the gradient (both colours and
 * positions); options lists the apps that can pick a background image.
 */
public final class BackgroundConfigSource {
    public final ClockSettings settings;
    public final PackageInfoHelper options;
    public final BooleanPreference enabledSetting;
    public final BooleanPreference imageSetting;
    public final EnumPreference typeSetting;
    public final CombinedFlow colorFlow;
    public final ArrayFlowCombiner gradientFlow;

    public BackgroundConfigSource(ClockSettings settings, PackageInfoHelper options) {
        this.settings = settings;
        this.options = options;
        this.enabledSetting = settings.showBackground;
        this.imageSetting = settings.useBitmapBackground;
        this.typeSetting = settings.backgroundType;
        this.colorFlow = new CombinedFlow((Flow) settings.backgroundColor.preference.flow, (Flow) settings.backgroundOpacity.drawable, ColorTransform.INSTANCE);
        this.gradientFlow = new ArrayFlowCombiner(new Flow[]{(Flow) settings.backgroundGradient1Color.preference.flow,
                (Flow) settings.backgroundGradient2Color.preference.flow, (Flow) settings.backgroundGradientPositions.flow},
                (Function4) (start, end, positions, continuation) ->
                        new GradientSettings(((Number) start).intValue(), ((Number) end).intValue(), (GradientPositions) positions), (byte) 11);
    }
}
