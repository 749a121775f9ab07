/*
 * Hosts the application picker list. The content view comes from a lazily built binding. On first
 * creation a picker list fragment is added to the fragment container, with the selected package
 * and key taken from the launching intent. A lazily resolved FrameLayout gets a layout-change
 * listener on every setup. Injection and the dependency component come from the generated parent
 * class, so productAdsRepository has to be set before onDestroy runs.
 */
package sk.quarofen.digiclock.apppicker.activity.system;

import android.os.Bundle;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import unnamed.ApplicationPickerActivityBinding;
import unnamed.ViewIds;
import android.view.View;
import sk.quarofen.digiclock.apppicker.features.picker.system.ApplicationPickerListFragment;
import unnamed.ViewBindingProvider;
import unnamed.LayoutChangeListener;
import kotlin.LazyKt;
import unnamed.DispatchingSupplier;
import kotlin.LazyThreadSafetyMode;
import unnamed.OverflowAxis;
import unnamed.ProductAdsRepository;
import unnamed.RecyclerViewConfigurator;
import kotlin.Lazy;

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
        // productAdsRepository is filled in by injection; if it is still null this throws, and
        // super.onDestroy, with the parent's component teardown, never runs.
        if (productAdsRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("productAdsRepository");
            throw null;
        }
        // Reads the container lazy, which creates the FrameLayout here if onSetupContent never got
        // to it.
        adContainer.getValue();
        super.onDestroy();
    }

    @Override
    public final void onSetupContent(Bundle bundle) {
        Lazy lazyBinding = binding;
        setContentView(((ApplicationPickerActivityBinding) lazyBinding.getValue()).root);
        View content = ((ApplicationPickerActivityBinding) lazyBinding.getValue()).root.findViewById(ViewIds.applicationPickerFragmentContainer);
        // The container gets insets on every axis (OverflowAxis.ALL), while the list fragment's
        // own views use VERTICAL or NONE.
        RecyclerViewConfigurator.applyInsets(content, OverflowAxis.ALL);
        // The list is added on first creation only (the fragment manager restores it later), with the
        // intent's selected package and result key as its arguments.
        if (bundle == null) {
            ApplicationPickerListFragment fragment = new ApplicationPickerListFragment();
            // getStringExtra gives null for a missing extra, so the bundle then holds null under
            // that key; the intent's arg_selected_package_name is passed on under the name
            // arg_package_name.
            fragment.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair("arg_package_name", getIntent().getStringExtra("arg_selected_package_name")),
                    new kotlin.Pair("arg_key", getIntent().getStringExtra("arg_key"))));
            getSupportFragmentManager().beginTransaction().add(ViewIds.applicationPickerFragmentContainer, fragment).commit();
        }
        ((FrameLayout) adContainer.getValue()).addOnLayoutChangeListener(new LayoutChangeListener(this, (byte) 0));
    }
}
