/*
 * Fetches review info from the review service and publishes it, tagged with the source of the
 * request, as a read-only state flow that starts at null. launchReview runs the fetch in the view
 * model's scope, while loadReviewInfo can be awaited by a caller already inside a coroutine.
 */
package sk.quarofen.digiclock.config.ui.activity.presentation

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import common.RateAppConfigurationRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import remoteconfig.AppRemoteConfig
import review.AppReviewService
import reviewstate.ReviewState

class AppReviewActivityViewModel(
    private val appReviewService: AppReviewService,
    private val rateAppConfigurationRepository: RateAppConfigurationRepository,
    private val appRemoteConfig: AppRemoteConfig,
    val analytics: Analytics,
) : ViewModel() {

    private val reviewState: MutableStateFlow<ReviewState?> =
        MutableStateFlow(null)

    val reviewStateFlow: StateFlow<ReviewState?> =
        reviewState.asStateFlow()

    suspend fun loadReviewInfo(sourceOfReview: String) {
        // A null result from the service leaves the previous state in place, so observers receive
        // no new value.
        appReviewService.fetchReviewInfo()?.also {
            reviewState.value = ReviewState(it, sourceOfReview)
        }
    }

    fun launchReview(sourceOfReview: String) {
        viewModelScope.launch {
            loadReviewInfo(sourceOfReview)
        }
    }
}
