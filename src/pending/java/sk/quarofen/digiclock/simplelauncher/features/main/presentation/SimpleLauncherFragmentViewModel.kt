/*
 * Exposes the launcher's app list as a single-emission flow: the base class starts from a loading
 * state, and itemsFlow emits one loaded state built from the service's apps.
 */
package sk.quarofen.digiclock.simplelauncher.features.main.presentation

import base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import launcher.SimpleLauncherService
import launcherstate.SimpleLauncherState
import state.LoadedState
import state.LoadingState

/**
 * ViewModel for simple launcher fragment
 */
class SimpleLauncherFragmentViewModel(
    private val simpleLauncherService: SimpleLauncherService,
) : BaseViewModel(
    initialValue = SimpleLauncherState(LoadingState),
) {

    /**
     * Loads whole data set asynchronously using service.
     */
    suspend fun fetchApps() = SimpleLauncherState(
        LoadedState(simpleLauncherService.loadApps())
    )

    /**
     * This is a cold flow, so each new collection runs fetchApps again and reloads the apps from
     * the service.
     */
    override fun itemsFlow(): Flow<SimpleLauncherState> = flow {
        emit(fetchApps())
    }
}
