/*
 * Serializes a value with no fields as an empty structure and decodes such a structure back to
 * Unit. The descriptor is built lazily by DefaultValueProvider in PUBLICATION mode, so concurrent
 * first calls may each build one, but all callers then see the same published value.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.SerializationException;

public final class ObjectSerializer implements kotlinx.serialization.KSerializer {
    public final kotlin.Lazy descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.descriptor.getValue();
    }

    public ObjectSerializer() {
        final DefaultValueProvider provider2 = new DefaultValueProvider(this);
        this.descriptor = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, provider2);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor descriptor = this.getDescriptor();
        final kotlinx.serialization.encoding.CompositeDecoder struct = decoder.beginStructure(descriptor);
        // The object has no elements, so only the end marker is accepted
        final int index = struct.decodeElementIndex(this.getDescriptor());
        // Any element index other than -1 means the input held a field, and decoding fails with
        // SerializationException naming that index.
        if (index != -1) {
            throw new SerializationException(ValueUtils.buildStringIntSuffix(index, "Unexpected index "));
        }
        struct.endStructure(descriptor);
        return Unit.INSTANCE;
    }

    @Override
    public final void serialize(final kotlinx.serialization.encoding.Encoder encoder, final Object value) {
        // A null value fails with NullPointerException even though nothing from the value is
        // written.
        value.getClass();
        encoder.beginStructure(this.getDescriptor()).endStructure(this.getDescriptor());
    }
}
