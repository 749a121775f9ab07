package sk.quarofen.digiclock.reliabilitytips.activity.system;

import android.os.Bundle;

import unnamed.LazyFactory;
import unnamed.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.ReliabilityTipsBinding;
import unnamed.ViewFactory;

public final class ReliabilityTipsActivity extends Hilt_ReliabilityTipsActivity {

    public static final int DEFAULT_TIP = 0;

    /**
     * NONE does no locking, so the binding must only be read from the main thread.
     */
    public final LazyValue binding$delegate = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new ViewFactory(this, (byte) 20));

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        LazyValue delegate = binding$delegate;
        // Both reads go through the same lazy value, so the layout is inflated only once.
        setContentView(((ReliabilityTipsBinding) delegate.getValue()).root);
        setupRootView(((ReliabilityTipsBinding) delegate.getValue()).content);
    }
}
