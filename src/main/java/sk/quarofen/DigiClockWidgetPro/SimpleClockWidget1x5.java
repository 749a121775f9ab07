/*
 * Declares no members; all behaviour is inherited from Hilt_SimpleClockWidget1x5.
 */
package sk.quarofen.DigiClockWidgetPro;

public final class SimpleClockWidget1x5 extends Hilt_SimpleClockWidget1x5 {
}
