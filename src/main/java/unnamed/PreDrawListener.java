package unnamed;

import android.view.ViewTreeObserver;

import sk.quarofen.digiclock.screensaver.system.ScreenSaverService;

/**
 * First draw of the screen saver clock (kind 2): the views have their sizes now, so the clock animator places the
 * clock and starts moving it; the listener then removes itself.
 */
public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ScreenSaverService service;
    public final byte kind;

    public PreDrawListener(ScreenSaverService service, byte kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final boolean onPreDraw() {
        ScreenSaverService service = this.service;
        if (service.mainContainerView != null && service.mainContainerView.getViewTreeObserver().isAlive()) {
            service.mainContainerView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        ClockAnimator animator = service.clockAnimator;
        if (animator != null) {
            animator.start();
        }
        return true;
    }
}
