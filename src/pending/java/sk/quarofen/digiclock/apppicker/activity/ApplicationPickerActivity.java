/*
 * Shows the application picker screen. It inflates its layout from a lazily built binding and
 * reads a package name and a key from the launching intent. On first creation only, it adds an
 * ApplicationPickerFragment that carries those two values. It also empties and hides an ad
 * container. Each lifecycle override first fetches the ads repository, which throws if it was
 * never set, and checks that the ad container is non-null before calling super.
 */
package sk.quarofen.digiclock.apppicker.activity;

import lambdas.IndexedLambda;

import ads.ProductAdsRepository;

import bundles.BundleBuilder;

import picker.ApplicationPickerFragment;

import core.KeyValuePair;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import core.SynchronizedLazyValue;

import kotlin.LazyKt;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import checks.NullChecks;

import databinding.ApplicationPickerBinding;

import fragments.BaseFragment;
import fragments.FragmentController;
import fragments.FragmentTransactionRecord;

import resources.ViewIds;

import views.ViewLambda;

public final class ApplicationPickerActivity extends Hilt_ApplicationPickerActivity {
    public static final int CLASS_INIT_MARKER = 0;

    /**
     * Kotlin lazy in NONE mode does no locking, so this binding must be read from a single thread.
     * It is read in onCreateActivity.
     */
    public final Object bindingLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new IndexedLambda(13, this));

    public ProductAdsRepository productAdsRepository;

    /**
     * The default synchronized lazy resolves the view once, so every getAdContainer call returns
     * the same FrameLayout.
     */
    public final SynchronizedLazyValue adContainerLazy = (SynchronizedLazyValue) LazyKt.lazy(new ViewLambda(0, this));

    public final FrameLayout getAdContainer() {
        return (FrameLayout) this.adContainerLazy.getValue();
    }

    public final ProductAdsRepository getProductAdsRepository() {
        ProductAdsRepository repository = this.productAdsRepository;
        if (repository != null) {
            return repository;
        }
        // The method never returns null. An unset field goes to throwUninitialized, and the throw
        // null that follows keeps the method from falling through even if that call returned.
        NullChecks.throwUninitialized("productAdsRepository");
        throw null;
    }

    @Override
    public final void onDestroy() {
        getProductAdsRepository();
        View adContainer = getAdContainer();
        NullChecks.checkParameterNotNull("adContainer", adContainer);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        getProductAdsRepository();
        View adContainer = getAdContainer();
        NullChecks.checkParameterNotNull("adContainer", adContainer);
        super.onPause();
    }

    @Override
    public final void onResume() {
        getProductAdsRepository();
        View adContainer = getAdContainer();
        NullChecks.checkParameterNotNull("adContainer", adContainer);
        super.onResume();
    }

    @Override
    public final void onCreateActivity(Bundle bundle) {
        setContentView(((ApplicationPickerBinding) ((kotlin.Lazy) this.bindingLazy).getValue()).root);
        String packageName = getIntent().getStringExtra("arg_package_name");
        String key = getIntent().getStringExtra("arg_key");
        // A non-null bundle means the activity is being recreated and the fragment manager
        // restores the earlier fragment, so adding it again here would create a duplicate.
        if (bundle == null) {
            FragmentController fragmentManager = getSupportFragmentManager();
            NullChecks.checkExpressionNotNull("getSupportFragmentManager(...)", fragmentManager);
            FragmentTransactionRecord transaction = new FragmentTransactionRecord(fragmentManager);
            int containerId = ViewIds.applicationPickerFragmentContainer;
            BaseFragment fragment = new ApplicationPickerFragment();
            // The fragment gets the two intent extras under the same keys. Either may be null if
            // the intent lacked it.
            fragment.setArguments(BundleBuilder.bundleOf(new kotlin.Pair("arg_package_name", packageName), new kotlin.Pair("arg_key", key)));
            transaction.addOperation(containerId, fragment, null, 1);
            transaction.commit();
        }
        // Every getAdContainer call returns the same view, so adContainer and adContainer3 are one
        // object. It gets a minimum height of zero, loses all its children and is hidden, which
        // leaves the ad slot blank on this screen.
        FrameLayout adContainer = getAdContainer();
        getProductAdsRepository();
        View adContainer2 = getAdContainer();
        NullChecks.checkParameterNotNull("adContainer", adContainer2);
        adContainer.setMinimumHeight(0);
        getProductAdsRepository();
        FrameLayout adContainer3 = getAdContainer();
        NullChecks.checkParameterNotNull("adContainer", adContainer3);
        adContainer3.removeAllViews();
        // 4 is View.INVISIBLE
        adContainer3.setVisibility(4);
    }
}
