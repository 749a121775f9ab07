/*
 * Seventeen process exit reason names in the order of the Android ApplicationExitInfo reason codes
 * 0 to 16, so such a code can index the list directly.
 */
package unnamed;

import java.util.List;

public final class ExitReasons {
    public static final List EXIT_REASONS = Collections2.listOf(new String[]{
            "unknown", "exit_self", "signaled", "low_memory", "crash",
            "crash_native", "anr", "initialization_failure", "permission_change",
            "excessive_resource_usage", "user_requested", "user_stopped",
            "dependency_died", "other", "freezer", "package_state_change",
            "package_updated"
    });
}
