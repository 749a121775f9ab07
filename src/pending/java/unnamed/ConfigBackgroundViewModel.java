package unnamed;
import kotlinx.coroutines.flow.Flow;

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
        // The UI state starts as INITIAL, and the config starts with every flag false and both
        // values null.
        super(new BackgroundUiState(LoadingState.INSTANCE));
        this.configSource = configSource;
        this.configDefaults = configDefaults;
        this.unitsSource = unitsSource;
        this.pickerRoute = pickerRoute;
        this.imageStore = imageStore;
        this.configState = MeasureUtils.create(new BackgroundConfig(false, false, false, false, null, null));
        this.configStateFlow = new ReadOnlyStateFlow(this.configState);
        this.pickerActivityTag = "pick_gallery_activity";
    }

    @Override
    public final Flow observeState() {
        BackgroundConfigSource source = this.configSource;
        Flow typeFlow = (Flow) source.typeSetting.preference.flow;
        SettingFlow startColorFlow = source.startColorFlow;
        CombinedFlow gradientFlow = source.gradientFlow;
        SettingFlow endColorFlow = source.endColorFlow;
        Flow imageFlow = (Flow) source.imageSetting.preference.flow;
        Flow alphaFlow = (Flow) source.alphaSetting.flow;
        NameOptions options = source.options;
        // Seven inputs: six setting flows plus one built from the source's name options.
        Flow[] flows = {typeFlow, startColorFlow, gradientFlow, endColorFlow, imageFlow, alphaFlow, FlowUtils.fromBlock(new SuspendBlock(options, null, (byte) 18))};
        Flow combined = FlowUtils.distinct(new CombineFlows(flows, (byte) 1));
        return new FlowTransform(combined, (byte) 3);
    }

    public final void onImagePicked(Uri uri) {
        Context context = this.imageStore.context;
        // the longer screen side, but at most 2048 pixels
        int min = Math.min(Math.max(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels), 2048);
        Logger log = LoggerHolder.logger;
        log.tag("ConfigBackgroundFragmentViewModel:");
        // For a 1080 by 2400 screen maxSize is 2048; for 720 by 1280 it is 1280.
        log.debug("Image picker: selected bitmap " + uri + ", maxSize=" + min);
        // The uri and the size cap are handed to ImageLoadTask together.
        FlowUtils.launch(CoroutineFlowKt.viewModelScope(this), null, new ImageLoadTask(this, uri, min, null), 3);
    }
}
