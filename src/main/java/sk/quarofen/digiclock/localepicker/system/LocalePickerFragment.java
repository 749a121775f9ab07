/*
 * Builds the locale picker screen from two lists, one of locales and one of regions, each with its
 * own adapter and each given a vertical layout and divider by setupRecyclerView. The constructor
 * wires the view binding and a lazily created view model. setupViews attaches the adapters, a
 * search-field watcher and a back-press callback, while collectViewModelState feeds view-model
 * output back into the screen. Injection runs from either onAttach overload after a
 * component-aware context wrapper is built, and getContext and the layout inflater hand out that
 * wrapper.
 */
package sk.quarofen.digiclock.localepicker.system;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;

import unnamed.ActionDispatcher;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.AnalyticsLogger;
import unnamed.BackgroundTaskLambda;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.ComparisonUtils;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentManager;
import androidx.lifecycle.ViewModelLazy;
import unnamed.DispatchRunnable;
import unnamed.DividerItemDecoration;
import unnamed.DrawableRes;
import unnamed.FlowUtils;
import unnamed.FragmentFactory;
import unnamed.DispatchingSupplier;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ViewModelStoreProvider;
import unnamed.LayoutRes;
import unnamed.LocaleAdapter;
import unnamed.LocalePickerBinding;
import unnamed.LocalePickerBindingFactory;
import unnamed.LocalePickerComponent;
import unnamed.LocalePickerViewModel;
import unnamed.OverflowAxis;
import unnamed.PickerFragment;
import unnamed.Preconditions;
import unnamed.ReflectionHolder;
import unnamed.RecyclerViewConfigurator;
import unnamed.StringIds;
import unnamed.ThemeTextWatcher;
import unnamed.ViewFactory;
import androidx.lifecycle.ViewModelProvider;

/**
 * Screen for picking a locale; the chosen locale is logged, applied and the activity finishes.
 */
public final class LocalePickerFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Sole property reference that getBinding passes to bindingDelegate.
     */
    public static final KProperty[] $$delegatedProperties = { new BindingPropertyReference(LocalePickerFragment.class, "getBinding()Lsk/quarofen/digiclock/localepicker/databinding/FragmentLocalePickerBinding;") };

    public final BindingProperty bindingDelegate;

    public final ViewModelLazy viewModelDelegate;

    /**
     * Locale list adapter, built with the flag false; regionAdapter gets true.
     */
    public final LocaleAdapter localeAdapter;

    /** Set once the list has been scrolled to the selected locale (DispatchRunnable kind 18). */
    public boolean initialScrollDone;

    public final LocaleAdapter regionAdapter;

    /**
     * Volatile so the double-checked locking in generatedComponent never exposes a partly built
     * manager.
     */
    public volatile ComponentManager componentManager;

    public final Object componentLock;

    public boolean injected;

    public boolean fragmentInjected;

    /**
     * Wrapper created once by initComponentContext and returned by getContext.
     */
    public ComponentContextWrapper componentContext;

    /**
     * When true, getContext returns the wrapper even while the fragment has no host context.
     */
    public boolean contextAttached;

    public final String screenName;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflates through a clone bound to a wrapper built from the inflater and this fragment,
        // so inflated views get the component-aware context.
        return inflater.cloneInContext((Context)(new ComponentContextWrapper(inflater, this)));
    }

    public LocalePickerFragment()
    {
        // Passes the layout to inflate and a string resource id to the picker base class.
        super((LayoutRes.fragment_locale_picker), (Integer)(StringIds.pref_002));
        this.componentLock = new Object();
        this.contextAttached = false;
        this.injected = false;
        this.bindingDelegate = ComparisonUtils.viewBinding(this, LocalePickerBindingFactory.INSTANCE);
        // The owner is resolved only on first view-model access, because LazyKt.lazy defers the
        // factory until getValue.
        Lazy owner$iv = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewFactory(new ViewFactory(this, (byte)15), (byte)16));
        KClass viewModelClass$iv = ReflectionHolder.getKotlinClass(LocalePickerViewModel.class);
        ViewModelStoreProvider factoryProducer$iv = new ViewModelStoreProvider(owner$iv, (byte)14);
        ViewModelStoreProvider extrasProducer$iv = new ViewModelStoreProvider(owner$iv, (byte)15);
        FragmentFactory defaultViewModelProviderFactory$iv = new FragmentFactory(this, owner$iv, (byte)22);
        // The view model is created or fetched on the first getValue call, using the producers
        // built from the same lazy owner.
        this.viewModelDelegate = new ViewModelLazy(viewModelClass$iv, factoryProducer$iv, defaultViewModelProviderFactory$iv, extrasProducer$iv);
        this.localeAdapter = new LocaleAdapter(this, false);
        this.regionAdapter = new LocaleAdapter(this, true);
        this.screenName = "LocalePicker";
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void collectViewModelState(Bundle savedInstanceState) {
        // Reading viewModelDelegate here creates the view model if it does not exist yet.
        this.collectViewModel((LocalePickerViewModel)this.viewModelDelegate.getValue(), new BackgroundTaskLambda(this, savedInstanceState, null, (byte)13));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        // Throws NullPointerException at once if view is null.
        view.getClass();
        LocalePickerBinding binding = this.getBinding();
        // Both lists get vertical overflow handling on both settings, and the region container
        // gets none.
        RecyclerViewConfigurator.applyAxes(binding.localeList, OverflowAxis.VERTICAL, OverflowAxis.VERTICAL);
        RecyclerViewConfigurator.applyAxis(binding.regionLayout, OverflowAxis.NONE);
        RecyclerViewConfigurator.applyAxes(binding.regionList, OverflowAxis.VERTICAL, OverflowAxis.VERTICAL);
        LocalePickerBinding bindingAdd = this.getBinding();
        RecyclerView localeListAdd = bindingAdd.localeList;
        // Both lists share the same layout manager and divider setup, and this must happen before
        // their adapters are set.
        this.setupRecyclerView(localeListAdd);
        RecyclerView regionListAdd = bindingAdd.regionList;
        this.setupRecyclerView(regionListAdd);
        localeListAdd.setAdapter(this.localeAdapter);
        regionListAdd.setAdapter(this.regionAdapter);
        LocalePickerBinding bindingPost = this.getBinding();
        // Posted only on a fresh start, not after recreation, so the runnable runs later on the UI
        // thread rather than during this setup.
        if (savedInstanceState == null) {
            View regionRegionLayoutPost = bindingPost.regionLayout;
            regionRegionLayoutPost.post((Runnable)(new DispatchRunnable(regionRegionLayoutPost, (byte)28)));
        }

        TextView searchEditText = bindingPost.searchInput;
        searchEditText.getClass();
        searchEditText.addTextChangedListener(new ThemeTextWatcher(this, bindingPost, (byte)1));
        DispatchingSupplier chooseFlow = new DispatchingSupplier(this, (byte)18);
        // The back-press callback is registered with this fragment passed as its owner.
        Preconditions.addCallback(this.requireActivity().getOnBackPressedDispatcher(), this, new ActionDispatcher(chooseFlow, (byte)8));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void setupRecyclerView(RecyclerView recyclerView) {
        // requireContext throws IllegalStateException when the fragment is detached, so this fails
        // before anything is built.
        this.requireContext();
        // Orientation 1 is vertical, and false means the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        DividerItemDecoration divider = new DividerItemDecoration(this.requireContext());
        Drawable dr = FlowUtils.getDrawable(this.requireContext(), DrawableRes.item_divider_locale);
        // Keeps the decoration's default divider when the drawable cannot be loaded.
        if (dr != null) {
            divider.dividerDrawable = dr;
        }

        recyclerView.addItemDecoration(divider);
    }

    public final LocalePickerBinding getBinding() {
        KProperty property = $$delegatedProperties[0];
        Object value = this.bindingDelegate.getValue(this, property);
        // getClass() throws if the delegate returned null, so callers never receive a null
        // binding.
        value.getClass();
        return (LocalePickerBinding)value;
    }

    public final void initComponentContext() {
        // Built only once; later calls keep the first wrapper.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new ComponentContextWrapper(context, this);
            // Derived from the base context at the same moment the wrapper is built.
            this.contextAttached = Preconditions.isContextFixDisabled(super.getContext());
        }

    }

    public final void injectDependencies() {
        // Both onAttach overloads call this method, and a single attach can run both, so the flag
        // limits injection to one pass.
        if (!this.injected) {
            this.injected = true;
            // The casts require the generated component to be a FragmentComponentImpl; the logger
            // comes from its singleton component.
            this.analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl)(LocalePickerComponent)this.generatedComponent()).singletonComponent.analyticsLoggerProvider.get();
        }

    }

    @Override
    public final Context getContext() {
        // Example: before attach, with no base context and contextAttached false, this returns
        // null; otherwise it builds the wrapper if needed and returns it.
        if (super.getContext() == null && !this.contextAttached) {
            return null;
        } else {
            this.initComponentContext();
            return (Context)this.componentContext;
        }
    }

    public final void applyLocale(Locale locale) {
        AnalyticsLogger analyticsLogger = this.getAnalyticsLogger();
        // Logs the BCP 47 tag, so a Slovak locale for Slovakia is sent as "sk-SK".
        Map eventParams$iv = Collections.singletonMap("locale_tag", locale.toLanguageTag());
        eventParams$iv.getClass();
        analyticsLogger.logEvent("locale_selected", eventParams$iv);
        ((LocalePickerViewModel)this.viewModelDelegate.getValue()).settings.dateLocale.update(locale);
        // Finishes the activity only after the choice is logged and stored.
        this.requireActivity().finish();
    }

    @Override
    public final void onAttach(Activity activity) {
        // super marks the lifecycle callback as handled.
        super.onAttach(activity);
        ComponentContextWrapper attachedContext = this.componentContext;
        // Rejects reattachment to a different activity, because an existing wrapper must belong to
        // this same activity.
        dagger.hilt.internal.Preconditions.checkState(attachedContext == null || ComponentManager.findActivity(attachedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentContext();
        this.injectDependencies();
    }

    @Override
    public final void onAttach(Context context) {
        // Follows the same wrapper-then-inject order as the Activity overload.
        super.onAttach(context);
        this.initComponentContext();
        this.injectDependencies();
    }
}
