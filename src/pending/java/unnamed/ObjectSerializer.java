package unnamed;

import kotlinx.serialization.SerializationException;

public final class ObjectSerializer implements KSerializer {
    public final FieldSerializer descriptor;

    @Override
    public final FieldNameResolver getDescriptor() {
        return (FieldNameResolver) this.descriptor.getValue();
    }

    public ObjectSerializer() {
        final DefaultValueProvider provider2 = new DefaultValueProvider(this);
        // Built on first access. PUBLICATION lets concurrent threads race to build it, and every
        // caller then sees the first value published.
        this.descriptor = LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, provider2);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        FieldNameResolver descriptor = this.getDescriptor();
        final CompositeDecoder struct = decoder.beginStructure(descriptor);
        // The object has no elements, so only the end marker is accepted
        final int index = struct.decodeElementIndex(this.getDescriptor());
        if (index != -1) {
            throw new SerializationException(ValueUtils.buildStringIntSuffix(index, "Unexpected index "));
        }
        struct.endStructure(descriptor);
        // Every successful decode yields the shared UnitValue.
        return UnitValue.INSTANCE;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        value.getClass();
        // Writes an empty structure; value is only null-checked.
        encoder.beginStructure(this.getDescriptor()).endStructure(this.getDescriptor());
    }
}
