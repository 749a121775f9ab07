/*
 * Keeps the clock widgets supplied with configuration snapshots. The constructor starts two
 * collectors in the application scope. The first copies the trial start preference into
 * referenceTime. The second collects snapshotFlow, which merges 83 setting flows into one list and
 * builds a ConfigurationSnapshot from it. It hands each snapshot, together with the provider's
 * redraw callback and the context, to SuspendingTaskContinuation kind 1. The order of the flows
 * array, the build indexes and the ConfigurationSnapshot constructor must match exactly, because
 * each value is matched to its field by position alone.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Holds the latest configuration snapshot the widgets are drawn from: the 83 settings of
 * ClockSettings are combined, in the snapshot's order, into a new snapshot on every change. Also
 * holds the purchase state of the paid read-aloud feature.
 */
public final class DataSnapshotRepository {
    /**
     * Source of all 83 setting flows; read once when the combined flow is set up.
     */
    public final ClockSettings settings;
    /**
     * Both collectors run here and are not kept as jobs, so they stop only when this scope is
     * cancelled.
     */
    public final ApplicationScope scope;
    /** Null until the first snapshot of the settings has been built. */
    public volatile ConfigurationSnapshot snapshot;
    public volatile ConfigurationSnapshot configurationSnapshot;
    public volatile long lastValue;
    /**
     * This build has no purchase source, so the feature reads as not bought; its one-day trial
     * counts from the start stored in featurePack1TrialPeriodStart (none stored: 0, long over).
     */
    public final boolean unlocked = false;
    /**
     * Volatile because the collector coroutine writes it while other threads read it. It stays 0
     * until the trial start flow emits, and any emission that is not a Long also sets it to 0.
     */
    public volatile long referenceTime = 0L;

    /** Gives the WidgetSnapshotReadyCallbackImpl that redraws the placed widgets once the first snapshot is built. */
    public final javax.inject.Provider firstSnapshotReady;

    public DataSnapshotRepository(android.content.Context context, ClockSettings settings, ApplicationScope scope, javax.inject.Provider firstSnapshotReady,
            AppPreferences appPreferences) {
        this.settings = settings;
        this.scope = scope;
        this.firstSnapshotReady = firstSnapshotReady;
        FlowKt.launchIn(FlowKt.onEach(appPreferences.featurePack1TrialPeriodStart.flow, (start, continuation) -> {
            // A non-Long value, including null, counts as no stored start, giving 0, so the trial
            // reads as long over.
            referenceTime = start instanceof Long ? (Long) start : 0L;
            return Unit.INSTANCE;
        }), scope);
        // Each built snapshot is published, the widgets redrawn (first one) and asked to refresh (SuspendingTaskContinuation body 1).
        Flow snapshots = snapshotFlow(settings);
        // The provider is asked again on every snapshot, and a new body object is built each time.
        // onEach suspends the collector, so work for one snapshot finishes before the next one
        // reaches this body.
        FlowKt.launchIn(FlowKt.onEach(snapshots, (built, continuation) -> new SuspendingTaskContinuation(null, this, firstSnapshotReady.get(), context, null, (byte) 1)
                .invoke(built, continuation)), scope);
    }

    /** The settings combined into one snapshot flow: a new snapshot once every setting has a value, and on each change. */
    public static Flow snapshotFlow(ClockSettings settings) {
        // Position in this array is the value's index in the built list, and so its
        // ConfigurationSnapshot parameter. Inserting a setting in the middle shifts every later
        // index.
        Flow[] flows = {
                settings.showSeconds.preference.flow,
                settings.showHour2Digits.preference.flow,
                settings.showAmPm.preference.flow,
                settings.show12Hour.preference.flow,
                settings.showDate.preference.flow,
                settings.showAlarm.preference.flow,
                settings.verticalCentering.preference.flow,
                (Flow) settings.dateLocale.flow,
                settings.avoidDelayedUpdates.preference.flow,
                settings.minutesDelimiter.preference.flow,
                settings.secondsDelimiter.preference.flow,
                (Flow) settings.timeOffset.drawable,
                (Flow) settings.timeFont.drawable,
                settings.timeColor.preference.flow,
                (Flow) settings.timeColorTransparency.drawable,
                settings.strokeModeTime.preference.flow,
                (Flow) settings.outlinesTimeWidth.drawable,
                settings.outlinesColorTime.preference.flow,
                settings.showTimeShadow.preference.flow,
                settings.showTimeOutlinesShadow.preference.flow,
                settings.useCustomTimeShadowColor.preference.flow,
                settings.timeShadowColor.preference.flow,
                (Flow) settings.timeShadowRadius.drawable,
                (Flow) settings.timeShadowOffsetX.drawable,
                (Flow) settings.timeShadowOffsetY.drawable,
                settings.dateFormat.flow,
                settings.dateEnableCustomFormat.preference.flow,
                settings.customDateFormat.preference.flow,
                settings.datePosition.flow,
                settings.dateUppercase.preference.flow,
                settings.dateCapitalisation.flow,
                (Flow) settings.dateFont.drawable,
                settings.dateColor.preference.flow,
                (Flow) settings.dateColorTransparency.drawable,
                settings.strokeModeDate.preference.flow,
                (Flow) settings.outlinesDateWidth.drawable,
                settings.outlinesColorDate.preference.flow,
                settings.showDateShadow.preference.flow,
                settings.showDateOutlinesShadow.preference.flow,
                settings.useCustomDateShadowColor.preference.flow,
                settings.dateShadowColor.preference.flow,
                (Flow) settings.dateShadowRadius.drawable,
                (Flow) settings.dateShadowOffsetX.drawable,
                (Flow) settings.dateShadowOffsetY.drawable,
                settings.enableCustomAmPm.preference.flow,
                settings.ampmColor.preference.flow,
                (Flow) settings.ampmColorTransparency.drawable,
                settings.showAmPmShadow.preference.flow,
                settings.useCustomAmPmShadowColor.preference.flow,
                settings.ampmShadowColor.preference.flow,
                (Flow) settings.ampmShadowRadius.drawable,
                (Flow) settings.ampmShadowOffsetX.drawable,
                (Flow) settings.ampmShadowOffsetY.drawable,
                settings.ampmLetterCase.flow,
                settings.ampmPosition.flow,
                settings.showBackground.preference.flow,
                settings.useBitmapBackground.preference.flow,
                settings.backgroundType.flow,
                settings.backgroundColor.preference.flow,
                (Flow) settings.backgroundOpacity.drawable,
                settings.backgroundGradient1Color.preference.flow,
                settings.backgroundGradient2Color.preference.flow,
                settings.backgroundGradientDirection.flow,
                (Flow) settings.backgroundGradientPositions.flow,
                settings.backgroundForceRoundedCorners.preference.flow,
                (Flow) settings.roundedCorners.drawable,
                (Flow) settings.scale.drawable,
                (Flow) settings.rotate.drawable,
                (Flow) settings.timeFontSize.drawable,
                (Flow) settings.dateFontSize.drawable,
                (Flow) settings.ampmFontSize.drawable,
                settings.clickAction.flow,
                settings.clickAction2.flow,
                settings.clickAction3.flow,
                settings.clickAction4.flow,
                settings.launchApp.preference.flow,
                settings.launchApp2.preference.flow,
                settings.launchApp3.preference.flow,
                settings.launchApp4.preference.flow,
                (Flow) settings.clickReadAloud1.flow,
                (Flow) settings.clickReadAloud2.flow,
                (Flow) settings.clickReadAloud3.flow,
                (Flow) settings.clickReadAloud4.flow
        };
        // Starting from a one-element list makes the fold below uniform: each step takes the list
        // so far and appends the next flow's value.
        Flow values = FlowKt.map(flows[0], (first, continuation) -> Collections.singletonList(first));
        for (int i = 1; i < flows.length; i++) {
            // Each of the 82 nested combine steps waits until both sides have emitted. No snapshot
            // appears until every setting flow has produced at least one value, and after that any
            // single change yields a new full list.
            values = FlowKt.combine(values, flows[i], (list, next, continuation) -> {
                // The list is copied rather than appended to. The first list is an immutable
                // singleton, and combine may pair the same earlier list with several later values,
                // so changing it in place would leak into other emissions.
                ArrayList all = new ArrayList((List) list);
                all.add(next);
                return all;
            });
        }
        // Each emitted list holds exactly 83 values at this point, one per flow, in array order.
        return FlowKt.map(values, (list, continuation) -> build((List) list));
    }

    /**
     * Unchecked generic cast: the target type comes from the constructor parameter, so a value of
     * the wrong type throws ClassCastException at that argument.
     */
    private static <T> T at(List values, int index) {
        return (T) values.get(index);
    }

    /** A snapshot from the 83 setting values, in the order of the snapshot's fields. */
    static ConfigurationSnapshot build(List v) {
        // Index i here must be the same setting as position i in the flows array, up to 82. The
        // indexes are not checked against names, so a mismatch of two same-typed settings compiles
        // and silently swaps them.
        return new ConfigurationSnapshot(
                at(v, 0), at(v, 1), at(v, 2), at(v, 3), at(v, 4), at(v, 5),
                at(v, 6), at(v, 7), at(v, 8), at(v, 9), at(v, 10), at(v, 11),
                at(v, 12), at(v, 13), at(v, 14), at(v, 15), at(v, 16), at(v, 17),
                at(v, 18), at(v, 19), at(v, 20), at(v, 21), at(v, 22), at(v, 23),
                at(v, 24), at(v, 25), at(v, 26), at(v, 27), at(v, 28), at(v, 29),
                at(v, 30), at(v, 31), at(v, 32), at(v, 33), at(v, 34), at(v, 35),
                at(v, 36), at(v, 37), at(v, 38), at(v, 39), at(v, 40), at(v, 41),
                at(v, 42), at(v, 43), at(v, 44), at(v, 45), at(v, 46), at(v, 47),
                at(v, 48), at(v, 49), at(v, 50), at(v, 51), at(v, 52), at(v, 53),
                at(v, 54), at(v, 55), at(v, 56), at(v, 57), at(v, 58), at(v, 59),
                at(v, 60), at(v, 61), at(v, 62), at(v, 63), at(v, 64), at(v, 65),
                at(v, 66), at(v, 67), at(v, 68), at(v, 69), at(v, 70), at(v, 71),
                at(v, 72), at(v, 73), at(v, 74), at(v, 75), at(v, 76), at(v, 77),
                at(v, 78), at(v, 79), at(v, 80), at(v, 81), at(v, 82));
    }
}
