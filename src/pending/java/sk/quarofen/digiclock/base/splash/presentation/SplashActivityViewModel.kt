/*
 * Loads the app theme once, when the view model is created, and publishes it in its state.
 * appTheme stays null until that load completes, which the splash screen reads as not ready yet.
 */
package sk.quarofen.digiclock.base.splash.presentation

import androidx.lifecycle.viewModelScope
import architecture.BaseViewModel
import architecture.ViewState
import configuration.AppConfigurationService
import kotlinx.coroutines.launch
import sk.quarofen.digiclock.base.data.AppTheme

class SplashActivityViewModel(
    private val appConfigurationService: AppConfigurationService
) : BaseViewModel<SplashActivityViewModel.State>(State()) {

    data class State(
        val appTheme: AppTheme? = null
    ) : ViewState

    init {
        viewModelScope.launch {
            // The state is copied so that only appTheme changes.
            updateStateOnBg {
                val appTheme = appConfigurationService.getAppTheme()

                it.copy(
                    appTheme = appTheme
                )
            }
        }
    }
}
