/*
 * Drives a configuration screen for four quadrant targets, each with a title and four clickable
 * preference rows. onSetupViews takes the rows from getQuadrantItems, turns each row's clicks into
 * a lifecycle-bound flow and registers one fragment result listener per quadrant.
 * launchApplicationPicker and showOptionsDialog read the view model's current UI state and index
 * its per-quadrant key arrays and action list by ClickTarget.index. Services come from the Hilt
 * component: onAttach builds the context wrapper, then inject fills the base class's fields once.
 */
package sk.quarofen.digiclock.config.ui.features.clickaction.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import sk.quarofen.digiclock.apppicker.activity.system.ApplicationPickerActivity;
import sk.quarofen.digiclock.config.view.PreferenceClickView;

import unnamed.ActionItem;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.AnalyticsLogger;
import unnamed.AppComponent;
import unnamed.AppContext;
import unnamed.BaseFragment;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.IntentBuilder;
import unnamed.ButtonClickState;
import unnamed.ClickActionBindingFactory;
import unnamed.ClickActionCollector;
import unnamed.ClickActionContext;
import unnamed.ClickActionEnumDialogArgs;
import unnamed.ClickActionViewModel;
import unnamed.ClickEventFlow;
import unnamed.QuadrantClickLambda;
import unnamed.ClickOptions;
import unnamed.ClickTarget;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentHolder;
import unnamed.ComponentManager;
import unnamed.ConfigClickActionBinding;
import unnamed.ContextAvailabilityHelper;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import unnamed.FlowValues;
import unnamed.FragmentDelegates;
import unnamed.FragmentHelpers;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.core.app.ActivityOptionsCompat;
import unnamed.LayoutIds;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.QuadrantResultListener;
import unnamed.QuadrantViews;
import unnamed.ReadAloudConfigFragment;
import unnamed.ReflectionHolder;
import unnamed.RemoteConfigRepository;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ResultFactory;
import unnamed.StringIds;
import unnamed.ViewClickFlows;
import unnamed.ViewBindingProvider;
import unnamed.ViewModelFactory;
import unnamed.ViewModelFactoryProducer;
import unnamed.ViewModelStoreProvider;
import unnamed.WidgetHelperService;

/**
 * As a GeneratedComponentManager it hands out, through generatedComponent, the component that
 * inject later reads its service providers from.
 */
public final class ConfigClickActionFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Holds one property reference; getQuadrantItems passes entry 0 to the binding delegate as its
     * property key.
     */
    public static final KProperty[] delegatedProperties = {new BindingPropertyReference(ConfigClickActionFragment.class, "getBinding()Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigClickActionBinding;")};
    /**
     * Wraps the host context together with this fragment; built once by initComponentContext and
     * returned by getContext in place of the raw context.
     */
    public ComponentContextWrapper fragmentContextWrapper;
    /**
     * volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to every thread that reads it.
     */
    public volatile ComponentManager componentManager;
    /**
     * Recorded when the wrapper is first built; getContext uses it to keep returning the wrapper
     * after super.getContext() has become null.
     */
    public boolean hasParentContext = false;
    public final Object componentLock = new Object();
    /**
     * Guards inject, so the two onAttach overloads and any repeated attach fetch the services only
     * once per instance.
     */
    public boolean injected = false;
    public final BindingProperty binding = FragmentDelegates.viewBinding(this, ClickActionBindingFactory.INSTANCE);
    public final ViewModelLazy viewModelDelegate;
    public final boolean keepState;
    public final String title;
    /**
     * Launcher for ApplicationPickerActivity, created once in the constructor; its result goes to
     * the callback built by ResultFactory.
     */
    public final ActivityResultLauncher pickerLauncher;

    public ConfigClickActionFragment() {
        super(LayoutIds.fragment_config_click_action, StringIds.pref_005, true);
        // View model is created lazily from this fragment's store owner
        ViewBindingProvider ownerProvider = new ViewBindingProvider(this, (byte) 17);
        // The store owner is resolved lazily and shared by both producers, so the store and the
        // creation extras always come from the same owner.
        ViewBindingProvider storeOwnerProvider = new ViewBindingProvider(ownerProvider, (byte) 18);
        // NONE means no locking, so the first access must not race across threads.
        Lazy storeOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeOwnerProvider);
        KClass modelClass = ReflectionHolder.getKotlinClass(ClickActionViewModel.class);
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(storeOwner, (byte) 16);
        ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(storeOwner, (byte) 17);
        ViewModelFactoryProducer factoryProducer = new ViewModelFactoryProducer(this, storeOwner, (byte) 8);
        // Nothing is created here; the view model is built on the first getViewModel call, and
        // later calls get the same instance.
        this.viewModelDelegate = new ViewModelLazy(modelClass, storeProducer, factoryProducer, extrasProducer);
        this.keepState = true;
        this.title = "ClickActionParameters";
        this.pickerLauncher = FragmentDelegates.registerLauncher(this, new ResultFactory(this, (byte) 9));
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated with this inflater receive the component-aware wrapper as their context
        // instead of the plain one.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final void onSetupListeners() {
        // One-off events from eventFlow go to this collector, while onSetupContent uses a second
        // collector for the UI state.
        collectFlow(getViewModel().eventFlow, new ClickActionCollector(this, null, (byte) 0));
    }

    @Override
    public final void onSetupContent(Bundle bundle) {
        collectState(getViewModel(), new ClickActionCollector(this, null, (byte) 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first read skips the lock once a manager exists, and the
        // second check inside the lock stops two threads from each creating one.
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
        // Throws NullPointerException on a null view before any listener is registered.
        view.getClass();
        for (QuadrantViews quadrantViews : getQuadrantItems()) {
            // Uses the same dialogRequestKeys entry that showOptionsDialog passes to the dialog,
            // so the dialog's answer reaches this quadrant's listener.
            FragmentHelpers.setResultListener(this, getViewModel().dialogRequestKeys[quadrantViews.quadrant.index], new QuadrantResultListener(this, quadrantViews, (byte) 0));
            int resId = StringIds.pref_153;
            // The title's format argument is quadrant.number, not quadrant.index, so the shown
            // number and the array index can differ.
            quadrantViews.title.setText(getString(resId, Integer.valueOf(quadrantViews.quadrant.number)));

            PreferenceClickView clickActionSolo = quadrantViews.clickActionSolo;
            LifecycleOwner soloOwner = p();
            // Raw clicks pass through ButtonClickState into a ClickEventFlow; the tag given to
            // QuadrantClickLambda picks which action this row triggers for the quadrant.
            ClickEventFlow soloClicks = new ClickEventFlow(ButtonClickState.create(ViewClickFlows.clicks(clickActionSolo)), new QuadrantClickLambda(clickActionSolo, null, this, quadrantViews, (byte) 0), (byte) 2);
            soloOwner.getLifecycle();
            // flowWithLifecycle collects only while the owner is at least STARTED and restarts
            // when it returns there; the lifecycle scope cancels the job once that owner is
            // destroyed.
            FlowKt.launchIn(FlowExtKt.flowWithLifecycle(soloClicks, soloOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(soloOwner));

            // The other three rows repeat the solo pattern, each with its own lambda tag, so every
            // row has its own independent click job.
            PreferenceClickView clickActionTop = quadrantViews.clickActionTop;
            LifecycleOwner topOwner = p();
            ClickEventFlow topClicks = new ClickEventFlow(ButtonClickState.create(ViewClickFlows.clicks(clickActionTop)), new QuadrantClickLambda(clickActionTop, null, this, quadrantViews, (byte) 1), (byte) 2);
            topOwner.getLifecycle();
            FlowKt.launchIn(FlowExtKt.flowWithLifecycle(topClicks, topOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(topOwner));

            PreferenceClickView launchApp = quadrantViews.launchApp;
            LifecycleOwner launchAppOwner = p();
            ClickEventFlow launchAppClicks = new ClickEventFlow(ButtonClickState.create(ViewClickFlows.clicks(launchApp)), new QuadrantClickLambda(launchApp, null, this, quadrantViews, (byte) 2), (byte) 2);
            launchAppOwner.getLifecycle();
            FlowKt.launchIn(FlowExtKt.flowWithLifecycle(launchAppClicks, launchAppOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(launchAppOwner));

            PreferenceClickView readAloud = quadrantViews.readAloud;
            LifecycleOwner readAloudOwner = p();
            ClickEventFlow readAloudClicks = new ClickEventFlow(ButtonClickState.create(ViewClickFlows.clicks(readAloud)), new QuadrantClickLambda(readAloud, null, this, quadrantViews, (byte) 3), (byte) 2);
            readAloudOwner.getLifecycle();
            FlowKt.launchIn(FlowExtKt.flowWithLifecycle(readAloudClicks, readAloudOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(readAloudOwner));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory in Hilt's fragment factory so that view models Hilt injects
        // can be created for this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final boolean shouldKeepState() {
        return this.keepState;
    }

    public final ClickActionViewModel getViewModel() {
        return (ClickActionViewModel) this.viewModelDelegate.getValue();
    }

    public final void initComponentContext() {
        // Built only once, so later calls keep both the first wrapper and the first
        // hasParentContext value.
        if (this.fragmentContextWrapper == null) {
            this.fragmentContextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.hasParentContext = ContextAvailabilityHelper.isAvailable(super.getContext());
        }
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to ComponentHolder and then to FragmentComponentImpl; a
            // component of any other type would throw ClassCastException here.
            AppComponent component = ((FragmentComponentImpl) ((ComponentHolder) generatedComponent())).singletonComponent;
            this.analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
            this.widgetHelperService = (WidgetHelperService) component.widgetHelperServiceProvider.get();
            this.appContext = (AppContext) component.appContextProvider.get();
            RemoteConfigRepository remoteConfigRepository = (RemoteConfigRepository) component.remoteConfigRepositoryProvider.get();
        }
    }

    public final List<QuadrantViews> getQuadrantItems() {
        // Reads the binding on every call and builds a new list of four entries, ordered
        // QUADRANT_1 to QUADRANT_4, each pairing a target with its views.
        ConfigClickActionBinding viewBinding = (ConfigClickActionBinding) this.binding.getValue(this, delegatedProperties[0]);
        return kotlin.collections.CollectionsKt.listOf(new QuadrantViews[]{
                new QuadrantViews(ClickTarget.QUADRANT_1, viewBinding.quadrant1Title, viewBinding.quadrant1ClickActionCard, viewBinding.quadrant1LaunchAppCard, viewBinding.quadrant1ReadAloudCard, viewBinding.quadrant1ClickActionSolo, viewBinding.quadrant1ClickActionTop, viewBinding.quadrant1LaunchApp, viewBinding.quadrant1ReadAloud),
                new QuadrantViews(ClickTarget.QUADRANT_2, viewBinding.quadrant2Title, viewBinding.quadrant2ClickActionCard, viewBinding.quadrant2LaunchAppCard, viewBinding.quadrant2ReadAloudCard, viewBinding.quadrant2ClickActionSolo, viewBinding.quadrant2ClickActionTop, viewBinding.quadrant2LaunchApp, viewBinding.quadrant2ReadAloud),
                new QuadrantViews(ClickTarget.QUADRANT_3, viewBinding.quadrant3Title, viewBinding.quadrant3ClickActionCard, viewBinding.quadrant3LaunchAppCard, viewBinding.quadrant3ReadAloudCard, viewBinding.quadrant3ClickActionSolo, viewBinding.quadrant3ClickActionTop, viewBinding.quadrant3LaunchApp, viewBinding.quadrant3ReadAloud),
                new QuadrantViews(ClickTarget.QUADRANT_4, viewBinding.quadrant4Title, viewBinding.quadrant4ClickActionCard, viewBinding.quadrant4LaunchAppCard, viewBinding.quadrant4ReadAloudCard, viewBinding.quadrant4ClickActionSolo, viewBinding.quadrant4ClickActionTop, viewBinding.quadrant4LaunchApp, viewBinding.quadrant4ReadAloud)});
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Returns null only when there is no host context and none was seen when the wrapper was
        // built; otherwise the wrapper is returned, created on demand.
        if (super.getContext() == null && !this.hasParentContext) {
            return null;
        }
        initComponentContext();
        return this.fragmentContextWrapper;
    }

    public final void launchApplicationPicker(ClickTarget clickTarget) {
        ClickActionViewModel viewModel = getViewModel();
        // A snapshot of the current UI state; if no options exist yet, no intent is built and
        // nothing is launched.
        ClickOptions options = (ClickOptions) FlowValues.currentValue(viewModel.getUiStateFlow());
        Intent intent;
        if (options != null) {
            ClickActionContext clickActionContext = viewModel.clickActionContext;
            // One index selects both the request key and the action item, for example index 2 uses
            // pickerRequestKeys[2] and actionItems.get(2), so the list needs an entry for each
            // quadrant.
            int index = clickTarget.index;
            // The picker gets the quadrant's request key and the currently selected package; it answers
            // with the key and the chosen package under res_key and res_package_name.
            String key = viewModel.pickerRequestKeys[index];
            String packageName = ((ActionItem) options.actionItems.get(index)).packageName;
            intent = new Intent(clickActionContext.context, ApplicationPickerActivity.class);
            intent.putExtra("arg_key", key);
            intent.putExtra("arg_selected_package_name", packageName);
        } else {
            intent = null;
        }
        if (intent != null) {
            // requireContext throws IllegalStateException when getContext returns null, so this
            // must run while the fragment is attached.
            ActivityOptionsCompat launchOptions = ContextAvailabilityHelper.createLaunchOptions(requireContext());
            this.pickerLauncher.launch(intent, launchOptions);
        }
    }

    public final void showOptionsDialog(ClickTarget clickTarget) {
        ClickActionViewModel viewModel = getViewModel();
        int index = clickTarget.index;
        ClickOptions options = (ClickOptions) FlowValues.currentValue(viewModel.getUiStateFlow());
        ClickActionEnumDialogArgs clickActionEnumDialogArgs;
        if (options != null) {
            ClickActionContext clickActionContext = viewModel.clickActionContext;
            int quadrantTitle = StringIds.pref_010;
            // This is the key the quadrant's listener waits on in onSetupViews; the dialog
            // receives it in the chipText slot.
            String chipText = viewModel.dialogRequestKeys[index];
            String[] radioItems = (String[]) clickActionContext.actionTitles.getValue();
            // The current action's ordinal is passed as the preselected position in radioItems, so
            // the titles must follow the enum's declaration order.
            int iOrdinal = ((ActionItem) options.actionItems.get(index)).action.ordinal();
            // Each getClass call throws NullPointerException if the key or the titles array is
            // null.
            chipText.getClass();
            radioItems.getClass();
            clickActionEnumDialogArgs = new ClickActionEnumDialogArgs(quadrantTitle, chipText, radioItems, iOrdinal);
        } else {
            clickActionEnumDialogArgs = null;
        }
        // Reached even when no state exists yet, in which case null arguments are passed.
        FragmentHelpers.navigate(this, clickActionEnumDialogArgs);
    }

    public final void openQuadrantFragment(ClickTarget clickTarget) {
        FragmentActivity activity = requireActivity();
        ClickActionContext clickActionContext = getViewModel().clickActionContext;
        // The builder from the context is shared and changed in place, so its target class and
        // arguments are overwritten on each call before build.
        IntentBuilder builder = clickActionContext.fragmentIntentBuilder;
        builder.targetClass = ReadAloudConfigFragment.class;
        Bundle bundle = new Bundle();
        // The clicked target travels as a Parcelable under arg_quadrant.
        bundle.putParcelable("arg_quadrant", clickTarget);
        builder.arguments = bundle;
        ContextAvailabilityHelper.startActivity(activity, builder.build());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper componentContextWrapper = this.fragmentContextWrapper;
        // If a wrapper exists from an earlier attach, it must resolve to this same activity;
        // otherwise checkArgument throws with the message below.
        dagger.hilt.internal.Preconditions.checkArgument(componentContextWrapper == null || ComponentManager.findActivity(componentContextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        // The wrapper exists before inject runs, and the injected flag makes a second attach skip
        // fetching.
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
