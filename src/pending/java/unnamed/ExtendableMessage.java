/*
 * Holds a map of extension fields and provides static helpers that write a single field and
 * compute its encoded size in the protocol buffer wire format. writeField and computeFieldSize
 * switch on the same FieldType ordinals, so each size result should match the bytes writeField
 * emits for that ordinal. makeImmutable freezes the map once and records this in initialized.
 * clone and makeImmutable throw on a non-empty map, while equals and hashCode compare the map's
 * entries.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public final class ExtendableMessage {

    /**
     * Set only at the end of a successful makeImmutable; later calls see it and return at once.
     */
    public boolean initialized;
    public final FieldMap fields;

    static {
        new ExtendableMessage(0);
    }

    /**
     * Builds an empty map and freezes it. The second makeImmutable call returns early because the
     * first one set initialized.
     */
    public ExtendableMessage (int unused) {

        final FieldMap map;
        map = new FieldMap();
        this.fields = map;
        makeImmutable();
        makeImmutable();
    }

    /**
     * Leaves the map mutable and initialized false.
     */
    public ExtendableMessage () {
        this.fields = new FieldMap();
    }

    /**
     * Values are cast by ordinal, so a value of the wrong boxed type throws ClassCastException
     * after the tag has already been written.
     */
    public static void writeField(CodedWriter writer, FieldType fieldType, int fieldNumber, Object fieldValue) throws IOException {
        AbstractMessage message;
        if (fieldType != FieldType.GROUP) {
            writer.writeTag(fieldNumber, fieldType.wireType);
            JavaType javaType = JavaType.INT;
            switch (fieldType.ordinal()) {
                case 0:
                    writer.writeFixed64(Double.doubleToRawLongBits((((Double) fieldValue).doubleValue())));
                    return;
                case 1:
                    writer.writeFixed32(Float.floatToRawIntBits(((Float) fieldValue).floatValue()));
                    return;
                case 2:
                case 3:
                    writer.writeUInt64(((Long) fieldValue).longValue());
                    return;
                case 4:
                    writer.writeInt32(((Integer) fieldValue).intValue());
                    return;
                case 5:
                    writer.writeFixed64(((Long) fieldValue).longValue());
                    return;
                case 6:
                    writer.writeFixed32(((Integer) fieldValue).intValue());
                    return;
                case 7:
                    // Booleans go out as a single byte, 1 for true and 0 for false.
                    writer.writeBool(((Boolean) fieldValue).booleanValue() ? (byte) 1 : (byte) 0);
                    return;
                case 8:
                    if (fieldValue instanceof ByteString) {
                        writer.writeBytes((ByteString) fieldValue);
                        return;
                    } else {
                        writer.writeString((String) fieldValue);
                        return;
                    }
                case 9:
                    ((GeneratedMessageLite) (AbstractMessage) fieldValue).writeTo(writer);
                    return;
                case 10:
                    writer.writeMessage((AbstractMessage) fieldValue);
                    return;
                case 11:
                    if (fieldValue instanceof ByteString) {
                        writer.writeBytes((ByteString) fieldValue);
                        return;
                    } else {
                        // Raw arrays are written with their length passed first, so the bytes come
                        // out length-delimited like a ByteString.
                        byte[] bArr = (byte[]) fieldValue;
                        writer.writeRawBytes(bArr.length, bArr);
                        return;
                    }
                case 12:
                    writer.writeUInt32(((Integer) fieldValue).intValue());
                    return;
                case 13:
                    if (fieldValue instanceof EnumLite) {
                        writer.writeInt32(((EnumLite) fieldValue).getNumber());
                        return;
                    } else {
                        writer.writeInt32(((Integer) fieldValue).intValue());
                        return;
                    }
                case 14:
                    writer.writeFixed32(((Integer) fieldValue).intValue());
                    return;
                case 15:
                    writer.writeFixed64(((Long) fieldValue).longValue());
                    return;
                case 16:
                    int intValue = ((Integer) fieldValue).intValue();
                    // Zigzag encoding maps signed to unsigned so that small magnitudes stay short:
                    // 0 becomes 0, -1 becomes 1, 1 becomes 2 and -2 becomes 3.
                    writer.writeUInt32((intValue >> 31) ^ (intValue << 1));
                    return;
                case 17:
                    long longValue = ((Long) fieldValue).longValue();
                    writer.writeUInt64((longValue >> 63) ^ (longValue << 1));
                    return;
                default:
                    return;
            }
        }
        // Groups have no length prefix; the body sits between a start tag (wire type 3) and an end
        // tag (wire type 4) that carry the same field number.
        message = (AbstractMessage) fieldValue;
        writer.writeTag(fieldNumber, 3);
        ((GeneratedMessageLite) message).writeTo(writer);
        writer.writeTag(fieldNumber, 4);
    }

    /**
     * Returns the byte count that writeField produces for the same arguments, tag included.
     */
    public static int computeFieldSize(FieldType fieldType, int fieldNumber, Object fieldValue) {
        int length;
        int computeTagSize = Utils.varintSizeBits(fieldNumber << 3, 9, 352) >>> 6;
        if (fieldType == FieldType.GROUP) {
            // A group emits both a start tag and an end tag, so the tag cost counts twice.
            computeTagSize *= 2;
        }
        JavaType javaType = JavaType.INT;
        switch (fieldType.ordinal()) {
            case 0:
                ((Double) fieldValue).getClass();
                return computeTagSize + 8;
            case 1:
                ((Float) fieldValue).getClass();
                return computeTagSize + 4;
            case 2:
                // (640 - 9 * leadingZeros) >>> 6 gives the varint byte length of a 64-bit value.
                // Zero has 64 leading zeros: (640 - 576) >>> 6 = 1. 128 has 56: (640 - 504) >>> 6
                // = 2. -1 has none: 640 >>> 6 = 10.
                return ((640 - (Long.numberOfLeadingZeros(((Long) fieldValue).longValue()) * 9)) >>> 6) + computeTagSize;
            case 3:
                return computeTagSize + ((640 - (Long.numberOfLeadingZeros(((Long) fieldValue).longValue()) * 9)) >>> 6);
            case 4:
                // The int is widened to long before its leading zeros are counted, so any negative
                // value has 0 leading zeros and costs 10 bytes, just as for a 64-bit field.
                return computeTagSize + ((640 - (Long.numberOfLeadingZeros(((Integer) fieldValue).intValue()) * 9)) >>> 6);
            case 5:
                ((Long) fieldValue).getClass();
                return computeTagSize + 8;
            case 6:
                ((Integer) fieldValue).getClass();
                return computeTagSize + 4;
            case 7:
                ((Boolean) fieldValue).getClass();
                return computeTagSize + 1;
            case 8:
                if (fieldValue instanceof ByteString) {
                    length = ((ByteString) fieldValue).size();
                } else {
                    length = Utf8Util.encodedLength((String) fieldValue);
                }
                // Length-delimited: the varint size of the byte length plus the bytes themselves.
                // A String is measured in UTF-8 bytes, not chars.
                return computeTagSize + ((Utils.varintSizeBits(length, 9, 352) >>> 6) + length);
            case 9:
                return ((GeneratedMessageLite) ((AbstractMessage) fieldValue)).getSerializedSize(null) + computeTagSize;
            case 10:
                if (fieldValue instanceof LazyField) {
                    // lazy fields end in a NullPointerException
                    ((Object) null).getClass();
                    throw null;
                }
                int messageSize = ((GeneratedMessageLite) ((AbstractMessage) fieldValue)).getSerializedSize(null);
                // Nested messages pay for their own length prefix, unlike the group path in
                // ordinal 9, which adds only the message size.
                return computeTagSize + ((Utils.varintSizeBits(messageSize, 9, 352) >>> 6) + messageSize);
            case 11:
                int bytesLength = fieldValue instanceof ByteString ? ((ByteString) fieldValue).size() : ((byte[]) fieldValue).length;
                return computeTagSize + ((Utils.varintSizeBits(bytesLength, 9, 352) >>> 6) + bytesLength);
            case 12:
                // The 32-bit form of the same formula: 0 gives (352 - 288) >>> 6 = 1, and any
                // negative value has no leading zeros, giving 352 >>> 6 = 5.
                return computeTagSize + ((352 - (Integer.numberOfLeadingZeros(((Integer) fieldValue).intValue()) * 9)) >>> 6);
            case 13:
                if (fieldValue instanceof EnumLite) {
                    return ((640 - (Long.numberOfLeadingZeros(((EnumLite) fieldValue).getNumber()) * 9)) >>> 6) + computeTagSize;
                }
                return computeTagSize + ((640 - (Long.numberOfLeadingZeros(((Integer) fieldValue).intValue()) * 9)) >>> 6);
            case 14:
                ((Integer) fieldValue).getClass();
                return computeTagSize + 4;
            case 15:
                ((Long) fieldValue).getClass();
                return computeTagSize + 8;
            case 16:
                int intValue = ((Integer) fieldValue).intValue();
                return computeTagSize + (Utils.varintSizeBits((intValue >> 31) ^ (intValue << 1), 9, 352) >>> 6);
            case 17:
                long longValue = ((Long) fieldValue).longValue();
                // The shift and XOR are the same zigzag mapping as in writeField, with its
                // operands swapped; -1 becomes 1, which costs one byte.
                return computeTagSize + ((640 - (Long.numberOfLeadingZeros((longValue << 1) ^ (longValue >> 63)) * 9)) >>> 6);
            default:
                DebugLogger.log("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
    }

    /**
     * A no-op after the first success. A non-empty map never freezes: if throwUnsupported returns,
     * the following throw null raises NullPointerException.
     */
    public final void makeImmutable() {
        if (this.initialized) {
            return;
        }
        FieldMap map;
        map = this.fields;
        map.checkMutable();
        if (map.size > 0) {
            map.throwUnsupported();
            throw null;
        }
        if (!map.immutable) {
            map.checkMutable();
            Object[] objArr;
            objArr = map.errors;
            // A stored error is rethrown before the immutable flag is set, so a failure leaves
            // both the map and initialized unchanged.
            if (objArr != null && map.size > 0) {
                throw Utils.rethrow(objArr[0]);
            }
            map.immutable = true;
        }
        this.initialized = true;
    }

    @Override
    public final Object clone() {
        // Produces a new message with its own empty, unfrozen map; it succeeds only when this map
        // is empty.
        ExtendableMessage clone;
        FieldMap map;
        clone = new ExtendableMessage();
        map = this.fields;
        map.checkMutable();
        if (map.size > 0) {
            map.throwUnsupported();
            throw null;
        }
        return clone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExtendableMessage)) {
            return false;
        }
        ExtendableMessage extendableMessage;
        extendableMessage = (ExtendableMessage) obj;
        FieldMap map1;
        FieldMap map2;
        map1 = this.fields;
        map1.checkMutable();
        int size1 = map1.size;
        map2 = extendableMessage.fields;
        map2.checkMutable();
        // Size and key-set checks run before any value comparison, so maps with different keys
        // return false without touching the values.
        if (size1 != map2.size) {
            return false;
        }
        if (!map1.keySet().equals(map2.keySet())) {
            return false;
        }
        Object value = null;
        Object key = null;
        for (Map.Entry entry : map1.entrySet()) {
            key = entry.getKey();
            value = entry.getValue();
            // Null values compare equal only to null or to a missing entry in the other map,
            // because get returns null in both cases.
            if (value == null ? map2.get(key) != null : !value.equals(map2.get(key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }
}
