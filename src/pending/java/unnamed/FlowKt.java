package unnamed;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.Flow;

public abstract class FlowKt {
    public static final int DEFAULT_CONCURRENCY;

    static {
        // DEFAULT_CONCURRENCY is always 0 here.
        DEFAULT_CONCURRENCY = 0;
        SystemProperties.getLong("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L);
    }

    /**
     * With no flows the source is EmptyList; otherwise the array is wrapped without copying per
     * element.
     */
    public static final ButtonClickState merge(Flow... flowArr) {
        Object multiIterable;
        if (flowArr.length == 0) {
            multiIterable = EmptyList.INSTANCE;
        } else {
            multiIterable = new MultiIterable(flowArr, (byte) 0);
        }
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        kotlin.coroutines.EmptyCoroutineContext emptyContext = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        return new ButtonClickState(multiIterable, emptyContext, -2, bufferOverflow, (byte) 1);
    }
}
