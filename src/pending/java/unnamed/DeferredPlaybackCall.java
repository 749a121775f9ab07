/*
 * Captures every argument of a single EventRecorder.record call so that the call can run later as
 * a Runnable. All fields are final and set once in the constructor. run forwards them unchanged
 * and in the same order. The extras Bundle is held by reference, so any change made to it before
 * run executes is what gets recorded.
 */
package unnamed;

import android.os.Bundle;

public final class DeferredPlaybackCall implements Runnable {
    public final String primaryText;

    public final String secondaryText;

    public final long firstTime;

    public final long secondTime;

    public final Bundle extras;

    public final boolean firstFlag;

    public final boolean secondFlag;

    public final boolean thirdFlag;

    public final EventRecorder target;

    public DeferredPlaybackCall(EventRecorder target, String primaryText, String secondaryText, long firstTime, long secondTime, Bundle extras, boolean firstFlag, boolean secondFlag, boolean thirdFlag) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.extras = extras;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.record(this.primaryText, this.secondaryText, this.firstTime, this.secondTime, this.extras, this.firstFlag, this.secondFlag, this.thirdFlag);
    }
}
