/*
 * Broadcasts a visibility change to every RemoteConfigSource in ConfigSourceRegistry.sources. It
 * iterates under the ConfigSourceRegistry class lock, so other code that locks on that class
 * cannot modify the map meanwhile.
 */
package unnamed;

import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

public final class SharedListenerDispatcher implements VisibilityListener {
    public static final AtomicReference listenerRef = new AtomicReference();

    @Override
    public final void dispatchVisibility(boolean z) {
        Random random = ConfigSourceRegistry.random;
        synchronized (ConfigSourceRegistry.class) {
            Iterator it = ConfigSourceRegistry.sources.values().iterator();
            while (it.hasNext()) {
                ((RemoteConfigSource) it.next()).updateVisibility(z);
            }
        }
    }
}
