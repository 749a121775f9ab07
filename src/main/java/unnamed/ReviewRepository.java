package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

/** Source of in-app review info: the Play review manager wrapper and the dispatcher its requests run on. */
public final class ReviewRepository {
    public final com.google.android.play.core.review.ReviewManager reviewManager;
    public final CoroutineDispatcher dispatcher;

    public ReviewRepository(com.google.android.play.core.review.ReviewManager reviewManager, CoroutineDispatcher dispatcher) {
        this.reviewManager = reviewManager;
        this.dispatcher = dispatcher;
    }
}
