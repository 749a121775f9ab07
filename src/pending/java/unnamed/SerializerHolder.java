package unnamed;

public final class SerializerHolder {
    public SerializerHolder() {
    }

    /**
     * Every call reads the same cached holder.
     */
    public final ValueSerializer serializer() {
        return (ValueSerializer)GradientDirection.cachedSerializer.getValue();
    }
}
