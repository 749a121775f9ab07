/*
 * Builds one debounced status stream, statusFlow, from nine inputs: date-time formats, stored
 * settings, a snapshot of settings, a flow run from a Backoff block, the enabled and visible
 * flags, two typefaces and redraw requests. The constructor only wires flows together. Callers
 * then push changes through enabledFlag, visibleFlag and refreshBuffer.
 */
package unnamed;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;

public final class ClockViewModel  {
    public final ClockSettings settings;
    public final ServicePair state;
    public final MutableStateFlow enabledFlag;
    public final MutableSharedFlow refreshBuffer;
    public final MutableStateFlow visibleFlag;
    public final ClickEventFlow statusFlow;


    /**
     * Every argument except dateTimeFormats is null-checked here, so a missing dependency fails
     * when the object is built rather than when the flow is first collected.
     */
    public ClockViewModel(SettingsScope settingsRepo, Flow dateTimeFormats, ClockSettings settings, ServicePair clockLogic, WidgetBackgroundEngine backgroundRepository, ClockFontLoader fontRepository) {
        if (settingsRepo == null) throw new NullPointerException();
        if (settings == null) throw new NullPointerException();
        if (clockLogic == null) throw new NullPointerException();
        if (backgroundRepository == null) throw new NullPointerException();
        if (fontRepository == null) throw new NullPointerException();

        this.settings = settings;
        this.state = clockLogic;
        // This starts false and visibleFlag starts true; as StateFlows, both hand their current
        // value to the combine at once.
        this.enabledFlag = StateFlowKt.MutableStateFlow(false);
        // Redraw requests; it keeps the last one, so the combine below can start.
        this.refreshBuffer = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.DROP_OLDEST);
        // With one replay slot, no extra buffer and DROP_OLDEST, tryEmit here and in any later
        // call always succeeds and replaces the previous request.
        this.refreshBuffer.tryEmit(Unit.INSTANCE);
        this.visibleFlag = StateFlowKt.MutableStateFlow(true);
        Flow mapper = kotlinx.coroutines.flow.FlowKt.flow(new Backoff(2, null));
        // Combine all inputs and debounce updates by 100 ms
        Flow flow = kotlinx.coroutines.flow.FlowKt.debounce(new ArrayFlowCombiner.LatestValues(new Flow[]{dateTimeFormats, settingsRepo.getData(), DataSnapshotRepository.snapshotFlow(settings), new SuspendFunction(mapper, this, (byte) 4), this.enabledFlag, fontRepository.timeTypeface, fontRepository.dateTypeface, this.refreshBuffer, this.visibleFlag}), 100L);
        LocaleReceiverConfig config = new LocaleReceiverConfig(2, null, (byte) 0);
        ClickEventFlow flow2 = new ClickEventFlow(flow, config);
        // Consumers collect this; it wraps flow2 and pairs it with a lambda that holds
        // backgroundRepository.
        this.statusFlow = new ClickEventFlow(new SuspendFunction(flow2, this, (byte) 5), new MultiTaskSuspendLambda(backgroundRepository, null, (byte) 3), (byte) 2);
    }

}
