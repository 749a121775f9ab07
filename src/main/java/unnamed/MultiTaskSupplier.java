/*
 * Produces one of several values on invoke(), chosen by kind and computed from the single payload.
 * The value is a launcher grid adapter, a shared-preferences file, a version packed into a
 * BigInteger, or Unit after clearing a view's click listener. Any kind not listed gets a wake lock
 * built from the payload's context.
 */
package unnamed;
import kotlin.Unit;

import android.os.PowerManager;
import android.view.View;

import java.math.BigInteger;
import java.util.LinkedHashMap;

import sk.quarofen.digiclock.simplelauncher.features.main.system.SimpleLauncherFragment;

public final class MultiTaskSupplier implements kotlin.jvm.functions.Function0 {

    // Selects which of the bundled suppliers call() runs.
    public final byte kind;
    public final Object payload;

    public MultiTaskSupplier(Object payload, byte kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        try {
            byte kind = this.kind;
            PowerManager.WakeLock wakeLock = null;
            Object payload = this.payload;
            switch (kind) {
                case 2:
                    SimpleLauncherFragment fragment = (SimpleLauncherFragment) payload;
                    return new LauncherGridAdapter(fragment.requireContext(), 0);
                case 4:
                    return ((ThemeSettingsStore) payload).context.getSharedPreferences("theme_settings_mirror", 0);
                case 5:
                    Version version = (Version) payload;
                    // Each part gets its own 32-bit slot, so major 1, minor 2 and patch 3 give
                    // 1·2^64 + 2·2^32 + 3. While minor and patch stay within 0 to 2^32 − 1,
                    // comparing results orders by major, then minor, then patch.
                    return BigInteger.valueOf(version.major).shiftLeft(32).or(BigInteger.valueOf(version.minor)).shiftLeft(32).or(BigInteger.valueOf(version.patch));
                case 6:
                    ((View) payload).setOnClickListener(null);
                    return Unit.INSTANCE;
                default:
                    WidgetUpdateServiceManager locks = (WidgetUpdateServiceManager) payload;
                    // If the PowerManager service is missing, this case returns null instead of a
                    // lock.
                    PowerManager powerManager = (PowerManager) locks.context.getSystemService(PowerManager.class);
                    if (powerManager != null) {
                        locks.preferences.getClass();
                        PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(1, "DigiClockWidgetPro::serviceStartupTag");
                        // The lock is only created here, not acquired. With reference counting
                        // off, one release() frees it however many acquire() calls came before.
                        newWakeLock.setReferenceCounted(false);
                        wakeLock = newWakeLock;
                    }
                    return wakeLock;
            }
        } catch (Throwable throwable) {
            throw throwable;
        }
    }
}
