/*
 * Declares no members; all behaviour is inherited from Hilt_SimpleClockWidget3x6.
 */
package sk.quarofen.DigiClockWidgetPro;

public final class SimpleClockWidget3x6 extends Hilt_SimpleClockWidget3x6 {
}
