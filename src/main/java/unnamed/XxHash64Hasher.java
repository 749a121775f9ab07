package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Streaming hasher that consumes its input in 16-byte little-endian chunks. */
public final class XxHash64Hasher {


  // One 16-byte chunk plus up to 7 spare bytes for pending input.
  public final ByteBuffer buffer = ByteBuffer.allocate(23).order(ByteOrder.LITTLE_ENDIAN);

  public long accumulator1 = 0;
  public long accumulator2 = 0;
  public int processedLength = 0;

  public XxHash64Hasher() {}

  public XxHash64Hasher update(byte[] bytes) {
    // Little-endian order makes getLong read each 8-byte word low byte first.
    ByteBuffer b = ByteBuffer.wrap(bytes, 0, bytes.length).order(ByteOrder.LITTLE_ENDIAN);

    if (b.remaining() <= this.buffer.remaining()) {
      // Buffer the data and process it once the buffer is nearly full
      this.buffer.put(b);
      // Between calls fewer than 16 bytes stay buffered: a drain runs once 16 or more are pending.
      if (this.buffer.remaining() < Long.BYTES) {
        drainFullBlocks();
      }
      return this;
    }
    // Fill existing buffer up to one chunk
    int remainingBytes = 2 * Long.BYTES - this.buffer.position();
    for (int i = 0; i < remainingBytes; i++) {
      this.buffer.put(b.get());
    }
    drainFullBlocks();
    while (b.remaining() >= 2 * Long.BYTES) {
      processStripe(b);
    }
    // Buffer any remaining data
    this.buffer.put(b);
    return this;
  }

  // Mixes one 16-byte chunk into the two accumulators.
  public void processStripe(ByteBuffer b) {
    long data1 = b.getLong();
    long data2 = b.getLong();

    long k;
    k = data1 * -8663945395140668459L;
    k = Long.rotateLeft(k, 31);
    k *= 5545529020109919103L;
    this.accumulator1 ^= k;
    this.accumulator1 = Long.rotateLeft(this.accumulator1, 27);
    this.accumulator1 += this.accumulator2;
    this.accumulator1 = this.accumulator1 * 5L + 1390208809L;

    k = data2 * 5545529020109919103L;
    k = Long.rotateLeft(k, 33);
    k *= -8663945395140668459L;
    this.accumulator2 ^= k;
    this.accumulator2 = Long.rotateLeft(this.accumulator2, 31);
    this.accumulator2 += this.accumulator1;
    this.accumulator2 = this.accumulator2 * 5L + 944331445L;

    this.processedLength += Long.BYTES * 2;
  }

  // Processes every full chunk in the buffer and keeps the remaining bytes
  public void drainFullBlocks() {
    ByteBuffer b = this.buffer;
    // Flip switches to reading what was written; compact then moves the leftover bytes to the
    // front and restores writing.
    b.flip();

    while (b.remaining() >= 2 * Long.BYTES) {
      processStripe(b);
    }
    b.compact();
  }
}
