/*
 * Declares no members; all behaviour is inherited from Hilt_SimpleClockWidget1x2.
 */
package sk.quarofen.DigiClockWidgetPro;

public final class SimpleClockWidget1x2 extends Hilt_SimpleClockWidget1x2 {
}
