/*
 * Base okio Source that passes read and close straight to the wrapped source, letting subclasses
 * override read to inspect bytes; toString names the subclass and the wrapped source.
 */
package unnamed;

import okio.Source;
import java.io.IOException;

public abstract class ForwardingSource implements Source {
    public final Source source;

    public ForwardingSource(Source source) {
        source.getClass();
        this.source = source;
    }

    @Override
    public final void close() throws IOException {
        this.source.close();
    }

    @Override
    public long read(okio.Buffer sink, long byteCount) throws IOException {
        sink.getClass();
        return this.source.read(sink, byteCount);
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + '(' + this.source + ')';
    }
}
