package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;

public final class ClockViewModel  {
    public final ClockSettings settings;
    public final ServicePair state;
    public final MutableStateFlow enabledFlag;
    public final CoroutineOwner refreshBuffer;
    public final MutableStateFlow visibleFlag;
    public final ClickEventFlow statusFlow;


    public ClockViewModel(SettingsScope settingsRepo, Flow dateTimeFormats, ClockSettings settings, ServicePair clockLogic, WidgetBackgroundEngine backgroundRepository, ClockFontLoader fontRepository) {
        if (settingsRepo == null) throw new NullPointerException();
        if (settings == null) throw new NullPointerException();
        if (clockLogic == null) throw new NullPointerException();
        if (backgroundRepository == null) throw new NullPointerException();
        if (fontRepository == null) throw new NullPointerException();

        this.settings = settings;
        this.state = clockLogic;
        // These three flows must be assigned before the combine below, which reads them and also
        // receives this; moving them later would pass null sources.
        this.enabledFlag = MeasureUtils.stateOf(false);
        this.refreshBuffer = JsonParser.newBuffer(6);
        this.visibleFlag = MeasureUtils.stateOf(true);
        ResultMapper mapper = new ResultMapper(new Backoff(2, null), (byte) 7);
        // Combine all inputs and debounce updates by 100 ms
        Flow flow = kotlinx.coroutines.flow.FlowKt.debounce(FlowKt.combine(dateTimeFormats, ColorUtils.toFlow(settingsRepo.observe()), (Flow) settings.preferences.flow, new SuspendFunction(mapper, this, (byte) 4), this.enabledFlag, fontRepository.fonts, fontRepository.typefaces, this.refreshBuffer, this.visibleFlag), 100L);
        LocaleReceiverConfig config = new LocaleReceiverConfig(2, null, (byte) 0);
        ClickEventFlow flow2 = new ClickEventFlow(flow, config);
        this.statusFlow = new ClickEventFlow(new SuspendFunction(flow2, this, (byte) 5), new MultiTaskSuspendLambda(backgroundRepository, null, (byte) 3), (byte) 2);
    }

}
