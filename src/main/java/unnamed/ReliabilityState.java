package unnamed;

import android.content.Intent;

import java.util.Objects;

/**
 * Which reliability tips apply to this device; a tip whose settings screen the device lacks is
 * hidden on the reliability tips screen.
 */
public final class ReliabilityState {
    /** Battery optimization still applies to this app: the system or app settings screen that turns it off. */
    public final Intent batteryOptimizationIntent;
    /** The Samsung battery settings screen (Android 9 and up). */
    public final Intent samsungBatteryIntent;
    /** The Xiaomi battery saver settings screen. */
    public final Intent xiaomiBatteryIntent;
    /** The Xiaomi autostart manager screen exists. */
    public final boolean showXiaomiAutostart;
    /** Another maker's power manager screen exists. */
    public final boolean showGenericBatteryOptimization;
    /** Another maker's autostart manager screen. */
    public final Intent genericAutostartIntent;
    /** The web guide (it has a page for every maker). */
    public final boolean showDontKillMyApp;

    public ReliabilityState(Intent batteryOptimizationIntent, Intent samsungBatteryIntent, Intent xiaomiBatteryIntent,
            boolean showXiaomiAutostart, boolean showGenericBatteryOptimization, Intent genericAutostartIntent, boolean showDontKillMyApp) {
        this.batteryOptimizationIntent = batteryOptimizationIntent;
        this.samsungBatteryIntent = samsungBatteryIntent;
        this.xiaomiBatteryIntent = xiaomiBatteryIntent;
        this.showXiaomiAutostart = showXiaomiAutostart;
        this.showGenericBatteryOptimization = showGenericBatteryOptimization;
        this.genericAutostartIntent = genericAutostartIntent;
        this.showDontKillMyApp = showDontKillMyApp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReliabilityState)) {
            return false;
        }
        ReliabilityState other = (ReliabilityState) obj;
        return (batteryOptimizationIntent == null) == (other.batteryOptimizationIntent == null)
                && (samsungBatteryIntent == null) == (other.samsungBatteryIntent == null)
                && (xiaomiBatteryIntent == null) == (other.xiaomiBatteryIntent == null)
                && showXiaomiAutostart == other.showXiaomiAutostart
                && showGenericBatteryOptimization == other.showGenericBatteryOptimization
                && (genericAutostartIntent == null) == (other.genericAutostartIntent == null)
                && showDontKillMyApp == other.showDontKillMyApp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(batteryOptimizationIntent == null, samsungBatteryIntent == null, xiaomiBatteryIntent == null, showXiaomiAutostart,
                showGenericBatteryOptimization, genericAutostartIntent == null, showDontKillMyApp);
    }
}
