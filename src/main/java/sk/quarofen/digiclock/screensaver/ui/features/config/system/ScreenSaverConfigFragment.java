/*
 * Screen-saver configuration screen. This PickerFragment binds an enable switch and a settings
 * row, and passes state and one-off events from ScreenSaverConfigViewModel to collectors. On
 * either onAttach, it wraps its context in a ComponentContextWrapper, then injects the analytics
 * logger once from a fragment component created lazily under a lock. Clicks on the settings row
 * are collected only while the view lifecycle is at least STARTED. The view model is resolved
 * lazily through a ViewModelLazy whose store, factory and extras producers share one lazy value.
 */
package sk.quarofen.digiclock.screensaver.ui.features.config.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import sk.quarofen.digiclock.config.view.PreferenceClickView;

import unnamed.AnalyticsLogger;
import unnamed.BindingProperty;
import unnamed.BindingPropertyReference;
import unnamed.ClickEventFlow;
import unnamed.ClickFlowKt;
import unnamed.ComponentContextWrapper;
import unnamed.ComponentManager;
import unnamed.ConfigCollector;
import unnamed.ContextAvailabilityHelper;
import kotlin.Lazy;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import unnamed.FragmentActionContinuation;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentFactory;
import unnamed.FragmentLayoutIds;
import androidx.lifecycle.LifecycleOwner;
import unnamed.FragmentScreensaverConfigBinding;
import kotlin.reflect.KClass;
import kotlin.LazyKt;
import unnamed.ViewModelStoreProvider;
import kotlin.LazyThreadSafetyMode;
import unnamed.PickerFragment;
import unnamed.Preconditions;
import kotlin.reflect.KProperty;
import unnamed.ReflectionHolder;
import androidx.lifecycle.ViewModelLazy;
import unnamed.ScreenSaverConfigComponent;
import unnamed.ScreenSaverConfigViewModel;
import unnamed.ScreensaverConfigBinder;
import unnamed.StringIds;
import unnamed.SwitchCheckListener;
import unnamed.ViewClickFlows;
import unnamed.ViewFactory;
import kotlinx.coroutines.flow.FlowKt;

public final class ScreenSaverConfigFragment extends PickerFragment implements dagger.hilt.internal.GeneratedComponentManager {
  /**
   * Single property reference that setupViews passes to binding$delegate.getValue, read as index
   * 0.
   */
  public static final KProperty[] delegatedProperties = {new BindingPropertyReference(ScreenSaverConfigFragment.class,
      "getBinding()Lsk/quarofen/digiclock/screensaver/ui/databinding/FragmentScreensaverConfigBinding;")};
  /**
   * Null until the first attach. After that it is the context getContext returns.
   */
  public ComponentContextWrapper componentContext;
  public volatile ComponentManager componentManager;
  /**
   * Read from the base context the first time it is wrapped. When true, getContext wraps the
   * context even if the base context is null, instead of returning null.
   */
  public boolean disableGetContextFix = false;
  public final Object componentManagerLock = new Object();
  /**
   * Limits inject to a single pass across both onAttach overloads.
   */
  public boolean injected = false;
  public final BindingProperty binding$delegate = Preconditions.viewBinding(this, ScreensaverConfigBinder.BINDING_FACTORY);
  public final String screenName = "ScreenSaverConfig";
  /**
   * Resolved on the first getViewModel call. The constructor only builds the producers.
   */
  public final ViewModelLazy viewModel$delegate;

  public ScreenSaverConfigFragment() {
    super(FragmentLayoutIds.fragment_screensaver_config, Integer.valueOf(StringIds.pref_screensaver_settings));
    final ScreenSaverConfigFragment screenSaverConfigFragment = this;
    final ViewFactory viewFactory = new ViewFactory(new ViewFactory(screenSaverConfigFragment, (byte) 23), (byte) 24);
    // The store producer, the extras producer and the FragmentFactory all share this one lazy
    // value, so they are computed from the same object.
    final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, viewFactory);
    final KClass viewModelClass = ReflectionHolder.getKotlinClass(ScreenSaverConfigViewModel.class);
    final ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(viewModelLazy, (byte) 18);
    final ViewModelStoreProvider extrasProducer = new ViewModelStoreProvider(viewModelLazy, (byte) 19);
    this.viewModel$delegate = new ViewModelLazy(viewModelClass, storeProducer, new FragmentFactory(screenSaverConfigFragment, viewModelLazy, (byte) 24), extrasProducer);
  }

  @Override
  public final String getScreenName() {
    return this.screenName;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater originalInflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a component-aware context, so views this fragment inflates can
    // reach its Hilt component.
    return originalInflater.cloneInContext(new ComponentContextWrapper(originalInflater, this));
  }

  public final ScreenSaverConfigViewModel getViewModel() {
    return (ScreenSaverConfigViewModel) this.viewModel$delegate.getValue();
  }

  @Override
  public final void observeState() {
    // State and events use separate collectors of the same class, which differ only in their last
    // argument.
    collectState(getViewModel(), new ConfigCollector(this, null, (byte) 0));
  }

  @Override
  public final void observeEvents(Bundle savedInstanceState) {
    collectEvents(getViewModel().events, new ConfigCollector(this, null, (byte) 1));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field, so only one ComponentManager is ever created.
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
  public final void setupViews(View view, Bundle savedInstanceState) {
    FragmentScreensaverConfigBinding binding = (FragmentScreensaverConfigBinding) binding$delegate.getValue(this, delegatedProperties[0]);
    binding.enabledSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this, (byte) 2));
    PreferenceClickView settingsClickView = binding.settingsClickView;
    LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
    // Clicks on the settings row become a flow, paired with a continuation that holds the row and
    // this fragment.
    ClickEventFlow clickEvents = new ClickEventFlow(ClickFlowKt.clickFlow(ViewClickFlows.clicks(settingsClickView)), new FragmentActionContinuation(settingsClickView, null, this, (byte) 1), (byte) 2);
    // The view lifecycle is initialized before its registry is read
    lifecycleOwner.getLifecycle();
    // flowWithLifecycle stops collecting below STARTED and restarts above it. launchIn ties the
    // job to the view lifecycle scope, so collection ends when the view is destroyed.
    FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clickEvents, lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(lifecycleOwner));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initializeComponentContext() {
    // Guarded so the wrapper and the fix flag are computed only once, on the first attach.
    if (componentContext == null) {
      Context context = super.getContext();
      componentContext = new ComponentContextWrapper(context, this);
      disableGetContextFix = ContextAvailabilityHelper.isGetContextFixDisabled(super.getContext());
    }
  }

  public final void inject() {
    if (!injected) {
      injected = true;
      // Only the analytics logger is injected, taken from the singleton component reached through
      // the fragment component.
      analyticsLogger = (AnalyticsLogger) ((FragmentComponentImpl) (ScreenSaverConfigComponent) generatedComponent()).singletonComponent.analyticsLoggerProvider.get();
    }
  }

  @Override
  public final Context getContext() {
    // With no base context, and unless the fix is disabled, returns null, the same as a detached
    // Fragment.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ComponentContextWrapper componentContext = this.componentContext;
    // A fragment attached again to a different activity would still hold a wrapper for the old
    // one, and this check fails fast in that case. A first attach, with a null wrapper, always
    // passes.
    dagger.hilt.internal.Preconditions.checkState(componentContext == null || ComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // The context is wrapped before inject runs. The Context overload below keeps the same order.
    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // Same order as the Activity overload, but without the check for a different activity.
    initializeComponentContext();
    inject();
  }
}
