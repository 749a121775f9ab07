/*
 * Declares no members; all behaviour is inherited from Hilt_SimpleClockWidget2x5.
 */
package sk.quarofen.DigiClockWidgetPro;

public final class SimpleClockWidget2x5 extends Hilt_SimpleClockWidget2x5 {
}
