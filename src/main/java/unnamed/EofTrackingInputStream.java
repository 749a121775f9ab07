/*
 * Wraps an input stream so that available() reports a fixed large count until some read returns
 * -1, and 0 after that; every other call is passed straight to the source.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class EofTrackingInputStream extends InputStream {
    public int remaining;
    public final InputStream source;

    /**
     * remaining is never reduced by bytes read or skipped; it only drops to 0 once a read reports
     * end of stream.
     */
    public EofTrackingInputStream(InputStream inputStream) {
        this.source = inputStream;
        this.remaining = 1073741824;
    }

    @Override
    public final int available() {
        return this.remaining;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public final int read() throws IOException {
        int read = this.source.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final long skip(long j) throws IOException {
        // skip bypasses the end-of-stream check, so skipping past the end leaves available()
        // unchanged until a read returns -1.
        return this.source.skip(j);
    }

    @Override
    public final int read(byte[] bArr) throws IOException {
        int read = this.source.read(bArr);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        int read = this.source.read(bArr, i, i2);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
