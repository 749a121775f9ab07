/*
 * Value holder for a gradient, compared and hashed on all three fields so that equal settings can
 * be detected.
 */
package unnamed;

import java.util.Objects;

/** Background gradient: its two colours and where they sit. */
public final class GradientSettings {
    public final int startColor;
    public final int endColor;
    public final GradientPositions positions;

    public GradientSettings(int startColor, int endColor, GradientPositions positions) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.positions = positions;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientSettings)) {
            return false;
        }
        GradientSettings other = (GradientSettings) obj;
        // Objects.equals lets two null positions match and otherwise defers to GradientPositions,
        // which compares its two floats with Float.compare.
        return startColor == other.startColor && endColor == other.endColor && Objects.equals(positions, other.positions);
    }

    @Override
    public int hashCode() {
        // Example: colours 1 and 2 with null positions give (1*31+2)*31+0 = 1023.
        return (startColor * 31 + endColor) * 31 + Objects.hashCode(positions);
    }

    @Override
    public String toString() {
        return "GradientSettings(startColor=" + startColor + ", endColor=" + endColor + ", positions=" + positions + ")";
    }
}
