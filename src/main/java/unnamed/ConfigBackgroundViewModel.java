/*
 * Drives a background settings screen. observeState merges five settings flows from
 * BackgroundConfigSource into one BackgroundSettings value and wraps it in a success UI state; the
 * loading state passed to the superclass is the starting point. onImagePicked sizes a chosen image
 * to the display and hands the loading to an ImageLoadTask in the view-model scope. A separate
 * configState flow, exposed read-only through configStateFlow, starts with every flag false and
 * both references null.
 */
package unnamed;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.net.Uri;

public final class ConfigBackgroundViewModel extends OptionalUnwrapper {
    public final BackgroundConfigSource configSource;
    public final ColorPickerIntentFactory configDefaults;
    public final WidgetBackgroundEngine unitsSource;
    public final ThemeBackgroundLoader pickerRoute;
    public final BitmapStore imageStore;
    public final kotlinx.coroutines.flow.MutableStateFlow configState;
    public final ReadOnlyStateFlow configStateFlow;
    public final String pickerActivityTag;

    public ConfigBackgroundViewModel(BackgroundConfigSource configSource, ColorPickerIntentFactory configDefaults, WidgetBackgroundEngine unitsSource, ThemeBackgroundLoader pickerRoute, BitmapStore imageStore) {
        super(new BackgroundUiState(LoadingState.INSTANCE));
        this.configSource = configSource;
        this.configDefaults = configDefaults;
        this.unitsSource = unitsSource;
        this.pickerRoute = pickerRoute;
        this.imageStore = imageStore;
        this.configState = StateFlowKt.MutableStateFlow(new BackgroundConfig(false, false, false, false, null, null));
        this.configStateFlow = new ReadOnlyStateFlow(this.configState);
        this.pickerActivityTag = "pick_gallery_activity";
    }

    @Override
    public final Flow observeState() {
        // Every call builds a new merged flow from the source's current flows; nothing is cached
        // between calls.
        BackgroundConfigSource source = this.configSource;
        Flow enabledFlow = (Flow) source.enabledSetting.preference.flow;
        Flow typeFlow = source.typeSetting.flow;
        Flow gradientFlow = source.gradientFlow;
        CombinedFlow colorFlow = source.colorFlow;
        Flow imageFlow = (Flow) source.imageSetting.preference.flow;
        // Five inputs: on/off, type, gradient, colour with transparency, and the bitmap flag that
        // stands for the type in settings older than it.
        Flow[] flows = {enabledFlow, typeFlow, gradientFlow, colorFlow, imageFlow};
        // distinctUntilChanged drops a merged BackgroundSettings that is equal to the previous
        // one, so the UI state below is rebuilt only when the combined value changes.
        Flow combined = FlowKt.distinctUntilChanged(new ArrayFlowCombiner(flows, (kotlin.jvm.functions.Function6) (enabled, type, gradient, color, image, continuation) -> {
            // The type shown is the one drawn when the background is on (also while it is off);
            // ClockSettings has no dynamic-colour setting for the widget background.
            sk.quarofen.digiclock.base.data.EnumBackgroundType shown = sk.quarofen.digiclock.base.data.EnumBackgroundType.resolve(true,
                    ((Boolean) image).booleanValue(), (sk.quarofen.digiclock.base.data.EnumBackgroundType) type);
            return new BackgroundSettings(((Boolean) enabled).booleanValue(), (ColorSetting) color, shown, (GradientSettings) gradient, false);
        }, (byte) 1));
        // Each distinct settings value is wrapped in a new BackgroundUiState holding a
        // SuccessState.
        return kotlinx.coroutines.flow.FlowKt.map(combined, (kotlin.jvm.functions.Function2) (settings, continuation) -> new BackgroundUiState(new SuccessState(settings)));
    }

    public final void onImagePicked(Uri uri) {
        Context context = this.imageStore.getContext();
        // the longer screen side, but at most 2048 pixels
        int min = Math.min(Math.max(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels), 2048);
        Logger log = LoggerHolder.logger;
        log.tag("ConfigBackgroundFragmentViewModel:");
        log.debug("Image picker: selected bitmap " + uri + ", maxSize=" + min);
        // For example, a 1080 x 2400 display gives 2048 and a 720 x 1280 display gives 1280. The
        // task receives the view model, the uri and this limit, and is launched in viewModelScope,
        // which is cancelled when the view model is cleared.
        FlowUtils.launch(ViewModelKt.getViewModelScope(this), null, new ImageLoadTask(this, uri, min, null), 3);
    }
}
