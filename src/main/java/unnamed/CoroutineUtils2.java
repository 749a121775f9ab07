package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine and flow helpers: launching with Kotlin default-argument masks, callback flows,
 * context switching, and a few small helpers used next to them.
 */
public final class CoroutineUtils2 {

    /**
     * Launches block in scope. mask bit 1: use no extra context; bit 2: default start.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launchMasked(scope, context, block, mask);
    }

    static Job launchMasked(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        // Bit 1 set: the context argument was left out. Bit 2 (start) always means DEFAULT here.
        CoroutineContext launchContext = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        return BuildersKt.launch(scope, launchContext, CoroutineStart.DEFAULT, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launchMasked(scope, context, block, mask);
    }

    public static Job launchIn(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return launchMasked(scope, context, block, mask);
    }

    /**
     * A cold flow whose block runs with a ProducerScope for every collection (channelFlow; a
     * callback-based block ends with awaitClose).
     */
    public static Flow createFlow(Function2 block) {
        return FlowKt.channelFlow(block);
    }

    public static Object runWithContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }

    /**
     * A JSON decoding message: with a known offset it is prefixed by that offset; the input, if
     * given, is appended; hint and path likewise.
     */
    public static String formatMessage(int offset, String message, CharSequence input, String hint, String path) {
        StringBuilder text = new StringBuilder();
        if (offset >= 0) {
            text.append("Unexpected JSON token at offset ").append(offset).append(": ");
        }
        text.append(message);
        if (path != null) {
            text.append(" at path: ").append(path);
        }
        if (hint != null) {
            text.append('\n').append(hint);
        }
        if (input != null) {
            text.append("\nJSON input: ").append(input);
        }
        return text.toString();
    }

    public static ArrayList getParcelableList(Bundle bundle, String key) {
        return bundle.getParcelableArrayList(key);
    }

    /**
     * Reports that a reliability tip could not open its settings screen; error is null when no
     * intent was available at all.
     */
    public static void reportTipResult(Activity activity, String tipName, Throwable error) {
        Bundle params = new Bundle();
        params.putString("tip", tipName);
        params.putString("error", error == null ? "no_intent" : error.getClass().getSimpleName());
        FirebaseAnalytics.getInstance(activity).logEvent("reliability_tip_failed", params);
    }
}
