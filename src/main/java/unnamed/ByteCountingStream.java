/*
 * Output stream that keeps none of the bytes written to it. It only adds up how many bytes pass
 * through, in the public count field.
 */
package unnamed;

import java.io.OutputStream;

public final class ByteCountingStream extends OutputStream {
    /**
     * Running total of bytes accepted since construction. Nothing in this class resets it.
     */
    public long count;

    @Override
    public final void write(int b) {
        this.count = this.count + 1;
    }

    @Override
    public final void write(byte[] b) {
        // Adds the whole array length without checking any range. A null array throws
        // NullPointerException.
        this.count = this.count + b.length;
    }

    @Override
    public final void write(byte[] b, int offset, int length) {
        int end = offset + length;
        // The end >= 0 test catches int overflow in offset + length. For example, offset 1 with
        // length Integer.MAX_VALUE wraps end to a negative number, so the call throws instead of
        // counting.
        if (offset >= 0 && offset <= b.length && length >= 0 && end <= b.length && end >= 0) {
            this.count += length;
        } else {
            throw new IndexOutOfBoundsException();
        }
    }
}
