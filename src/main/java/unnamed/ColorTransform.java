package unnamed;

import kotlin.jvm.functions.Function3;

/** Pairs a colour with its transparency setting into one ColorSetting (combine transform of two int flows). */
public final class ColorTransform implements Function3 {
    public static final ColorTransform INSTANCE = new ColorTransform();

    private ColorTransform() {
    }

    @Override
    public final Object invoke(Object color, Object transparency, Object continuation) {
        return new ColorSetting(((Number) color).intValue(), ((Number) transparency).intValue());
    }
}
