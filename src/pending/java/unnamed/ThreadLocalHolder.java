/*
 * Gives each thread one lazily created event loop: the first call on a thread builds a
 * ThreadEventLoop bound to that thread and stores it in CURRENT, and later calls on the same
 * thread return it.
 */
package unnamed;

public abstract class ThreadLocalHolder {
    public static final ThreadLocal CURRENT = new ThreadLocal();

    public static EventLoop current() {
        ThreadLocal threadLocal = CURRENT;
        EventLoop eventLoop = (EventLoop) threadLocal.get();
        if (eventLoop == null) {
            eventLoop = new ThreadEventLoop(Thread.currentThread());
            threadLocal.set(eventLoop);
        }
        return eventLoop;
    }
}
