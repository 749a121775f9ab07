/*
 * Shows the predefined asset fonts in a vertical RecyclerView and marks the one currently selected
 * in FontPickerViewModel. onCreate reads the predefined fonts and the selected font, finds the
 * selected position by matching the first value key, and builds the FontPickerHost adapter.
 * setupViews then attaches that adapter and posts a task that restores scrolling from the saved
 * bundle. The rest is Hilt wiring: a wrapped component context, a lazily created ComponentManager,
 * and one-time injection of the analytics logger on attach.
 */
package sk.quarofen.digiclock.fontpicker.ui.features.assets.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sk.quarofen.digiclock.fontpicker.data.FontPickerPredefinedFont;

import unnamed.AnalyticsLogger;
import unnamed.ArrayUtil;
import unnamed.AssetFontCallback;
import unnamed.AssetFontValueProvider;
import unnamed.AssetsBindingFactory;
import unnamed.ComponentEntryPoint;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import kotlin.reflect.KClass;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentManager;
import kotlin.reflect.KProperty;
import unnamed.ContextAvailabilityHelper;
import unnamed.ContextHolder;
import kotlin.Lazy;
import unnamed.FontPickerFragmentFromAssetsBinding;
import unnamed.FontPickerHost;
import unnamed.Preconditions;
import unnamed.FontPickerViewModel;
import androidx.lifecycle.ViewModelProvider;
import unnamed.FragmentFactory;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ViewModelStoreProvider;
import unnamed.PickerFragment;
import unnamed.Preconditions;
import unnamed.ReflectionHolder;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ScrollRestoreTask;
import unnamed.ViewFactory;

public final class FontPickerFromAssetsFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {

    /**
     * Holds the property reference that bindingDelegate.t receives when the binding is read in
     * setupViews.
     */
    public static final KProperty[] BINDING_PROPERTIES = new KProperty[]{new BindingPropertyReference(FontPickerFromAssetsFragment.class, "getBinding()Lsk/quarofen/digiclock/fontpicker/ui/databinding/FontPickerFragmentFromAssetsBinding;")};
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    public boolean contextInjected = false;
    public boolean injected = false;
    public final BindingProperty bindingDelegate = Preconditions.k0(this, AssetsBindingFactory.INSTANCE);
    public final ViewModelLazy viewModel;
    public final ViewModelLazy sharedViewModel;
    public FontPickerHost predefinedAdapter;
    /**
     * selectedIndex is -1 when no predefined font matches the selection. Otherwise it is the index
     * into predefinedFonts found in onCreate.
     */
    public int selectedIndex;
    public final String screenName;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a ComponentContextWrapper around this fragment, so views
        // inflated for it get that wrapped context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void setupViews(View view, Bundle bundle) {
        FontPickerFragmentFromAssetsBinding binding = (FontPickerFragmentFromAssetsBinding) this.bindingDelegate.t(this, BINDING_PROPERTIES[0]);
        RecyclerView recyclerView = binding.recyclerView;
        requireContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), 1, false);
        recyclerView.setLayoutManager(layoutManager);
        // predefinedAdapter is assigned only in onCreate. If it is still null here,
        // Preconditions.e0 gets the field name and no adapter is set.
        FontPickerHost fontPickerHost = this.predefinedAdapter;
        if (fontPickerHost != null) {
            recyclerView.setAdapter(fontPickerHost);
            // The scroll restore is posted to the RecyclerView's message queue, so it runs after
            // this method returns, with the saved bundle and layout manager.
            recyclerView.post(new ScrollRestoreTask(bundle, this, layoutManager, recyclerView, (byte) 1));
        } else {
            Preconditions.e0("predefinedAdapter");
            throw null;
        }
    }

    public FontPickerFromAssetsFragment() {
        super(sk.quarofen.DigiClockWidgetPro.R.layout.font_picker_fragment_from_assets, (byte) 2);
        AssetFontValueProvider assetFontValueProvider = new AssetFontValueProvider(FontPickerFromAssetsFragment.this, (byte) 3);
        ViewFactory viewFactory = new ViewFactory(assetFontValueProvider, (byte) 4);
        // Lazy with NONE: no locking on first access. The viewModel producers below all read this
        // one lazy.
        Lazy fieldSerializer = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewFactory);
        KClass kotlinClass = ReflectionHolder.getKotlinClass(ContextHolder.class);
        KClass kClass = kotlinClass;
        // A ContextHolder view model whose store and extras come from the ViewModelStoreProvider
        // variants 2 and 3, and whose factory comes from FragmentFactory variant 16. Each of them
        // reads fieldSerializer.
        this.viewModel = new ViewModelLazy(kClass, new ViewModelStoreProvider(fieldSerializer, (byte) 2), new FragmentFactory(FontPickerFromAssetsFragment.this, fieldSerializer, (byte) 16), new ViewModelStoreProvider(fieldSerializer, (byte) 3));
        KClass kotlinClass2 = ReflectionHolder.getKotlinClass(FontPickerViewModel.class);
        KClass kClass2 = kotlinClass2;
        // FontPickerViewModel is resolved through AssetFontValueProvider variants 2, 0 and 1 as
        // the store, factory and extras producers respectively.
        this.sharedViewModel = new ViewModelLazy(kClass2, new AssetFontValueProvider(FontPickerFromAssetsFragment.this, (byte) 2), new AssetFontValueProvider(FontPickerFromAssetsFragment.this, (byte) 0), new AssetFontValueProvider(FontPickerFromAssetsFragment.this, (byte) 1));
        // Starts at -1, meaning no selection, until onCreate computes the real index.
        this.selectedIndex = -1;
        this.screenName = "FontPickerFromAssets";
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked locking as the activity's component manager: the volatile read plus
        // a recheck under the lock create exactly one ComponentManager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContext() {
        // The wrapper is created only once. contextInjected stores
        // ContextAvailabilityHelper.isGetContextFixDisabled for the raw context, and getContext
        // consults it.
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.getContext(), this);
            this.contextInjected = ContextAvailabilityHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        // The injected flag makes injection run once. The inherited analyticsLogger field is
        // filled from the singleton component's provider on the first attach only.
        if (!this.injected) {
            this.injected = true;
            this.analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) ((ComponentEntryPoint) generatedComponent())).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only while unattached and before contextInjected was set true. If it was
        // set true, the wrapper kept from an earlier attach is returned even after detaching.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        injectContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // componentContext survives detach, so reattaching this instance to a different activity
        // fails this check.
        dagger.hilt.internal.Preconditions.checkState(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This Context overload injects too, so whichever onAttach variant runs, the context
        // wrapper and injection are set up.
        injectContext();
        inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        FontPickerViewModel fontPickerViewModel = (FontPickerViewModel) this.sharedViewModel.getValue();
        FontPickerPredefinedFont[] predefinedFonts = fontPickerViewModel.predefinedFonts;
        int i = -1;
        FontPickerPredefinedFont selectedPredefinedFont = fontPickerViewModel.selectedPredefinedFont;
        String[] strArr = null;
        if (selectedPredefinedFont != null) {
            strArr = selectedPredefinedFont.getValueKeys();
        }
        // Only the first value key of the selected font is matched. With no selected font, or a
        // null or empty key array, str stays null and the index stays -1.
        String str = (strArr == null || strArr.length == 0) ? null : strArr[0];
        // Find the position of the font whose keys contain the selected font's first key
        if (str != null) {
            // The scan stops at the first font whose keys contain str. If fonts 0 and 2 both
            // contain it, index 0 wins, and no match leaves -1.
            int length = predefinedFonts.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                } else if (kotlin.collections.ArraysKt.contains(predefinedFonts[i2].getValueKeys(), str)) {
                    i = i2;
                    break;
                } else {
                    i2++;
                }
            }
        }
        this.selectedIndex = i;
        // The adapter receives the fonts, the computed selectedIndex, and two callbacks built from
        // AssetFontCallback variants 0 and 1.
        this.predefinedAdapter = new FontPickerHost(this, predefinedFonts, this.selectedIndex, new AssetFontCallback(FontPickerFromAssetsFragment.this, (byte) 0), new AssetFontCallback(FontPickerFromAssetsFragment.this, (byte) 1));
    }
}
