package unnamed;

import com.google.android.material.color.DynamicColors;

/** Whether the app theme dialog offers the dynamic colours choice: only where the device supports them. */
public final class DynamicColorChecker {

    private DynamicColorChecker() {
    }

    public static boolean isSupported() {
        return DynamicColors.isDynamicColorAvailable();
    }
}
