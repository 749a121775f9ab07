package unnamed;

/** The app logger type handed out by the logger holders; {@link #log} is the shared instance. */
public class Logger extends Logger2 {
    public static final Logger log = new Logger();
}
