package unnamed;

/**
 * Entry point of one service's injection; the service component implements it.
 */
public interface ScreenSaverServiceComponent {
}
