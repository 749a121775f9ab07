/*
 * Holds two fixed, ordered lists of explicit component intents and finds the first one this device
 * can open. componentIntents builds each list from package and class name pairs when the class
 * loads, and firstResolvable asks the PackageManager about each intent in turn. The lists are
 * unmodifiable, so every caller shares them as they are.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Finds which of several settings screens this device has, for the reliability tips: the OEM
 * autostart managers and the OEM battery/power managers known to stop background widgets.
 */
public final class IntentResolver {
    /**
     * Ten package and class pairs. Some pairs share a package but name different activities, and
     * the order decides which one wins when several resolve.
     */
    public static final List<Intent> AUTOSTART_SETTINGS = componentIntents(
            "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity",
            "com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity",
            "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity",
            "com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity",
            "com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity",
            "com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity",
            "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity",
            "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity",
            "com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity",
            "com.asus.mobilemanager", "com.asus.mobilemanager.MainActivity");

    /**
     * Seven pairs, tried in list order like the autostart list.
     */
    public static final List<Intent> POWER_MANAGER_SETTINGS = componentIntents(
            "com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity",
            "com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity",
            "com.coloros.oppoguardelf", "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity",
            "com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager",
            "com.samsung.android.lool", "com.samsung.android.sm.ui.battery.BatteryActivity",
            "com.htc.pitroad", "com.htc.pitroad.landingpage.activity.LandingPageActivity",
            "com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity");

    public final Context context;

    public IntentResolver(Context context) {
        this.context = context;
    }

    /** The first intent that an installed activity answers, or null when the device has none of them. */
    public final Intent firstResolvable(List<Intent> intents) {
        PackageManager packageManager = this.context.getPackageManager();
        for (Intent intent : intents) {
            // Each entry names one exact component, so a non-null answer means that activity is
            // installed. The loop stops at the first hit and does not check later entries.
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                return intent;
            }
        }
        // An empty list also ends here.
        return null;
    }

    private static List<Intent> componentIntents(String... packageAndClass) {
        ArrayList<Intent> intents = new ArrayList<>();
        // Reads the arguments two at a time: element i is the package and i + 1 the class. The
        // test i + 1 < length drops a trailing unpaired string; with five strings the loop makes
        // two intents and ignores the fifth.
        for (int i = 0; i + 1 < packageAndClass.length; i += 2) {
            intents.add(new Intent().setComponent(new ComponentName(packageAndClass[i], packageAndClass[i + 1])));
        }
        // Wrapped so that no caller can add to or remove from the shared static lists.
        return Collections.unmodifiableList(intents);
    }
}
