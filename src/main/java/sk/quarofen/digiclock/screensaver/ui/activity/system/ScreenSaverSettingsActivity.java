/*
 * Settings activity for the screen saver. It shows a toolbar layout and uses that toolbar as the
 * support action bar.
 */
package sk.quarofen.digiclock.screensaver.ui.activity.system;

import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ToolbarBinding;
import unnamed.ViewFactory;

public final class ScreenSaverSettingsActivity extends Hilt_ScreenSaverSettingsActivity {
    /**
     * Created on first use and not synchronized (LazyThreadSafetyMode.NONE), so it must only be
     * read on the main thread. Both reads in onSetupContent get the same instance.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFactory(this, (byte) 25));

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        this.setContentView(((ToolbarBinding) binding.getValue()).container);
        this.setSupportActionBar(((ToolbarBinding) binding.getValue()).toolbar);
    }
}
