/*
 * Keeps a DEFAULT built at class load and a separate shared instance that the first getInstance
 * call creates with RegistryFactory.createEmpty. The volatile field lets the unlocked first read
 * see a fully created instance.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class SharedInstance {
    public static volatile SharedInstance instance;
    public static final SharedInstance DEFAULT;

    static {
        SharedInstance sharedInstance = new SharedInstance();
        Map emptyExtensions = Collections.EMPTY_MAP;
        DEFAULT = sharedInstance;
    }

    // Lazily creates the shared instance with double-checked locking.
    public static SharedInstance getInstance() {
        SharedInstance sharedInstance = instance;
        if (sharedInstance != null) {
            return sharedInstance;
        }
        synchronized (SharedInstance.class) {
            sharedInstance = instance;
            if (sharedInstance == null) {
                int flag = LiteRuntimeFlags.flag;
                // The recheck under the lock means only one caller creates it.
                return instance = RegistryFactory.createEmpty();
            }
        }
        return sharedInstance;
    }
}
