/*
 * Provides suspend invoke overloads chosen by argument types. One maps a click action, one reports
 * a flow error to the DelayOwner, one runs a ScopeTask within a ClosableScope's context, and one
 * builds ThemeSettings. Only the scope overload checks state: it refuses a scope that is already
 * closed.
 */
package unnamed

import sk.quarofen.digiclock.base.data.EnumAppTheme

class AppThemeCoroutine(
    val timeProvider: DelayOwner
) {
    // reading aloud is replaced by "do nothing" when it is not enabled
    suspend operator fun invoke(action: sk.quarofen.digiclock.base.data.EnumClickAction, enabled: Boolean): sk.quarofen.digiclock.base.data.EnumClickAction =
        if (!enabled && action == sk.quarofen.digiclock.base.data.EnumClickAction.AC7_DATE_TIME_READ_ALOUD) {
            sk.quarofen.digiclock.base.data.EnumClickAction.ACT1_DO_NOTHING
        } else {
            action
        }

    /**
     * The collector and the error are both ignored; only onError is called.
     */
    suspend operator fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<Any?>, error: Throwable) {
        timeProvider.onError()
    }

    suspend operator fun invoke(scope: ClosableScope, flag: Boolean): Any? {
        if (scope.closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        return runWithin(scope.context, ScopeTask(scope))
    }

    suspend operator fun invoke(theme: EnumAppTheme, amoledMode: Boolean): ThemeSettings =
        ThemeSettings(
            theme,
            amoledMode
        )
}
