/*
 * Base activity that runs a fixed setup order in onCreate: super.onCreate, onBeforeCreate,
 * transparent edge-to-edge system bars, fade transitions, then the onSetupContent, onSetupViews
 * and onSetupListeners hooks, which are empty here and meant for subclasses to override. On API 34
 * and later both the open and close fades are registered in onCreate through
 * overrideActivityTransition. Below 34 the enter fade is set in onCreate and the exit fade in
 * onPause when the activity is finishing. The Up/home item is sent to the back dispatcher, so it
 * acts like Back. collectInLifecycle lets subclasses act on flow values only while the activity is
 * at least STARTED.
 */
package sk.quarofen.digiclock.base.architecture;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.appcompat.app.AppCompatActivity;

import unnamed.AnalyticsLogger;
import unnamed.Api29Impl;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.AnimIds;
import kotlin.jvm.functions.Function2;
import unnamed.Api34Impl;
import unnamed.ClickEventFlow;
import unnamed.ObjectConverter;
import unnamed.Preconditions;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;

abstract public class BaseActivity extends AppCompatActivity {

    public AnalyticsLogger analytics;

    /**
     * Returns the injected logger. If analytics was never assigned, the call does not return
     * normally: the Preconditions call is made, and failing that, throw null raises a
     * NullPointerException.
     */
    public final AnalyticsLogger getAnalytics() {
        AnalyticsLogger analyticsLogger = analytics;
        if (analyticsLogger != null) {
            return analyticsLogger;
        }
        Preconditions.throwUninitializedPropertyAccessException("analytics");
        throw null;
    }

    public void onBeforeCreate() {
    }

    public void onSetupContent(Bundle bundle) {
    }

    public void onSetupViews() {
    }

    public void onSetupListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 0. Before create
        this.onBeforeCreate();

        // 1. Edge-to-edge system bars
        EdgeToEdge.enable(
                this,
                SystemBarStyle.Companion.auto(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT, new ObjectConverter((byte) 15)),
                SystemBarStyle.Companion.auto(android.graphics.Color.TRANSPARENT, android.graphics.Color.TRANSPARENT, new ObjectConverter((byte) 15))
        );

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Api29Impl.configureWindow(getWindow());
        }

        // 2. Activity animation
        final int screen_fade_enter = AnimIds.screen_fade_enter;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(OVERRIDE_TRANSITION_OPEN, screen_fade_enter, 0);
            overrideActivityTransition(OVERRIDE_TRANSITION_CLOSE, 0, AnimIds.screen_fade_exit);
        } else {
            overridePendingTransition(screen_fade_enter, 0);
        }

        // 3. Setup content layout
        this.onSetupContent(savedInstanceState);

        // 4. Setup views
        this.onSetupViews();

        // 5. Setup listeners
        this.onSetupListeners();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int i = item.getItemId();
        if (i == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();

        // 6. Finish activity with exit animation
        final int screen_fade_exit = AnimIds.screen_fade_exit;
        // Only when finishing and below API 34, because on 34 and later the close fade was already
        // registered in onCreate.
        if (isFinishing() && Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overridePendingTransition(0, screen_fade_exit);
        }
    }

    /**
     * Helper function to collect flow in lifecycle for repeatable and while onScreen state
     * @param action An action that can implement whole logic
     */
    public final void collectInLifecycle(Flow source, Function2 action) {
        Flow B = FlowExtKt.flowWithLifecycle(
                source,
                getLifecycle()
        , Lifecycle.State.STARTED);
        // flowWithLifecycle pauses collection below STARTED and restarts it when the activity is
        // started again. The job runs in lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        FlowKt.launchIn(new ClickEventFlow(B, action, (byte) 2), LifecycleOwnerKt.getLifecycleScope(this));
    }
}
