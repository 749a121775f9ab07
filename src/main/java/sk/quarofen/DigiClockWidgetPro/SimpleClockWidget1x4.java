/*
 * Declares no members; all behaviour is inherited from Hilt_SimpleClockWidget1x4.
 */
package sk.quarofen.DigiClockWidgetPro;

public final class SimpleClockWidget1x4 extends Hilt_SimpleClockWidget1x4 {
}
