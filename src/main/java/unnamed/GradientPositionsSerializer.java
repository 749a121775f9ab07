/*
 * Serializes and deserializes GradientPositions as a structure of two floats through
 * kotlinx.serialization. One shared INSTANCE and one descriptor are built in the static
 * initializer. The descriptor puts position1 at index 0 and position2 at index 1, and every read
 * and write below addresses elements by those indices. deserialize loops over the element indices
 * the decoder reports, while serialize writes both elements in index order.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.FloatSerializer;

public final class GradientPositionsSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    public static final GradientPositionsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GradientPositionsSerializer gradientPositionsSerializer = new GradientPositionsSerializer();
        INSTANCE = gradientPositionsSerializer;
        // The descriptor is created with this serializer and a declared element count of 2, so the
        // addElement calls must match that count, and their order fixes the indices used below.
        // The false argument marks each element as not optional.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor generatedDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("sk.quarofen.digiclock.base.data.ConfigurationDataGradientPositions", gradientPositionsSerializer, 2);
        generatedDescriptor.addElement("position1", false);
        generatedDescriptor.addElement("position2", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer[] serializers = new kotlinx.serialization.KSerializer[2];
        // Both slots hold the shared float serializer, one per element index.
        serializers[1] = serializers[0] = FloatSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        SerialDescriptor fieldNameResolver = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(fieldNameResolver);
        // reading stays 1 until the decoder returns -1. seen gets bit 1 when position1 is read and
        // bit 2 for position2, so with only position2 present it ends as 2 and position1 keeps
        // 0.0f.
        int reading = 1;
        float position2 = 0.0f;
        int seen = 0;
        float position1 = 0.0f;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(fieldNameResolver);
            if (index == -1) {
                reading = 0;
            } else if (index == 0) {
                position1 = compositeDecoder.decodeFloatElement(fieldNameResolver, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 aborts with UnknownFieldException before
                    // endStructure is reached.
                    throw new UnknownFieldException(index);
                }
                position2 = compositeDecoder.decodeFloatElement(fieldNameResolver, 1);
                seen |= 2;
            }
        }
        compositeDecoder.endStructure(fieldNameResolver);
        return new GradientPositions(position1, position2, seen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        GradientPositions gradientPositions = (GradientPositions) value;
        // getClass() throws NullPointerException for a null value before any structure is begun.
        gradientPositions.getClass();
        SerialDescriptor fieldNameResolver = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder valueEncoder = encoder.beginStructure(fieldNameResolver);
        valueEncoder.encodeFloatElement(fieldNameResolver, 0, gradientPositions.position1);
        valueEncoder.encodeFloatElement(fieldNameResolver, 1, gradientPositions.position2);
        valueEncoder.endStructure(fieldNameResolver);
    }
}
