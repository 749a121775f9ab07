/*
 * Builds the AM/PM settings screen. The settings ViewModel is created lazily on first use, and the
 * view binding is read through a delegated property. Once the view exists, each setting is wired
 * up: fragment-result listeners keyed by preference key names store values sent back under those
 * names, switches get check listeners, and clickable preferences feed click flows that are
 * collected only while the view is at least STARTED. On attach, a context wrapper is built first.
 * Then the component is created under a lock, and its providers fill the service fields. The
 * screen reports itself under a fixed name.
 */
package sk.quarofen.digiclock.config.ui.features.ampmsettings.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import sk.quarofen.digiclock.config.view.PreferenceClickView;
import sk.quarofen.digiclock.config.view.PreferenceColorTransparencyView;
import sk.quarofen.digiclock.config.view.PreferenceColorView;

import unnamed.AmPmCheckListener;
import unnamed.AmPmSettingsContinuation;
import unnamed.AmPmSettingsViewModel;
import unnamed.AmPmValueObserver;
import unnamed.AnalyticsLogger;
import unnamed.AppComponent;
import unnamed.AppContext;
import unnamed.BaseFragment;
import unnamed.BindingFactory;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import kotlin.reflect.KClass;
import unnamed.ClickEventFlow;
import unnamed.ClickFlowKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentEntryPoint;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentManager;
import unnamed.ContextAvailabilityHelper;
import unnamed.ExtrasProvider;
import kotlin.Lazy;
import unnamed.FragmentConfigAmpmParametersBinding;
import unnamed.FragmentDelegates;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LayoutIds;
import unnamed.FragmentHelpers;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import unnamed.ParentProvider;
import androidx.activity.result.ActivityResultLauncher;
import androidx.datastore.preferences.core.Preferences;
import unnamed.BindingPropertyReference;
import unnamed.ReflectionHolder;
import unnamed.RemoteConfigRepository;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.StringIds;
import unnamed.SuspendActionLambda;
import unnamed.ViewClickFlows;
import unnamed.ViewBindingProvider;
import unnamed.ViewModelFactory;
import unnamed.ViewModelStoreProvider;
import unnamed.WidgetHelperService;
import kotlinx.coroutines.flow.FlowKt;

public final class ConfigAmPmParametersFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * getBinding passes this array's one property reference, at index 0, to the binding delegate.
     */
    public static final BindingPropertyReference[] $$delegatedProperties = {
            new BindingPropertyReference(ConfigAmPmParametersFragment.class, "getBinding()Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigAmpmParametersBinding;")
    };
    /**
     * injectContext builds this once from the base context, and getContext returns it in place of
     * that context.
     */
    public ComponentContextWrapper fragmentContext;
    /**
     * It is volatile so that the unlocked null check in generatedComponent sees a manager another
     * thread has fully built.
     */
    public volatile ComponentManager componentManager;
    /**
     * It is set when the wrapper is built. While it is true, getContext keeps returning the cached
     * wrapper even after the base context has become null.
     */
    public boolean contextCreated = false;
    public final Object componentLock = new Object();
    /**
     * This guards injectComponent so the providers are read only once, even if both onAttach
     * overloads run.
     */
    public boolean injected = false;
    public final BindingProperty bindingDelegate = FragmentDelegates.viewBinding(this, BindingFactory.BIND);
    public final ViewModelLazy viewModelLazy;
    public final String screenName;
    public final ActivityResultLauncher parentViewModel;

    public ConfigAmPmParametersFragment() {
        super(LayoutIds.fragment_config_ampm_parameters, StringIds.pref_137, true);
        ViewBindingProvider ownerProvider = new ViewBindingProvider(this, (byte) 13);
        ViewBindingProvider storeOwnerProvider = new ViewBindingProvider(ownerProvider, (byte) 14);
        // The owner is resolved lazily with LazyThreadSafetyMode.NONE, which adds no
        // synchronization, so it must only be touched from one thread.
        Lazy viewModelOwnerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        KClass viewModelClass = ReflectionHolder.getKotlinClass(AmPmSettingsViewModel.class);
        ViewModelStoreProvider storeProvider = new ViewModelStoreProvider(viewModelOwnerLazy, (byte) 12);
        ViewModelStoreProvider factoryProvider = new ViewModelStoreProvider(viewModelOwnerLazy, (byte) 13);
        ExtrasProvider extrasProvider = new ExtrasProvider(this, viewModelOwnerLazy, (byte) 6);
        // The store, extras and factory are all drawn from the same lazy owner. Nothing is created
        // here; the ViewModel is obtained on the first getViewModel call.
        this.viewModelLazy = new ViewModelLazy(viewModelClass, storeProvider, extrasProvider, factoryProvider);
        this.screenName = "AmPmParameters";
        // The result launcher is registered during construction, before any lifecycle callback of
        // this fragment runs.
        this.parentViewModel = FragmentDelegates.registerLauncher(this, new ParentProvider(this, (byte) 8));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this screen get a context wrapper tied to this fragment instead of
        // the plain inflater context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final void onInitialize(Bundle bundle) {
        // Calling getViewModel here creates the ViewModel if it does not exist yet, before the
        // suspend action is launched against it.
        launchWithViewModel(getViewModel(), new SuspendActionLambda(this, null, (byte) 9));
    }

    public final FragmentConfigAmpmParametersBinding getBinding() {
        BindingPropertyReference bw = $$delegatedProperties[0];
        // The delegate resolves the binding for the current view, using the stored property
        // reference as its key.
        Object o = this.bindingDelegate.getBindingValue(this, bw);
        // If no binding came back, this throws a NullPointerException before the cast.
        o.getClass();
        return (FragmentConfigAmpmParametersBinding) o;
    }

    public final AmPmSettingsViewModel getViewModel() {
        // The first call obtains the ViewModel from its store, and later calls return that same
        // instance.
        return (AmPmSettingsViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // A null view throws a NullPointerException here, before any wiring starts.
        view.getClass();

        // Each dialog result (sent under its setting's key) is stored by its own observer,
        // for as long as this fragment lives.
        FragmentHelpers.setResultListener(this, getViewModel().preferences.letterCase.key.getName(), new AmPmValueObserver(this, (byte) 3));
        FragmentHelpers.setResultListener(this, getViewModel().preferences.position.key.getName(), new AmPmValueObserver(this, (byte) 4));
        // For transparency and the three shadow settings, the Preferences.Key is kept in the paint
        // field. It is cast before its name is taken. A result sent under any other name reaches
        // none of these observers.
        FragmentHelpers.setResultListener(this, ((Preferences.Key) getViewModel().preferences.transparency.paint).getName(), new AmPmValueObserver(this, (byte) 5));
        getBinding().hourFormatSwitch.setOnCheckedChangeListener(new AmPmCheckListener(this, (byte) 4));
        getBinding().leadingZeroSwitch.setOnCheckedChangeListener(new AmPmCheckListener(this, (byte) 5));
        FragmentHelpers.setResultListener(this, ((Preferences.Key) getViewModel().preferences.shadowRadius.paint).getName(), new AmPmValueObserver(this, (byte) 0));
        FragmentHelpers.setResultListener(this, ((Preferences.Key) getViewModel().preferences.shadowOffsetX.paint).getName(), new AmPmValueObserver(this, (byte) 1));
        FragmentHelpers.setResultListener(this, ((Preferences.Key) getViewModel().preferences.shadowOffsetY.paint).getName(), new AmPmValueObserver(this, (byte) 2));
        // The binding is fetched once into a local so that the remaining wiring works on one
        // binding instance.
        FragmentConfigAmpmParametersBinding mf = getBinding();
        mf.amPmSwitch.setOnCheckedChangeListener(new AmPmCheckListener(this, (byte) 0));
        mf.amPmLabelSwitch.setOnCheckedChangeListener(new AmPmCheckListener(this, (byte) 1));
        mf.hourFormatSwitch.setOnCheckedChangeListener(new AmPmCheckListener(this, (byte) 2));
        mf.leadingZeroSwitch.setOnCheckedChangeListener(new AmPmCheckListener(this, (byte) 3));

        PreferenceClickView amPmTextPreference = mf.amPmTextPreference;
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        // Clicks on the preference view pass through ClickFlowKt.throttle before the continuation
        // built below receives them.
        ClickEventFlow clickState = ClickFlowKt.throttle(ViewClickFlows.clicks(amPmTextPreference));
        // The continuation is given the view, this fragment and its own tag, and becomes the
        // handler for that view's clicks.
        AmPmSettingsContinuation continuation = new AmPmSettingsContinuation(amPmTextPreference, null, this, (byte) 0);
        ClickEventFlow clickFlow = new ClickEventFlow(clickState, continuation, (byte) 2);
        lifecycleOwner.getLifecycle();
        // flowWithLifecycle collects only while the view lifecycle is at least STARTED, and starts
        // again each time it returns to that state. Launching in the view lifecycle scope cancels
        // the collector when the view is destroyed, so a recreated view gets fresh collectors
        // rather than extra ones.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clickFlow, lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));

        // The same block repeats for each clickable preference. Only the view and the
        // continuation's tag change. Each block uses getViewLifecycleOwner, not the fragment, so
        // its collection ends with the view.
        PreferenceClickView amPmPositionPreference = mf.amPmPositionPreference;
        LifecycleOwner lifecycleOwner1 = getViewLifecycleOwner();
        ClickEventFlow clickState1 = ClickFlowKt.throttle(ViewClickFlows.clicks(amPmPositionPreference));
        AmPmSettingsContinuation continuation1 = new AmPmSettingsContinuation(amPmPositionPreference, null, this, (byte) 1);
        ClickEventFlow clickFlow1 = new ClickEventFlow(clickState1, continuation1, (byte) 2);
        lifecycleOwner1.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clickFlow1, lifecycleOwner1.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner1));

        PreferenceColorView amColorPreference = mf.amColorPreference;
        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
        ClickEventFlow clickState2 = ClickFlowKt.throttle(ViewClickFlows.clicks(amColorPreference));
        AmPmSettingsContinuation continuation2 = new AmPmSettingsContinuation(amColorPreference, null, this, (byte) 2);
        ClickEventFlow clickFlow2 = new ClickEventFlow(clickState2, continuation2, (byte) 2);
        lifecycleOwner2.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clickFlow2, lifecycleOwner2.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner2));

        PreferenceColorTransparencyView transparencyPreference = mf.transparencyPreference;
        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
        ClickEventFlow clickState3 = ClickFlowKt.throttle(ViewClickFlows.clicks(transparencyPreference));
        AmPmSettingsContinuation continuation3 = new AmPmSettingsContinuation(transparencyPreference, null, this, (byte) 3);
        ClickEventFlow clickFlow3 = new ClickEventFlow(clickState3, continuation3, (byte) 2);
        lifecycleOwner3.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clickFlow3, lifecycleOwner3.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner3));

        PreferenceColorView pmColorPreference = mf.pmColorPreference;
        LifecycleOwner lifecycleOwner4 = getViewLifecycleOwner();
        ClickEventFlow clickState4 = ClickFlowKt.throttle(ViewClickFlows.clicks(pmColorPreference));
        AmPmSettingsContinuation continuation4 = new AmPmSettingsContinuation(pmColorPreference, null, this, (byte) 4);
        ClickEventFlow clickFlow4 = new ClickEventFlow(clickState4, continuation4, (byte) 2);
        lifecycleOwner4.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clickFlow4, lifecycleOwner4.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner4));

        PreferenceClickView dateFormatPreference = mf.dateFormatPreference;
        LifecycleOwner lifecycleOwner5 = getViewLifecycleOwner();
        ClickEventFlow clickState5 = ClickFlowKt.throttle(ViewClickFlows.clicks(dateFormatPreference));
        AmPmSettingsContinuation continuation5 = new AmPmSettingsContinuation(dateFormatPreference, null, this, (byte) 5);
        ClickEventFlow clickFlow5 = new ClickEventFlow(clickState5, continuation5, (byte) 2);
        lifecycleOwner5.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clickFlow5, lifecycleOwner5.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner5));

        PreferenceClickView amPmFontPreference = mf.amPmFontPreference;
        LifecycleOwner lifecycleOwner6 = getViewLifecycleOwner();
        ClickEventFlow clickState6 = ClickFlowKt.throttle(ViewClickFlows.clicks(amPmFontPreference));
        AmPmSettingsContinuation continuation6 = new AmPmSettingsContinuation(amPmFontPreference, null, this, (byte) 6);
        ClickEventFlow clickFlow6 = new ClickEventFlow(clickState6, continuation6, (byte) 2);
        lifecycleOwner6.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clickFlow6, lifecycleOwner6.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner6));

        PreferenceClickView amPmSizePreference = mf.amPmSizePreference;
        LifecycleOwner lifecycleOwner7 = getViewLifecycleOwner();
        ClickEventFlow clickState7 = ClickFlowKt.throttle(ViewClickFlows.clicks(amPmSizePreference));
        AmPmSettingsContinuation continuation7 = new AmPmSettingsContinuation(amPmSizePreference, null, this, (byte) 7);
        ClickEventFlow clickFlow7 = new ClickEventFlow(clickState7, continuation7, (byte) 2);
        lifecycleOwner7.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clickFlow7, lifecycleOwner7.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner7));
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped with Hilt's fragment factory. Hilt-injected ViewModels
        // are then built with their dependencies, and other ViewModels go to the default factory
        // given as the second argument.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void injectContext() {
        // The wrapper is built only once, and later calls keep it. getContext and both onAttach
        // overloads can all reach here.
        if (this.fragmentContext == null) {
            Context context = super.getContext();
            this.fragmentContext = new ComponentContextWrapper(context, this);
            // The flag is taken from the helper's answer for the base context. getContext checks
            // it later once the base context is null.
            this.contextCreated = ContextAvailabilityHelper.isGetContextFixEnabled(super.getContext());
        }
    }

    public final void injectComponent() {
        // The flag is set before any provider is read, so a second call returns at once.
        if (!this.injected) {
            this.injected = true;
            // The app-wide component is reached through this fragment's generated component. The
            // cast fails with ClassCastException if that component is of another type.
            AppComponent a = ((FragmentComponentImpl) ((ComponentEntryPoint) generatedComponent())).singletonComponent;
            // Service fields declared outside this class are filled from the app component's
            // providers.
            this.analyticsLogger = (AnalyticsLogger) a.analyticsLoggerProvider.get();
            this.widgetHelperService = (WidgetHelperService) a.widgetHelperServiceProvider.get();
            this.appContext = (AppContext) a.appContextProvider.get();
            RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) a.remoteConfigRepositoryProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // This returns null only when there is no base context and the flag is false, as before
        // the first attach. Otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        injectContext();
        return this.fragmentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper gz = this.fragmentContext;
        // This throws IllegalStateException with the given message when an earlier wrapper belongs
        // to a different activity, that is, when the fragment is attached to a new host.
        dagger.hilt.internal.Preconditions.checkState(gz == null || ComponentManager.findActivity(gz) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // The wrapper is set up first and injection second. Both calls do nothing when repeated.
        injectContext();
        injectComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        injectContext();
        injectComponent();
    }

    // Lazily creates the component manager with double-checked locking
    @Override
    public final Object generatedComponent() {
        // If two threads arrive with no manager, the second check inside the lock lets only the
        // first build one. The other then uses that same manager.
        if (this.componentManager == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }
}
