/*
 * Exposes a flag, a ratio and a config, plus one suspending resolve call.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueSource {
    Boolean getFlag();

    Double getRatio();

    Object resolve(Continuation continuation);

    Config getConfig();
}
