package unnamed;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.Flow;

/** Library-internal cases of FlowKt (renamed library copies that the app never reaches); left out of the build. */
abstract class FlowKtLibraryCases {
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
