/*
 * Supplies a set of keys to callers through a single method.
 */
package unnamed;

import java.util.Set;

public interface SetSource {
    Set getKeys();
}
