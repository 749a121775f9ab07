/*
 * Operations for handling one message type: parsing from a reader or a byte range, merging,
 * writing, sizing, initialization checks, equality and hashing, and making a message immutable.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzagl;

import java.io.IOException;

public interface MessageSchema {
    void parseFrom(Object message, Reader reader, ExtensionRegistry extensionRegistry) throws IOException;
    GeneratedMessageLite newInfo();

    int getSerializedSize(GeneratedMessageLite info);
    void mergeFrom(Object message, Object other);

    boolean isInitialized(Object message);

    void writeTo(Object message, Writer writer) throws IOException;

    boolean isSameInfo(GeneratedMessageLite info1, GeneratedMessageLite info2);

    /**
     * Parses the bytes from pos up to limit and may throw zzagl.
     */
    void parseFromBuffer(Object message, byte[] buffer, int pos, int limit, BufferRegistry registry) throws zzagl;

    void makeImmutable(Object message);

    int hashCodeFor(GeneratedMessageLite info);
}
