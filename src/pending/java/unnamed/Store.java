/*
 * Extends BaseStore with observing events per key, creating a handle from a key and an observer,
 * and releasing a store.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public interface Store extends BaseStore {
  void observeEvents(Object key, Function3 observer);

  StoreHandle createHandle(Object key, Function3 observer);

  void release(Object store);
}
