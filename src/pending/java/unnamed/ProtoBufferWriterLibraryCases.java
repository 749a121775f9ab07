/*
 * Buffered protobuf-style encoder, plus two unrelated routines that reuse the same five untyped
 * fields under other types, so one instance must stay with one group of methods. In the encoder,
 * buffer is the byte array and state a StreamHolder whose stream receives each flush. The field,
 * tag and NoTag writers reserve room through ensureSpace or flushBuffer and then call the raw
 * writers, which do no bounds checks. updateState keeps a ConstraintLayout in cache and state
 * configs in buffer. enqueue and swapHeapEntries run a min-heap whose values sit in cache,
 * heap-slot handles in buffer and a handle-to-slot table in state.
 */
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.Log;
import android.util.SparseArray;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.datastore.preferences.protobuf.CodedOutputStream$OutOfSpaceException;
import java.util.ArrayList;
import java.util.Map;

/** Library-internal cases of ProtoBufferWriter (renamed library copies that the app never reaches); left out of the build. */
final class ProtoBufferWriterLibraryCases {
    public Object cache;
    public Object buffer;
    public Object state;
    /**
     * Next write index for the encoder, chosen variant index for updateState, and head of the
     * free-handle list for the heap.
     */
    public int position;
    /**
     * Usable buffer length for the encoder, current state id for updateState, and element count
     * for the heap.
     */
    public int limit;

    public final Filter getDelegate() {
        return (MultiActionLambda) cache;
    }

    /**
     * Passes the contentState of the LayoutTreeNode in state to the Filter held in buffer.
     */
    public final void applyState() {
        LayoutTreeNode l0VarStateSet = (LayoutTreeNode) state;
        ((Filter) buffer).invoke(l0VarStateSet.contentState);
    }

    /**
     * The shift leaves the three low bits for the wire type, so this sizes the value writeRawTag
     * would encode; e.g. field 16 gives 128.
     */
    public static int computeTagSize(int fieldNumber) {
        return computeVarint32Size(fieldNumber << 3);
    }

    public static int computeVarint32Size(int i) {
        return BitLengths.scaledBitLength(i, 9, 352) >>> 6;
    }

    /**
     * (640 - 9 * leading zeros) >>> 6 gives the varint byte count: 0 and 127 give 1, 128 gives 136
     * >>> 6 = 2, and any negative value gives 640 >>> 6 = 10.
     */
    public static int computeVarint64Size(long j) {
        return 640 - Long.numberOfLeadingZeros(j) * 9 >>> 6;
    }

    public final void writeFixed32Field(int fieldNumber, int i) {
        // Room for tag and payload is reserved together, so no flush can fall between the two
        // writes; wire type 5 marks a four-byte value and wire type 1 an eight-byte one.
        ensureSpace(14);
        writeRawTag(fieldNumber, 5);
        writeRawLittleEndian32(i);
    }

    public final void writeFixed32NoTag(int i) {
        ensureSpace(4);
        writeRawLittleEndian32(i);
    }

    public final void writeFixed64Field(int fieldNumber, long j) {
        ensureSpace(18);
        writeRawTag(fieldNumber, 1);
        writeRawLittleEndian64(j);
    }

    public final void writeFixed64NoTag(long j) {
        ensureSpace(8);
        writeRawLittleEndian64(j);
    }

    public final void writeInt32Field(int fieldNumber, int i) {
        ensureSpace(20);
        writeRawTag(fieldNumber, 0);
        // Negative values are sign-extended and written as 64-bit varints; e.g. -1 becomes nine
        // 0xFF bytes followed by 0x01.
        if (i >= 0) {
            writeRawVarint32(i);
        } else {
            writeRawVarint64(i);
        }
    }

    public final void writeInt32NoTag(int i) {
        if (i >= 0) {
            writeUInt32NoTag(i);
        } else {
            writeUInt64NoTag(i);
        }
    }

    public final void writeRawBytes(byte[] value, int offset, int length) {
        writeRawBytesChunked(value, offset, length);
    }

    /**
     * Packs field number and wire type into one varint; e.g. field 1 with wire type 2 gives 0x0A.
     * It reserves no space itself.
     */
    public final void writeRawTag(int fieldNumber, int i2) {
        writeRawVarint32((fieldNumber << 3) | i2);
    }

    public final void writeStringField(int fieldNumber, String str) {
        // Wire type 2 marks a length-prefixed value.
        writeTag(fieldNumber, 2);
        writeStringNoTag(str);
    }

    public final void writeStringNoTag(String str) {
        try {
            byte[] buffer = (byte[]) this.buffer;
            // Each UTF-16 char encodes to at most three bytes, so maxLength bounds the encoded
            // size; e.g. 10 chars give 30.
            int maxLength = str.length() * 3;
            int maxLengthVarintSize = computeVarint32Size(maxLength);
            int required = maxLengthVarintSize + maxLength;
            int limit = this.limit;
            // The worst case is compared with the whole buffer, not the free part. A string that
            // could never fit is encoded into its own array first, then copied out in chunks.
            if (required > limit) {
                // Too large for the buffer: encode separately, then write in chunks.
                byte[] encoded = new byte[maxLength];
                int encodedLength = Utf8Encoder.processor.encode(str, encoded, 0, maxLength);
                writeUInt32NoTag(encodedLength);
                writeRawBytesChunked(encoded, 0, encodedLength);
                return;
            }
            // Flushing here lets the prefix and the worst-case body fit contiguously from the
            // current position.
            if (required > limit - this.position) {
                flushBuffer();
            }
            int minLengthVarintSize = computeVarint32Size(str.length());
            int oldPosition = this.position;
            try {
                // The encoded length lies between str.length() and maxLength. When both ends need
                // the same prefix size, the body can be encoded first, leaving exactly that many
                // bytes for the prefix.
                if (minLengthVarintSize == maxLengthVarintSize) {
                    // Length prefix size is known up front: encode after it, then fill it in.
                    int start = oldPosition + minLengthVarintSize;
                    this.position = start;
                    // encode returns the index after its last byte, so end minus start is the
                    // encoded byte count.
                    int end = Utf8Encoder.processor.encode(str, buffer, start, limit - start);
                    // Rewinds to write the prefix into the gap, then moves past the body.
                    this.position = oldPosition;
                    writeRawVarint32(end - oldPosition - minLengthVarintSize);
                    this.position = end;
                } else {
                    Utf8Processor processor = Utf8Encoder.processor;
                    // Otherwise the exact byte count is computed in a separate pass, so the prefix
                    // can be written before the body.
                    int encodedLength = processor.encodedLength(str);
                    writeRawVarint32(encodedLength);
                    this.position = processor.encode(str, buffer, this.position, encodedLength);
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                // Running off the flat array is reported as an out-of-space error instead of an
                // index error.
                throw new CodedOutputStream$OutOfSpaceException("CodedOutputStream was writing to a flat byte array and ran out of space.",
                        e);
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the stream leave unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public final void writeTag(int i, int i2) {
        // Unlike writeRawTag, this reserves space first through writeUInt32NoTag.
        writeUInt32NoTag((i << 3) | i2);
    }

    public final void writeUInt32Field(int fieldNumber, int i) {
        ensureSpace(20);
        writeRawTag(fieldNumber, 0);
        writeRawVarint32(i);
    }

    public final void writeUInt32NoTag(int i) {
        // Five bytes hold any 32-bit varint and ten any 64-bit one (see computeVarint64Size).
        ensureSpace(5);
        writeRawVarint32(i);
    }

    public final void writeUInt64Field(int fieldNumber, long j) {
        ensureSpace(20);
        writeRawTag(fieldNumber, 0);
        writeRawVarint64(j);
    }

    public final void writeUInt64NoTag(long j) {
        ensureSpace(10);
        writeRawVarint64(j);
    }

    /**
     * Writes seven bits per byte, low group first, with 0x80 marking that more bytes follow; e.g.
     * 300 becomes 0xAC 0x02. Callers must have reserved the space.
     */
    public final void writeRawVarint32(int value) {
        int position = this.position;
        byte[] buffer = (byte[]) this.buffer;
        while ((value & ~0x7f) != 0) {
            buffer[position++] = (byte) (value | 0x80);
            value >>>= 7;
        }
        buffer[position++] = (byte) value;
        this.position = position;
    }

    public final void writeRawVarint64(long value) {
        int position = this.position;
        byte[] buffer = (byte[]) this.buffer;
        while ((value & ~0x7fL) != 0L) {
            // The int cast keeps the low bits, which is all the byte needs.
            buffer[position++] = (byte) ((int) value | 0x80);
            value >>>= 7;
        }
        buffer[position++] = (byte) value;
        this.position = position;
    }

    public final void ensureSpace(int i) {
        // Flushing leaves position at 0, so a request is met only when it is no larger than limit.
        if (this.limit - this.position < i) {
            flushBuffer();
        }
    }

    public final Map getPropertyMap() {
        return PropertyConstants.propertyMap;
    }

    /**
     * Reads one ConstraintSet from the parser and stores it in the SparseArray in state, keyed by
     * the id attribute.
     */
    public final void loadState(Context context, XmlResourceParser xml) {
        ConstraintSet constraintSet = new ConstraintSet();
        int attributeCount = xml.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            String attr = xml.getAttributeName(i);
            String value = xml.getAttributeValue(i);
            // Only the first "id" attribute counts, because the method returns after it. Without
            // one, the set is neither loaded nor stored.
            if (attr != null && value != null && "id".equals(attr)) {
                int id;
                // A resource reference is resolved by the name after the first slash.
                // getIdentifier returns 0, not -1, for an unknown name, so that case skips the
                // fallback below.
                if (value.contains("/")) {
                    String name = value.substring(value.indexOf(47) + 1);
                    id = context.getResources().getIdentifier(name, "id", context.getPackageName());
                } else {
                    id = -1;
                }
                if (id == -1) {
                    // Only values without a slash reach this point. The first character is dropped
                    // and the rest parsed; e.g. "a7" gives 7, while non-numeric text makes
                    // parseInt throw.
                    if (value.length() > 1) {
                        id = Integer.parseInt(value.substring(1));
                    } else {
                        // A one-character value only logs, so the set is stored under -1.
                        Log.e("ConstraintLayoutStates", "error in parsing id");
                    }
                }
                constraintSet.load(context, xml);
                ((SparseArray) state).put(id, constraintSet);
                return;
            }
        }
    }

    /**
     * Applies the ConstraintSet of the first variant matching width and height within state
     * stateId. It re-applies only when the state or the chosen variant changes.
     */
    public final void updateState(float width, float height, int stateId) {
        StateConfig stateConfig;
        ConstraintLayout constraintLayout = (ConstraintLayout) cache;
        SparseArray stateConfigSparseArray = (SparseArray) buffer;

        if (limit != stateId) {
            int configIndex = 0;
            // limit is updated before the lookup, so even when no set is found below, the new
            // state counts as current.
            limit = stateId;
            stateConfig = (StateConfig) stateConfigSparseArray.get(stateId);
            ArrayList constraintVariantList = stateConfig.variants;
            while (true) {
                if (configIndex >= constraintVariantList.size()) {
                    configIndex = -1;
                    break;
                } else if (((ConstraintVariant) constraintVariantList.get(configIndex)).matches(width, height)) {
                    break;
                } else {
                    configIndex++;
                }
            }
            constraintVariantList = stateConfig.variants;
            ConstraintSet constraintSet;
            // With no matching variant, the state's default set is used, and position records -1.
            if (configIndex == -1) {
                constraintSet = stateConfig.defaultSet;
            } else {
                constraintSet = ((ConstraintVariant) constraintVariantList.get(configIndex)).constraintSet;
                int constraintSetId = ((ConstraintVariant) constraintVariantList.get(configIndex)).constraintSetId;
            }
            if (constraintSet == null) {
                return;
            }
            position = configIndex;
            constraintSet.applyTo(constraintLayout);
        } else {
            int configIndex;
            configIndex = 0;
            // Here stateId equals limit; -1 selects the first entry of the array.
            if (stateId == -1) {
                stateConfig = (StateConfig) stateConfigSparseArray.valueAt(0);
            } else {
                stateConfig = (StateConfig) stateConfigSparseArray.get(limit);
            }
            // The position == -1 test comes first, so get is never called with -1. A
            // still-matching variant ends the call without any work.
            if (position == -1 || !((ConstraintVariant) stateConfig.variants.get(position)).matches(width, height)) {
                ArrayList constraintVariantList = stateConfig.variants;
                ConstraintSet constraintSet;
                while (true) {
                    if (configIndex >= constraintVariantList.size()) {
                        configIndex = -1;
                        break;
                    } else if (((ConstraintVariant) constraintVariantList.get(configIndex)).matches(width, height)) {
                        break;
                    } else {
                        configIndex++;
                    }
                }
                constraintVariantList = stateConfig.variants;
                // The set is applied again only if the first match moved; e.g. position 2 stops
                // matching and variant 0 matches, so variant 0 is applied and position becomes 0.
                // With no match, nothing is applied and position stays.
                if (position != configIndex) {
                    if (configIndex == -1) {
                        constraintSet = null;
                    } else {
                        constraintSet = ((ConstraintVariant) constraintVariantList.get(configIndex)).constraintSet;
                        int constraintSetId = ((ConstraintVariant) constraintVariantList.get(configIndex)).constraintSetId;
                    }
                    if (constraintSet != null) {
                        position = configIndex;
                        constraintSet.applyTo(constraintLayout);
                    }
                }
            }
        }
    }

    public final void writeBoolField(int fieldNumber, boolean z) {
        ensureSpace(11);
        writeRawTag(fieldNumber, 0);
        // The value takes one varint byte, 1 or 0, after the tag.
        byte b = z ? (byte) 1 : (byte) 0;
        int i = this.position;
        ((byte[]) buffer)[i] = b;
        this.position = i + 1;
    }

    public final void writeRawByte(byte b) {
        // Flushes only when the buffer is completely full, since a single byte always fits
        // afterwards.
        if (position == limit) {
            flushBuffer();
        }
        int i = position;
        ((byte[]) buffer)[i] = b;
        position = i + 1;
    }

    public final void writeMessageField(int fieldNumber, ProtoMessage protoMessage) {
        writeTag(fieldNumber, 2);
        writeMessageNoTag(protoMessage);
    }

    public final void writeMessageNoTag(ProtoMessage protoMessage) {
        // The length prefix comes from size(), which must equal the bytes writeTo then writes.
        writeUInt32NoTag(protoMessage.size());
        protoMessage.writeTo(this);
    }

    public final void writeRawLittleEndian32(int i) {
        int position = this.position;
        byte[] bArr = (byte[]) this.buffer;
        // Least significant byte first; e.g. 0x12345678 is written as 78 56 34 12.
        bArr[position] = (byte) i;
        bArr[position + 1] = (byte) (i >> 8);
        bArr[position + 2] = (byte) (i >> 16);
        bArr[position + 3] = (byte) (i >> 24);
        this.position = position + 4;
    }

    public final void writeRawLittleEndian64(long j) {
        int position = this.position;
        byte[] bArr = (byte[]) this.buffer;
        bArr[position] = (byte) j;
        bArr[position + 1] = (byte) (j >> 8);
        bArr[position + 2] = (byte) (j >> 16);
        bArr[position + 3] = (byte) (j >> 24);
        bArr[position + 4] = (byte) (j >> 32);
        bArr[position + 5] = (byte) (j >> 40);
        bArr[position + 6] = (byte) (j >> 48);
        bArr[position + 7] = (byte) (j >> 56);
        this.position = position + 8;
    }

    /**
     * Copies bytes through the buffer, flushing as needed. Example: limit 8, position 6, length 10
     * copies 2 bytes and flushes 8, then 8 fit, so position ends at 8.
     */
    public final void writeRawBytesChunked(byte[] value, int offset, int length) {
        try {
            int limit = this.limit;
            int position = this.position;
            int space = limit - position;
            byte[] buffer = (byte[]) this.buffer;
            if (space >= length) {
                System.arraycopy(value, offset, buffer, position, length);
                this.position += length;
                return;
            }
            // Fill the rest of the buffer, flush, then buffer or stream the remainder.
            System.arraycopy(value, offset, buffer, position, space);
            int remainingOffset = offset + space;
            int remainingLength = length - space;
            this.position = limit;
            flushBuffer();
            // limit serves as the buffer's capacity here. A remainder larger than that bypasses
            // the buffer and goes straight to the stream.
            if (remainingLength <= limit) {
                System.arraycopy(value, remainingOffset, buffer, 0, remainingLength);
                this.position = remainingLength;
            } else {
                ((StreamHolder) state).stream.write(value, remainingOffset, remainingLength);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void flushBuffer() {
        try {
            StreamHolder holder = (StreamHolder) this.state;
            // Writes buffer[0, position) to the stream and starts the buffer over.
            holder.stream.write((byte[]) this.buffer, 0, this.position);
            this.position = 0;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Swaps two heap slots and their handles while keeping indexByHandle[handles[k]] == k for both
     * slots.
     */
    public final void swapHeapEntries(int i, int j) {
        long[] values = (long[]) this.cache;
        int[] handles = (int[]) this.buffer;
        int[] indexByHandle = (int[]) this.state;
        long value = values[i];
        values[i] = values[j];
        values[j] = value;
        int handle = handles[i];
        // otherHandle is the handle that now sits at slot i.
        int otherHandle = handles[i] = handles[j];
        handles[j] = handle;
        indexByHandle[otherHandle] = i;
        indexByHandle[handle] = j;
    }

    /** Adds a value to the min-heap and returns the handle assigned to it. */
    public final int enqueue(long j) {
        int newSize = this.limit + 1;
        long[] values = (long[]) this.cache;
        int capacity = values.length;
        // The value and handle arrays double together when full.
        if (newSize > capacity) {
            int newCapacity = capacity << 1;
            long[] newValues = new long[newCapacity];
            int[] newHandles = new int[newCapacity];
            ArrayUtil.copyLongs(values, newValues, 0, 0, values.length);
            ArrayUtil.copyInts(0, 0, 14, (int[]) this.buffer, newHandles);
            this.cache = newValues;
            this.buffer = newHandles;
        }
        int index = this.limit;
        this.limit = index + 1;
        int[] indexByHandle = (int[]) this.state;
        int slotCount = indexByHandle.length;
        // Free handle slots store the next free handle. Once the head reaches the table length,
        // the table doubles, and the fresh slots point onward as k + 1.
        if (this.position >= slotCount) {
            // Grow the handle table; new slots form a free list pointing to the next slot.
            int newSlotCount = slotCount << 1;
            indexByHandle = new int[newSlotCount];
            for (int k = 0; k < newSlotCount; k++) {
                indexByHandle[k] = k + 1;
            }
            ArrayUtil.copyInts(0, 0, 14, (int[]) this.state, indexByHandle);
            this.state = indexByHandle;
        }
        int handle = this.position;
        // Takes the head handle and advances the list head to the next free one.
        this.position = indexByHandle[handle];
        long[] heapValues = (long[]) this.cache;
        heapValues[index] = j;
        ((int[]) this.buffer)[index] = handle;
        indexByHandle[handle] = index;
        while (index > 0) {
            // Sifts up: the parent of slot k is (k + 1 >> 1) - 1, e.g. slots 3 and 4 both give 1.
            // It stops once the parent's value does not compare greater than j.
            int parent = (index + 1 >> 1) - 1;
            if (RuntimeChecks.compare(heapValues[parent], j) <= 0) {
                break;
            }
            swapHeapEntries(parent, index);
            index = parent;
        }
        return handle;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
