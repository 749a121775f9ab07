/*
 * Declares one boolean flag, defaulting to false, registered through FlagFactory when the class
 * loads.
 */
package unnamed;

public final class MeasurementFlags {
    public static final Flag removeConflictingApis;

    static {
        removeConflictingApis = FlagFactory.instance.defineBoolean("measurement.remove_conflicting_first_party_apis.dev", false);
    }
}
