package unnamed

import android.content.Context
import android.content.Intent

/**
 * One class carries six coroutine bodies; label picks the body and fixes how the four untyped
 * fields are read. Arity 2 is passed to the base because every body takes a receiver/argument plus
 * the completion. Body 1 is built here; the others, which nothing in the app reaches, wait in
 * src/pending/java/unnamed/SuspendingTaskContinuationLibraryCases.kt.
 */
class SuspendingTaskContinuation : TypedRequestNode, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @JvmField
    var started: Boolean = false

    // Selects which of the merged lambda bodies this instance runs
    @JvmField
    val label: Byte

    @JvmField
    var source: Any? = null

    @JvmField
    var holder: Any? = null

    @JvmField
    val target: Any?

    @JvmField
    var input: Any? = null

    /**
     * General form used by bodies 1, 3, 4 and 5; which field holds which object differs per label,
     * as create() shows.
     */
    constructor(input: Any?, source: Any?, holder: Any?, target: Any?, completion: kotlin.coroutines.Continuation<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.input = input
        this.source = source
        this.holder = holder
        this.target = target
    }

    /**
     * Builds a fresh instance per invocation so the started flag and the slots reused across a
     * suspension never leak between calls. Body 1 keeps the argument: the config that
     * DataSnapshotRepository's snapshot flow has built (its loader).
     */
    override fun create(argument: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return SuspendingTaskContinuation(argument, source as DataSnapshotRepository, holder as WidgetSnapshotReadyCallbackImpl, target as Context, completion as kotlin.coroutines.Continuation<Any?>, 1)
    }

    /**
     * Every label starts a fresh continuation and runs it once with Unit as the initial result, so
     * started is false on entry.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        return (create(argument, completion as kotlin.coroutines.Continuation<Any?>) as SuspendingTaskContinuation).invokeSuspend(kotlin.Result.success(Unit))
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        // Publishes the loaded widget config and asks the widgets to refresh
        result.getOrThrow()
        val config = this.input as ConfigurationSnapshot
        // Read before current is overwritten, so the one-off widget task is posted only
        // for the first config ever loaded.
        val firstLoad = (this.source as DataSnapshotRepository).snapshot == null
        (this.source as DataSnapshotRepository).snapshot = config
        (this.source as DataSnapshotRepository).configurationSnapshot = config
        if (firstLoad) {
            val updater = this.holder as WidgetSnapshotReadyCallbackImpl
            val scheduler = updater.renderScheduler
            val task = TaskRunnable(updater, config, 26)
            scheduler.handler.post(task)
        }
        (this.target as Context)
            .sendBroadcast(Intent("sk.quarofen.simpleclockwidget.update")
                .setPackage((this.target as Context).packageName))
        return Unit
    }
}
