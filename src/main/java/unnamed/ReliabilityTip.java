package unnamed;

import android.content.ComponentName;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The reliability tips that open a settings screen of the system or of the device maker: the
 * screen name logged when the user comes back from it, and the settings screens to try (in order).
 */
public enum ReliabilityTip {
    SYSTEM_BATTERY_OPTIMIZATION("SystemBatteryOptimizationSettings"),
    APP_BATTERY_OPTIMIZATION("AppBatteryOptimizationSettings"),
    XIAOMI_BATTERY_OPTIMIZATION("XiaomiBatteryOptimizationSettings",
            "com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"),
    XIAOMI_AUTOSTART("XiaomiAutostartSettings",
            "com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");

    public final String screenName;
    public final List<Intent> intents;

    ReliabilityTip(String screenName, String... packageAndClass) {
        this.screenName = screenName;
        ArrayList<Intent> list = new ArrayList<>();
        for (int i = 0; i + 1 < packageAndClass.length; i += 2) {
            list.add(new Intent().setComponent(new ComponentName(packageAndClass[i], packageAndClass[i + 1])));
        }
        this.intents = Collections.unmodifiableList(list);
    }
}
