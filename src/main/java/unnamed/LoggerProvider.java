package unnamed;

/**
 * Shared logger of the read-aloud service.
 */
public final class LoggerProvider {
    public static final Logger2 logger = new Logger2();

    private LoggerProvider() {
    }
}
