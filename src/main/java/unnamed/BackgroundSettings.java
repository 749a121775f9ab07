/*
 * An immutable value of the background screen's settings, compared by value. equals and hashCode
 * use all five fields, and null references compare equal to null.
 */
package unnamed;

import java.util.Objects;

/** Widget background settings shown on the background screen. */
public final class BackgroundSettings {
    public final boolean enabled;
    public final ColorSetting color;
    public final sk.quarofen.digiclock.base.data.EnumBackgroundType type;
    public final GradientSettings gradient;
    public final boolean dynamicColors;

    public BackgroundSettings(boolean enabled, ColorSetting color, sk.quarofen.digiclock.base.data.EnumBackgroundType type, GradientSettings gradient, boolean dynamicColors) {
        this.enabled = enabled;
        this.color = color;
        this.type = type;
        this.gradient = gradient;
        this.dynamicColors = dynamicColors;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundSettings)) {
            return false;
        }
        BackgroundSettings other = (BackgroundSettings) obj;
        // Booleans compare directly, and the references go through Objects.equals, so two null
        // colours or gradients match.
        return enabled == other.enabled && Objects.equals(color, other.color) && Objects.equals(type, other.type)
                && Objects.equals(gradient, other.gradient) && dynamicColors == other.dynamicColors;
    }

    @Override
    public int hashCode() {
        // Uses the same five fields as equals, so equal settings always hash alike.
        return Objects.hash(enabled, color, type, gradient, dynamicColors);
    }

    @Override
    public String toString() {
        return "BackgroundSettings(enabled=" + enabled + ", color=" + color + ", type=" + type + ", gradient=" + gradient + ", dynamicColors=" + dynamicColors + ")";
    }
}
