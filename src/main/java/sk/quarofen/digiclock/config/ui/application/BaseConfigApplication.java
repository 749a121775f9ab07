/*
 * Starts two long-lived pipelines when the application is created and releases widget bitmap
 * caches under memory pressure. onCreate combines five sources into one stream: preference
 * changes, stored data, a refresh-driven sync, a second sync flow and a fixed dev_build entry. The
 * values of that stream are passed to the analytics service's setChangedProperties in the
 * service's own scope, and then the first refresh is fired. onCreate also collects the
 * foreground-state flow in the application scope. Each injected field is checked when read, and a
 * missing one throws.
 */
package sk.quarofen.digiclock.config.ui.application;

import java.util.Collections;
import java.util.Map;

import sk.quarofen.digiclock.base.app.BaseApplication;

import unnamed.Logger2;
import kotlin.coroutines.EmptyCoroutineContext;
import unnamed.FlowCombiner;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;
import unnamed.SyncFlow;
import unnamed.SyncLambda;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.FlowOperator;
import unnamed.ApplicationSuspendLambda;
import kotlinx.coroutines.channels.BufferOverflow;
import unnamed.WidgetMemoryTrimService;
import unnamed.FlowAdapter;
import unnamed.PropertiesReference;
import unnamed.ChangeStream;
import unnamed.AnalyticsService;
import unnamed.ForegroundState;
import unnamed.LoggerHolder;
import unnamed.MainHandler;
import unnamed.ApplicationScope;
import unnamed.ClickEventFlow;
import unnamed.SettingsRepository;
import unnamed.ComparisonUtils;
import unnamed.CombinedFlow;
import unnamed.SignalFlow;
import unnamed.TaskRunnable;
import kotlin.Unit;

public abstract class BaseConfigApplication extends BaseApplication {
    public AnalyticsService analyticsUserPropertiesSyncService;
    public ForegroundState foregroundState;
    public ApplicationScope applicationScope;
    public SettingsRepository settingsRepository;
    public WidgetMemoryTrimService widgetMemoryTrimService;

    @Override
    public void onCreate() {
        super.onCreate();
        AnalyticsService analytics = this.analyticsUserPropertiesSyncService;
        if (analytics == null) {
            ComparisonUtils.throwUninitialized("analyticsUserPropertiesSyncService");
            throw null;
        }
        SignalFlow refreshSignal = analytics.refreshSignal;
        ChangeStream changes = analytics.preferences.changes;
        FlowAdapter changesFlow = new FlowAdapter(changes, (byte) 9);
        FlowOperator changesOperator = new FlowOperator(changesFlow, (byte) 1);
        Flow data = (Flow) analytics.storage.store.data;
        FlowAdapter dataFlow = new FlowAdapter(data, (byte) 0);
        SyncLambda block = new SyncLambda(null, analytics);
        int concurrency = FlowCombiner.CONCURRENCY;
        BufferOverflow overflow = BufferOverflow.SUSPEND;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // transformLatest runs the sync block for each refreshSignal value and cancels any run
        // still active for the previous one; -2 is the BUFFERED channel capacity, and a full
        // buffer suspends the sender.
        ChannelFlowTransformLatest channelFlow = new ChannelFlowTransformLatest(block, refreshSignal, context, -2, overflow);
        FlowOperator channelOperator = new FlowOperator(channelFlow, (byte) 0);
        SyncFlow syncFlow = new SyncFlow(refreshSignal, analytics, (byte) 0);
        // dev_build is always reported as the string "false".
        Map extraMap = Collections.singletonMap("dev_build", String.valueOf(false));
        CombinedFlow flow = FlowCombiner.combine(changesOperator, dataFlow, channelOperator, syncFlow, new FlowOperator(extraMap, (byte) 6));
        // The reference targets setChangedProperties, whose descriptor shows it takes a Map and
        // returns void, and it receives what the combined flow yields.
        PropertiesReference reference = new PropertiesReference(2, analytics, AnalyticsService.class, "setChangedProperties", "setChangedProperties(Ljava/util/Map;)V", 4, (byte) 0);
        FlowKt.launchIn(new ClickEventFlow(flow, reference, (byte) 2), analytics.scope);
        // The first refresh signal is sent only after the pipeline has been launched.
        refreshSignal.send(Unit.INSTANCE);
        ForegroundState fgState = this.foregroundState;
        if (fgState == null) {
            ComparisonUtils.throwUninitialized("foregroundState");
            throw null;
        }
        Flow foregroundFlow = (Flow) fgState.foregroundFlow.getValue();
        ApplicationSuspendLambda action = new ApplicationSuspendLambda(this, null, (byte) 5);
        ClickEventFlow fgFlow = new ClickEventFlow(foregroundFlow, action, (byte) 2);
        ApplicationScope appScope = this.applicationScope;
        if (appScope == null) {
            ComparisonUtils.throwUninitialized("applicationScope");
            throw null;
        }
        FlowKt.launchIn(fgFlow, appScope);
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The service is checked before the level test, so even a level that releases nothing
        // throws when the service is unset.
        WidgetMemoryTrimService widgetMem = this.widgetMemoryTrimService;
        if (widgetMem == null) {
            ComparisonUtils.throwUninitialized("widgetMemoryTrimService");
            throw null;
        }
        // Levels follow ComponentCallbacks2: 40 (background) and above, or exactly 10 or 15
        // (running low, running critical), trigger the release; for example 20 (UI hidden) or 5
        // (running moderate) return early.
        boolean shouldTrim = level >= 40;
        if (!shouldTrim) {
            shouldTrim = level == 10 || level == 15;
        }
        if (!shouldTrim) return;

        Logger2 logger = LoggerHolder.logger;
        logger.tag("WidgetMemoryTrimService:");
        logger.info("onTrimMemory(level=" + level + "): releasing widget bitmap caches");

        MainHandler scope = widgetMem.mainHandler;
        TaskRunnable runnable = new TaskRunnable(widgetMem, null, (byte) 27);
        // The release task is posted to the service's handler, so it runs asynchronously on that
        // handler's thread rather than inside this callback.
        scope.handler.post(runnable);
    }
}
