/*
 * Converts times between local and UTC, measures durations against another timeline, and reports
 * the current instant and the zone.
 */
package unnamed;

public interface Timeline {
    long durationSince(Timeline timeline, long time);

    long durationUntil(Timeline timeline, long time);

    androidx.compose.ui.geometry.Rect getDifference(Timeline timeline, boolean inclusive);

    long getNow();

    Timeline getZone();

    boolean isAtEnd();

    long toLocal(long time);

    long toUtc(long time);
}
