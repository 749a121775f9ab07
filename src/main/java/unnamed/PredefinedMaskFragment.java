package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The custom date pattern screen (hosted by DetailActivity): an edit field for the pattern with a
 * live preview below it, a button that offers the predefined masks, and a save/discard question
 * when leaving with unsaved changes.
 */
public final class PredefinedMaskFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public static final KProperty[] PROPERTIES = {new BindingPropertyReference(PredefinedMaskFragment.class,
            "getBinding()Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigCustomDatePatternBinding;")};
    public static final KProperty[] properties = PROPERTIES;
    public static final KProperty[] delegatedProperties = PROPERTIES;
    public ComponentContextWrapper contextWrapper;
    public volatile ComponentManager componentManager;
    public boolean contextInjected = false;
    public final Object componentManagerLock = new Object();
    /** The predefined masks for the mask dialog, built on first use. */
    public final Lazy maskAdapter = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LazyUiAction(this, (byte) 0));
    public LocaleInputViews binding;
    public final String screenName = "CustomDatePattern";

    public PredefinedMaskFragment() {
        super(sk.quarofen.DigiClockWidgetPro.R.layout.fragment_config_custom_date_pattern, Integer.valueOf(sk.quarofen.DigiClockWidgetPro.R.string.pref_date_custom_pattern), true);
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    public final LocaleInputViews getBinding() {
        return this.binding;
    }

    /** The screen's view model, created by the Hilt factory on first use. */
    public final DatePreviewViewModel getViewModel() {
        return (DatePreviewViewModel) new ViewModelProvider(this).get(DatePreviewViewModel.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final LocaleInputViews views = (LocaleInputViews) CustomDatePatternBinder.BINDER.invoke(view);
        this.binding = views;
        final DatePreviewViewModel viewModel = getViewModel();
        // The masks dialog is opened by SuspendActionLambda kind 11 on each click of the button.
        FlowKt.launchIn(FlowKt.onEach(ViewClickFlows.clicks(views.button), new SuspendActionLambda(views.button, null, this, (byte) 11)),
                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // The screen state fills the field once and keeps the preview (or the error) up to date.
        FlowKt.launchIn(FlowKt.onEach(viewModel.getUiStateFlow(), new Function2() {
            @Override
            public Object invoke(Object state, Object continuation) {
                showState(views, OptionalUnwrapper.unwrap(state));
                return Unit.INSTANCE;
            }
        }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // A saved pattern dismisses the preview state; the screen then closes.
        FlowKt.launchIn(FlowKt.onEach(viewModel.uiState, new Function2() {
            @Override
            public Object invoke(Object state, Object continuation) {
                if (state instanceof PreviewState && ((PreviewState) state).dismissed) {
                    requireActivity().finish();
                }
                return Unit.INSTANCE;
            }
        }), LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()));
        // The text watcher is attached after the restored text has been set, so restoring does not count as an edit.
        view.post(new DispatchRunnable(this, (byte) 11));
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                new LazyUiAction(PredefinedMaskFragment.this, (byte) 1).invoke();
            }
        });
    }

    /** Shows the pattern's preview, or the invalid-format error when the pattern cannot be formatted. */
    public final void showState(LocaleInputViews views, Object data) {
        if (!(data instanceof DateFormatConfig)) {
            return;
        }
        DateFormatConfig config = (DateFormatConfig) data;
        if (views.editText.getText() == null || views.editText.getText().length() == 0) {
            views.editText.setText(config.pattern);
        }
        String preview;
        try {
            preview = DatePreviewViewModel.formatPattern(config);
        } catch (RuntimeException e) {
            preview = null;
        }
        if (preview != null) {
            views.label.setText(preview);
            views.inputLayout.setError(null);
        } else {
            views.label.setText("");
            views.inputLayout.setError(getString(StringIds.txt_invalidformat));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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

    public final void ensureContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new ComponentContextWrapper(super.getContext(), this);
            this.contextInjected = ContextAvailabilityHelper.isContextAvailable(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        ensureContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        dagger.hilt.internal.Preconditions.checkState(this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
    }
}
