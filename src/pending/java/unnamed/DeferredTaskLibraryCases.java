/*
 * Runs one of several deferred actions picked by the type byte, using up to three untyped payload
 * objects that the constructor stores and run casts back for each case. The first constructor
 * takes any payload and type. The second fixes type 5, which builds a fragment binding. The cases
 * cover logging a personalization assignment once per key, setting a crash-report custom key,
 * finishing a fragment exit transition, starting an emoji font load on a given executor, and
 * publishing gauge, timing or trace metrics. Type values that match no explicit case fall to the
 * trace-publishing branch.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.firebase.perf.session.SessionManager;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

/** Library-internal cases of DeferredTask (renamed library copies that the app never reaches); left out of the build. */
final class DeferredTaskLibraryCases implements Runnable {
    /**
     * Selects the case in run. Type 4, and any value not matched by an explicit case, falls to the
     * default trace-publishing branch.
     */
    public final byte type;
    /**
     * Each payload slot's meaning depends on type. run casts the slots to the types that case
     * expects, so a mismatched payload fails with ClassCastException when run executes, not at
     * construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;


    DeferredTaskLibraryCases(Object first, Object second, Object third, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes the type to 5, so run builds the fragment's binding from the inflater and container
     * stored here.
     */
    DeferredTaskLibraryCases(BindingFragment fragment, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.type = 5;
        this.first = fragment;
        this.second = inflater;
        this.third = container;
    }

    @Override
    public final void run() {
        byte type = this.type;
        ItemViewHolder matchingHolder = null;
        switch (type) {
            case 0: {
                ExperimentHolder experimentPayload = (ExperimentHolder) first;
                String experimentStartTime = (String) second;
                ConfigContainer experimentPayloads = (ConfigContainer) third;
                ExperimentState experimentState = experimentPayload.state;
                // The logger comes from a provider. If the provider returns null, no analytics
                // logger is available and the assignment is dropped without logging.
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) ((com.google.firebase.inject.Provider) experimentState.provider).get();
                if (analyticsLogger == null) {
                    return;
                }
                // choices maps an arm key to its description object, and values maps the same key
                // to the chosen value string. If either is empty, the case ends without logging.
                JSONObject experimentDescriptions = experimentPayloads.choices;
                if (experimentDescriptions.length() < 1) {
                    return;
                }
                JSONObject values = experimentPayloads.values;
                if (values.length() < 1) {
                    return;
                }
                JSONObject experimentDescription = experimentDescriptions.optJSONObject(experimentStartTime);
                if (experimentDescription == null) {
                    return;
                }
                // optString returns an empty string when choiceId is missing, and that is treated
                // the same as no assignment.
                String experimentId = experimentDescription.optString("choiceId");
                if (experimentId.isEmpty()) {
                    return;
                }
                Map experimentIdMap = (Map) experimentState.map;
                // The comparison and the put happen under the map's lock, so concurrent runs for
                // the same key and id log at most once. If the id for a key changes, the entry is
                // replaced and the assignment is logged again.
                synchronized (experimentIdMap) {
                    // Log each assignment only once per choice
                    if (experimentId.equals(((Map) experimentState.map).get(experimentStartTime))) {
                        return;
                    }
                    ((Map) experimentState.map).put(experimentStartTime, experimentId);
                }
                // Example: for key "k" with description {choiceId:"c1", armIndex:2, group:"g"} and
                // values {"k":"v"}, the bundle carries arm_key k, arm_value v, arm_index 2 and
                // group g. A missing armIndex gives -1.
                Bundle bundle = new Bundle();
                bundle.putString("arm_key", experimentStartTime);
                bundle.putString("arm_value", values.optString(experimentStartTime));
                bundle.putString("personalization_id", experimentDescription.optString("personalizationId"));
                bundle.putInt("arm_index", experimentDescription.optInt("armIndex", -1));
                bundle.putString("group", experimentDescription.optString("group"));
                AppMeasurementBridge appMeasurementBridge = (AppMeasurementBridge) analyticsLogger;
                appMeasurementBridge.logFilteredEvent("fp", "personalization_assignment", bundle);
                // A second event carries only the choice id under _fpid and is logged after the
                // assignment event.
                Bundle fpcBundle = new Bundle();
                fpcBundle.putString("_fpid", experimentId);
                appMeasurementBridge.logFilteredEvent("fp", "_fpc", fpcBundle);
                return;
            }
            case 1: {
                CustomKeyTask customKeyTask = (CustomKeyTask) first;
                String key = (String) second;
                String value = (String) third;
                CrashlyticsController crashlyticsController = customKeyTask.controller;
                // The key and value go into the controller's custom-key map. An
                // IllegalArgumentException from that call is the only failure handled here.
                try {
                    ((KeysMap) crashlyticsController.userMetadata.customKeys).setKey(key, value);
                } catch (IllegalArgumentException e) {
                    // With a null context the exception is never rethrown, only logged.
                    Context context = crashlyticsController.context;
                    if (context != null) {
                        String tag = CrashlyticsUtils.TAG;
                        // Rethrow in debuggable builds
                        if ((context.getApplicationInfo().flags & 2) != 0) {
                            throw e;
                        }
                    }
                    // When it is not rethrown, the exception is swallowed and the key is left
                    // unset.
                    Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", null);
                }
                return;
            }
            case 2: {
                ViewGroup organizedContainer = (ViewGroup) first;
                View exitChildsAnimatingView = (View) second;
                FragmentAnimationEffect fragmentAnimationEffect = (FragmentAnimationEffect) third;
                // The container releases the exiting view before the effect is completed, so the
                // view's transition is ended first.
                organizedContainer.endViewTransition(exitChildsAnimatingView);
                ((AnimationFragmentTransition) fragmentAnimationEffect.animationInfo.owner).completeEffect(fragmentAnimationEffect);
                return;
            }
            case 3: {
                EmojiLoaderTask loaderTask = (EmojiLoaderTask) first;
                MeasureUtils emojiCompat = (MeasureUtils) second;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) third;
                try {
                    // A null config means there is no font provider. Throwing here sends that case
                    // into the same catch as a failed load.
                    EmojiConfig fontInfo = EmojiFontConfigs.create(loaderTask.context);
                    if (fontInfo == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontRequestWorker fontRequestWorker = (FontRequestWorker) fontInfo.loader;
                    // The executor is assigned under the worker's lock before load is called, so
                    // any code that reads it under the same lock sees this executor.
                    synchronized (fontRequestWorker.lock) {
                        fontRequestWorker.executor = executor;
                    }
                    fontInfo.loader.load(new LoaderCallback(emojiCompat, executor));
                } catch (Throwable onFailed) {
                    // Any Throwable, including the missing-provider RuntimeException, goes to
                    // onFailure. The executor is then shut down so its threads are not left
                    // waiting for work.
                    emojiCompat.onFailure(onFailed);
                    executor.shutdown();
                }
                return;
            }
            case 5: {
                BindingFragment fragment = (BindingFragment) first;
                // The new binding replaces any earlier value of fragment.binding.
                fragment.binding = fragment.createBinding((LayoutInflater) second, (ViewGroup) third);
                return;
            }
            case 6:
                // Delegates entirely to SessionManager.b with the manager, context and config.
                SessionManager.b((SessionManager) first, (Context) second, (SessionConfig) third);
                return;
            case 7: {
                EventPublisher eventPublisher = (EventPublisher) first;
                GaugeData gaugeData = (GaugeData) second;
                Metadata metadata = (Metadata) third;
                // copyOnWrite runs before setGauge so the builder's instance is its own mutable
                // copy. The timing and trace cases repeat the same three steps with a different
                // setter.
                PerfMetricBuilder builder = PerfMetric.newBuilder();
                builder.copyOnWrite();
                ((PerfMetric) builder.instance).setGauge(gaugeData);
                eventPublisher.publish(builder, metadata);
                return;
            }
            case 8: {
                EventPublisher eventPublisher = (EventPublisher) first;
                TimingData timingData = (TimingData) second;
                Metadata metadata = (Metadata) third;
                PerfMetricBuilder builder = PerfMetric.newBuilder();
                builder.copyOnWrite();
                ((PerfMetric) builder.instance).setTiming(timingData);
                eventPublisher.publish(builder, metadata);
                return;
            }
            default: {
                // Reached for type 4 and for every type with no explicit case.
                EventPublisher eventPublisher = (EventPublisher) first;
                TraceData traceData = (TraceData) second;
                Metadata metadata = (Metadata) third;
                PerfMetricBuilder builder = PerfMetric.newBuilder();
                builder.copyOnWrite();
                ((PerfMetric) builder.instance).setTrace(traceData);
                eventPublisher.publish(builder, metadata);
                return;
            }
        }
    }
}
