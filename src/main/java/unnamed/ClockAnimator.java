/*
 * A Runnable on a main-looper Handler. start places the clock at a random spot at full opacity and
 * posts the first move one minute later. Each run fades the clock out over a second, jumps to a
 * spot picked when the run began, fades back in, and reposts itself. runningAnimator holds the
 * current AnimatorSet until it ends. Positions keep the clock inside the container; before layout,
 * widths are zero and the clock lands at 0,0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Random;

/**
 * Burn-in protection of the screen saver: every minute the clock fades out, moves to a random spot inside the main
 * container and fades in again.
 */
public final class ClockAnimator implements Runnable {
    public static final long MOVE_INTERVAL_MILLIS = 60000L;
    public static final long FADE_MILLIS = 1000L;

    public final View container;
    public final View clock;
    public final Object handler = new Handler(Looper.getMainLooper());
    public final Random random = new Random();
    public Object runningAnimator;

    public ClockAnimator(View container, View clock) {
        this.container = container;
        this.clock = clock;
    }

    /** Places the clock at once and schedules the periodic moves. */
    public final void start() {
        // removeCallbacks below comes before postDelayed, so repeated start calls leave one
        // pending run instead of stacking several.
        moveTo(randomX(), randomY());
        this.clock.setAlpha(1.0f);
        ((Handler) this.handler).removeCallbacks(this);
        ((Handler) this.handler).postDelayed(this, MOVE_INTERVAL_MILLIS);
    }

    @Override
    public final void run() {
        // The target is picked from the current view sizes but applied only when fadeOut ends, so
        // the jump happens while the clock is invisible.
        final float x = randomX();
        final float y = randomY();
        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(this.clock, View.ALPHA, 1.0f, 0.0f).setDuration(FADE_MILLIS);
        fadeOut.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                moveTo(x, y);
            }
        });
        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(this.clock, View.ALPHA, 0.0f, 1.0f).setDuration(FADE_MILLIS);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(fadeOut, fadeIn);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                runningAnimator = null;
            }
        });
        this.runningAnimator = set;
        set.start();
        ((Handler) this.handler).postDelayed(this, MOVE_INTERVAL_MILLIS);
    }

    public final void moveTo(float x, float y) {
        this.clock.setX(x);
        this.clock.setY(y);
    }

    public final float randomX() {
        // free is the slack along the axis, and nextInt(free + 1) gives 0..free inclusive. For
        // example, a container 1080 wide and a clock 400 wide give 0..680, so the right edge stays
        // inside. Zero or negative slack pins the clock to 0.
        int free = this.container.getWidth() - this.clock.getWidth();
        return free > 0 ? this.random.nextInt(free + 1) : 0.0f;
    }

    /**
     * Same rule vertically, using the heights.
     */
    public final float randomY() {
        int free = this.container.getHeight() - this.clock.getHeight();
        return free > 0 ? this.random.nextInt(free + 1) : 0.0f;
    }
}
