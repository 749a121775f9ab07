/*
 * Immutable holder pairing a byte payload with a count and a compressed flag; the array reference
 * is stored as given, not copied.
 */
package unnamed;

public final class ChunkData {
    public final int count;
    public final byte[] payload;
    public final boolean compressed;

    public ChunkData(int count, byte[] payload, boolean compressed) {
        this.count = count;
        this.payload = payload;
        this.compressed = compressed;
    }
}
