/*
 * A ViewModel that only holds the FirebaseAnalytics instance given to its constructor.
 */
package unnamed;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsWrapper extends ViewModel {
    public final FirebaseAnalytics analytics;


    public AnalyticsWrapper(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

}
