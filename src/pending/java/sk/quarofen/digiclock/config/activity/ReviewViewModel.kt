package sk.quarofen.digiclock.config.activity

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.Keep
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import clock.config.app.ui.review.ReviewInfoListener
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.TaskExecutors

/**
 * A [ViewModel] for review mechanism.
 */
@Suppress("Unused")
class ReviewViewModel @Keep constructor(
    application: Application,
    private val reviewManager: ReviewManager
) : AndroidViewModel(application) {

    /***********************************************************************************************
     * Data holders
     **********************************************************************************************/

    /** [ReviewInfo] object */
    var reviewInfo: ReviewInfo? = null


    /***********************************************************************************************
     * Utility
     **********************************************************************************************/

    /**
     * [SharedPreferences] of the review mechanism.
     */
    private val sharedPreferences by lazy {
        // Opened on the first getPreferences call and kept private to the app under the name
        // "apprater".
        application.getSharedPreferences("apprater", Context.MODE_PRIVATE)
    }


    /***********************************************************************************************
     * Static nested classes
     **********************************************************************************************/

    /**
     * [ViewModelProvider.Factory] for use in [ReviewViewModel].
     *
     * Creates new instances of [ReviewViewModel].
     *
     * @constructor Creates a factory that knows to create [ReviewViewModel] instances.
     *
     * @param application The [Application] passed to each created [ReviewViewModel] instance.
     * @param manager The [ReviewManager] passed to each created [ReviewViewModel] instance.
     */
    class ReviewViewModelFactory(
        private val application: Application,
        private val manager: ReviewManager
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel?> create(modelClass: Class<T>): T =
            modelClass.getConstructor(Application::class.java, ReviewManager::class.java)
                .newInstance(application, manager)
    }


    /**
     * Get [SharedPreferences].
     *
     * @return [SharedPreferences] instance.
     */
    fun getPreferences(): SharedPreferences = sharedPreferences

    /**
     *  Request review.
     */
    fun requestReview() {
        // Completion is delivered on the main thread to ReviewInfoListener, which gets this view
        // model. Each call starts a new request flow.
        reviewManager.requestReviewFlow().addOnCompleteListener(
            TaskExecutors.MAIN_THREAD,
            ReviewInfoListener(this)
        )
    }

}
