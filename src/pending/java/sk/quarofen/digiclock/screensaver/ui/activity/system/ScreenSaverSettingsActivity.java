package sk.quarofen.digiclock.screensaver.ui.activity.system;

import android.os.Bundle;

import unnamed.FieldSerializer;
import unnamed.LazyFactory;
import unnamed.LazyThreadSafetyMode;
import unnamed.ToolbarBinding;
import unnamed.ViewFactory;

public final class ScreenSaverSettingsActivity extends Hilt_ScreenSaverSettingsActivity {
    /**
     * The binding is built on the first getValue without locking, and both reads below share that
     * single instance.
     */
    public final FieldSerializer binding = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ViewFactory(this, (byte) 25));

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        this.setContentView(((ToolbarBinding) binding.getValue()).root);
        this.setToolbar(((ToolbarBinding) binding.getValue()).toolbar);
    }
}
