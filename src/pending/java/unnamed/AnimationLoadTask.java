/*
 * Callable that loads the animation resource resourceId through LottieLoader, using the view's
 * Context, and returns the loader's result.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class AnimationLoadTask implements Callable {
    public final LottieAnimationView animationView;
    public final int resourceId;

    public AnimationLoadTask(LottieAnimationView lottieAnimationView, int i) {
        this.animationView = lottieAnimationView;
        this.resourceId = i;
    }

    @Override
    public final Object call() {
        LottieCache lottieCache = LottieAnimationView.D;
        LottieAnimationView lottieAnimationView = this.animationView;
        boolean z = lottieAnimationView.z;
        int i = this.resourceId;
        Context context = lottieAnimationView.getContext();
        // When the view's z flag is set, the result of LottieLoader.findCached for this resource
        // is passed as the third argument; otherwise null is passed.
        if (z) {
            return LottieLoader.load(i, context, LottieLoader.findCached(context, i));
        }
        return LottieLoader.load(i, context, null);
    }
}
