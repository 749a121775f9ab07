package sk.quarofen.DigiClockWidgetPro;

/**
 * Logging helper; messages are discarded.
 *
 */
public class SimpleClockWidgetLog {

    /**
     * Both arguments are ignored, so priority has no effect.
     */
    public static void MyLogd(int priority, String logMessage) {
    }
}
