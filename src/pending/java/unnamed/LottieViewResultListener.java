/*
 * Result listener tied to a LottieAnimationView through a weak reference, so a pending load does
 * not keep the view alive. Kind 0 handles a load failure, and any other kind applies a loaded
 * composition. If the view has been collected by the time a result arrives, the result is dropped.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class LottieViewResultListener implements ResultListener {
    public final byte kind;
    public final WeakReference viewRef;

    /**
     * Both constructor branches store the same weak reference; kind changes behaviour only in
     * onResult.
     */
    public LottieViewResultListener(LottieAnimationView lottieAnimationView, byte b) {
        this.kind = b;
        switch (b) {
            case 1:
                this.viewRef = new WeakReference(lottieAnimationView);
                return;
            default:
                this.viewRef = new WeakReference(lottieAnimationView);
                return;
        }
    }

    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.viewRef.get();
                if (lottieAnimationView != null) {
                    int fallbackResource = lottieAnimationView.fallbackResource;
                    // A fallback resource of 0 means none, so the image is left unchanged.
                    if (fallbackResource != 0) {
                        lottieAnimationView.setImageResource(fallbackResource);
                    }
                    ResultListener failureListener = lottieAnimationView.failureListener;
                    // When no listener is set on the view, the failure goes to the class-wide
                    // default listener.
                    if (failureListener == null) {
                        failureListener = LottieAnimationView.DEFAULT_FAILURE_LISTENER;
                    }
                    failureListener.onResult(th);
                    return;
                }
                return;
            default:
                // For any kind other than 0, the result must be an AnimationComposition.
                AnimationComposition composition = (AnimationComposition) obj;
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) this.viewRef.get();
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setComposition(composition);
                    return;
                }
                return;
        }
    }
}
