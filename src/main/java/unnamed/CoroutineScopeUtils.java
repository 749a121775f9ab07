package unnamed;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.ranges.IntProgression;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Scope and flow helpers for lifecycle owners and view models.
 */
public final class CoroutineScopeUtils {

    /**
     * The source flow, collected only while the lifecycle is at least STARTED.
     */
    public static Flow flowWithLifecycle(Flow flow, Lifecycle lifecycle) {
        return FlowExtKt.flowWithLifecycle(flow, lifecycle, Lifecycle.State.STARTED);
    }

    public static CoroutineScope viewModelScope(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /**
     * value clamped into the range from first to last (an empty range throws).
     */
    public static int coerceIn(int value, kotlin.ranges.IntProgression range) {
        int min = range.getFirst();
        int max = range.getLast();
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
        }
        return value < min ? min : (value > max ? max : value);
    }
}
