/*
 * Shared static helpers: a NO_VALUE sentinel, int comparison, and reading a whole InputStream as
 * UTF-8 text.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/** Small shared helpers: the NO_VALUE marker, int comparison and reading a stream as UTF-8 text. */
public final class CoreUtils {
    /**
     * A single anonymous instance, so no other object is identical to it; toString only gives it a
     * readable name when printed.
     */
    public static final Object NO_VALUE = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    private CoreUtils() {
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static String readText(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // read returns -1 only at end of stream, and each chunk is copied whole. The stream is
        // left open for the caller.
        while ((read = stream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // Decoding all bytes at once keeps multi-byte characters that straddle two chunks intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
