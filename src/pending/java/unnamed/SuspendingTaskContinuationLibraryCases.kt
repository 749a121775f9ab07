/*
 * Runs one of five coroutine bodies, chosen by label, as a hand-written state machine. A caller
 * invokes the instance with an argument and a completion. invoke casts the argument for the label,
 * a fresh instance is built carrying the captured fields plus that argument, and its invokeSuspend
 * runs with Unit as the result. Before any call that may suspend, a body stores what it needs in
 * the untyped fields and sets started. When that same instance is resumed with the call's result,
 * it then takes the resume branch instead of starting again.
 */
package unnamed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import java.io.InputStream

/**
 * Bodies of SuspendingTaskContinuation left out of the build (body 1, the widget config's publish,
 * is in src/main/java): 2, 3 and 5 are renamed library internals (a channel's last value, stateIn's
 * sharing command, the Recomposer's loop) that the app never reaches; 0 (a backup read from a
 * document) and 4 (the app theme saved) are app bodies that nothing in the build calls, and whose
 * types (ThemeRepository, ThemeTarget, ThemeUpdateLambda, the backup reader) are not in it.
 *
 * One class carries six coroutine bodies; label picks the body and fixes how the four untyped
 * fields are read. Arity 2 is passed to the base because every body takes a receiver/argument plus
 * the completion.
 */
class SuspendingTaskContinuationLibraryCases : TypedRequestNode, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * False on first entry. Each body sets it just before a call that may suspend, and that is
     * what sends the next invokeSuspend on this instance to the resume branch.
     */
    @JvmField
    var started: Boolean = false

    // Selects which of the merged lambda bodies this instance runs
    @JvmField
    val label: Byte

    /**
     * Per label: 0 holds the BackupConfig, 2 the channel result to handle, 3 the upstream Flow, 4
     * the ThemeRepository and 5 the Recomposition.
     */
    @JvmField
    var source: Any? = null

    /**
     * Per label: 0 holds the UriDocument once it is created, 2 the Ref holding the last value, 3
     * the MutableStateFlow, 4 the Ref with the last settings applied and 5 the ObserverOwner.
     */
    @JvmField
    var holder: Any? = null

    /**
     * Per label: 0 holds the Uri, 2 the FlowCollector, 3 the initial value restored on reset, 4
     * the ThemeTarget and 5 the StateObserver. It is fixed at construction.
     */
    @JvmField
    val target: Any?

    @JvmField
    var input: Any? = null

    /**
     * Used by create for label 5, where input carries the Ref whose element is checked before the
     * loop starts.
     */
    constructor(input: Any?, source: Any?, holder: Any?, target: Any?, completion: kotlin.coroutines.Continuation<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.input = input
        this.source = source
        this.holder = holder
        this.target = target
    }

    /**
     * Used for label 2. source stays null until the caller sets the channel result on the new
     * instance.
     */
    constructor(ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>, collector: kotlinx.coroutines.flow.FlowCollector<Any?>, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        label = 2
        holder = ref
        target = collector
    }

    /**
     * Used by create for labels 3 and 4, which set input to the argument right after.
     */
    constructor(source: Any?, holder: Any?, target: Any?, completion: kotlin.coroutines.Continuation<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.source = source
        this.holder = holder
        this.target = target
    }

    /**
     * Used for label 0. holder and input stay null until the first run fills them.
     */
    constructor(config: BackupConfig, uri: Uri, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        label = 0
        source = config
        target = uri
    }

    /**
     * Copies the captured fields into a new instance of the same label and puts the argument where
     * that body reads it. For label 2 the value inside a ChannelValue goes into source, and for 3
     * and 4 the argument goes into input; for 0 and 5 the scope argument is dropped. The
     * completion parameter comes first here, unlike in invoke.
     */
    override fun create(completion: kotlin.coroutines.Continuation<Any?>, argument: Any?): kotlin.coroutines.Continuation<Any?> {
        val target = this.target
        when (label.toInt()) {
            0 -> {
                return SuspendingTaskContinuationLibraryCases(source as BackupConfig, target as Uri, completion)
            }
            2 -> {
                val continuation = SuspendingTaskContinuationLibraryCases(holder as kotlin.jvm.internal.Ref.ObjectRef<Any?>, target as kotlinx.coroutines.flow.FlowCollector<Any?>, completion)
                continuation.source = (argument as ChannelValue).value
                return continuation
            }
            3 -> {
                val continuation = SuspendingTaskContinuationLibraryCases(source as Flow<*>, holder as kotlinx.coroutines.flow.MutableStateFlow<Any?>, this.target, completion, 3)
                continuation.input = argument
                return continuation
            }
            4 -> {
                val continuation = SuspendingTaskContinuationLibraryCases(source as ThemeRepository, holder as kotlin.jvm.internal.Ref.ObjectRef<Any?>, target as ThemeTarget, completion, 4)
                continuation.input = argument
                return continuation
            }
            else -> {
                return SuspendingTaskContinuationLibraryCases(input as kotlin.jvm.internal.Ref.ObjectRef<Any?>, source as Recomposition, holder as ObserverOwner, target as StateObserver, completion, 5)
            }
        }
    }

    /**
     * Each branch casts the argument to the type its body expects, so a wrong type fails here
     * before any work is done. Label 2 builds its instance directly rather than through create,
     * with the same result.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        val unit = Unit
        when (label.toInt()) {
            0 -> {
                val scope = argument as CoroutineScope
                return (create(completion as kotlin.coroutines.Continuation<Any?>, scope) as SuspendingTaskContinuationLibraryCases).invokeSuspend(unit)
            }
            2 -> {
                val channelResult = (argument as ChannelValue).value
                val continuation = SuspendingTaskContinuationLibraryCases(holder as kotlin.jvm.internal.Ref.ObjectRef<Any?>, target as kotlinx.coroutines.flow.FlowCollector<Any?>, completion as kotlin.coroutines.Continuation<Any?>)
                continuation.source = channelResult
                return continuation.invokeSuspend(unit)
            }
            3 -> {
                val command = argument as kotlinx.coroutines.flow.SharingCommand
                return (create(completion as kotlin.coroutines.Continuation<Any?>, command) as SuspendingTaskContinuationLibraryCases).invokeSuspend(unit)
            }
            4 -> {
                val settings = argument as ThemeSettings
                return (create(completion as kotlin.coroutines.Continuation<Any?>, settings) as SuspendingTaskContinuationLibraryCases).invokeSuspend(unit)
            }
            else -> {
                val scope = argument as CoroutineScope
                return (create(completion as kotlin.coroutines.Continuation<Any?>, scope) as SuspendingTaskContinuationLibraryCases).invokeSuspend(unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        var returnValue: Any? = null
        when (label.toInt()) {
            0 -> {
                // Reads and decodes a backup from the given document if it exists
                var config = this.source as BackupConfig
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val wasStarted = started
                val document: UriDocument
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    // On resume, the document and config saved before suspending are restored, and
                    // outcome is the Boolean that the check produced.
                    document = this.holder as UriDocument
                    config = this.input as BackupConfig
                    Results.throwIfFailure(outcome)
                } else {
                    Results.throwIfFailure(outcome)
                    val context = config.context
                    val uri = this.target as Uri
                    document = UriDocument()
                    document.context = context
                    document.uri = uri
                    // Saved before the switch, because a suspended run comes back through the
                    // resume branch with only these fields.
                    this.input = config
                    this.holder = document
                    started = true
                    // Runs the document check on the config's I/O dispatcher. Either its Boolean
                    // comes back now, or the suspension marker comes back, in which case the body
                    // ends here and is resumed later.
                    outcome = ContextSwitch.runIn(config.ioDispatcher, DocumentCheckLambda(document, null, 0), this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A false check, or a null stream from the resolver, leaves the result null.
                if (outcome as Boolean) {
                    val stream: InputStream? = config.contentResolver.openInputStream(document.documentUri())
                    if (stream != null) {
                        try {
                            // The whole stream is read as text and decoded with the BackupConfig
                            // serializer. A failure in reading or decoding is passed to
                            // closeFinally along with the stream before it propagates.
                            val backup = config.json.decode(BackupConfig.Companion.serializer() as kotlinx.serialization.DeserializationStrategy<Any?>, CoreUtils.readText(stream)) as BackupConfig
                            returnValue = backup
                            Checks.checkNotNull(backup)
                        } catch (e: Throwable) {
                            try {
                                throw e
                            } finally {
                                Closeables.closeFinally(stream, e)
                            }
                        }
                        // Closes the stream after a successful decode; on the failure path,
                        // closing is left to closeFinally.
                        stream.close()
                    }
                }
                return returnValue
            }
            2 -> {
                // Stores the latest channel value and emits it once the channel fails
                val channelResult = this.source
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val wasStarted = started
                val ref: kotlin.jvm.internal.Ref.ObjectRef<Any?>
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    // On resume after the emit, the Ref is read back from input and marked DONE,
                    // just as after an emit that did not suspend.
                    ref = this.input as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                    Results.throwIfFailure(outcome)
                    ref.element = FlowMarkers.DONE
                } else {
                    Results.throwIfFailure(outcome)
                    ref = this.holder as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                    // A successful value only replaces the stored one, and the body returns Unit.
                    // Nothing is emitted until a failed result arrives.
                    val failed = channelResult is FailedResult
                    if (!failed) {
                        ref.element = channelResult
                    }
                    val collector = this.target as kotlinx.coroutines.flow.FlowCollector<Any?>
                    if (failed) {
                        val closed: ClosedResult? = if (channelResult is ClosedResult) {
                            channelResult
                        } else {
                            null
                        }
                        val cause: Throwable? = if (closed != null) {
                            closed.cause
                        } else {
                            null
                        }
                        // A closed result with a cause rethrows that cause. A failure without a
                        // cause emits the last stored value, if there is one, and then marks the
                        // Ref DONE.
                        if (cause != null) {
                            throw cause
                        }
                        val element = ref.element
                        if (element != null) {
                            // The NULL marker stands for a stored null, so it is turned back into
                            // null. A Ref still holding plain null means nothing was stored, and
                            // nothing is emitted.
                            val emitted = if (element === FlowMarkers.NULL) null else element
                            this.source = null
                            this.input = ref
                            started = true
                            if (collector.emit(emitted, this) === suspended) {
                                return suspended
                            }
                        }
                        ref.element = FlowMarkers.DONE
                    }
                }
                returnValue = Unit
                return returnValue
            }
            3 -> {
                val state = this.holder as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                val command = this.input as kotlinx.coroutines.flow.SharingCommand
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Results.throwIfFailure(outcome)
                } else {
                    Results.throwIfFailure(outcome)
                    // In the SharingCommand enum, ordinal 0 is START, 1 is STOP and 2 is
                    // STOP_AND_RESET_REPLAY_CACHE. START collects upstream into the state, STOP
                    // does nothing here, and the reset writes the initial value back.
                    val ordinal = command.ordinal
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Failures.noWhenBranchMatched()
                                return returnValue
                            }
                            val initial = this.target
                            // When there is no initial value (the NO_VALUE sentinel), a reset is
                            // refused through Failures.unsupportedOperation.
                            if (initial === CoreUtils.NO_VALUE) {
                                Failures.unsupportedOperation("MutableStateFlow.resetReplayCache is not supported")
                                return returnValue
                            }
                            // The state is replaced with the initial value whatever it holds.
                            state.value = initial
                        }
                    } else {
                        val flow = this.source as Flow<*>
                        this.input = null
                        started = true
                        // The state flow itself is the collector, so every upstream value becomes
                        // its value. The body finishes only when collection ends, either now or on
                        // resume.
                        if (flow.collect(state, this) === suspended) {
                            return suspended
                        }
                    }
                }
                returnValue = Unit
                return returnValue
            }
            4 -> {
                // Persists the theme settings and applies them when they changed
                val ref = this.holder as kotlin.jvm.internal.Ref.ObjectRef<Any?>
                val repository = this.source as ThemeRepository
                val settings = this.input as ThemeSettings
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    Results.throwIfFailure(outcome)
                } else {
                    Results.throwIfFailure(outcome)
                    // The writes happen on every call, whether or not the settings changed.
                    // apply() commits asynchronously, so this body does not wait for the disk.
                    val preferences = repository.preferences.value
                    val editor: SharedPreferences.Editor = (preferences as SharedPreferences).edit()
                    editor.putString("appTheme", settings.theme.value)
                    editor.putBoolean("dynamicColors", settings.dynamicColors)
                    editor.apply()
                    // The settings are compared with equals against the last settings applied.
                    // Only a change runs the ThemeUpdateLambda on the repository's dispatcher, so
                    // sending the same settings again saves them but does not reapply them.
                    if (settings != ref.element) {
                        ref.element = settings
                        val dispatcher = repository.dispatcher
                        val update = ThemeUpdateLambda(this.target as ThemeTarget, settings, null, 5)
                        this.input = null
                        started = true
                        if (ContextSwitch.runIn(dispatcher, update, this) === suspended) {
                            return suspended
                        }
                    }
                }
                returnValue = Unit
                return returnValue
            }
            else -> {
                // Runs the recomposition loop; the observer is removed once it ends or fails
                val observer = this.target as StateObserver
                val owner = this.holder as ObserverOwner
                val unit = Unit
                val recomposition = this.source as Recomposition
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return returnValue
                    }
                    // On resume, a failure result from the loop also removes the observer before
                    // rethrowing.
                    try {
                        Results.throwIfFailure(outcome)
                    } catch (e: Throwable) {
                        owner.registry().remove(observer)
                        throw e
                    }
                } else {
                    Results.throwIfFailure(outcome)
                    // If the Ref from input holds an ActiveSession, the recomposition's job is
                    // cancelled before the loop starts.
                    if (((this.input as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element as ActiveSession?) != null) {
                        Jobs.cancel(recomposition.job)
                    }
                    // From here on, a failure removes the observer before it propagates.
                    try {
                        started = true
                        val block = RecomposeBlock(recomposition, null)
                        val context = this.context
                        // The frame clock must come from this coroutine's context. Without one,
                        // the IllegalStateException is thrown inside the try, so the observer is
                        // still removed.
                        val clock = context.get(androidx.compose.runtime.MonotonicFrameClock.Key) as androidx.compose.runtime.MonotonicFrameClock?
                            ?: throw IllegalStateException("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.")
                        if (ContextSwitch.runIn(recomposition.effectContext, RecomposeLambda(recomposition, block, clock, null, 1), this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        owner.registry().remove(observer)
                        throw e
                    }
                }
                // Normal end of the loop, either now or on resume; the observer is removed here
                // too.
                owner.registry().remove(observer)
                returnValue = unit
                return returnValue
            }
        }
    }
}
