/*
 * Works out off the main thread which reliability tips this device needs. createFlow wraps
 * findTips in a one-value flow that runs on the IO dispatcher and wraps the result in a
 * ClickHandlerState; the superclass is given ClickHandlerState(null) as the value before that.
 * findTips reads the app's battery optimization status from PowerManager and asks IntentResolver
 * which maker settings screens can be opened.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.digiclock.reliabilitytips.activity.presentation.ReliabilityTipsActivityViewModel;

/**
 * View model of the reliability tips screen: finds, each time the screen collects its state, which
 * tips apply to this device (battery optimization of the app, the maker settings screens present).
 */
public final class ReliabilityTipsMainViewModel extends OptionalUnwrapper {
    public final IntentResolver intentResolver;

    public ReliabilityTipsMainViewModel(IntentResolver intentResolver) {
        super(new ClickHandlerState(null));
        // Throws NullPointerException at once for a null resolver, instead of later on the IO
        // thread.
        intentResolver.getClass();
        this.intentResolver = intentResolver;
    }

    @Override
    public final Flow createFlow() {
        // asFlow of a Function0 emits exactly one value, so each collection runs findTips again.
        Function0 find = () -> new ClickHandlerState(findTips());
        return FlowKt.flowOn(FlowKt.asFlow(find), Dispatchers.getIO());
    }

    public final ReliabilityState findTips() {
        IntentResolver resolver = this.intentResolver;
        Context context = resolver.context;
        String packageName = context.getPackageName();
        Intent batteryOptimizationIntent = null;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager, or an app already exempt, leaves the intent null, which hides
        // the battery optimization tip. Android 12 and up gets this app's details screen; older
        // versions get the list of exemptions.
        if (powerManager != null && !powerManager.isIgnoringBatteryOptimizations(packageName)) {
            batteryOptimizationIntent = Build.VERSION.SDK_INT >= 31
                    ? new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", packageName, null))
                    : new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS");
        }
        // Below API 28 the Samsung screen is not looked for, so its tip stays hidden.
        Intent samsungBatteryIntent = Build.VERSION.SDK_INT >= 28
                ? resolver.firstResolvable(Collections.singletonList(ReliabilityTipsActivityViewModel.Companion.batteryIntent()))
                : null;
        Intent xiaomiBatteryIntent = resolver.firstResolvable(ReliabilityTip.XIAOMI_BATTERY_OPTIMIZATION.intents);
        // Only whether the screen exists is kept here, not the intent.
        boolean xiaomiAutostart = resolver.firstResolvable(ReliabilityTip.XIAOMI_AUTOSTART.intents) != null;
        // The maker lists also hold the Samsung and Xiaomi screens, which have their own tips.
        boolean genericBattery = samsungBatteryIntent == null && xiaomiBatteryIntent == null
                && resolver.firstResolvable(IntentResolver.POWER_MANAGER_SETTINGS) != null;
        // The generic autostart screen is looked up only when the Xiaomi one is absent, so at most
        // one autostart tip shows.
        Intent genericAutostartIntent = xiaomiAutostart ? null : resolver.firstResolvable(IntentResolver.AUTOSTART_SETTINGS);
        // The last argument is always true, so the web guide tip shows on every device.
        return new ReliabilityState(batteryOptimizationIntent, samsungBatteryIntent, xiaomiBatteryIntent, xiaomiAutostart, genericBattery,
                genericAutostartIntent, true);
    }
}
