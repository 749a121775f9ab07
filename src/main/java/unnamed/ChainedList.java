/*
 * A List whose elements can also be fetched as a List through getElements.
 */
package unnamed;

import java.util.List;

public interface ChainedList extends List {
    List getElements();
}
