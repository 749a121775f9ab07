/*
 * ThreadFactory whose kind picks the thread: kind 0 yields a FactoryThread, and any other kind,
 * including the shared INSTANCE with kind 1, yields a plain Thread named
 * "ProcessStablePhenotypeFlag".
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public static final NamedThreadFactory INSTANCE = new NamedThreadFactory((byte) 1);
    public final byte kind;

    public NamedThreadFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (kind) {
            case 0:
                return new FactoryThread(r);
            default:
                // Reading this static field forces FlagRegistry to initialize before the thread
                // exists.
                Object registry = FlagRegistry.instance;
                return new Thread(r, "ProcessStablePhenotypeFlag");
        }
    }
}
