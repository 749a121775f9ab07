/*
 * Builds a fresh map of device facts from the given context on each read call. The 24-hour flag is
 * always present, while the battery and notification entries appear only when their system service
 * is returned. A LinkedHashMap keeps the keys in insertion order.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.os.PowerManager;
import android.text.format.DateFormat;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reads the device settings that matter to the clock (24-hour format, battery optimisation, notifications) for analytics. */
public final class DeviceStateReader {
    public final Context context;

    public DeviceStateReader(Context context) {
        this.context = context;
    }

    public Map<String, Object> read() {
        Map<String, Object> state = new LinkedHashMap<>();
        state.put("time_format_24h", DateFormat.is24HourFormat(context));
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A null service leaves its key out rather than recording false, so readers must treat a
        // missing key as unknown.
        if (power != null) {
            state.put("battery_optimization_ignored", power.isIgnoringBatteryOptimizations(context.getPackageName()));
        }
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (notifications != null) {
            state.put("notifications_enabled", notifications.areNotificationsEnabled());
        }
        return state;
    }
}
