/*
 * Holds one final, raw-typed ArrayList that callers fill and read directly.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder {
    public final ArrayList items = new ArrayList<>();
}
