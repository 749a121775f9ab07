/*
 * Test helpers that read a screen and wait for it to settle. of collects the non-empty texts of
 * visible views, depth-first. await polls a condition while draining the main looper. first blocks
 * until a Kotlin flow gives its first value.
 */
package sk.quarofen.DigiClockWidgetPro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** What a screen shows: the texts of its visible views; a flow's current value; and waiting for work the app does off the main thread. */
final class ScreenTexts {
    static List<String> of(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // An INVISIBLE or GONE view is skipped together with all of its children, so texts from a
        // hidden subtree never appear.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // The condition is tested before each sleep, so a condition that already holds returns at
        // once without idling. Otherwise the loop runs at most 500 rounds of 20 ms, about ten
        // seconds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // This last check turns a timeout into a test failure instead of a silent return.
        assertTrue(condition.getAsBoolean());
    }

    static Object first(Object flow) {
        try {
            // runBlocking collects the flow only until its first value arrives. A flow that
            // completes without emitting makes Kotlin's first throw.
            return BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first((Flow) flow, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
