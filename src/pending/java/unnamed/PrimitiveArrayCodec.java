/*
 * kotlinx.serialization codec for boolean arrays that avoids boxing. Building goes through a
 * BooleanBuffer, and serialize writes each element with encodeBoolean. The generic iterator and
 * insert methods throw, so elements must go through writeContents on the way out and through the
 * builder on the way in. Deserialization is left to the base class's readCollection.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.Iterator;

public abstract class PrimitiveArrayCodec extends CollectionCodecBase {
    /**
     * Wraps the element serializer's descriptor; the same instance is used for begin, for every
     * element and for end.
     */
    public final ArrayElementDescriptor descriptor;

    public PrimitiveArrayCodec(KSerializer elementSerializer) {
        super(elementSerializer);
        this.descriptor = new ArrayElementDescriptor(elementSerializer.getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object empty() {
        // An empty collection is represented by a fresh builder, not by an array.
        return createBuilder();
    }

    @Override
    public final int size(Object builder) {
        // A builder's size is its current index, meaning the number of values appended so far.
        Counter counter = (Counter) builder;
        return counter.getIndex();
    }

    @Override
    public final Iterator iterator(Object collection) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use writeContents instead");
    }

    @Override
    public final Object element(Object builder) {
        Counter counter = (Counter) builder;
        return counter.getItem();
    }

    @Override
    public final void insert(int index, Object builder, Object element) {
        throw new IllegalStateException("This method lead to boxing and must not be used, use Builder.append instead");
    }

    public Counter createBuilder() {
        // A new builder starts with room for 10 values and its position at 0.
        boolean[] values = new boolean[10];
        BooleanBuffer buffer = new BooleanBuffer();
        buffer.buffer = values;
        buffer.position = 0;
        return buffer;
    }

    @Override
    public final void serialize(OutputEncoder encoder, Object value) {
        // The element count is taken up front, and exactly that many elements are written between
        // begin and end on one descriptor.
        int size = collectionSize(value);
        ArrayElementDescriptor descriptor = this.descriptor;
        ValueEncoder compositeEncoder = encoder.begin(descriptor);
        writeContents(compositeEncoder, value, size);
        compositeEncoder.end(descriptor);
    }

    public void writeContents(ValueEncoder compositeEncoder, Object content, int size) {
        // The content must be a boolean array with at least size elements; each array index
        // doubles as the element index passed to the encoder.
        boolean[] values = (boolean[]) content;
        for (int index = 0; index < size; index++) {
            compositeEncoder.encodeBoolean(descriptor, index, values[index]);
        }
    }

    @Override
    public final Object deserialize(InputDecoder decoder) {
        return readCollection(decoder);
    }
}
