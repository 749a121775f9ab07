package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Screen view reporting of the reliability guides: logs the screen the user went to from a guide.
 */
public final class GenericAnalytics {
    private GenericAnalytics() {
    }

    public static void logScreenView(Context context, String fromScreen, String screen) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.SCREEN_NAME, screen);
        params.putString(FirebaseAnalytics.Param.SCREEN_CLASS, fromScreen);
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params);
    }
}
