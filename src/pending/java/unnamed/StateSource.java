/*
 * Read-only access to a value, a list of items and a readiness flag.
 */
package unnamed;

import java.util.List;

public interface StateSource {
    StateValue getValue();

    List getItems();

    boolean isReady();
}
