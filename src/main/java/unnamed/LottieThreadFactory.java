/*
 * Creates threads named lottie-P-thread-N, where P numbers factory instances across the process
 * and N numbers threads within one factory; the second factory's third thread is
 * lottie-2-thread-3. Threads join the security manager's group when one is installed, else the
 * creating thread's group.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {
    public static final AtomicInteger poolCounter = new AtomicInteger(1);
    public final ThreadGroup group;
    public final String namePrefix;
    public final AtomicInteger threadCounter = new AtomicInteger(1);

    public LottieThreadFactory() {
        ThreadGroup threadGroup;
        SecurityManager securityManager = System.getSecurityManager();
        if (securityManager != null) {
            threadGroup = securityManager.getThreadGroup();
        } else {
            threadGroup = Thread.currentThread().getThreadGroup();
        }
        this.group = threadGroup;
        this.namePrefix = "lottie-" + poolCounter.getAndIncrement() + "-thread-";
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        // A stack size of 0 leaves the size to the VM default.
        Thread thread = new Thread(this.group, runnable, this.namePrefix + this.threadCounter.getAndIncrement(), 0L);
        // Inherited daemon status is overridden, so every thread is non-daemon.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }
        // Priority is forced to 10, the Java maximum.
        if (thread.getPriority() != 10) {
            thread.setPriority(10);
        }
        return thread;
    }
}
