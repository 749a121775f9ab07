/*
 * Abstract Closeable base with only an empty public constructor; subclasses supply close.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase implements Closeable {

    public CloseableBase() {
    }
}
