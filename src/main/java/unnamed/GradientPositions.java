package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Start and end of the background gradient, saved as position1 and position2 (read also as start
 * and end).
 */
public final class GradientPositions {
    public static final Companion Companion = new Companion();
    public final float position1;
    public final float position2;
    public final float start;
    public final float end;

    public GradientPositions(float position1, float position2) {
        this.position1 = position1;
        this.position2 = position2;
        this.start = position1;
        this.end = position2;
    }

    /** Used by the serializer: seen has bit 0 for position1 and bit 1 for position2, both required. */
    public GradientPositions(float position1, float position2, int seen) {
        this(position1, position2);
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, GradientPositionsSerializer.INSTANCE.getDescriptor());
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GradientPositions)) {
            return false;
        }
        GradientPositions other = (GradientPositions) obj;
        return Float.compare(position1, other.position1) == 0 && Float.compare(position2, other.position2) == 0;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(position1) * 31 + Float.hashCode(position2);
    }

    @Override
    public String toString() {
        return "GradientPositions(position1=" + position1 + ", position2=" + position2 + ")";
    }

    /** Gives the serializer of GradientPositions. */
    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return GradientPositionsSerializer.INSTANCE;
        }
    }
}
