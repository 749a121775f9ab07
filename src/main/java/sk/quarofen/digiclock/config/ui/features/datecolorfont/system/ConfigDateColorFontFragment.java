/*
 * Wires a configuration screen for date styling settings that come from the view model's settings
 * object. onSetupViews registers eight fragment result listeners, each under the key name of one
 * stored preference, attaches four switch listeners and turns nine clickable rows into
 * lifecycle-bound click flows, while onSetupContent collects the view model's state. Two activity
 * result launchers are created in the constructor, and markChanged reports each change as an
 * analytics event. Hilt supplies the services: onAttach builds the context wrapper, then inject
 * fills the base class's fields once.
 */
package sk.quarofen.digiclock.config.ui.features.datecolorfont.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import sk.quarofen.digiclock.config.view.PreferenceClickView;
import sk.quarofen.digiclock.config.view.PreferenceColorTransparencyView;
import sk.quarofen.digiclock.config.view.PreferenceColorView;
import sk.quarofen.digiclock.config.view.PreferenceFontDateView;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.AnalyticsLogger;
import unnamed.AppComponent;
import unnamed.AppContext;
import unnamed.BaseFragment;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.ButtonClickState;
import unnamed.CheckedChangeListener;
import unnamed.ClickEventFlow;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentHolderDate;
import unnamed.ComponentManager;
import unnamed.ConfigDateColorFontBinding;
import unnamed.ContextAvailabilityHelper;
import unnamed.DateColorBindingFactory;
import unnamed.DateFontComponent;
import unnamed.DateFontConfigHandler;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import unnamed.FragmentDelegates;
import unnamed.FragmentHelpers;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import unnamed.LayoutIds;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import unnamed.ConfigDateColorFontContinuation;
import unnamed.ReflectionHolder;
import unnamed.RemoteConfigRepository;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ResultCallbackFactory;
import unnamed.StringIds;
import unnamed.SuspendActionLambda;
import unnamed.ViewClickFlows;
import unnamed.ViewBindingProvider;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryProducer;
import unnamed.ViewModelStoreProvider;
import unnamed.WidgetHelperService;
import kotlinx.coroutines.flow.FlowKt;

/**
 * As a GeneratedComponentManager it hands out, through generatedComponent, the component that
 * inject reads its providers from.
 */
public final class ConfigDateColorFontFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * One property reference; entry 0 is the property key getBinding passes to the binding
     * delegate.
     */
    public static final KProperty[] $$delegatedProperties = {new BindingPropertyReference(ConfigDateColorFontFragment.class, "getBinding()Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigDateColorFontBinding;")};
    /**
     * Host context wrapped with this fragment; built once by initComponentContext and returned by
     * getContext.
     */
    public ComponentContextWrapper fragmentContextWrapper;
    /**
     * volatile so the double-checked creation in generatedComponent is seen complete by every
     * thread.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set when the wrapper is first built; getContext uses it to keep returning the wrapper after
     * super.getContext() becomes null.
     */
    public boolean hasParentContext = false;
    public final Object componentLock = new Object();
    /**
     * Makes inject run once per instance, whichever onAttach overload runs first.
     */
    public boolean injected = false;
    public final BindingProperty binding = FragmentDelegates.viewBinding(this, DateColorBindingFactory.INSTANCE);
    public final ViewModelLazy viewModelDelegate;
    public final String title;
    /**
     * Both launchers are created in the constructor, each with its own ResultCallbackFactory
     * callback, so their results are handled separately.
     */
    public final ActivityResultLauncher colorPickerLauncher;
    public final ActivityResultLauncher fontPickerLauncher;

    public ConfigDateColorFontFragment() {
        super(LayoutIds.fragment_config_date_color_font, StringIds.pref_051, true);
        // View model is created lazily from this fragment's store owner
        ViewBindingProvider ownerProvider = new ViewBindingProvider(this, (byte) 21);
        // The lazily resolved store owner is shared by the store and extras producers, so both
        // always use the same owner.
        ViewBindingProvider storeOwnerProvider = new ViewBindingProvider(ownerProvider, (byte) 22);
        // NONE skips locking, so the first access must not race across threads.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        KClass modelClass = ReflectionHolder.getKotlinClass(DateFontComponent.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(storeOwner, (byte) 20);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(storeOwner, (byte) 21);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, storeOwner, (byte) 10);
        // Nothing is created yet; the view model is built on the first getViewModel call and then
        // reused.
        this.viewModelDelegate = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
        this.title = "DateColorAndFont";
        this.colorPickerLauncher = FragmentDelegates.registerLauncher(this, new ResultCallbackFactory(this, (byte) 1));
        this.fontPickerLauncher = FragmentDelegates.registerLauncher(this, new ResultCallbackFactory(this, (byte) 0));
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get the component-aware wrapper as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void onSetupContent(Bundle bundle) {
        // All of the view model's state reaches the screen through this lambda; this class does
        // not override onSetupListeners.
        collectState(getViewModel(), new SuspendActionLambda(this, null, (byte) 12));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer read avoids the lock once a manager exists, and the
        // inner check stops two threads from each creating one.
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
    public final void onSetupViews(View view, Bundle bundle) {
        // Throws NullPointerException on a null view before anything is wired.
        view.getClass();
        // Each listener is keyed by a stored setting's name, taken either from key() or from
        // getName() on the setting's paint cast to a DataStore Preferences.Key; a result sent
        // under that name reaches the matching handler.
        FragmentHelpers.setResultListener(this, getViewModel().settings.dateColor.key(), new DateFontConfigHandler(this, (byte) 1));
        // If paint holds anything other than a Preferences.Key, this cast throws
        // ClassCastException while the views are being set up.
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().settings.outlinesDateWidth.paint).getName(), new DateFontConfigHandler(this, (byte) 2));
        FragmentHelpers.setResultListener(this, getViewModel().settings.dateShadowColor.key(), new DateFontConfigHandler(this, (byte) 3));
        FragmentHelpers.setResultListener(this, getViewModel().settings.outlinesColorDate.key(), new DateFontConfigHandler(this, (byte) 4));
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().settings.dateColorTransparency.paint).getName(), new DateFontConfigHandler(this, (byte) 5));
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().settings.dateShadowRadius.paint).getName(), new DateFontConfigHandler(this, (byte) 6));
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().settings.dateShadowOffsetX.paint).getName(), new DateFontConfigHandler(this, (byte) 7));
        FragmentHelpers.setResultListener(this, ((androidx.datastore.preferences.core.Preferences.Key) getViewModel().settings.dateShadowOffsetY.paint).getName(), new DateFontConfigHandler(this, (byte) 8));
        // A single binding read is reused for all four switches and nine rows below.
        ConfigDateColorFontBinding viewBinding = getBinding();
        // Each switch has its own listener tag; a check-change listener fires on every state
        // change, including programmatic setChecked calls that change the state.
        viewBinding.dividerSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 0));
        viewBinding.boldSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 1));
        viewBinding.italicSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 2));
        viewBinding.shadowSwitch.setOnCheckedChangeListener(new CheckedChangeListener(this, (byte) 3));

        PreferenceFontDateView fontDateView = viewBinding.fontDateView;
        LifecycleOwner fontDateOwner = p();
        // Clicks pass through ButtonClickState into a ClickEventFlow, and the continuation tag
        // picks what this row does.
        ClickEventFlow fontDateClicks = new ClickEventFlow(ButtonClickState.create(ViewClickFlows.clicks(fontDateView)), new ConfigDateColorFontContinuation(fontDateView, null, this, (byte) 0), (byte) 2);
        fontDateOwner.getLifecycle();
        // Collected only while the owner is at least STARTED; the lifecycle scope cancels the job
        // once that owner is destroyed.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(fontDateClicks, fontDateOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(fontDateOwner));

        // Each following row repeats this pattern with the next continuation tag, giving every row
        // its own click job.
        PreferenceColorView colorView = viewBinding.colorView;
        LifecycleOwner colorOwner = p();
        ClickEventFlow colorClicks = new ClickEventFlow(ButtonClickState.create(ViewClickFlows.clicks(colorView)), new ConfigDateColorFontContinuation(colorView, null, this, (byte) 1), (byte) 2);
        colorOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(colorClicks, colorOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(colorOwner));

        PreferenceColorTransparencyView transparencyView = viewBinding.transparencyView;
        LifecycleOwner transparencyOwner = p();
        ClickEventFlow transparencyClicks = new ClickEventFlow(ButtonClickState.create(ViewClickFlows.clicks(transparencyView)), new ConfigDateColorFontContinuation(transparencyView, null, this, (byte) 2), (byte) 2);
        transparencyOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(transparencyClicks, transparencyOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(transparencyOwner));

        PreferenceClickView dateFormatView = viewBinding.dateFormatView;
        LifecycleOwner dateFormatOwner = p();
        ClickEventFlow dateFormatClicks = new ClickEventFlow(ButtonClickState.create(ViewClickFlows.clicks(dateFormatView)), new ConfigDateColorFontContinuation(dateFormatView, null, this, (byte) 3), (byte) 2);
        dateFormatOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(dateFormatClicks, dateFormatOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(dateFormatOwner));

        PreferenceColorView shadowColorView = viewBinding.shadowColorView;
        LifecycleOwner shadowColorOwner = p();
        ClickEventFlow shadowColorClicks = new ClickEventFlow(ButtonClickState.create(ViewClickFlows.clicks(shadowColorView)), new ConfigDateColorFontContinuation(shadowColorView, null, this, (byte) 4), (byte) 2);
        shadowColorOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(shadowColorClicks, shadowColorOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(shadowColorOwner));

        PreferenceColorView dividerColorView = viewBinding.dividerColorView;
        LifecycleOwner dividerColorOwner = p();
        ClickEventFlow dividerColorClicks = new ClickEventFlow(ButtonClickState.create(ViewClickFlows.clicks(dividerColorView)), new ConfigDateColorFontContinuation(dividerColorView, null, this, (byte) 5), (byte) 2);
        dividerColorOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(dividerColorClicks, dividerColorOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(dividerColorOwner));

        PreferenceClickView customFormatView = viewBinding.customFormatView;
        LifecycleOwner customFormatOwner = p();
        ClickEventFlow customFormatClicks = new ClickEventFlow(ButtonClickState.create(ViewClickFlows.clicks(customFormatView)), new ConfigDateColorFontContinuation(customFormatView, null, this, (byte) 6), (byte) 2);
        customFormatOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(customFormatClicks, customFormatOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(customFormatOwner));

        PreferenceClickView fontSizeView = viewBinding.fontSizeView;
        LifecycleOwner fontSizeOwner = p();
        ClickEventFlow fontSizeClicks = new ClickEventFlow(ButtonClickState.create(ViewClickFlows.clicks(fontSizeView)), new ConfigDateColorFontContinuation(fontSizeView, null, this, (byte) 7), (byte) 2);
        fontSizeOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(fontSizeClicks, fontSizeOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(fontSizeOwner));

        // The last of the nine rows; the continuation tags run from 0 to 8, one per row, none
        // repeated.
        PreferenceClickView positionView = viewBinding.positionView;
        LifecycleOwner positionOwner = p();
        ClickEventFlow positionClicks = new ClickEventFlow(ButtonClickState.create(ViewClickFlows.clicks(positionView)), new ConfigDateColorFontContinuation(positionView, null, this, (byte) 8), (byte) 2);
        positionOwner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(positionClicks, positionOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(positionOwner));
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so that view models Hilt injects
        // can be created here.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ConfigDateColorFontBinding getBinding() {
        // Index 0 of $$delegatedProperties identifies this binding property.
        return (ConfigDateColorFontBinding) this.binding.getValue(this, $$delegatedProperties[0]);
    }

    /** This screen reports its own setting changes (see markChanged). */
    public final ConfigDateColorFontFragment getChangeTracker() {
        return this;
    }

    /** Reports which setting of this screen the user changed (one analytics event per change). */
    public final void markChanged(String setting) {
        // For example, markChanged("shadow") logs config_date_color_font_change with the one-entry
        // map {setting=shadow}; singletonMap returns an immutable map, so the logger cannot add to
        // it.
        getAnalyticsLogger().logEvent("config_date_color_font_change", java.util.Collections.singletonMap("setting", setting));
    }

    public final DateFontComponent getViewModel() {
        // The first call builds the view model through viewModelDelegate, and later calls return
        // the same instance.
        return (DateFontComponent) this.viewModelDelegate.getValue();
    }

    public final void initComponentContext() {
        // Built only once, so later calls keep the first wrapper and the first hasParentContext
        // value.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.hasParentContext = ContextAvailabilityHelper.isAvailable(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to ComponentHolderDate and then to FragmentComponentImpl; any
            // other component type throws ClassCastException.
            AppComponent component = ((FragmentComponentImpl) ((ComponentHolderDate) generatedComponent())).singletonComponent;
            this.analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
            this.widgetHelperService = (WidgetHelperService) component.widgetHelperServiceProvider.get();
            // Fills the base class fields that markChanged relies on through getAnalyticsLogger,
            // so analytics works only after attach.
            this.appContext = (AppContext) component.appContextProvider.get();
            RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) component.remoteConfigRepositoryProvider.get();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and none was seen when the wrapper was
        // built; otherwise the wrapper is created on demand and returned.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initComponentContext();
        return this.fragmentContextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.fragmentContextWrapper;
        // A wrapper left from an earlier attach must resolve to this same activity, or
        // checkArgument throws with the message below.
        dagger.hilt.internal.Preconditions.checkArgument(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The wrapper is built before inject, and the injected flag stops a repeated attach from
        // fetching services again.
        inject();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload, but without the same-activity check.
        initComponentContext();
        inject();
    }
}
