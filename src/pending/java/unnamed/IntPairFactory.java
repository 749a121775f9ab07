/*
 * Singleton three-argument function reference to the IntPair(int, int) constructor. invoke
 * converts the first two Number arguments with intValue and ignores the third, e.g. 3 and 4.9 give
 * IntPair(3, 4).
 */
package unnamed;

public final class IntPairFactory extends FunctionReference implements kotlin.jvm.functions.Function3 {
    public static final IntPairFactory FACTORY;

    static {
        IntPairFactory intPairFactory = new IntPairFactory(3, IntPair.class, "<init>(II)V");
        FACTORY = intPairFactory;
    }

    public IntPairFactory(int arity, Class owner, String signature) {
        super(arity, owner, signature);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        int intValue = ((Number) first).intValue();
        return new IntPair(intValue, ((Number) second).intValue());
    }
}
