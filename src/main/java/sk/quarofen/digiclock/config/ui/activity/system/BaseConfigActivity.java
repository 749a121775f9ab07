/*
 * Sets up the configuration screen on top of the base activity's setup hooks. Construction builds
 * a lazy view binding, four lazily created view models and an activity-result launcher, and none
 * of the view models exists until it is first read. onBeforeCreate installs a window helper and
 * may apply a dynamic-color theme overlay. onSetupContent inflates the layout, wires the toolbar,
 * menu, back handling and action button, and passes the launching intent to handleIntent.
 * onSetupListeners and onSetupViews start lifecycle-bound collection of view-model flows.
 */
package sk.quarofen.digiclock.config.ui.activity.system;

import android.content.Intent;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import com.google.android.material.color.DynamicColors;
import sk.quarofen.DigiClockWidgetPro.Hilt_ConfigActivity;
import sk.quarofen.digiclock.base.architecture.BaseActivity;
import sk.quarofen.digiclock.base.data.EnumAppTheme;

import unnamed.ReflectionHolder;
import unnamed.Logger2;
import unnamed.LauncherCallback;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import kotlinx.coroutines.flow.Flow;
import unnamed.ContractHolder;
import unnamed.ConfigTaskContinuation;
import unnamed.ConfigActionCoroutine;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.Lazy;
import unnamed.ForegroundDelayLogger;
import unnamed.DynamicColorSupport;
import unnamed.ReviewManager;
import unnamed.ComponentWindowHelper;
import unnamed.ComposeLambda;
import unnamed.DynamicColorsRepository;
import unnamed.MenuActionHandler;
import unnamed.ActivityOwnerProvider;
import unnamed.WidgetHelperService;
import unnamed.MultiTaskSuspendLambda;
import unnamed.CoroutineUtils2;
import kotlin.LazyThreadSafetyMode;
import unnamed.LocaleStateHolder;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ImportViewModel;
import unnamed.CachedLayout;
import unnamed.ThemeOverlays;
import unnamed.RecyclerViewConfigurator;
import kotlin.LazyKt;
import unnamed.AnalyticsService;
import unnamed.ThemeState;
import unnamed.StringBuilders;
import unnamed.RepositoryViewModel;
import unnamed.LoggerHolder;
import unnamed.SystemThemeSource;
import unnamed.ActivityBinding;
import unnamed.ClickEventFlow;
import unnamed.BackPressCallback;
import unnamed.ConfigViewModel;
import unnamed.SetupClickListener;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.ComparisonUtils;
import unnamed.ResumableTask;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import unnamed.AppContext;

/**
 * Abstract base for the configuration screen. A subclass must be a Hilt_ConfigActivity, or the
 * cast in the constructor fails, and it must implement openAppThemeDialog.
 */
public abstract class BaseConfigActivity extends BaseActivity {
    public static final int stable;
    /**
     * These service fields stay null until assigned from outside the class; onBeforeCreate reads
     * dynamicColorsRepository and throws if it is still null.
     */
    public AppContext themeRepository;
    public WidgetHelperService colorsRepository;
    public SystemThemeSource systemThemeSource;
    public DynamicColorsRepository dynamicColorsRepository;
    public AnalyticsService analyticsService;
    public final Lazy bindingLazy;
    public final ViewModelLazy configViewModel;
    public final ViewModelLazy themeState;
    public final ViewModelLazy importViewModel;
    public final ViewModelLazy statusViewModel;
    public final ActivityResultLauncher requestLauncher;

    static {
        stable = 0;
    }

    public BaseConfigActivity() {
        Hilt_ConfigActivity activity;
        ActivityOwnerProvider bindingProvider = new ActivityOwnerProvider(activity = (Hilt_ConfigActivity) this, (byte) 0);
        // With LazyThreadSafetyMode.NONE the binding is built on the first getBinding call without
        // synchronization, so it should only be read from a single thread.
        bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, bindingProvider);
        ActivityOwnerProvider configFactory = new ActivityOwnerProvider(activity, (byte) 4);
        // ViewModelLazy takes the class, then the store, factory and extras producers, and obtains
        // the view model only on its first getValue.
        configViewModel = new ViewModelLazy(ReflectionHolder.getKotlinClass(ConfigViewModel.class), new ActivityOwnerProvider(activity, (byte) 5), configFactory, new ActivityOwnerProvider(activity, (byte) 6));
        ActivityOwnerProvider themeFactory = new ActivityOwnerProvider(activity, (byte) 7);
        themeState = new ViewModelLazy(ReflectionHolder.getKotlinClass(ThemeState.class), new ActivityOwnerProvider(activity, (byte) 8), themeFactory, new ActivityOwnerProvider(activity, (byte) 9));
        ActivityOwnerProvider importFactory = new ActivityOwnerProvider(activity, (byte) 10);
        importViewModel = new ViewModelLazy(ReflectionHolder.getKotlinClass(ImportViewModel.class), new ActivityOwnerProvider(activity, (byte) 11), importFactory, new ActivityOwnerProvider(activity, (byte) 12));
        ActivityOwnerProvider statusFactory = new ActivityOwnerProvider(activity, (byte) 1);
        statusViewModel = new ViewModelLazy(ReflectionHolder.getKotlinClass(ReviewManager.class), new ActivityOwnerProvider(activity, (byte) 2), statusFactory, new ActivityOwnerProvider(activity, (byte) 3));
        ContractHolder contract = new ContractHolder((byte) 3);
        // Registering during construction meets the Activity Result API rule that a launcher must
        // be registered before the activity is started; registering later throws.
        requestLauncher = (ActivityResultLauncher) registerForActivityResult(contract, new LauncherCallback(activity, (byte) 2));
    }

    public final ActivityBinding getBinding() {
        return (ActivityBinding) bindingLazy.getValue();
    }

    @Override
    public final void onStop() {
        // Each stop of the screen pushes one Unit onto LocaleStateHolder.refresh before the
        // superclass stop handling runs.
        LocaleStateHolder.refresh.send(Unit.INSTANCE);
        super.onStop();
    }

    @Override
    public final void onSetupListeners() {
        // Five flows are collected through the inherited collectInLifecycle, each paired with its
        // own handler built with this activity and a distinct selector byte.
        collectInLifecycle(((ConfigViewModel) configViewModel.getValue()).clockViewModel.statusFlow, new ConfigTaskContinuation(this, null, (byte) 2));
        collectInLifecycle(LocaleStateHolder.state, new MultiTaskSuspendLambda(this, null, (byte) 2));
        collectInLifecycle(((ThemeState) themeState.getValue()).theme, new ConfigActionCoroutine(this, null, (byte) 0));
        collectInLifecycle(((ImportViewModel) importViewModel.getValue()).events, new ConfigActionCoroutine(this, null, (byte) 1));
        // Only the review status flow is wrapped in a ClickEventFlow with a ForegroundDelayLogger,
        // so its handler receives the wrapped stream rather than the raw status.
        Flow status = ((ReviewManager) statusViewModel.getValue()).status;
        ForegroundDelayLogger filter = new ForegroundDelayLogger(2, null, (byte) 0);
        collectInLifecycle(new ClickEventFlow(status, filter, (byte) 2), new ConfigActionCoroutine(this, null, (byte) 2));
    }

    @Override
    public final void onSetupViews() {
        unnamed.OptionalUnwrapper viewModel = (ThemeState) themeState.getValue();
        ComposeLambda action = new ComposeLambda(2, null, (byte) 0);
        // flowWithLifecycle collects the UI state only while the activity is at least STARTED,
        // cancelling on stop and restarting on the next start; the lifecycle scope ends the job on
        // destroy.
        Flow flow = FlowExtKt.flowWithLifecycle(viewModel.getUiStateFlow(), getLifecycle(), Lifecycle.State.STARTED);
        FlowKt.launchIn(new ClickEventFlow(flow, action, (byte) 2), LifecycleOwnerKt.getLifecycleScope(this));
    }

    @Override
    public void onSetupContent(Bundle savedInstanceState) {
        setContentView(getBinding().root);
        setSupportActionBar(getBinding().toolbar);
        RecyclerViewConfigurator.applyInsets(getBinding().content, 2, 4);
        MenuActionHandler menuHandler = new MenuActionHandler(this, (byte) 0);
        addMenuProvider(menuHandler);
        BackPressCallback callback = new BackPressCallback(this, (byte) 3);
        // Passing this activity as owner ties the callback to its lifecycle, so it is removed
        // automatically when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, callback);
        getBinding().actionButton.setOnClickListener(new SetupClickListener(this, (byte) 1));
        handleIntent(getIntent());
    }

    @Override
    public final void onBeforeCreate() {
        CachedLayout wrapper;
        // API 31 and newer uses ComponentWindowHelper and older releases use CachedLayout; either
        // one is installed and given the same keep-on-screen condition.
        if (Build.VERSION.SDK_INT >= 31) {
            wrapper = new ComponentWindowHelper(this);
        } else {
            wrapper = new CachedLayout(this);
        }
        wrapper.install();
        wrapper.setKeepOnScreenCondition(new LauncherCallback(this, (byte) 3));
        DynamicColorsRepository repository = this.dynamicColorsRepository;
        if (repository == null) {
            ComparisonUtils.throwUninitialized("dynamicColorsRepository");
            // throw null raises a NullPointerException, so execution never continues with a null
            // repository even if the helper returned.
            throw null;
        }
        if (repository.enabled && DynamicColors.isDynamicColorAvailable()) {
            TypedArray ta = obtainStyledAttributes(DynamicColorSupport.ATTRS);
            // The first attribute of DynamicColorSupport.ATTRS is read as a resource id, falling
            // back to 0 if the theme lacks it; the TypedArray is recycled at once because it is a
            // pooled object.
            int id = ta.getResourceId(0, 0);
            ta.recycle();
            ThemeOverlays.apply(this, id);
        }
    }

    // A JSON file opened with the app is handed to the import view model.
    public final void handleIntent(Intent intent) {
        Logger2 logger = LoggerHolder.logger;
        logger.tag("BaseConfigActivity:");
        String action;
        String type;
        Uri data;
        if (intent != null) {
            action = intent.getAction();
            type = intent.getType();
            data = intent.getData();
        } else {
            action = null;
            type = null;
            data = null;
        }
        logger.debug(StringBuilders.concat("Received intent action=", action, " type=", type, " data=").append(data).toString());
        // Action and MIME type must both match exactly; a null intent, or a VIEW intent with type
        // text/plain, is only logged. The null check short-circuits before getType is called.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW")
                && Intrinsics.areEqual(intent.getType(), "application/json")) {
            ImportViewModel importVm = (ImportViewModel) importViewModel.getValue();
            Uri uriToImport = intent.getData();
            // The import runs in the import view model's scope, not the activity's, so an activity
            // destroyed by a configuration change does not cancel it; the data URI is passed as
            // is, even when null.
            CoroutineUtils2.launch(ViewModelKt.getViewModelScope(importVm), null, new ResumableTask(importVm, uriToImport, null, (byte) 4), 3);
        }
    }

    public abstract void openAppThemeDialog(EnumAppTheme appTheme, boolean recreate);
}
