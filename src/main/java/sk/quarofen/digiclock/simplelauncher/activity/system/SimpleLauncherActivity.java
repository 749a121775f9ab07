/*
 * Shows the simple launcher screen. A view binding is built lazily, and on setup its root becomes
 * the content view and a start event is logged to analytics.
 */
package sk.quarofen.digiclock.simplelauncher.activity.system;

import android.os.Bundle;

import unnamed.AnalyticsLogger;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.SimpleLauncherBinding;
import unnamed.ViewFactory;

public final class SimpleLauncherActivity extends Hilt_SimpleLauncherActivity {
    public final Lazy binding;

    public SimpleLauncherActivity() {
        ViewFactory lazy = new ViewFactory(this, (byte) 26);
        // NONE mode takes no lock, so the first read must come from a single thread; here that is
        // onSetupContent.
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, lazy);
    }

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        SimpleLauncherBinding contentBinding = (SimpleLauncherBinding) binding.getValue();
        setContentView(contentBinding.root);
        AnalyticsLogger.logEventWithoutParams(getAnalytics(), "simple_launcher_start");
    }
}
