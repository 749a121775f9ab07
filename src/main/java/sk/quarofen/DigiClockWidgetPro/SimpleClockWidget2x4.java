/*
 * Declares no members; all behaviour is inherited from Hilt_SimpleClockWidget2x4.
 */
package sk.quarofen.DigiClockWidgetPro;

public final class SimpleClockWidget2x4 extends Hilt_SimpleClockWidget2x4 {
}
