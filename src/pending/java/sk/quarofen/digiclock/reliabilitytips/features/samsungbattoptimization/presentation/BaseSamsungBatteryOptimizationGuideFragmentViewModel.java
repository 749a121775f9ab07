/*
 * Holds a ReliabilityTipsService and builds an explicit intent for a manufacturer's battery
 * screen, choosing the package and activity class from the running SDK level.
 */
package sk.quarofen.digiclock.reliabilitytips.features.samsungbattoptimization.presentation;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;

import androidx.lifecycle.ViewModel;

import reliability.ReliabilityTipsService;

import checks.Checks;

public final class BaseSamsungBatteryOptimizationGuideFragmentViewModel extends ViewModel {
    public final ReliabilityTipsService reliabilityTipsService;

    public BaseSamsungBatteryOptimizationGuideFragmentViewModel(ReliabilityTipsService reliabilityTipsService) {
        super();
        Checks.checkParameter("reliabilityTipsService", reliabilityTipsService);
        this.reliabilityTipsService = reliabilityTipsService;
    }

    /**
     * Creates intent for the Samsung battery screen; its component depends on the Android version.
     *
     * @return Intent pointing to battery screen
     */
    public final Intent createBatteryIntent() {
        reliabilityTipsService.getClass();
        Intent intent = new Intent();
        int sdkInt = Build.VERSION.SDK_INT;
        // There are three ranges. SDK 23 or below uses the first package. SDK 24 to 27 uses the
        // second package with the same activity class. SDK 28 and above uses the second package
        // with a different class path.
        boolean isAndroid7To8 = false;
        boolean isAndroid6OrOlder;
        if(sdkInt <= 23) {
            isAndroid6OrOlder = true;
        } else {
            isAndroid6OrOlder = false;
        }

        ComponentName componentName;
        if(isAndroid6OrOlder) {
            componentName = new ComponentName("com.samsung.android.sm", "com.samsung.android.sm.ui.battery.BatteryActivity");
        } else {
            // This branch is reached only when sdkInt exceeds 23, so the lower bound always holds
            // here. For example, SDK 26 sets the flag and SDK 29 does not.
            if(sdkInt >= 24 && sdkInt <= 27) {
                isAndroid7To8 = true;
            }

            if(isAndroid7To8) {
                componentName = new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity");
            } else {
                componentName = new ComponentName("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity");
            }
        }

        // Only a component is set, with no action or data, so the intent targets that activity
        // directly.
        intent.setComponent(componentName);
        return intent;
    }
}
