package unnamed

import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import sk.quarofen.digiclock.base.data.EnumDateFormat
import sk.quarofen.digiclock.base.data.EnumDatePosition

/**
 * A combine of several flows: the latest value of each, in array order, turned into one value by the kind's
 * transform. Kind 4: the date settings of the date parameters screen (SourceFlowProvider) -> DateParameters.
 * Other kinds (inlined combines that no app code creates) are in MultiFlowCombinerLibraryCases.
 */
class MultiFlowCombiner(
    private val flows: Array<Flow<Any?>>,
    private val kind: Byte
) : Flow<Any?> {

    public override suspend fun collect(collector: FlowCollector<Any?>) {
        val flows = this.flows
        when (kind) {
            4.toByte() -> collector.emitAll(combine(*flows) { values -> dateParameters(values) })
            else -> Unit
        }
    }

    /**
     * Order of SourceFlowProvider's array: showDate, dateEnableCustomFormat, dateFormat, datePosition,
     * capitalisation, customDateFormat, style row enabled, custom format row enabled, dateLocale.
     */
    private fun dateParameters(values: Array<Any?>): DateParameters = DateParameters(
        values[0] as Boolean,
        values[4] as Capitalisation,
        values[3] as EnumDatePosition,
        values[2] as EnumDateFormat,
        values[8] as Locale,
        values[5] as String,
        values[1] as Boolean,
        values[6] as Boolean,
        values[7] as Boolean
    )
}
