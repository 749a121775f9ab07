/*
 * Supplies an object whose form depends on kind: kinds 0 and 1 wrap the result of another provider
 * in a holder, while any other kind hands back the stored object unchanged.
 */
package unnamed;

public final class KindedProvider implements InstanceProvider {
    public final Object delegate;
    public final byte kind;

    public KindedProvider(Object obj, byte b) {
        kind = b;
        this.delegate = obj;
    }

    /**
     * Non-null objects get kind 2, which get returns as is; a null object is reported to failNull
     * instead.
     */
    public static KindedProvider of(Object obj) {
        if (obj != null) {
            return new KindedProvider(obj, (byte) 2);
        }
        DebugLogger.failNull("instance cannot be null");
        return null;
    }

    @Override
    public final Object get() {
        byte b = kind;
        Object obj = (Object) delegate;
        // Kinds 0 and 1 treat delegate as a provider and build a new holder on each call.
        switch (b) {
            case 0:
                PrimaryComponent tavDef = (PrimaryComponent) ((InstanceProvider) obj).get();
                return new PrimaryComponentHolder(tavDef);
            case 1:
                SecondaryComponent tavArc = (SecondaryComponent) ((InstanceProvider) obj).get();
                return new SecondaryComponentHolder(tavArc);
            default:
                return obj;
        }
    }
}
