/*
 * Serializes a message, which must be a GeneratedMessageLite, either into a new byte array of
 * exactly its serialized size or onto an OutputStream through a buffered writer.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public abstract class AbstractMessage {
    protected transient int memoizedSize;

    public final byte[] toByteArray() {
        try {
            int size = ((GeneratedMessageLite) this).getSerializedSize(null);
            // A zero-size message returns the shared empty array, so no allocation is made.
            if (size == 0) {
                return InternalBytes.EMPTY_BYTE_ARRAY;
            }
            byte[] bytes = new byte[size];
            // The writer fills the array of exactly size bytes that is returned after finish.
            CodedWriter output = new ArrayCodedWriter(size, bytes);
            ((GeneratedMessageLite) this).writeFieldsTo(output);
            output.finish();
            return bytes;
        } catch (IOException e) {
            String string = getClass().getName();
            int length = string.length();
            StringBuilder sb = new StringBuilder(length + 72);
            StringUtils2.appendAll(sb, "Serializing ", string, " to a ", "byte array");
            sb.append(" threw an IOException (should never happen).");
            DebugLogger.failWithCause(sb.toString(), e);
            return null;
        }
    }

    public final void writeTo(OutputStream outputStream) throws IOException {
        GeneratedMessageLite message = (GeneratedMessageLite) this;
        int size = message.getSerializedSize(null);
        int min;
        // The buffer is capped at 4096 bytes: a size of 10000 gets 4096, and a size of 100 gets
        // 100.
        if (size > 4096) {
            min = 4096;
        } else {
            min = size;
        }
        StreamCodedWriter writer = new StreamCodedWriter(outputStream, min);
        message.writeFieldsTo(writer);
        // Bytes still held in the buffer are written out only when some remain.
        if (writer.position > 0) {
            writer.flushBuffer();
        }
    }

    public abstract int getSerializedSize(SerializationSchema schema);
}
