package sk.quarofen.digiclock.apppicker.activity.system;

import android.os.Bundle;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ActivityBinding;
import unnamed.ViewBindingProvider;
import unnamed.LayoutChangeListener;
import kotlin.LazyKt;
import unnamed.DispatchingSupplier;
import kotlin.LazyThreadSafetyMode;
import unnamed.OverflowAxis;
import unnamed.ProductAdsRepository;
import unnamed.RecyclerViewConfigurator;
import kotlin.Lazy;

/**
 * Hosts the application picker. The view binding and the ad container are both built lazily, on
 * first use.
 */
public final class ApplicationPickerActivity extends Hilt_ApplicationPickerActivity {
    public static final int DEFAULT_VALUE;
    public ProductAdsRepository productAdsRepository;
    public final Lazy binding;
    public final Lazy adContainer;

    static {
        DEFAULT_VALUE = 0;
    }

    public ApplicationPickerActivity() {
        ViewBindingProvider bindingInitializer = new ViewBindingProvider(this, (byte) 5);
        // The binding lazy takes no lock, while adContainer uses Lazy, so read the
        // binding only from the main thread.
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, bindingInitializer);
        DispatchingSupplier containerInitializer = new DispatchingSupplier(this, (byte) 0);
        adContainer = LazyKt.lazy(containerInitializer);
    }

    @Override
    public final void onDestroy() {
        // This fails fast if injection never set the repository, before the ad container is
        // touched.
        if (productAdsRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productAdsRepository");
            throw null;
        }
        // The container is read before super.onDestroy(), which clears the Hilt component manager.
        adContainer.getValue();
        super.onDestroy();
    }

    @Override
    public final void onSetupContent(Bundle bundle) {
        Lazy lazyBinding = binding;
        setContentView(((ActivityBinding) lazyBinding.getValue()).root);
        // Both reads return the same binding instance. Insets are applied on every side of the
        // content.
        RecyclerViewConfigurator.applyInsets(((ActivityBinding) lazyBinding.getValue()).content, OverflowAxis.ALL);
        ((FrameLayout) adContainer.getValue()).addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 0));
    }
}
