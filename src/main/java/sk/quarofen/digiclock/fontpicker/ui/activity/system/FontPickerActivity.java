/*
 * Hosts the font picker screens. It builds the toolbar, chooses the navigation graph's start
 * screen from the font currently selected in FontPickerViewModel, and binds whichever of the
 * bottom navigation or navigation rail the binding provides to the NavController. onSetupContent
 * does the layout and navigation setup, while onSetupListeners collects the view model's
 * fontsState. The binding, fragment container and navigation color are lazy values created on
 * first read. The view model is resolved the first time getViewModel is called.
 */
package sk.quarofen.digiclock.fontpicker.ui.activity.system;

import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

import unnamed.ActionDispatcher;
import unnamed.ActivityProvider;
import androidx.fragment.app.Fragment;
import unnamed.ClickFlowKt;
import unnamed.ContextAvailabilityHelper;
import unnamed.DrawableIds;
import kotlin.Lazy;
import unnamed.FontPickerBinding;
import unnamed.FontPickerIds;
import unnamed.FontPickerNavigations;
import unnamed.FontPickerSupplier;
import unnamed.FontPickerViewModel;
import unnamed.GlobalLayoutHandler;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import unnamed.Preconditions;
import unnamed.ProductAdsRepository;
import unnamed.ReflectionHolder;
import androidx.lifecycle.ViewModelLazy;
import unnamed.StringIds;
import unnamed.SuspendActionLambda;
import unnamed.ViewClickHandler;

public final class FontPickerActivity extends Hilt_FontPickerActivity {

    public static final String[] FONT_EXTENSIONS = new String[]{"ttf", "otf"};

    public ProductAdsRepository productAdsRepository;

    /**
     * LazyThreadSafetyMode.NONE uses no locking, so two threads reading the binding for the first
     * time at once could each create one.
     */
    public final Lazy binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityProvider(this, (byte) 0));
    /**
     * These two lazies use Kotlin's default synchronized mode, unlike binding.
     */
    public final Lazy fragmentContainer$delegate = LazyKt.lazy(new FontPickerSupplier(this, (byte) 0));
    public final Lazy navigationColor$delegate = LazyKt.lazy(new FontPickerSupplier(this, (byte) 1));
    public final ViewModelLazy viewModel;

    @Override
    public final void onSetupListeners() {
        collectInLifecycle(getViewModel().fontsState, new SuspendActionLambda(this, null, (byte) 21));
    }

    @Override
    public final void onSetupContent(Bundle bundle) {
        // The content view must be set from the binding's root before the toolbar and navigation
        // views below are read from that same binding.
        setContentView(((FontPickerBinding) this.binding.getValue()).root);
        Preconditions.addCallback(getOnBackPressedDispatcher(), this, new ActionDispatcher(this, (byte) 17));
        MaterialToolbar materialToolbar = ((FontPickerBinding) this.binding.getValue()).toolbar;
        materialToolbar.setTitle(getViewModel().title);
        materialToolbar.setSubtitle(StringIds.pref_font_lp_preview);
        materialToolbar.setNavigationIcon(DrawableIds.ic_common_res_close_white_32dp);
        // navigationColor$delegate yields a color resource ID as a Number, which getColor resolves
        // to the color value used for the tint.
        materialToolbar.setNavigationIconTint(getColor(((Number) this.navigationColor$delegate.getValue()).intValue()));
        materialToolbar.setNavigationContentDescription(17039360);
        materialToolbar.setNavigationOnClickListener(new ViewClickHandler(this, (byte) 5));
        Fragment assetFontFragment = getSupportFragmentManager().findFragmentById(FontPickerIds.fontPickerFragmentContainer);
        // The container must hold a NavHostFragment. Any other fragment causes a
        // ClassCastException here, and a null result causes a NullPointerException on
        // getNavController.
        NavController navController = ((NavHostFragment) assetFontFragment).getNavController();
        NavGraph graph = navController.getNavInflater().inflate(FontPickerNavigations.nav_font_picker);
        // The start destination is chosen only on a fresh launch. On recreation, the start set in
        // the graph resource is left unchanged.
        if (bundle == null) {
            // Start on the screen matching the current font selection
            int startDestination;
            String selectedFilePath = getViewModel().selectedFilePath;
            // The checks run in priority order. A file path or file URI opens the disk screen. A
            // downloadable family with a non-empty variant opens the web screen. Anything else
            // opens the assets screen. For example, a family with an empty variant ends on
            // font_picker_from_assets.
            if (selectedFilePath == null || selectedFilePath.length() == 0) {
                CharSequence selectedFileUri = getViewModel().selectedFileUri;
                if (selectedFileUri == null || selectedFileUri.length() == 0) {
                    String selectedDownloadableFamily = getViewModel().selectedDownloadableFamily;
                    // z stays true while the variant is null or empty, and that case falls back to
                    // the assets screen.
                    boolean z = true;
                    if (selectedDownloadableFamily == null || selectedDownloadableFamily.length() == 0) {
                        startDestination = FontPickerIds.font_picker_from_assets;
                    } else {
                        CharSequence selectedDownloadableVariant = getViewModel().selectedDownloadableVariant;
                        if (selectedDownloadableVariant != null && selectedDownloadableVariant.length() != 0) {
                            z = false;
                        }
                        if (z) {
                            startDestination = FontPickerIds.font_picker_from_assets;
                        } else {
                            startDestination = FontPickerIds.font_picker_from_web;
                        }
                    }
                } else {
                    // API 30 and above get the scoped-storage disk screen, and older versions get
                    // the legacy one. The file path branch below makes the same choice.
                    startDestination = Build.VERSION.SDK_INT >= 30 ? FontPickerIds.font_picker_from_disk_scoped : FontPickerIds.font_picker_from_disk_legacy;
                }
            } else {
                startDestination = Build.VERSION.SDK_INT >= 30 ? FontPickerIds.font_picker_from_disk_scoped : FontPickerIds.font_picker_from_disk_legacy;
            }
            graph.setStartDestination(startDestination);
        }
        Bundle extras = getIntent().getExtras();
        // The intent extras become the start destination's arguments. setGraph runs on every
        // creation, including recreation.
        navController.setGraph(graph, extras);
        BottomNavigationView bottomNavigationView = ((FontPickerBinding) this.binding.getValue()).bottomNavigation;
        // Either navigation view may be null in the binding, so each one is checked before being
        // passed to ClickFlowKt.D with navController.
        if (bottomNavigationView != null) {
            ClickFlowKt.D(bottomNavigationView, navController);
        }
        NavigationRailView navigationRailView = ((FontPickerBinding) this.binding.getValue()).navigationRail;
        if (navigationRailView != null) {
            ClickFlowKt.D(navigationRailView, navController);
        }
        // Calling getFragmentContainer here forces the fragmentContainer lazy if it was not yet
        // created.
        getFragmentContainer().getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutHandler(this, (byte) 5));
    }

    public final FrameLayout getFragmentContainer() {
        return (FrameLayout) this.fragmentContainer$delegate.getValue();
    }

    public final FontPickerViewModel getViewModel() {
        return (FontPickerViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onDestroy() {
        // productAdsRepository is never assigned in this class. When it is null, Preconditions.e0
        // receives the field name and super.onDestroy is not reached.
        ProductAdsRepository repository = this.productAdsRepository;
        if (repository != null) {
            // getClass() forces the lazy container and throws NullPointerException if the delegate
            // produced null.
            getFragmentContainer().getClass();
            super.onDestroy();
            return;
        }
        Preconditions.e0("productAdsRepository");
        throw null;
    }

    public FontPickerActivity() {
        ActivityProvider activityProvider = new ActivityProvider(FontPickerActivity.this, (byte) 1);
        // As in androidx ViewModelLazy, the arguments are the view model class followed by the
        // store, factory and extras producers. So ActivityProvider variant 2 supplies the store,
        // variant 1 the factory and variant 3 the creation extras. Nothing is created until
        // viewModel.getValue() is first read.
        this.viewModel = new ViewModelLazy(ReflectionHolder.getKotlinClass(FontPickerViewModel.class), new ActivityProvider(FontPickerActivity.this, (byte) 2), activityProvider, new ActivityProvider(FontPickerActivity.this, (byte) 3));
    }
}
