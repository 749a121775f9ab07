/*
 * Holds one static id for the common unknown-issue message string.
 */
package unnamed;

public abstract class PlayServicesResourceIds {
    public static int common_google_play_services_unknown_issue = 2131951704;
}
