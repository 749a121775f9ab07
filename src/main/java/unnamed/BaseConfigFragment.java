/*
 * Drives the main configuration screen. It binds a layout, obtains a MainConfigViewModel lazily
 * and wires fifteen views to throttled click flows. F() works out whether to show a reliability
 * warning from widget update timing, uptime, device checks and a remote flag; it also hides the
 * product setup item and fills the timezone subtitle. onCreate observes the view model, and
 * onStart collects its state flow each time the fragment starts. A launcher registered at
 * construction passes the picked backup folder to onBackupRootDirectoryResult, which hands it to
 * the view model.
 */
package unnamed;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;
import kotlin.LazyKt;

import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import sk.quarofen.digiclock.config.view.MainMenuItemView;
import sk.quarofen.digiclock.config.view.ReliabilityAlertView;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Every lifecycle override here is final, so subclasses inherit this wiring unchanged.
 */
public abstract class BaseConfigFragment extends BaseFragment {

    /**
     * Holds the property reference that getBinding passes to bindingDelegate; its single entry is
     * read as index 0.
     */
    public static final kotlin.reflect.KProperty[] $$delegatedProperties = {new BindingPropertyReference(BaseConfigFragment.class, "getBinding()Lsk/quarofen/digiclock/config/ui/databinding/FragmentConfigBinding;")};
    /**
     * Built from Preconditions.viewBinding with FragmentConfigBinder.BINDER; code reads the
     * binding only through getBinding.
     */
    public final BindingProperty bindingDelegate = Preconditions.viewBinding(this, FragmentConfigBinder.BINDER);
    /**
     * Created in the constructor, but the view model itself is built only on the first getValue,
     * which getViewModel triggers.
     */
    public final ViewModelLazy viewModelHolder;
    /**
     * Holds the launcher registered in the constructor; its results go to
     * onBackupRootDirectoryResult.
     */
    public final androidx.activity.result.ActivityResultLauncher viewModelLazy;
    /**
     * Must be assigned before checkNavigation runs, or that method reports it as uninitialized.
     */
    public IntentBuilder navigation;
    public final String tag;

    public BaseConfigFragment() {
        super(Layouts.fragment_config, null, false);

        ViewBindingProvider viewBindingProvider = new ViewBindingProvider(this, (byte) 6);
        ViewBindingProvider viewBindingProvider2 = new ViewBindingProvider(viewBindingProvider, (byte) 7);
        // LazyThreadSafetyMode.NONE skips synchronization, so the owner must be resolved from a
        // single thread, as main-thread fragment callbacks are.
        final kotlin.Lazy ownerLazy = LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, viewBindingProvider2);
        final KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MainConfigViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(ownerLazy, (byte) 6);
        ViewModelStoreProvider viewModelStoreProvider2 = new ViewModelStoreProvider(ownerLazy, (byte) 7);
        // Both store providers and the factory producer share ownerLazy, so all three resolve
        // through the same owner when the view model is first built.
        viewModelHolder = new ViewModelLazy(kClass, viewModelStoreProvider, new ViewModelFactoryProducer(this, ownerLazy, (byte) 3), viewModelStoreProvider2);
        // Activity result launchers must be registered before the fragment is created, which is
        // why this happens in the constructor.
        viewModelLazy = FragmentDelegates.registerLauncher(this, this::onBackupRootDirectoryResult);

        // Returned unchanged by getLogTag.
        tag = "MainConfig";
    }

    @Override
    public final void F() {

        super.F();

        // If the service was never set, the uninitialized report happens here and none of the
        // checks below run.
        WidgetHelperService widgetHelperService = this.widgetHelperService;
        if (widgetHelperService == null) {
            Preconditions.throwUninitialized("widgetHelperService");
            throw null;
        }
        boolean activeInstance = widgetHelperService.hasActiveInstance();

        getViewModel();
        // 600000 ms is 10 minutes of uptime, measured by elapsedRealtime, which keeps counting
        // during deep sleep.
        boolean isNotAfterSystemBoot = SystemClock.elapsedRealtime() > 600000L;
        // 180000 ms is 3 minutes since PeriodicUpdates.lastUpdateTime, measured on the
        // elapsedRealtime clock.
        boolean widgetIsNotRefreshing = (SystemClock.elapsedRealtime() - PeriodicUpdates.lastUpdateTime) > 180000L;
        LoggerHolder.logger.setTag("BaseConfigFragmentViewModel:");
        LoggerHolder.logger.debug("lastWidgetUpdateTime=" + PeriodicUpdates.lastUpdateTime + ", widgetIsNotRefreshing=" + widgetIsNotRefreshing + ", isNotAfterSystemBoot=" + isNotAfterSystemBoot);
        // Example: uptime 700000 and lastUpdateTime 400000 give a gap of 300000, which is over
        // 180000, so the result is true. A lastUpdateTime of 0 also counts, but during the first
        // 10 minutes of uptime the result is always false.
        boolean updateNotWorking = isNotAfterSystemBoot && ((PeriodicUpdates.lastUpdateTime == 0L) || widgetIsNotRefreshing);
        IntentResolver reliabilityTips = new IntentResolver(requireContext());
        String manufacturer = Build.MANUFACTURER;
        // The checks short-circuit left to right: the first compares one manufacturer string
        // case-insensitively, and the remote config flag and intent queries run only when every
        // earlier check was false. Any single true check is enough.
        boolean canShowReliabilityAlert = kotlin.text.StringsKt.equals(manufacturer, "samsung", true)
                || kotlin.text.StringsKt.equals(manufacturer, "", true)
                || com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance().getBoolean("reliabilityTips_enableDontKillMyApp")
                || !LifecycleUtils.isBackgroundWorkAllowed(reliabilityTips.context)
                || reliabilityTips.firstResolvable(IntentResolver.POWER_MANAGER_SETTINGS) != null
                || reliabilityTips.firstResolvable(IntentResolver.AUTOSTART_SETTINGS) != null;

        // Reliability alert
        LoggerHolder.logger.setTag("BaseConfigFragment:");
        LoggerHolder.logger.debug("activeInstance=" + activeInstance + ", updateNotWorking=" + updateNotWorking + ", canShowReliabilityAlert=" + canShowReliabilityAlert);
        // All three must hold: an active instance, overdue updates and at least one passing device
        // check.
        boolean showReliabilityAlert = activeInstance && updateNotWorking && canShowReliabilityAlert;
        View reliabilityAlertContainer = getBinding().reliabilityAlertCardView;

        // The event is logged only when the card goes from hidden to shown, so repeat calls while
        // it is visible log nothing.
        if (showReliabilityAlert && reliabilityAlertContainer.getVisibility() != View.VISIBLE) {
            AnalyticsLogger.logEventWithoutParams(getAnalyticsLogger(), "reliability_alert_shown");
        }
        reliabilityAlertContainer.setVisibility(showReliabilityAlert ? View.VISIBLE : View.GONE);

        // Product setup
        MainMenuItemView productSetupMainMenuItemView = getBinding().productSetupItem;
        // Only checks that appContext was set; the item is hidden afterwards whatever its value.
        if (appContext == null) {
            Preconditions.throwUninitialized("productSetupConfigRepository");
            throw null;
        }
        productSetupMainMenuItemView.setVisibility(View.GONE);

        // Timezone
        MainMenuItemView timezoneMainMenuItemView = getBinding().timezoneItem;
        Object timezoneName;
        try {
            // The offset is read for the current instant, so it already includes daylight saving.
            ZoneOffset offset = ZoneId.systemDefault().getRules().getOffset(java.time.Instant.now());
            TimeZone zone = TimeZone.getDefault();
            // inDaylightTime picks the summer or standard long name, shown in the default locale.
            String displayName = zone.getDisplayName(zone.inDaylightTime(new Date()), TimeZone.LONG, Locale.getDefault());
            // ZoneOffset prints a zero offset as Z, so that case is spelled out to keep the GMT
            // form.
            if (offset.getTotalSeconds() == 0) {
                timezoneName = "GMT+0:00 " + displayName;
            } else {
                // Example: an offset of +02:00 gives "GMT+02:00 " followed by the display name.
                timezoneName = "GMT" + offset + " " + displayName;
            }
        } catch (Throwable e) {
            // timezoneName now holds either the formatted String or this failure; nothing is
            // rethrown.
            timezoneName = new kotlin.Result.Failure(e);
        }
        Throwable error = ResultUtils.exceptionOrNull(timezoneName);
        if (error != null) {
            LoggerHolder.logger.setTag("DeviceHelper:");
            LoggerHolder.logger.warning(error, "Cannot read current timezone");
        }
        // A failure leaves a null subtitle; otherwise the formatted string is shown.
        timezoneMainMenuItemView.setSubtitle((String) (!(timezoneName instanceof kotlin.Result.Failure) ? timezoneName : null));
    }

    @Override
    public final String getLogTag() {
        return tag;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs once per fragment creation, before any view exists; the handler gets code 1 here
        // and code 0 in onStart.
        observeViewModel(getViewModel(), new SettingsEffectHandler(this, null, (byte) 1));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The binding is read once and reused for every item below.
        ConfigBinding binding = getBinding();
        androidx.lifecycle.LifecycleOwner owner;
        ClickEventFlow clicks;

        // Each item's clicks are throttled and collected within the view lifecycle
        ReliabilityAlertView reliabilityAlertView = binding.reliabilityAlertView;
        owner = p();
        // Each item pairs a throttled click flow with an ItemClickAction holding the view, this
        // fragment and a code. Codes 0 to 14 are each used by exactly one item, and ClickEventFlow
        // always gets 2.
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(reliabilityAlertView)), new ItemClickAction(reliabilityAlertView, null, this, (byte) 6), (byte) 2);
        owner.getLifecycle();
        // flowWithLifecycle collects only while the lifecycle is at least STARTED, and launchIn
        // ties the job to the owner's lifecycleScope, which is cancelled when that owner is
        // destroyed.
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        final MainMenuItemView menuItemAction7 = binding.menuItemAction7;
        owner = p();
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(menuItemAction7)), new ItemClickAction(menuItemAction7, null, this, (byte) 7), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        MainMenuItemView menuItemAction8 = binding.menuItemAction8;
        owner = p();
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(menuItemAction8)), new ItemClickAction(menuItemAction8, null, this, (byte) 8), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        final MainMenuItemView menuItemAction9 = binding.menuItemAction9;
        owner = p();
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(menuItemAction9)), new ItemClickAction(menuItemAction9, null, this, (byte) 9), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        final MainMenuItemView menuItemAction10 = binding.menuItemAction10;
        owner = p();
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(menuItemAction10)), new ItemClickAction(menuItemAction10, null, this, (byte) 10), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        final MainMenuItemView menuItemAction11 = binding.menuItemAction11;
        owner = p();
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(menuItemAction11)), new ItemClickAction(menuItemAction11, null, this, (byte) 11), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        final MainMenuItemView menuItemAction12 = binding.menuItemAction12;
        owner = p();
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(menuItemAction12)), new ItemClickAction(menuItemAction12, null, this, (byte) 12), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        MainMenuItemView menuItemAction13 = binding.menuItemAction13;
        owner = p();
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(menuItemAction13)), new ItemClickAction(menuItemAction13, null, this, (byte) 13), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        MainMenuItemView menuItemAction14 = binding.menuItemAction14;
        owner = p();
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(menuItemAction14)), new ItemClickAction(menuItemAction14, null, this, (byte) 14), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        MainMenuItemView menuItemAction0 = binding.menuItemAction0;
        owner = p();
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(menuItemAction0)), new ItemClickAction(menuItemAction0, null, this, (byte) 0), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        MainMenuItemView menuItemAction1 = binding.menuItemAction1;
        owner = p();
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(menuItemAction1)), new ItemClickAction(menuItemAction1, null, this, (byte) 1), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        final MainMenuItemView timezoneItem = binding.timezoneItem;
        owner = p();
        // The timezone item, whose subtitle F() fills, uses code 2.
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(timezoneItem)), new ItemClickAction(timezoneItem, null, this, (byte) 2), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        final MainMenuItemView productSetupItem = binding.productSetupItem;
        owner = p();
        // Keeps code 3; while F() keeps this item GONE it cannot receive clicks.
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(productSetupItem)), new ItemClickAction(productSetupItem, null, this, (byte) 3), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        MainMenuItemView menuItemAction4 = binding.menuItemAction4;
        owner = p();
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(menuItemAction4)), new ItemClickAction(menuItemAction4, null, this, (byte) 4), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));

        MainMenuItemView menuItemAction5 = binding.menuItemAction5;
        owner = p();
        clicks = new ClickEventFlow(ClickFlowKt.throttled(ViewClickFlows.clicks(menuItemAction5)), new ItemClickAction(menuItemAction5, null, this, (byte) 5), (byte) 2);
        owner.getLifecycle();
        FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clicks, owner.getLifecycle(), Lifecycle.State.STARTED), LifecycleOwnerKt.getLifecycleScope(owner));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, collecting the state flow with handler code 0.
        collectFlow(getViewModel().stateFlow, new SettingsEffectHandler(this, null, (byte) 0));
    }

    // The backup folder picked in the document tree picker: the app keeps read/write access, stores it and opens the backup screen.
    public final void onBackupRootDirectoryResult(androidx.activity.result.ActivityResult result) {
        // A missing intent and missing data both leave uri null.
        android.net.Uri uri = result.getData() != null ? result.getData().getData() : null;
        // A cancelled pick or an empty result returns without any side effect.
        if (result.getResultCode() != android.app.Activity.RESULT_OK || uri == null) {
            return;
        }
        requireContext().getContentResolver().takePersistableUriPermission(uri, android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION | android.content.Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        // The directory is stored before the backup screen is requested, so the view model already
        // holds the new folder.
        getViewModel().setBackupRootDirectory(uri);
        getViewModel().openBackupScreen(new android.content.Intent(requireContext(), sk.quarofen.digiclock.backup.activity.system.BackupAndRestoreActivity.class), true);
    }

    /**
     * Only checks that navigation was set; when it was, the method returns and does nothing else.
     */
    public final void checkNavigation() {
        if (navigation == null) {
            Preconditions.throwUninitialized("baseConfigFragmentNavigation");
            throw null;
        }
    }

    /**
     * Looks the binding up through the delegate using the stored property reference; the cast
     * throws if the delegate yields another type.
     */
    public final ConfigBinding getBinding() {
        kotlin.reflect.KProperty property = $$delegatedProperties[0];
        Object binding = bindingDelegate.t(this, property);
        return (ConfigBinding) binding;
    }

    /**
     * The first call creates the view model through viewModelHolder; later calls return the same
     * instance.
     */
    public final MainConfigViewModel getViewModel() {
        return (MainConfigViewModel) viewModelHolder.getValue();
    }
}
