/*
 * Abstract activity base that creates one shared manager object on the first call to f, guarded by
 * double-checked locking, and passes the inherited n result through a helper before returning it.
 */
package sk.quarofen.DigiClockWidgetPro;

import androidx.lifecycle.k0_2;

import ga.u_2;

import sk.quarofen.digiclock.screensaver.ui.activity.system.BaseScreenSaverSettingsActivity;

import w8.b_2;

public abstract class Hilt_ScreenSaverSettingsActivity extends BaseScreenSaverSettingsActivity implements b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_ScreenSaverSettingsActivity() {
        I(new u_2(this));
    }

    @Override
    public final Object f() {
        // The volatile field lets this unlocked check see a fully built manager, and the second
        // check under the lock stops two threads from each creating one.
        if (componentManager ==  null) {
            synchronized (componentManagerLock) {
                if (componentManager== null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.f();
    }

    @Override
    public final k0_2.b_2 n() {
        return t8.a_2.a(this, super.n());
    }
}
