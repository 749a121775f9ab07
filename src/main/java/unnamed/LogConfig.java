/*
 * Bundles a logging level, a set of handlers and a formatter into one immutable holder.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogConfig {
    public final Set handlers;
    public final Level level;
    public final TypeRouter formatter;

    public LogConfig(Level level, Set set, TypeRouter typeRouter) {
        this.level = level;
        this.handlers = set;
        this.formatter = typeRouter;
    }
}
