package sk.quarofen.digiclock.config.ui.features.background.system;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelLazy;

import java.util.Collections;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import sk.quarofen.DigiClockWidgetPro.R;
import sk.quarofen.digiclock.base.data.EnumBackgroundGradientDirection;
import sk.quarofen.digiclock.base.data.EnumBackgroundType;

import unnamed.AnalyticsLogger;
import unnamed.AppComponent;
import unnamed.BackgroundSettings;
import unnamed.BackgroundSettingsBinding;
import unnamed.BaseFragment;
import unnamed.ComponentContextWrapper;
import unnamed.ClockSettings;
import unnamed.ColorPickerIntentFactory;
import unnamed.ComponentManager;
import unnamed.ConfigBackgroundViewModel;
import unnamed.ContextFix;
import unnamed.FactoryLambda;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentDelegates;
import unnamed.LazyOwnerLambda;
import unnamed.LogTag;
import unnamed.OptionalUnwrapper;
import unnamed.Preconditions;
import unnamed.RemoteConfigRepository;
import unnamed.StringPreference;
import unnamed.SuspendActionLambda;
import unnamed.ViewBindingProvider;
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
    public static final int HIDE_COLOR = 4;

    public ComponentContextWrapper componentContext;
    public volatile ComponentManager componentManager;
    public boolean disableGetContextFix = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final ViewModelLazy viewModel;
    public final ChangeTracker tracker = new ChangeTracker(this);
    public BackgroundSettingsBinding binding;
    public RemoteConfigRepository remoteConfigRepository;
    public ClockSettings clockSettings;
    public final ActivityResultLauncher<Intent> colorLauncher;
    public final String screenName;

    public ConfigBackgroundFragment() {
        super(R.layout.fragment_config_background, null, true);
        ViewBindingProvider fragmentProducer = new ViewBindingProvider(this, (byte) 15);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewBindingProvider(fragmentProducer, (byte) 16));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ConfigBackgroundViewModel.class),
                new LazyOwnerLambda(owner, (byte) 26), new FactoryLambda(this, owner, (byte) 13), new LazyOwnerLambda(owner, (byte) 27));
        screenName = "Background";
        colorLauncher = FragmentDelegates.registerLauncher(this, this::onColorResult);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final String getScreenName() {
        return screenName;
    }

    @Override
    public final void setupViews(View view, Bundle savedInstanceState) {
        binding = BackgroundSettingsBinding.bind(view);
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
        StringPreference preference = which == 0 ? clockSettings.backgroundGradient1Color : clockSettings.backgroundGradient2Color;
        BackgroundSettings settings = (BackgroundSettings) OptionalUnwrapper.unwrap(getViewModel().getUiState());
        int color;
        if (settings != null) {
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
        if (result.getResultCode() != Activity.RESULT_OK || data == null) {
            return;
        }
        String key = data.getStringExtra("res_key");
        int color = data.getIntExtra("res_color", 0);
        if (key == null) {
            return;
        }
        if (key.equals(clockSettings.backgroundColor.key())) {
            clockSettings.backgroundColor.set(color);
            tracker.track("background_color");
        } else if (key.equals(clockSettings.backgroundGradient1Color.key())) {
            clockSettings.backgroundGradient1Color.set(color);
            tracker.track("gradient_color_1");
        } else if (key.equals(clockSettings.backgroundGradient2Color.key())) {
            clockSettings.backgroundGradient2Color.set(color);
            tracker.track("gradient_color_2");
        }
    }

    /** Shows the colour, image and gradient sections whose bit is clear in hidden. */
    public static void updateVisibleSections(ConfigBackgroundFragment fragment, int hidden) {
        View root = fragment.getView();
        if (root == null) {
            return;
        }
        boolean color = (hidden & HIDE_COLOR) == 0;
        setVisible(root, R.id.configBackgroundColorBackgroundCardTop, color);
        setVisible(root, R.id.configBackgroundColorBackgroundCardBottom, color);
        setVisible(root, R.id.configBackgroundImageBackgroundCard, (hidden & HIDE_IMAGE) == 0);
        setVisible(root, R.id.configBackgroundGradientBackgroundCard, (hidden & HIDE_GRADIENT) == 0);
    }

    private static void setVisible(View root, int id, boolean visible) {
        View section = root.findViewById(id);
        if (section != null) {
            section.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public final Object generatedComponent() {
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
        Preconditions.checkState(context == null || ComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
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
            fragment.getAnalyticsLogger().logEvent("config_background_change", Collections.singletonMap("setting", setting));
        }
    }
}
