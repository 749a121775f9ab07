package unnamed;

/** A function of two arguments, applied through applyTransform. */
public interface BinaryFunction {
    Object applyTransform(Object first, Object second);
}
