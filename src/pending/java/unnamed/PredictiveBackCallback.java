/*
 * Adapts the platform predictive-back callback to a BackEventHandler. Start, progress and cancel
 * events are forwarded only while the owner has an active callback, with each BackEvent wrapped in
 * BackEventData. The final invoke is forwarded unconditionally.
 */
package unnamed;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

public final class PredictiveBackCallback implements OnBackAnimationCallback {
    public final BackEventHandler callback;
    public final BackDispatcherState owner;

    public PredictiveBackCallback(BackDispatcherState state, BackEventHandler handler) {
        this.owner = state;
        this.callback = handler;
    }

    public final void onBackCancelled() {
        if (this.owner.activeCallback != null) {
            this.callback.handleBackCancelled();
        }
    }

    public final void onBackInvoked() {
        // There is no activeCallback check here, so invoke still reaches the handler after the
        // owner's active callback is cleared.
        this.callback.handleBackInvoked();
    }

    public final void onBackProgressed(BackEvent backEvent) {
        if (this.owner.activeCallback != null) {
            BackEventData data = new BackEventData(backEvent);
            this.callback.handleBackProgressed(data);
        }
    }

    public final void onBackStarted(BackEvent backEvent) {
        if (this.owner.activeCallback != null) {
            BackEventData data = new BackEventData(backEvent);
            this.callback.handleBackStarted(data);
        }
    }
}
