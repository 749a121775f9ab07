package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ReviewManager(
    @JvmField val repository: ReviewRepository,
    @JvmField val counters: ReviewCounters,
    private val config: RemoteConfigRepository,
    @JvmField val logger: AnalyticsLogger
) : ViewModel() {
    private val pipeline: FontResultHandler
    private val cachedState: kotlinx.coroutines.flow.StateFlow<*>


    init {
        val two = FontResultHandler(29.toByte())
        pipeline = two
        cachedState = two.state as kotlinx.coroutines.flow.StateFlow<*>
    }

    fun scheduleReviewCheck(trigger: String) {
        viewModelScope.launch {
            // When the remote flag is off, no counter is touched.
            if (!config.configSource.getBoolean("review_enable")) return@launch

            val nowMillis = System.currentTimeMillis()
            // Configured day counts converted to milliseconds
            val minFirstLaunchMillis = config.configSource.getLong("review_requiredMinimumDaysAfterFirstLaunch") * 86400000L
            val minNextReviewMillis = config.configSource.getLong("review_requiredMinimumDaysForNextReview") * 86400000L

            // The launch count is incremented and stored on every enabled check, before any review
            // condition is tested.
            val launchCount = (UrlLauncher.first(counters.launches.holder.flow) as Number).toLong() + 1L
            counters.launches.holder.setValue(launchCount)

            var lastReviewMillis = (UrlLauncher.first(counters.lastReview.holder.flow) as Number).toLong()
            // Zero means unset: the first check stores now, so the days-since-last-review window
            // starts from this call.
            if (lastReviewMillis == 0L) {
                counters.lastReview.holder.setValue(nowMillis)
                lastReviewMillis = nowMillis
            }

            val firstLaunchMillis = (UrlLauncher.first(counters.firstLaunch.holder.flow) as Number).toLong()
            // With no first launch stored, either enough launches or enough days since lastReview
            // is sufficient; otherwise only days since firstLaunch count.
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
        val reviewInfo = withContext(
            repository.dispatcher,
            CoroutineTaskJob(repository, null, 0))
        // Without review info nothing is posted; only an analytics event is logged.
        if (reviewInfo != null) {
            val request = ReviewRequest(reviewInfo, trigger)
            (pipeline.sender as EventSink).post(request)
        } else {
            AnalyticsLogger.logEventWithoutParams(logger, "review_info_unavailable")
        }
    }
}
