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
import unnamed.AssetsFragmentEntryPoint;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.ClassReference;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentEntryPoint2;
import unnamed.ComponentManager;
import unnamed.ConfigOption;
import unnamed.ContextAvailabilityHelper;
import unnamed.ContextHolder;
import unnamed.FieldSerializer;
import unnamed.FontPickerFragmentFromAssetsBinding;
import unnamed.FontPickerHost;
import unnamed.FontPickerLayouts;
import unnamed.FontPickerViewModel;
import unnamed.FontSource;
import unnamed.FragmentFactory;
import unnamed.GeneratedComponentManager2;
import unnamed.HiltContexts;
import unnamed.LazyFactory;
import unnamed.LazyMode;
import unnamed.LazyProviderFactory;
import unnamed.PickerFragment;
import unnamed.Preconditions;
import unnamed.ReflectionHolder;
import unnamed.ResourceHolder;
import unnamed.ScrollRestoreTask;
import unnamed.ViewFactory;

public final class FontPickerFromAssetsFragment extends PickerFragment implements GeneratedComponentManager2 {

    /**
     * The signature string must match the binding getter, because entry 0 is passed to
     * bindingDelegate when the binding is read.
     */
    public static final ConfigOption[] BINDING_PROPERTIES = new ConfigOption[]{new BindingPropertyReference(FontPickerFromAssetsFragment.class, "getBinding()Lsk/quarofen/digiclock/fontpicker/ui/databinding/FontPickerFragmentFromAssetsBinding;")};
    public volatile ComponentManager componentManager;
    public ComponentContextWrapper componentContext;
    public final Object componentManagerLock = new Object();
    public boolean contextInjected = false;
    public boolean injected = false;
    public final BindingProperty bindingDelegate = Preconditions.k0(this, AssetsBindingFactory.INSTANCE);
    public final ResourceHolder viewModel;
    public final ResourceHolder sharedViewModel;
    public FontPickerHost predefinedAdapter;
    public int selectedIndex;
    public final String screenName;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a component context wrapper, so views inflated through it
        // get that context.
        return onGetLayoutInflater.cloneInContext(new ComponentContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void b0(View view, Bundle bundle) {
        // predefinedAdapter is assigned in z. If it is still null here, its name is reported and a
        // NullPointerException ends the call.
        FontPickerFragmentFromAssetsBinding binding = (FontPickerFragmentFromAssetsBinding) this.bindingDelegate.t(this, BINDING_PROPERTIES[0]);
        RecyclerView recyclerView = binding.recyclerView;
        Q();
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(layoutManager);
        FontPickerHost fontPickerHost = this.predefinedAdapter;
        if (fontPickerHost != null) {
            recyclerView.setAdapter(fontPickerHost);
            // Restoring the scroll position is posted so it runs after the current pass, once the
            // adapter is attached. The saved bundle is handed to it.
            recyclerView.post(new ScrollRestoreTask(bundle, this, layoutManager, recyclerView, (byte) 1));
        } else {
            Preconditions.e0("predefinedAdapter");
            throw null;
        }
    }

    public FontPickerFromAssetsFragment() {
        super(FontPickerLayouts.font_picker_fragment_from_assets, (byte) 2);
        AssetFontValueProvider assetFontValueProvider = new AssetFontValueProvider(FontPickerFromAssetsFragment.this, (byte) 3);
        ViewFactory viewFactory = new ViewFactory(assetFontValueProvider, (byte) 4);
        FieldSerializer fieldSerializer = LazyFactory.F(LazyMode.NONE, viewFactory);
        ClassReference kotlinClass = ReflectionHolder.getKotlinClass(ContextHolder.class);
        ClassReference kClass = kotlinClass;
        this.viewModel = new ResourceHolder(kClass, new LazyProviderFactory(fieldSerializer, (byte) 2), new FragmentFactory(FontPickerFromAssetsFragment.this, fieldSerializer, (byte) 16), new LazyProviderFactory(fieldSerializer, (byte) 3));
        ClassReference kotlinClass2 = ReflectionHolder.getKotlinClass(FontPickerViewModel.class);
        ClassReference kClass2 = kotlinClass2;
        this.sharedViewModel = new ResourceHolder(kClass2, new AssetFontValueProvider(FontPickerFromAssetsFragment.this, (byte) 0), new AssetFontValueProvider(FontPickerFromAssetsFragment.this, (byte) 2), new AssetFontValueProvider(FontPickerFromAssetsFragment.this, (byte) 1));
        // -1 means no font is selected. z replaces this value with the index it finds.
        this.selectedIndex = -1;
        this.screenName = "FontPickerFromAssets";
    }

    @Override
    public final Object b() {
        // Double-checked locking: the manager is created once, under componentManagerLock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public final FontSource e() {
        return HiltContexts.w(this, super.e());
    }

    /**
     * The wrapper is created only once. contextInjected records the check made on the base context
     * at that moment.
     */
    public final void injectContext() {
        if (this.componentContext == null) {
            this.componentContext = new ComponentContextWrapper(super.j(), this);
            this.contextInjected = ContextAvailabilityHelper.w(super.j());
        }
    }

    /**
     * Both x and y call this method. The injected flag makes sure the logger is fetched only once.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            this.analyticsLogger = (AnalyticsLogger) ((ComponentEntryPoint2) ((AssetsFragmentEntryPoint) b())).appComponent.analyticsLoggerProvider.get();
        }
    }

    @Override
    public final Context j() {
        // Returns null only while there is no base context and none was injected earlier.
        // Otherwise it returns the wrapper.
        if (super.j() == null && !this.contextInjected) {
            return null;
        }
        injectContext();
        return this.componentContext;
    }

    @Override
    public final void x(Activity activity) {
        this.S = true;
        ComponentContextWrapper componentContextWrapper = this.componentContext;
        // A re-attach must use the same activity the wrapper was built for. A different one fails
        // this check with the given message.
        HiltContexts.j(componentContextWrapper == null || ComponentManager.d(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectContext();
        inject();
    }

    @Override
    public final void y(Context context) {
        super.y(context);
        injectContext();
        inject();
    }

    @Override
    public final void z(Bundle bundle) {
        super.z(bundle);
        FontPickerViewModel fontPickerViewModel = (FontPickerViewModel) this.sharedViewModel.getValue();
        FontPickerPredefinedFont[] predefinedFonts = fontPickerViewModel.predefinedFonts;
        int i = -1;
        FontPickerPredefinedFont selectedPredefinedFont = fontPickerViewModel.selectedPredefinedFont;
        String[] strArr = null;
        if (selectedPredefinedFont != null) {
            strArr = selectedPredefinedFont.getValueKeys();
        }
        // Only the first key of the selected font is used. With no selection, or an empty key
        // array, the index stays -1.
        String str = (strArr == null || strArr.length == 0) ? null : strArr[0];
        // Find the position of the font whose keys contain the selected font's first key
        if (str != null) {
            // Linear search where the first match wins, so duplicates resolve to the lowest index.
            // Example: selected keys {k1, k2}, positions 0 and 1 lack k1, position 2 holds it, so
            // selectedIndex becomes 2.
            int length = predefinedFonts.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                } else if (ArrayUtil.m0(predefinedFonts[i2].getValueKeys(), str)) {
                    i = i2;
                    break;
                } else {
                    i2++;
                }
            }
        }
        this.selectedIndex = i;
        // The adapter is rebuilt each time z runs and gets the index just computed. b0 depends on
        // this having happened first.
        this.predefinedAdapter = new FontPickerHost(this, predefinedFonts, this.selectedIndex, new AssetFontCallback(FontPickerFromAssetsFragment.this, (byte) 0), new AssetFontCallback(FontPickerFromAssetsFragment.this, (byte) 1));
    }
}
