/*
 * Callback that receives a Serializable value together with the int id of the data it belongs to.
 */
package unnamed;

import java.io.Serializable;

public interface ValueCallback {
    void onValueSet(int dataId, Serializable value);
}
