/*
 * Lists three monitoring feature constants; the enum has no fields or methods.
 */
package unnamed;

public enum MonitoringFeature {
    CRASHLYTICS,
    PERFORMANCE,
    MATT_SAYS_HI
}
