package unnamed;

public final class NullResultFunction implements ThreeArgFunction {
    /**
     * Shared stateless instance; invoke ignores all three arguments and always returns null.
     */
    public static final NullResultFunction instance = new NullResultFunction();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return null;
    }
}
