/*
 * Declares the calls that write one element of a structured value, each addressed by a
 * SerialDescriptor and the element's index within it. Primitive, string and object writers share
 * that shape, except encodeIndexed, which takes the index and the value before the descriptor.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueEncoder {

    Encoder beginStruct(SerialDescriptor descriptor, int index);

    void encodeBoolean(SerialDescriptor descriptor, int index, boolean value);

    void encodeByte(SerialDescriptor descriptor, int index, byte value);

    void encodeChar(SerialDescriptor descriptor, int index, char value);

    void encodeDouble(SerialDescriptor descriptor, int index, double value);

    void encodeFloat(SerialDescriptor descriptor, int index, float value);

    void encodeIndexed(int index, int value, SerialDescriptor descriptor);

    void encodeLong(SerialDescriptor descriptor, int index, long value);

    void encodeObject(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void encodeNullableObject(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void encodeShort(SerialDescriptor descriptor, int index, short value);

    void encodeString(SerialDescriptor descriptor, int index, String value);

    void flush(SerialDescriptor descriptor);

    /**
     * Returning true by default means every element is written unless an implementation overrides
     * this to skip elements for a descriptor.
     */
    default boolean shouldEncode(SerialDescriptor descriptor) {
        return true;
    }

}
