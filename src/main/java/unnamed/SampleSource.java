/*
 * Exposes two readings: a float scale and a long time value.
 */
package unnamed;

public interface SampleSource {
    float getScale();

    long getTimeMillis();
}
