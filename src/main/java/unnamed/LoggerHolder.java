package unnamed;

/** Holds the app logger shared by screens and services. */
public final class LoggerHolder {
    public static final Logger logger = Logger.log;

    private LoggerHolder() {
    }
}
