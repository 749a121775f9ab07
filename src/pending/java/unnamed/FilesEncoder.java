/*
 * Encodes a batch payload as two fields, its file list under files and its orgId value under
 * orgId, through a shared stateless INSTANCE.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class FilesEncoder implements Encoder2 {
    public static final FilesEncoder INSTANCE = new FilesEncoder();
    public static final FieldDescriptor FILES_KEY = FieldDescriptor.of("files");
    public static final FieldDescriptor ORG_ID_KEY = FieldDescriptor.of("orgId");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // The value must be a BatchPayloadValue, since both fields are read through that cast.
        BatchPayload payload = (BatchPayload) value;
        ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
        List files = ((BatchPayloadValue) payload).files;
        encoderContext.add(FilesEncoder.FILES_KEY, files);
        String orgId = ((BatchPayloadValue) payload).orgId;
        encoderContext.add(ORG_ID_KEY, orgId);
    }
}
