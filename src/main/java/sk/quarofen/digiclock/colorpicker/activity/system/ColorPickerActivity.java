/*
 * Screen for choosing a color. The result goes back to the caller as res_color, with the caller's
 * arg_key echoed as res_key. The starting color comes from arg_color, or from saved state after
 * recreation. A navigation graph hosts the pick screens; on a fresh start it opens on the grid if
 * the color is in ColorPickerGridView.COLORS, and on the HSV screen otherwise. Bottom navigation
 * or a navigation rail, whichever the layout has, is bound to the same NavController. The toolbar
 * has a close action and a menu, and a back callback is registered.
 */
package sk.quarofen.digiclock.colorpicker.activity.system;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigationrail.NavigationRailView;

import sk.quarofen.digiclock.colorpicker.view.ColorPickerGridView;

import unnamed.MenuItemClickHandler;
import unnamed.NavViewFunction;
import unnamed.MenuIds;
import kotlin.Lazy;
import androidx.navigation.NavController;
import unnamed.ViewBindingProvider;
import unnamed.ChainedSequence;
import unnamed.NavigationUiHelper;
import unnamed.NavigationIds;
import kotlin.LazyThreadSafetyMode;
import unnamed.LayoutChangeListener;
import unnamed.ContextAvailabilityHelper;
import kotlin.LazyKt;
import unnamed.ColorPickerInitializer;
import unnamed.ClickFlowKt;
import unnamed.ColorPickerViewIds;
import androidx.navigation.NavGraph;
import unnamed.ColorPickerActivityBinding;
import unnamed.ActionDispatcher;
import androidx.navigation.NavController;
import unnamed.SequenceIterator;
import androidx.navigation.NavInflater;
import unnamed.ViewClickListener;
import unnamed.InterpolatorWrapper;
import kotlin.sequences.FilteringSequence;
import unnamed.ObjectConverter;
import unnamed.Preconditions;
import unnamed.DrawableIds;
import unnamed.ProductAdsRepository;
import kotlin.sequences.SequencesKt;

public final class ColorPickerActivity extends Hilt_ColorPickerActivity {
    public static final int ZERO_VALUE = 0;
    /**
     * Key supplied by the caller, kept so returnResult can hand it back unchanged.
     */
    public String colorKey;
    public final InterpolatorWrapper fragmentContainer;
    public final InterpolatorWrapper navIconTint;
    public ProductAdsRepository productAdsRepository;
    /**
     * The current choice, saved under state_color across recreation; initialColor keeps the value
     * from the intent.
     */
    public int selectedColor;
    public final Lazy binding = LazyKt.lazy(
            LazyThreadSafetyMode.NONE,
            new ViewBindingProvider(this, (byte) 10)
    );
    public int initialColor;

    public ColorPickerActivity() {
        ColorPickerInitializer fragmentContainerInitializer = new ColorPickerInitializer(this, (byte) 0);
        this.fragmentContainer = new InterpolatorWrapper(fragmentContainerInitializer);
        ColorPickerInitializer navIconTintInitializer = new ColorPickerInitializer(this, (byte) 1);
        this.navIconTint = new InterpolatorWrapper(navIconTintInitializer);
    }

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        setContentView(((ColorPickerActivityBinding) this.binding.getValue()).root);
        this.colorKey = getIntent().getStringExtra("arg_key");
        Intent intent = getIntent();
        int i = -1;
        // A missing arg_color gives -1. As an ARGB int, -1 is opaque white, so a missing color is
        // treated like white.
        int intExtra = intent.getIntExtra("arg_color", -1);
        this.initialColor = intExtra;
        // After recreation the saved selection takes precedence over the intent's color;
        // initialColor still holds the intent value.
        if (savedInstanceState != null) {
            intExtra = savedInstanceState.getInt("state_color");
        }
        this.selectedColor = intExtra;
        Preconditions.addCallback(getOnBackPressedDispatcher(), this, new ActionDispatcher(this, (byte) 9));
        MaterialToolbar materialToolbar = ((ColorPickerActivityBinding) this.binding.getValue()).toolbar;
        materialToolbar.setTitle(getIntent().getStringExtra("arg_title"));
        materialToolbar.setNavigationIcon(DrawableIds.ic_common_res_close_white_32dp);
        materialToolbar.setNavigationIconTint(((Number) this.navIconTint.getValue()).intValue());
        materialToolbar.setNavigationContentDescription(android.R.string.cancel);
        materialToolbar.setNavigationOnClickListener(new ViewClickListener(this, (byte) 3));
        materialToolbar.inflateMenu(MenuIds.color_picker_menu);
        materialToolbar.setOnMenuItemClickListener(new MenuItemClickHandler(this, (byte) 7));
        Object fragment = getSupportFragmentManager().findFragmentById(ColorPickerViewIds.colorPickerFragmentContainer);
        // The cast requires the container to hold a NavHostFragment; a missing or different
        // fragment throws here.
        NavController navController = ((NavHostFragment) fragment).getNavController();
        NavGraph navGraph = navController.getNavInflater().inflate(NavigationIds.nav_color_picker);
        // The start destination is chosen only on a fresh start; after recreation the
        // NavController restores its own state.
        if (savedInstanceState == null) {
            int[] iArr = ColorPickerGridView.COLORS;
            int i2 = this.selectedColor;
            int[] iArr2 = ColorPickerGridView.COLORS;
            int length = iArr2.length;
            int i3 = 0;
            // Linear search for the color in COLORS, leaving i at -1 if it is absent. For example,
            // if selectedColor equals COLORS[2], then i = 2 and the grid becomes the start screen.
            while (true) {
                if (i3 >= length) {
                    break;
                }
                if (i2 != iArr2[i3]) {
                    i3++;
                } else {
                    i = i3;
                    break;
                }
            }
            navGraph.setStartDestination(i >= 0 ? ColorPickerViewIds.color_picker_grid : ColorPickerViewIds.color_picker_hsv);
        }
        NavController itemRegistry = navController;
        itemRegistry.setGraph(navGraph, null);
        BottomNavigationView bottomNavigation = ((ColorPickerActivityBinding) this.binding.getValue()).bottomNavigation;
        // Either view may be missing from the inflated layout, so each is bound only when the
        // binding has it.
        if (bottomNavigation != null) {
            ClickFlowKt.setupWithNavController(bottomNavigation, navController);
        }
        NavigationRailView navigationRail = ((ColorPickerActivityBinding) this.binding.getValue()).navigationRail;
        if (navigationRail != null) {
            ClickFlowKt.setupWithNavController(navigationRail, navController);
        }
        getFragmentContainer().getViewTreeObserver().addOnGlobalLayoutListener(new LayoutChangeListener(this, (byte) 4));
    }

    public final FrameLayout getFragmentContainer() {
        return (FrameLayout) this.fragmentContainer.getValue();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(MenuIds.color_picker_navs_menu, menu);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Takes the first NavController produced by the sequence built from the container view. If
        // none is found, it throws an IllegalStateException naming the container id. If the item
        // is not a navigation destination, it falls back to the default handling.
        int i = ColorPickerViewIds.colorPickerFragmentContainer;
        View view = requireViewById(i);
        SequenceIterator iterator = new SequenceIterator(
                new FilteringSequence(
                        new ChainedSequence(
                                SequencesKt.generateSequence(view, new NavViewFunction((byte) 3)),
                                new NavViewFunction((byte) 4),
                                (byte) 1
                        ),
                        false,
                        new ObjectConverter((byte) 13)
                )
        );
        NavController navController = (NavController) (!iterator.hasNext() ? null : iterator.next());
        if (navController != null) {
            return NavigationUiHelper.onNavDestinationSelected(item, navController) || super.onOptionsItemSelected(item);
        }
        throw new IllegalStateException("Activity " + this + " does not have a NavController set on " + i);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved here so onSetupContent can restore the selection from state_color.
        outState.putInt("state_color", this.selectedColor);
    }

    @Override
    public final void onDestroy() {
        // Requires productAdsRepository to be injected; otherwise the method does not return
        // normally and super.onDestroy is never reached.
        if (this.productAdsRepository == null) {
            Preconditions.throwUninitializedPropertyAccessException("productAdsRepository");
            throw null;
        }
        getFragmentContainer();
        super.onDestroy();
    }

    public final void returnResult(int color) {
        Intent data = new Intent().putExtra("res_color", color).putExtra("res_key", this.colorKey);
        // -1 is Activity.RESULT_OK. The echoed key lets a caller that opened several pickers tell
        // which one this result belongs to.
        setResult(-1, data);
        finish();
    }
}
