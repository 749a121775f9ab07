/*
 * Supplies the Random returned by randomHolder, a DefaultFrameCallbacks created with tag 1.
 */
package unnamed;

import java.util.Random;

public final class ThreadLocalRandomProvider extends PlatformRandomBase {
    public final DefaultFrameCallbacks randomHolder = new DefaultFrameCallbacks((byte) 1);

    @Override
    public final Random getRandom() {
        // The cast fails if the holder yields anything other than a Random.
        Object obj = this.randomHolder.get();
        return (Random) obj;
    }
}
