package unnamed;

/**
 * Adds per-key event observation and handle creation to BaseStore.
 */
public interface Store extends BaseStore {
  void observeEvents(Object key, ThreeArgFunction observer);

  StoreHandle createHandle(Object key, ThreeArgFunction observer);

  void release(Object store);
}
