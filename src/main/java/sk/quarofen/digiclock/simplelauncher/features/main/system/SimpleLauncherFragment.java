/*
 * Fills a grid view from a lazily built adapter and wires Hilt injection into the fragment. The
 * constructor only prepares lazy holders for the view binding, the adapter and an
 * InstalledAppsFilter view model. onSetupViews later attaches the adapter and a click listener to
 * the grid, and onSetupContent collects the view model's state. Both onAttach overloads build a
 * context wrapper first and then inject the analytics logger. getContext and onGetLayoutInflater
 * then hand out contexts that wrap this fragment.
 */
package sk.quarofen.digiclock.simplelauncher.features.main.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import unnamed.AnalyticsLogger;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentManager;
import unnamed.BaseFragment;
import kotlin.reflect.KProperty;
import unnamed.ContextAvailabilityHelper;
import kotlin.Lazy;
import androidx.lifecycle.ViewModelProvider;
import unnamed.FragmentActionContinuation;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentFactory;
import unnamed.InterpolatorWrapper;
import kotlin.reflect.KClass;
import unnamed.LauncherFragmentBinding;
import unnamed.LauncherGridAdapter;
import unnamed.LauncherItemClickListener;
import unnamed.InstalledAppsFilter;
import kotlin.LazyKt;
import unnamed.ViewModelStoreProvider;
import kotlin.LazyThreadSafetyMode;
import unnamed.MultiTaskSupplier;
import unnamed.Preconditions;
import unnamed.ReflectionHolder;
import androidx.lifecycle.ViewModelLazy;
import unnamed.SimpleLauncherBindingFactory;
import unnamed.SimpleLauncherLayouts;
import unnamed.ViewFactory;

public final class SimpleLauncherFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Holds the single property reference that getBinding passes to the binding delegate. Index 0
     * is its only entry.
     */
    public static final KProperty[] delegatedProperties;
    public final InterpolatorWrapper adapter;
    public final BindingProperty binding;
    public ComponentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    /**
     * Set in initComponentContext from the base context. When true, getContext returns the wrapper
     * even while the fragment's own context is null.
     */
    public boolean disableGetContextFix;
    public final Object lock;
    public final String screenName;
    /**
     * Both onAttach overloads call inject, so this flag ensures fields are assigned only on the
     * first attach.
     */
    public boolean injected;
    public final ViewModelLazy viewModel;

    static {
        KProperty[] properties = new KProperty[1];
        // Names the binding getter by its JVM method signature.
        properties[0] = new BindingPropertyReference(SimpleLauncherFragment.class, "getBinding()Lsk/quarofen/digiclock/simplelauncher/databinding/FragmentSimpleLauncherBinding;");
        delegatedProperties = properties;
    }

    public SimpleLauncherFragment() {
        super(SimpleLauncherLayouts.fragment_simple_launcher);
        disableGetContextFix = false;
        lock = new Object();
        injected = false;
        binding = Preconditions.viewBinding(this, SimpleLauncherBindingFactory.INSTANCE);
        ViewFactory ownerProducer = new ViewFactory(this, (byte) 27);
        ViewFactory factoryProducer = new ViewFactory(ownerProducer, (byte) 28);
        // This one lazy value is shared by the store, extras and factory producers below, so all
        // three use the same owner. NONE mode means no locking on first access.
        Lazy settingsViewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, factoryProducer);
        KClass settingsViewModel = ReflectionHolder.getKotlinClass(InstalledAppsFilter.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(settingsViewModel$delegate, (byte) 20);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(settingsViewModel$delegate, (byte) 21);
        FragmentFactory factoryPromise = new FragmentFactory(this, settingsViewModel$delegate, (byte) 25);
        // Nothing is created here. ViewModelLazy builds or fetches the view model on the first
        // getValue, which happens in onSetupContent.
        viewModel = new ViewModelLazy(settingsViewModel, storeProducer, factoryPromise, extrasProducer);
        MultiTaskSupplier lazy = new MultiTaskSupplier(this, (byte) 2);
        // The adapter is also built on first getValue, which happens in onSetupViews.
        adapter = new InterpolatorWrapper(lazy);
        screenName = "SimpleLauncher";
    }

    /**
     * Reads the binding through the delegate, passing this fragment and the stored property
     * reference.
     */
    public final LauncherFragmentBinding getBinding() {
        BindingProperty delegate = binding;
        KProperty property = delegatedProperties[0];
        return (LauncherFragmentBinding) delegate.getValue(this, property);
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater base = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context that wraps this fragment, so views inflated here get
        // that context instead of the plain base one.
        return base.cloneInContext(new ComponentContextWrapper(base, this));
    }

    @Override
    public final void onSetupViews(View view, Bundle savedInstanceState) {
        // Throws NullPointerException when view is null. Otherwise view is not used, because the
        // grid comes from the binding.
        view.getClass();
        GridView gridView = getBinding().gridView;
        gridView.setAdapter((LauncherGridAdapter) adapter.getValue());
        gridView.setOnItemClickListener(new LauncherItemClickListener(this));
    }

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        // Hands the view model and a continuation bound to this fragment to collectState, which
        // consumes the view model's state.
        collectState((InstalledAppsFilter) viewModel.getValue(), new FragmentActionContinuation(this, null, (byte) 3));
    }

    /**
     * Assigns the analytics logger from the singleton component, reached through the fragment
     * component that generatedComponent returns. Later calls do nothing.
     */
    public final void inject() {
        FragmentComponentImpl fragmentComponent;
        if (!injected) {
            injected = true;
            fragmentComponent = (FragmentComponentImpl) generatedComponent();
            analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) fragmentComponent).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    /**
     * The wrapper is created only once. Later attaches keep the first wrapper, and
     * onAttach(Activity) checks that wrapper against the activity now attaching.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            disableGetContextFix = ContextAvailabilityHelper.isAvailable(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no base context, unless disableGetContextFix was set.
        // Otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean state;
        super.onAttach(activity);
        ComponentContextWrapper contextWrapper = componentContext;
        // state is true when no wrapper exists yet, as on a first attach, or when the wrapper's
        // activity is the one now attaching. A different activity makes checkState throw.
        if ((contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity ? 1 : 0) == 0) {
            state = false;
        } else {
            state = true;
        }
        dagger.hilt.internal.Preconditions.checkState(state,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field makes the unlocked read see a fully built
        // manager, and the lock keeps creation to one instance.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models can come from the Hilt component, with the
        // default factory as the delegate.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
