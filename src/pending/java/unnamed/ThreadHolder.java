/*
 * Singleton that owns the shared thread source and a placeholder thread record; closing it closes
 * the ThreadScope singleton.
 */
package unnamed;

public final class ThreadHolder implements AutoCloseable {
  public static final ThreadHolder INSTANCE = new ThreadHolder();

  public static ThreadSource threadFactory;

  public static final ThreadRecord EMPTY_THREAD;

  public volatile boolean closed;
  public final Object lock;

  static {
    // INSTANCE is declared above this block, so it is already built when the source wraps it; the
    // source is also kept in the mutable threadFactory field.
    HolderThreadSource source = (HolderThreadSource) (threadFactory = new HolderThreadSource(INSTANCE));
    // Placeholder record with -1 in both numeric fields.
    EMPTY_THREAD = new ThreadRecord(-1L, -1L, "Empty Thread", source);
    // Adds one to the shared counter per class initialization.
    InstanceCounters.created.incrementAndGet();
  }

  public ThreadHolder() {
    // Reading the field makes sure ThreadScope is initialized first
    ThreadScope scope = ThreadScope.INSTANCE;
    this.lock = new Object();
  }

  @Override
  public void close() {
    ThreadScope.INSTANCE.close();
  }
}
