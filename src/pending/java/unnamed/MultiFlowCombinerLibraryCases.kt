/*
 * Implements a Flow over an array of source flows whose collect hands them to
 * LazyFactory.combineInternal. The byte kind chooses the helpers passed along with them. Kinds 0
 * to 3 and 5 to 7 pass a FlowSelector and an ArgsInvokeContinuation, both built with that same
 * kind. Every other kind passes SelectAll.instance and a CombineState, including the 8 set by the
 * one-argument constructor.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Library-internal cases of MultiFlowCombiner (renamed library copies that the app never reaches); left out of the build. */
internal abstract class MultiFlowCombinerLibraryCases(
    private val flows: Array<Flow<Any?>>,
    private val kind: Byte
) : Flow<Any?> {
    /**
     * This constructor fixes kind at 8, which no when branch names, so such a flow always takes
     * the else path.
     */
    constructor(flows: Array<Flow<Any?>>) : this(flows, 8.toByte()) {
        val constants = ShapeConstants.instance
    }

    public override suspend fun collect(collector: FlowCollector<Any?>) {
        val flows = this.flows
        // The named kinds differ only in the number given to FlowSelector and
        // ArgsInvokeContinuation. The collector and the flow array go through unchanged.
        when (kind) {
            0.toByte() -> LazyFactory.combineInternal(
                collector,
                FlowSelector(flows, 0),
                ArgsInvokeContinuation(3, null, 0),
                flows
            )
            1.toByte() -> LazyFactory.combineInternal(
                collector,
                FlowSelector(flows, 1),
                ArgsInvokeContinuation(3, null, 1),
                flows
            )
            2.toByte() -> LazyFactory.combineInternal(
                collector,
                FlowSelector(flows, 2),
                ArgsInvokeContinuation(3, null, 2),
                flows
            )
            3.toByte() -> LazyFactory.combineInternal(
                collector,
                FlowSelector(flows, 3),
                ArgsInvokeContinuation(3, null, 3),
                flows
            )
            5.toByte() -> LazyFactory.combineInternal(
                collector,
                FlowSelector(flows, 5),
                ArgsInvokeContinuation(3, null, 5),
                flows
            )
            6.toByte() -> LazyFactory.combineInternal(
                collector,
                FlowSelector(flows, 6),
                ArgsInvokeContinuation(3, null, 6),
                flows
            )
            7.toByte() -> LazyFactory.combineInternal(
                collector,
                FlowSelector(flows, 7),
                ArgsInvokeContinuation(3, null, 7),
                flows
            )
            else -> {
                // Fallback for kind 4, kind 8 and any other value: a CombineState built with null
                // replaces the kind-specific continuation.
                val expr = CombineState(null)
                val constants = ShapeConstants.instance
                LazyFactory.combineInternal(collector, SelectAll.instance, expr, flows)
            }
        }
    }
}
