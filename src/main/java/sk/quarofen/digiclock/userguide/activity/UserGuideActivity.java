/*
 * Shows the user guide as horizontally swiped pages with a dots indicator. The binding is built
 * lazily. onSetupContent sets it as the content view, installs the toolbar with an up button,
 * gives the pager its adapter, a fade transform and a page-change callback, and then ties the
 * indicator to the pager. onDestroy removes that same callback object before the base class runs
 * its own teardown.
 */
package sk.quarofen.digiclock.userguide.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator;

import java.util.ArrayList;

import unnamed.BindingInitializer;
import unnamed.CachedLayout;
import unnamed.CallbackDispatcher;
import unnamed.DataObserverAdapter;
import unnamed.DispatchingSupplier;
import unnamed.ErrorReporter;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.Preconditions;
import unnamed.TransportContextLoader;
import unnamed.UserGuideBinding;
import unnamed.UserGuidePagerAdapter;

public final class UserGuideActivity extends Hilt_UserGuideActivity {
    public static final int initialPage = 0;
    public final Lazy binding;
    /**
     * A single instance is kept so that the callback registered in onSetupContent is the same
     * object that onDestroy unregisters.
     */
    public final CallbackDispatcher pageChangeCallback;

    public UserGuideActivity() {
        BindingInitializer lazy = new BindingInitializer(this, (byte) 1);
        binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, lazy);
        pageChangeCallback = new CallbackDispatcher(this, (byte) 2);
    }

    public final UserGuideBinding getBinding() {
        return (UserGuideBinding) binding.getValue();
    }

    @Override
    public final void onDestroy() {
        // Unregisters before super.onDestroy, so the base class's destroy step runs with the
        // callback already removed.
        getBinding().viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        super.onDestroy();
    }

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        CachedLayout cachedLayout;
        setContentView(getBinding().root);
        setSupportActionBar(getBinding().toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);
        ViewPager2 pager = getBinding().viewPager;
        // 0 is ViewPager2.ORIENTATION_HORIZONTAL.
        pager.setOrientation(0);
        pager.setAdapter(new UserGuidePagerAdapter(this));
        // For example, the centered page at position 0 gets alpha 1.25, and a neighbor at position
        // 1 or -1 gets 0.25.
        pager.setPageTransformer((page, position) -> page.setAlpha(0.25f + (1 - Math.abs(position)))); // fade as in guide/activity/UserGuideActivity.kt
        pager.registerOnPageChangeCallback(pageChangeCallback);
        BaseDotsIndicator dotsIndicator = getBinding().dotsIndicator;
        pager = getBinding().viewPager;
        // The indicator needs an adapter, so this step must follow the setAdapter call above.
        // Without an adapter, ErrorReporter.fail is called instead.
        RecyclerView.Adapter adapter = pager.getAdapter();
        if (adapter != null) {
            dotsIndicator.attachTo(pager); // BaseDotsIndicator.attachTo does the inlined steps: DispatchingSupplier observer = new DispatchingSupplier(dotsIndicator, (byte) 12);
            // DataObserverAdapter adapterDataObserver = new DataObserverAdapter(observer, (byte) 1);
            // adapter.m(adapterDataObserver);
            // cachedLayout = new CachedLayout(pager);
            // dotsIndicator.setPager(cachedLayout);
            // dotsIndicator.e();
        } else {
            ErrorReporter.fail("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator");
        }
    }
}
