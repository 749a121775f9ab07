/*
 * Shows the reliability tips screen: onSetupContent builds the binding on first use, installs its
 * root as the content view and its content view as the support action bar.
 */
package sk.quarofen.digiclock.reliabilitytips.activity.system;

import android.os.Bundle;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import unnamed.ReliabilityTipsBinding;
import unnamed.ViewFactory;

public final class ReliabilityTipsActivity extends Hilt_ReliabilityTipsActivity {

    public static final int DEFAULT_TIP = 0;

    /**
     * NONE mode takes no lock, so the binding must only be read on the main thread.
     */
    public final Lazy binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFactory(this, (byte) 20));

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        Lazy delegate = binding$delegate;
        setContentView(((ReliabilityTipsBinding) delegate.getValue()).root);
        setSupportActionBar(((ReliabilityTipsBinding) delegate.getValue()).content);
    }
}
