/*
 * A color-picker activity with three tabs (palette, HSV, RGB), each tagged with a fragment tag
 * string. On creation it reads the picker key, title and previous color from the launching intent,
 * builds the toolbar and tabs, and chooses a starting tab either from whether the previous color
 * is a palette color or from the saved tab tag. selectedColor and selectedTag survive recreation
 * through the saved-instance bundle. The chosen color goes back to the caller through
 * finishWithColor as an OK result that carries the color and the original picker key.
 */
package sk.quarofen.library.colorpicker.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import ads.ProductAdsRepository;

import backpress.BackPressedAction;

import bindings.ViewBindingProvider;

import clicks.ClickListener;

import colorpickerresources.ColorPickerMenus;
import colorpickerresources.ColorPickerStrings;

import commonresources.CommonStrings;
import commonresources.DrawableResources;

import databinding.ColorPickerActivityBinding;

import fragments.FragmentManager;
import fragments.FragmentTransactionRecord;

import initializers.ActivityLazyInitializer;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import lazy.UnsynchronizedLazy;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import menuclicks.MenuItemClickListener;

import pickerevents.ColorPickerHost;

import pickerfragments.ColorPickerTabFragment;
import pickerfragments.HsvFragment;
import pickerfragments.PaletteFragment;
import pickerfragments.RgbFragment;

import runtime.RuntimeChecks;

import sk.quarofen.digiclock.colorpicker.view.ColorPickerGridView;

import tabs.TabSelectedListener;

public final class ColorPickerFragmentActivity
        extends Hilt_ColorPickerFragmentActivity
        implements ColorPickerHost {

    /**
     * Lazy binding in NONE mode, without synchronization, so it must be read from a single thread;
     * getBinding casts it to UnsynchronizedLazy.
     */
    public final Object bindingLazy = LazyKt.lazy(
            kotlin.LazyThreadSafetyMode.NONE,
            new ViewBindingProvider(17, this)
    );

    public final Lazy adContainerLazy = LazyKt.lazy(new ActivityLazyInitializer(this, 0));
    public final Lazy navIconTintLazy = LazyKt.lazy(new ActivityLazyInitializer(this, 1));

    /**
     * Taken from the launching intent and echoed back in the result; null when the extra is
     * missing.
     */
    public String pickerKey;

    /**
     * The current color, seeded from the intent extra (default -1) on a fresh start or from saved
     * state after recreation.
     */
    public int selectedColor;
    /**
     * Tag of the visible picker tab, set by showFragment or restored from saved state.
     */
    public String selectedTag;

    public ProductAdsRepository productAdsRepository;

    public final FrameLayout getAdContainer() {
        return (FrameLayout) adContainerLazy.getValue();
    }

    public final ColorPickerActivityBinding getBinding() {
        return (ColorPickerActivityBinding) ((UnsynchronizedLazy) bindingLazy).getValue();
    }

    /**
     * Returns the injected repository, or calls RuntimeChecks.throwUninitialized when nothing has
     * been injected yet.
     */
    public final ProductAdsRepository getProductAdsRepository() {
        ProductAdsRepository repository = productAdsRepository;
        if (repository != null) {
            return repository;
        }
        RuntimeChecks.throwUninitialized("productAdsRepository");
        throw null;
    }

    /*
    LISTENERS
    */

    public final TabSelectedListener tabSelectedListener = new TabSelectedListener(this, 2);

    /*
    ACTIVITY RESULT
     */

    public final void finishWithColor(int color) {
        // The result carries both the color and the picker key, so a caller that opens several
        // pickers can tell which one answered.
        Intent data = new Intent();
        data.putExtra("color_picker_res_value", color);
        data.putExtra("color_picker_res_key", pickerKey);

        setResult(RESULT_OK, data);
        finish();
    }

    /*
    LIFE CYCLE
    */

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setContentView(getBinding().root);

        pickerKey = getIntent().getStringExtra("color_picker_key");

        // Get previous color.
        selectedColor = (savedInstanceState != null)
                ? savedInstanceState.getInt("state_color")
                : getIntent().getIntExtra("color_picker_previous", -1);

        com.bumptech.glide.d_2.b(
                m(),
                this,
                new BackPressedAction(7, this)
        );

        MaterialToolbar toolbar = getBinding().toolbar;
        toolbar.setTitle(getIntent().getStringExtra("color_picker_title"));
        toolbar.setNavigationIcon(DrawableResources.ic_common_res_close_white_32dp);
        // navIconTintLazy yields a color resource id, which getColor turns into the tint.
        toolbar.setNavigationIconTint(
                getColor(((Number) navIconTintLazy.getValue()).intValue())
        );
        toolbar.setNavigationContentDescription(android.R.string.cancel);
        toolbar.setNavigationOnClickListener(
                new ClickListener(9, this)
        );
        toolbar.m(ColorPickerMenus.color_picker_menu);
        toolbar.setOnMenuItemClickListener(
                new MenuItemClickListener(26, this)
        );

        TabLayout tabLayout = getBinding().tabLayout;

        // Tabs are added in the fixed order palette, HSV, RGB; the indices 0, 1 and 2 used below
        // rely on this order.
        com.google.android.material.tabs.b_2 paletteTab = tabLayout.j();
        paletteTab.c(getString(CommonStrings.common_res_palette));
        paletteTab.a = "cp_fragment_GRID";
        tabLayout.b(paletteTab);
        com.google.android.material.tabs.b_2 hsvTab = tabLayout.j();
        hsvTab.c(getString(ColorPickerStrings.HSV_Picker));
        hsvTab.a = "cp_fragment_HSV";
        tabLayout.b(hsvTab);
        com.google.android.material.tabs.b_2 rgbTab = tabLayout.j();
        rgbTab.c(getString(ColorPickerStrings.RGB_Picker));
        rgbTab.a = "cp_fragment_RGB";
        tabLayout.b(rgbTab);

        // The listener is added only after all three tabs exist.
        tabLayout.a(tabSelectedListener);

        // Fresh start: a linear scan of PALETTE_COLORS decides the tab. If the previous color
        // equals any entry, the tab at index 0 is used and the palette fragment is shown;
        // otherwise the tab at index 1 (HSV) is used and showFragment is not called here.
        if (savedInstanceState == null) {
            // State start new
            int paletteIndex = -1;
            int[] paletteColors = ColorPickerGridView.PALETTE_COLORS;
            for (int index = 0; index < paletteColors.length; index++) {
                if (selectedColor == paletteColors[index]) {
                    paletteIndex = index;
                    break;
                }
            }
            // paletteIndex serves only as a found or not-found flag; its value is not used
            // further.
            if (paletteIndex >= 0) {
                com.google.android.material.tabs.b_2 tab = tabLayout.i(0);
                if (tab != null) {
                    tab.a();
                }
                showFragment("cp_fragment_GRID");
            } else {
                com.google.android.material.tabs.b_2 tab = tabLayout.i(1);
                if (tab != null) {
                    tab.a();
                }
            }
        } else {
            // Restores the tab tag written by onSaveInstanceState.
            selectedTag = savedInstanceState.getString("state_tag");

            // Only the palette branch calls showFragment directly; a null or unknown tag falls
            // through to the last branch, index 2 (RGB).
            if (Intrinsics.areEqual(selectedTag, "cp_fragment_GRID")) {
                com.google.android.material.tabs.b_2 tab = tabLayout.i(0);
                if (tab != null) {
                    tab.a();
                }
                showFragment("cp_fragment_GRID");
            } else if (Intrinsics.areEqual(selectedTag, "cp_fragment_HSV")) {
                com.google.android.material.tabs.b_2 tab = tabLayout.i(1);
                if (tab != null) {
                    tab.a();
                }
            } else {
                com.google.android.material.tabs.b_2 tab = tabLayout.i(2);
                if (tab != null) {
                    tab.a();
                }
            }
        }

        // No banner is shown: the ad container is collapsed and cleared.
        View adContainerView = getAdContainer();
        getProductAdsRepository();
        // A minimum height of 0 lets the empty container collapse.
        adContainerView.setMinimumHeight(0);

        getProductAdsRepository();
        FrameLayout adContainer = getAdContainer();
        adContainer.removeAllViews();
        // Once cleared, the container also draws no background of its own.
        adContainer.setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // These two values are read back in onActivityCreated when the activity is recreated.
        outState.putInt("state_color", selectedColor);
        outState.putString("state_tag", selectedTag);
    }

    @Override
    public final void onResume() {
        getProductAdsRepository();

        super.onResume();
    }

    @Override
    public final void onPause() {
        getProductAdsRepository();

        super.onPause();
    }

    @Override
    public final void onDestroy() {
        getProductAdsRepository();

        // Destroy remove listener.
        getBinding().tabLayout.d0.remove(tabSelectedListener);

        super.onDestroy();
    }

    /**
     * Any tag other than the palette and HSV tags, including the RGB tag, yields an RgbFragment.
     */
    public final void showFragment(String tag) {
        ColorPickerTabFragment fragment;
        if (Intrinsics.areEqual(tag, "cp_fragment_GRID")) {
            fragment = new PaletteFragment();
        } else if (Intrinsics.areEqual(tag, "cp_fragment_HSV")) {
            fragment = new HsvFragment();
        } else {
            fragment = new RgbFragment();
        }

        // The tag is recorded before committing, so a state save that follows stores the tab just
        // shown.
        selectedTag = tag;

        FragmentManager fragmentManager = p();

        FragmentTransactionRecord fragmentTransaction = new FragmentTransactionRecord(fragmentManager);

        int containerId = getBinding().fragmentContainer.getId();
        // A container id of 0 throws IllegalArgumentException before any operation is added.
        if (containerId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        // The fragment is registered under its tag in the binding's fragment container.
        fragmentTransaction.addOperation(
                containerId,
                fragment,
                selectedTag,
                2
        );
        fragmentTransaction.commitTransaction();
    }

    public static final int defaultRequestCode = 0;
}
