package unnamed;

/**
 * Entry point that the application and fragment components implement; the service component manager
 * looks the singleton component up through it.
 */
public interface ComponentEntryPoint {
}
