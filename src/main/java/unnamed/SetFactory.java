/*
 * Returns the emoji consistency set from CompatUtils; the class holds no state of its own.
 */
package unnamed;

import java.util.Set;

public abstract class SetFactory {

    public static Set<int[]> emptySet() {
        return CompatUtils.getEmojiConsistencySet();
    }
}
