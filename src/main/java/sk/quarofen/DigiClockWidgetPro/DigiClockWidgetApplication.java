/*
 * Declares no members; all behaviour is inherited from Hilt_DigiClockWidgetApplication.
 */
package sk.quarofen.DigiClockWidgetPro;

public final class DigiClockWidgetApplication extends Hilt_DigiClockWidgetApplication {
}
