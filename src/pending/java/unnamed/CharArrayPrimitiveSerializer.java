/*
 * Serializes char arrays with kotlinx.serialization. Decoding appends each decoded char to a
 * CharBuffer builder that starts with capacity 10. Encoding writes the first index chars one at a
 * time, each under its position as the element index.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;

public final class CharArrayPrimitiveSerializer extends ArraySerializerBase {

    public CharArrayPrimitiveSerializer(KSerializer primitiveSerializer) {
        super(primitiveSerializer);
    }

    public static final CharArrayPrimitiveSerializer INSTANCE = new CharArrayPrimitiveSerializer((CharElementSerializer.INSTANCE));

    @Override
    public final int collectionSize(Object charBuilder) {
        char[] chars = (char[]) charBuilder;
        // getClass serves as a null check, throwing NullPointerException for a null array.
        chars.getClass();
        return chars.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        CharBuffer charBuffer = (CharBuffer) builder;
        charBuffer.getClass();
        char value = decoder.decodeChar(this.descriptor, index);
        // Counter.increment runs before the store; the char then goes into slot length, and length
        // grows by one.
        Counter.increment(charBuffer);
        char[] buffer = charBuffer.buffer;
        buffer[charBuffer.length++] = value;
    }

    @Override
    public final Counter newBuilder() {
        char[] chars = new char[10];
        CharBuffer charBuffer = new CharBuffer();
        charBuffer.buffer = chars;
        charBuffer.length = 0;
        return charBuffer;
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object content, int index) {
        char[] chars = (char[]) content;
        encoder.getClass();
        chars.getClass();
        // index is the number of chars to write: index 3 encodes chars[0], chars[1] and chars[2]
        // with element indexes 0 to 2. An index beyond the array length throws
        // ArrayIndexOutOfBoundsException.
        int position = 0;

        while (position < index) {
            char value = chars[position];
            encoder.encodeChar(this.descriptor, position, value);
            ++position;
        }
    }
}
