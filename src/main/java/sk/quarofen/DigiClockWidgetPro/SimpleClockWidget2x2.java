package sk.quarofen.DigiClockWidgetPro;

/**
 * 2x2 widget variant; all behaviour lives in Hilt_SimpleClockWidget2x2.
 */
public final class SimpleClockWidget2x2 extends Hilt_SimpleClockWidget2x2 {
}
