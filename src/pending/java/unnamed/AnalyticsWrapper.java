package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsWrapper extends BaseViewModel {
    public final FirebaseAnalytics analytics;


    public AnalyticsWrapper(FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }

}
