/*
 * Holds a message's default instance, info string and object table, and decodes flags from the
 * start of info, from which getSyntax derives a syntax number.
 */
package unnamed;

public final class RawMessageInfo {
    public final AbstractMessage defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(AbstractMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        char firstChar = info.charAt(0);
        // A first char below 0xD800 is the whole flags value.
        if (firstChar < 55296) {
            this.flags = firstChar;
            return;
        }
        // Values at or above 0xD800 continue in further chars, 13 bits each.
        int value = firstChar & 8191;
        int index = 1;
        int shift = 13;
        char nextChar;
        while (true) {
            int nextIndex = index + 1;
            nextChar = info.charAt(index);
            if (nextChar < 55296) {
                break;
            }
            value |= (nextChar & 8191) << shift;
            shift += 13;
            index = nextIndex;
        }
        // The last char, below 0xD800, supplies the top bits unmasked: info starting with 0xE000
        // then 0x0002 gives 0 | (2 << 13) = 16384.
        this.flags = value | (nextChar << shift);
    }

    /**
     * Bit 1 set gives 1; otherwise bit 4 set gives 3; otherwise 2. For example flags 4 gives 3,
     * and flags 5 gives 1.
     */
    public final int getSyntax() {
        int i = this.flags;
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
