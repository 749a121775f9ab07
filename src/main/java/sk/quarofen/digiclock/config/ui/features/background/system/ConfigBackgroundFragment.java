/*
 * Runs the background settings screen of the widget configuration. setupViews binds the layout and
 * wires the rows: toggles and dialog answers write ClockSettings preferences and report the change
 * through ChangeTracker, while colour, range and image rows open a picker or dialog whose answer
 * returns through a result listener or one of the two activity-result launchers. The Hilt parts
 * (component manager, wrapped context, inject) fill the settings and analytics fields at attach.
 * updateVisibleSections shows or hides the colour, image and gradient cards from a bit mask.
 */
package sk.quarofen.digiclock.config.ui.features.background.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.DigiClockWidgetPro.R;
import sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection;
import sk.quarofen.digiclock.base.data.EnumBackgroundType;
import sk.quarofen.digiclock.datastore.depot.def.IntRangeUnitsAndDefaults;

import unnamed.ActivityPickerDialogArgs;
import unnamed.AnalyticsLogger;
import unnamed.AppComponent;
import unnamed.BackgroundSettings;
import unnamed.BackgroundSettingsBinding;
import unnamed.BaseFragment;
import unnamed.ComponentContextWrapper;
import unnamed.ClockSettings;
import unnamed.ColorPickerIntentFactory;
import unnamed.ComponentManager;
import unnamed.ConfigBackgroundBinder;
import unnamed.ConfigBackgroundBinding;
import unnamed.ConfigBackgroundViewModel;
import unnamed.ContextFix;
import unnamed.DispatchFunction;
import unnamed.FactoryLambda;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentDelegates;
import unnamed.FragmentHelpers;
import unnamed.FragmentHolder;
import unnamed.LazyOwnerLambda;
import unnamed.LogTag;
import unnamed.OptionalUnwrapper;
import unnamed.Preconditions;
import unnamed.RangeDialogArgs;
import unnamed.RemoteConfigRepository;
import unnamed.ResourceHolder;
import unnamed.StringIds;
import unnamed.StringPreference;
import unnamed.SuspendActionLambda;
import unnamed.ViewBindingProvider;
import unnamed.ViewIds;
import unnamed.WidgetHelperService;

/**
 * Settings screen of the widget background: on/off, type (colour, image, gradient), colour and
 * transparency, gradient colours and positions, corners and dynamic colours. The rows follow the
 * view model's state; only the sections of the chosen type are shown.
 */
public final class ConfigBackgroundFragment extends BaseFragment implements dagger.hilt.internal.GeneratedComponentManager {
    public static final LogTag Companion = new LogTag();

    /** Bits of updateVisibleSections: a set bit hides the section. */
    public static final int HIDE_GRADIENT = 1;
    public static final int HIDE_IMAGE = 2;
    /**
     * Example: hidden = 5 (HIDE_GRADIENT | HIDE_COLOR) leaves only the image card visible.
     */
    public static final int HIDE_COLOR = 4;

    /**
     * Host context wrapped with this fragment; made once in initializeComponentContext and
     * returned by getContext.
     */
    public ComponentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    /**
     * Read from ContextFix; when true, getContext returns the wrapper even while the base context
     * is null.
     */
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject, which both onAttach overloads call.
     */
    public boolean injected = false;
    public final ViewModelLazy viewModel;
    public final ChangeTracker tracker = new ChangeTracker(this);
    /**
     * Cached binding; getBinding binds again when the view was re-created.
     */
    public BackgroundSettingsBinding binding;
    public RemoteConfigRepository remoteConfigRepository;
    public ClockSettings clockSettings;
    public final ActivityResultLauncher<Intent> colorLauncher;
    public final ActivityResultLauncher<Intent> imageLauncher;
    public final String screenName;

    public ConfigBackgroundFragment() {
        super(R.layout.fragment_config_background, null, true);
        ViewBindingProvider fragmentProducer = new ViewBindingProvider(this, (byte) 15);
        // The owner lazy is unsynchronized (LazyThreadSafetyMode.NONE), so the view model must not
        // be first read from two threads at once.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingProvider(fragmentProducer, (byte) 16));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConfigBackgroundViewModel.class),
                new LazyOwnerLambda(owner, (byte) 26), new FactoryLambda(this, owner, (byte) 13), new LazyOwnerLambda(owner, (byte) 27));
        screenName = "Background";
        // Both launchers exist from construction, before setupViews installs the click handlers
        // that launch them.
        colorLauncher = FragmentDelegates.registerLauncher(this, this::onColorResult);
        imageLauncher = FragmentDelegates.registerLauncher(this, this::onImageResult);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // cloneInContext returns a new inflater, so the base inflater is left as it was.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        binding = BackgroundSettingsBinding.bind(view);
        // The rounded-corners and image rows come from this second binding, not from
        // BackgroundSettingsBinding.
        ConfigBackgroundBinding rows = (ConfigBackgroundBinding) ConfigBackgroundBinder.INSTANCE.invoke(view);
        // One FragmentHolder serves both the type row and the gradient row.
        FragmentHolder listener = new FragmentHolder(this);
        binding.typePreference.setPreferenceCLickListener(listener);
        binding.gradientPreference.setPreferenceCLickListener(listener);
        binding.enabledCheckbox.setOnCheckedChangeListener((button, checked) -> {
            // Each toggle writes its preference first and then reports the change under its
            // setting name.
            clockSettings.showBackground.preference.write(checked);
            tracker.track("show_background");
        });
        rows.forceRoundedCornersPref.setOnCheckedChangeListener((button, checked) -> {
            clockSettings.backgroundForceRoundedCorners.preference.write(checked);
            tracker.track("force_rounded_corners");
        });
        // The switch follows the stored value, so changes written elsewhere also show.
        collectFlow(clockSettings.backgroundForceRoundedCorners.preference.flow, (checked, continuation) -> {
            rows.forceRoundedCornersPref.setChecked((Boolean) checked);
            return Unit.INSTANCE;
        });
        binding.colorPreference.setOnClickListener(v -> {
            BackgroundSettings settings = (BackgroundSettings) OptionalUnwrapper.unwrap(getViewModel().getUiState());
            // Before the view model has a UI state, the setting's default colour is offered
            // instead.
            int color = settings != null ? settings.color.value : ((Number) clockSettings.backgroundColor.defaultValue).intValue();
            // The intent carries the setting's key, which the picker returns as res_key so
            // onColorResult can tell which setting answered.
            colorLauncher.launch(new ColorPickerIntentFactory(requireContext()).createColorPickerIntent(color, clockSettings.backgroundColor.key()));
        });
        // The range dialogs answer under their setting's key.
        setupRangeRow(binding.transparencyPreference, StringIds.pref_113, clockSettings.backgroundOpacity, "background_transparency");
        setupRangeRow(binding.cornersPreference, R.string.pref_background_rounded_corners, clockSettings.roundedCorners, "rounded_corners");
        // The image: the apps that can pick one are offered in the activity picker; the content pick starts at the chosen one.
        FragmentHelpers.setResultListener(this, getViewModel().pickerActivityTag, value -> {
            ActivityInfo activity = (ActivityInfo) value;
            // setClassName sends the content pick straight to the chosen activity instead of
            // showing a chooser.
            imageLauncher.launch(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
                    .setClassName(activity.packageName, activity.name));
            return Unit.INSTANCE;
        });
        // take(1) reads the current list once; without it the collector would navigate again for
        // every later emission.
        rows.bitmapPref.setOnClickListener(v -> collectFlow(FlowKt.take(getViewModel().configSource.options.getContentActivityInfoListFlow(), 1),
                (activities, continuation) -> {
                    FragmentHelpers.navigate(this, new ActivityPickerDialogArgs(R.string.pref_background_image, getViewModel().pickerActivityTag,
                            (ActivityInfo[]) ((List) activities).toArray(new ActivityInfo[0])));
                    return Unit.INSTANCE;
                }));
    }

    /** A click on the row opens the range dialog with the setting's current value; its answer is stored. */
    private void setupRangeRow(View row, int title, ResourceHolder setting, String trackedName) {
        // The setting's preference key name doubles as the dialog result key, so each range row
        // hears only its own answer.
        String key = ((androidx.datastore.preferences.core.Preferences.Key) setting.paint).getName();
        FragmentHelpers.setResultListener(this, key, value -> {
            // Answers that are not an Integer are ignored and not tracked.
            if (value instanceof Integer) {
                setting.launchSelect((Integer) value);
                tracker.track(trackedName);
            }
            return Unit.INSTANCE;
        });
        // take(1) opens the dialog once, with the value current at the click.
        row.setOnClickListener(v -> collectFlow(FlowKt.take((Flow) setting.drawable, 1), (value, continuation) -> {
            // Example: a stored value of 40 opens the dialog at 40, with the setting's range,
            // units and defaults.
            RangeDialogArgs args = new RangeDialogArgs(title, key, ((Number) value).intValue(), (IntRangeUnitsAndDefaults) setting.settings);
            NavHostFragment.findNavController(this).navigate(ViewIds.actionFromBackgroundSettingsToRangeDialog, args.getArguments());
            return Unit.INSTANCE;
        }));
    }

    @Override
    public final void setupObservers(Bundle savedInstanceState) {
        collectWhenStarted(getViewModel(), new SuspendActionLambda(this, null, (byte) 10));
    }

    public final ConfigBackgroundViewModel getViewModel() {
        return (ConfigBackgroundViewModel) viewModel.getValue();
    }

    /** The binding of the current view, bound again when the view was re-created. */
    public final BackgroundSettingsBinding getBinding() {
        View view = requireView();
        // Replaces a binding left from an earlier view after the view was re-created; the null
        // case covers a call before setupViews.
        if (binding == null || binding.root != view) {
            binding = BackgroundSettingsBinding.bind(view);
        }
        return binding;
    }

    public final ChangeTracker getTracker() {
        return tracker;
    }

    /** Stores the background type picked in the type row. */
    public final void submitEvent(EnumBackgroundType type) {
        clockSettings.backgroundType.set(type);
        tracker.track("background_type");
    }

    /** Opens the colour picker for the first (0) or second (1) gradient colour. */
    public final void onGradientColorClick(int which) {
        // Any value other than 0 selects the second colour.
        StringPreference preference = which == 0 ? clockSettings.backgroundGradient1Color : clockSettings.backgroundGradient2Color;
        BackgroundSettings settings = (BackgroundSettings) OptionalUnwrapper.unwrap(getViewModel().getUiState());
        int color;
        if (settings != null) {
            // The shown colour comes from the UI state; the preference default is only a fallback
            // before any state exists.
            color = which == 0 ? settings.gradient.startColor : settings.gradient.endColor;
        } else {
            color = ((Number) preference.defaultValue).intValue();
        }
        colorLauncher.launch(new ColorPickerIntentFactory(requireContext()).createColorPickerIntent(color, preference.key()));
    }

    /** Stores the gradient direction of the tapped angle button. */
    public final void onGradientAngleClick(EnumBackgroundGradientDirection direction) {
        clockSettings.backgroundGradientDirection.set(direction);
        tracker.track("gradient_direction");
    }

    /** The colour picker answers with the key of the colour setting (res_key) and the colour (res_color). */
    public final void onColorResult(ActivityResult result) {
        Intent data = result.getData();
        // Cancelled picks and answers without data change nothing.
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        String key = data.getStringExtra("res_key");
        // Without res_key the colour cannot be tied to a setting, so it is dropped.
        if (key == null) {
            return;
        }
        // A missing res_color reads as 0; key and colour go to the dispatch function together.
        new DispatchFunction(this, (byte) 2).invoke(key, data.getIntExtra("res_color", 0));
    }

    /** The content pick answers with the Uri of the chosen image. */
    public final void onImageResult(ActivityResult result) {
        Intent data = result.getData();
        // The Uri must be present as well; a result without one is ignored.
        if (result.getResultCode() == Activity.RESULT_OK && data != null && data.getData() != null) {
            getViewModel().onImagePicked(data.getData());
        }
    }

    /** Shows the colour, image and gradient sections whose bit is clear in hidden. */
    public static void updateVisibleSections(ConfigBackgroundFragment fragment, int hidden) {
        View root = fragment.getView();
        // With no view (not yet created or already destroyed) there is nothing to show or hide.
        if (root == null) {
            return;
        }
        // The colour section spans a top and a bottom card that always change together.
        boolean color = (hidden & HIDE_COLOR) == 0;
        setVisible(root, R.id.configBackgroundColorBackgroundCardTop, color);
        setVisible(root, R.id.configBackgroundColorBackgroundCardBottom, color);
        setVisible(root, R.id.configBackgroundImageBackgroundCard, (hidden & HIDE_IMAGE) == 0);
        setVisible(root, R.id.configBackgroundGradientBackgroundCard, (hidden & HIDE_GRADIENT) == 0);
    }

    private static void setVisible(View root, int id, boolean visible) {
        View section = root.findViewById(id);
        // Ids missing from the layout are skipped rather than failing.
        if (section != null) {
            section.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on the volatile field: at most one manager is built, and later
        // calls skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return Preconditions.fragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = new ComponentContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper, from the base context.
            disableGetContextFix = ContextFix.isFixDisabled(super.getContext());
        }
    }

    public final void inject() {
        if (!injected) {
            injected = true;
            AppComponent component = ((FragmentComponentImpl) generatedComponent()).singletonComponent;
            analyticsLogger = (AnalyticsLogger) component.analyticsLoggerProvider.get();
            remoteConfigRepository = (RemoteConfigRepository) component.remoteConfigRepositoryProvider.get();
            clockSettings = (ClockSettings) component.clockSettingsProvider.get();
            widgetHelperService = (WidgetHelperService) component.widgetHelperServiceProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null and so is the answer, unless the fix is disabled;
        // after attach the wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ComponentContextWrapper context = componentContext;
        // A wrapper left from another activity means the fragment was re-attached elsewhere; the
        // check fails that case instead of keeping the old context.
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        // inject works at most once, so calling it from both overloads during one attach does no
        // harm.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /** Reports which background setting the user changed (one analytics event per change). */
    public static final class ChangeTracker {
        public final ConfigBackgroundFragment fragment;

        public ChangeTracker(ConfigBackgroundFragment fragment) {
            this.fragment = fragment;
        }

        public final void track(String setting) {
            // Example: toggling rounded corners logs config_background_change with setting =
            // force_rounded_corners.
            fragment.getAnalyticsLogger().logEvent("config_background_change", Collections.singletonMap("setting", setting));
        }
    }
}
