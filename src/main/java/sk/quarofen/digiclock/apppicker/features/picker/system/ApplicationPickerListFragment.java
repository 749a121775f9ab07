/*
 * Shows two lists of apps, user and system, each with its own adapter, plus a search field, a
 * progress indicator and a back-press callback, all inside a view-bound layout. Hilt injection is
 * done by hand: attach wraps the host context, builds the component manager once, and pulls the
 * analytics logger from the singleton component. The view model is created lazily and its state is
 * collected through observeState, which is assumed to be called by the base class. setLoading
 * switches between the progress indicator and the user list.
 */
package sk.quarofen.digiclock.apppicker.features.picker.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.BaseProgressIndicator;

import unnamed.FragmentDelegates;
import unnamed.AnalyticsLogger;
import unnamed.ApplicationPickerBinding;
import unnamed.ApplicationPickerBindingFactory;
import unnamed.ApplicationPickerComponent;
import unnamed.ApplicationPickerViewModel;
import unnamed.ActionDispatcher;
import unnamed.BaseFragment;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.ClockAppListAdapter;
import unnamed.CompatUtils;
import unnamed.ComponentContextWrapper;
import unnamed.FragmentComponentImpl;
import unnamed.ComponentManager;
import unnamed.DispatchRunnable;
import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;
import unnamed.OverflowAxis;
import unnamed.PickerFragmentLambda;
import unnamed.PickerLayouts;
import unnamed.RecyclerViewConfigurator;
import unnamed.ReflectionHolder;
import unnamed.ThemeTextWatcher;
import unnamed.SuspendActionLambda;
import unnamed.ViewModelFactory;
import androidx.lifecycle.ViewModelLazy;

public final class ApplicationPickerListFragment extends BaseFragment implements GeneratedComponentManager {
    // Property metadata used by the view binding delegate
    public static final KProperty[] $$delegatedProperties = {new BindingPropertyReference(ApplicationPickerListFragment.class,
            "getBinding()Lsk/quarofen/digiclock/apppicker/databinding/ApplicationPickerFragmentBinding;")};

    public boolean stateRestored;

    public ComponentContextWrapper componentContext;

    public volatile ComponentManager componentManager;

    public boolean hasParentContext = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public final BindingProperty binding = FragmentDelegates.viewBinding(this, ApplicationPickerBindingFactory.INSTANCE);

    /**
     * Built on first getValue from the store, extras and factory producers; the factory producer
     * presumably yields Hilt's fragment factory via getDefaultViewModelProviderFactory.
     */
    public final ViewModelLazy viewModel;

    /**
     * Fixed screen name returned by getScreenName, for example "ApplicationPickerList" in
     * analytics or logging done by the base class.
     */
    public final String screenName;

    public final ClockAppListAdapter userAppsAdapter;

    public final ClockAppListAdapter systemAppsAdapter;

    /** Set once the list has been scrolled to the selected app, so later updates keep the user's position. */
    public boolean initialScrollDone;

    public ApplicationPickerListFragment() {
        super(PickerLayouts.application_picker_fragment);
        KClass viewModelClass = ReflectionHolder.getKotlinClass(ApplicationPickerViewModel.class);
        PickerFragmentLambda storeProducer = new PickerFragmentLambda(this, (byte) 0);
        PickerFragmentLambda extrasProducer = new PickerFragmentLambda(this, (byte) 1);
        PickerFragmentLambda factoryProducer = new PickerFragmentLambda(this, (byte) 2);
        this.viewModel = new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.screenName = "ApplicationPickerList";
        this.userAppsAdapter = new ClockAppListAdapter(this, false);
        // The two adapters differ only in the boolean flag, and each lives as long as the
        // fragment, so they outlive the views they are attached to across view recreation.
        this.systemAppsAdapter = new ClockAppListAdapter(this, true);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater temp = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with a ComponentContextWrapper gives every view this fragment
        // inflates a context tied to this fragment instead of the bare activity.
        return temp.cloneInContext(new ComponentContextWrapper(temp, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ApplicationPickerBinding temp = getBinding();
        RecyclerView userAppsList = temp.userAppsList;
        OverflowAxis vertical = OverflowAxis.VERTICAL;
        RecyclerViewConfigurator.applyInsets(userAppsList, vertical);
        RecyclerView systemAppsList = temp.systemAppsList;
        RecyclerViewConfigurator.applyInsets(systemAppsList, vertical);
        View contentView = temp.contentView;
        RecyclerViewConfigurator.applyInsets(contentView, OverflowAxis.NONE);
        // requireContext throws IllegalStateException when the fragment has no context, so setup
        // stops here if it is detached.
        requireContext();
        // Orientation 1 is vertical and the layout is not reversed; the system list below is set
        // up the same way.
        userAppsList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        userAppsList.setAdapter(userAppsAdapter);
        requireContext();
        systemAppsList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        systemAppsList.setAdapter(systemAppsAdapter);
        // The posted runnable runs only for a fresh view, not after a state restore, and runs
        // after the current message, once contentView is in the hierarchy.
        if (savedInstanceState == null) {
            contentView.post(new DispatchRunnable(contentView, (byte) 28));
        }
        TextView editText = temp.searchInputLayout.getEditText();
        // The watcher gets both the fragment and the binding, so it can reach the views directly
        // as the query changes.
        editText.addTextChangedListener(new ThemeTextWatcher(this, temp, (byte) 0));
        // Registered with this fragment as the owner passed to the helper, on the activity's
        // dispatcher.
        unnamed.Preconditions.addCallback(requireActivity().getOnBackPressedDispatcher(), this, new ActionDispatcher(this, (byte) 5));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    /**
     * Calls super. It rejects a second attach whose wrapper
     * resolves to a different activity.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper context = this.componentContext;
        dagger.hilt.internal.Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    /**
     * Uses super.getContext() to reach the raw host context, because the overridden getContext
     * calls back into this method. The null check makes it run once per fragment instance.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            Context temp = super.getContext();
            componentContext = new ComponentContextWrapper(temp, this);
            hasParentContext = unnamed.ContextAvailabilityHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, with no wrapper and a false flag, this returns null. Once the flag is
        // true, the stored wrapper is returned even after the raw context is gone.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * The flag makes repeated attaches inject only once; analyticsLogger is a field inherited from
     * BaseFragment.
     */
    public final void inject() {
        if (!this.injected) {
            injected = true;
            analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) (ApplicationPickerComponent) generatedComponent()).singletonComponent.analyticsLoggerProvider.get();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Same double-checked pattern as the context wrapper, but guarded by componentLock because
        // the manager field is volatile and may be read off the main thread.
        if (componentManager == null) {
            synchronized (this.componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory, so the view model lazy can
        // build injected view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void observeState(Bundle savedInstanceState) {
        // Reading the lazy here creates the view model if nothing else has yet.
        collectState((ApplicationPickerViewModel) viewModel.getValue(), new SuspendActionLambda(this, null, (byte) 1));
    }

    public final ApplicationPickerBinding getBinding() {
        KProperty temp = $$delegatedProperties[0];
        Object temp1 = binding.getValue(this, temp);
        return (ApplicationPickerBinding) temp1;
    }

    public final void setLoading(boolean z) {
        ApplicationPickerBinding temp = getBinding();
        BaseProgressIndicator progressIndicator = temp.progressIndicator;
        if (z) {
            progressIndicator.show();
        } else {
            progressIndicator.hide();
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the user list disappears while loading. The
        // system list is left as it is.
        temp.userAppsList.setVisibility(!z ? 0 : 8);
    }
}
