/*
 * Decides from remote config and stored counters whether to ask for an in-app review, and hands
 * each request to the UI through a buffered channel. logEvent and scheduleReviewCheck launch a
 * check in viewModelScope that bumps the launch counter, seeds the last-review time when unset,
 * and calls requestReview once a threshold is met. requestReview fetches review info on the
 * repository's dispatcher, then either sends a ReviewRequest or logs that none was available.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

internal class ReviewManager(
    @JvmField val repository: ReviewRepository,
    @JvmField val counters: ReviewCounters,
    private val config: RemoteConfigRepository,
    @JvmField val logger: AnalyticsLogger
) : ViewModel() {
    private val pipeline = kotlinx.coroutines.channels.Channel<ReviewRequest>(kotlinx.coroutines.channels.Channel.BUFFERED)
    /** Review requests to launch, each delivered once to the collector (BaseConfigActivity). */
    @JvmField val status: kotlinx.coroutines.flow.Flow<ReviewRequest> = pipeline.receiveAsFlow()
    /** The remote config the review conditions come from (ConfigActionCoroutine reads it). */
    @JvmField val settings: RemoteConfigRepository = config

    /** An event that may earn a review (BaseConfigActivity: "backup_applied"): the review check runs with it as trigger. */
    fun logEvent(name: String) {
        scheduleReviewCheck(name)
    }

    fun scheduleReviewCheck(trigger: String) {
        viewModelScope.launch {
            // When review_enable is false the check ends before any counter changes, so nothing is
            // counted.
            if (!config.configSource.getBoolean("review_enable")) return@launch

            val nowMillis = System.currentTimeMillis()
            // Configured day counts converted to milliseconds
            val minFirstLaunchMillis = config.configSource.getLong("review_requiredMinimumDaysAfterFirstLaunch") * 86400000L
            // For example, 3 configured days give 3 × 86400000 = 259200000 ms.
            val minNextReviewMillis = config.configSource.getLong("review_requiredMinimumDaysForNextReview") * 86400000L

            // The counter grows on every enabled call to scheduleReviewCheck, not only on app
            // launches.
            val launchCount = (UrlLauncher.first(counters.launches.holder.flow) as Number).toLong() + 1L
            counters.launches.holder.setValue(launchCount)

            var lastReviewMillis = (UrlLauncher.first(counters.lastReview.holder.flow) as Number).toLong()
            if (lastReviewMillis == 0L) {
                counters.lastReview.holder.setValue(nowMillis)
                lastReviewMillis = nowMillis
            }

            val firstLaunchMillis = (UrlLauncher.first(counters.firstLaunch.holder.flow) as Number).toLong()
            // While no first-launch time is stored, either enough launches or enough time since
            // the last-review time triggers a request; a freshly seeded last-review time means
            // only the launch count can pass.
            if (firstLaunchMillis == 0L) {
                if (launchCount >= config.configSource.getLong("review_requiredMinimumLaunches") ||
                    nowMillis >= lastReviewMillis + minFirstLaunchMillis
                ) {
                    requestReview(trigger)
                }
            } else {
                if (nowMillis >= firstLaunchMillis + minNextReviewMillis) {
                    requestReview(trigger)
                }
            }
        }
    }


    suspend fun requestReview(trigger: String) {
        // A failed request (no Play services, quota, network) gives null.
        val reviewInfo = withContext(repository.dispatcher) {
            try {
                repository.reviewManager.requestReviewFlow().await()
            } catch (e: Exception) {
                // Cancellation is rethrown so the coroutine still stops when viewModelScope is
                // cleared.
                if (e is kotlinx.coroutines.CancellationException) throw e
                null
            }
        }
        if (reviewInfo != null) {
            val request = ReviewRequest(reviewInfo, trigger)
            // send suspends only when the buffer is full; each request reaches one collector.
            pipeline.send(request)
        } else {
            AnalyticsLogger.logEventWithoutParams(logger, "review_info_unavailable")
        }
    }
}
