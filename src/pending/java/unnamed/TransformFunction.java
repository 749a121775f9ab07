/*
 * A two-argument function that casts its inputs to Coordinates and a float scale and passes them,
 * with the stored TransformStep array, to ContextAvailabilityHelper.apply. The mode only sets
 * apply's boolean flag.
 */
package unnamed;

public final class TransformFunction extends LambdaBase implements BinaryFunction {
    public final byte mode;
    public final TransformStep[] transforms;

    public TransformFunction(TransformStep[] transforms, byte mode) {
        super(2);
        this.mode = mode;
        this.transforms = transforms;
    }

    @Override
    public final Object applyTransform(Object coordinates, Object scale) {
        byte oldStrategy = mode;
        TransformStep[] adapter = transforms;
        // Mode 0 passes true and every other mode passes false; e.g. mode 1 with scale Integer 2
        // calls apply(coords, false, transforms, 2.0f). Wrong argument types throw
        // ClassCastException.
        switch (oldStrategy) {
            case 0:
                Coordinates coords = (Coordinates) coordinates;
                float scaleFloat = ((Number) scale).floatValue();
                Object scaledCenter = ContextAvailabilityHelper.apply(coords, true, adapter, scaleFloat);
                return scaledCenter;
            default:
                Coordinates coords2 = (Coordinates) coordinates;
                float scaleFloat2 = ((Number) scale).floatValue();
                Object scaledCenter2 = ContextAvailabilityHelper.apply(coords2, false, adapter, scaleFloat2);
                return scaledCenter2;
        }
    }
}
