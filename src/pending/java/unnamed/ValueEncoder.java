package unnamed;

/**
 * Each field call takes the containing descriptor and the field's index within it. encodeIndexed
 * alone takes the descriptor last.
 */
public interface ValueEncoder {

    ElementEncoder beginStruct(StructDescriptor descriptor, int index);

    void encodeBoolean(FieldNameResolver descriptor, int index, boolean value);

    void encodeByte(StructDescriptor descriptor, int index, byte value);

    void encodeChar(StructDescriptor descriptor, int index, char value);

    void encodeDouble(StructDescriptor descriptor, int index, double value);

    void encodeFloat(FieldNameResolver descriptor, int index, float value);

    void encodeIndexed(int index, int value, FieldNameResolver descriptor);

    void encodeLong(FieldNameResolver descriptor, int index, long value);

    void encodeObject(FieldNameResolver descriptor, int index, ValueSerializer serializer, Object value);

    void encodeNullableObject(FieldNameResolver descriptor, int index, ValueSerializer serializer, Object value);

    void encodeShort(StructDescriptor descriptor, int index, short value);

    void encodeString(FieldNameResolver descriptor, int index, String value);

    void flush(FieldNameResolver descriptor);

    /**
     * By default every element is encoded.
     */
    default boolean shouldEncode(FieldNameResolver descriptor) {
        return true;
    }

}
