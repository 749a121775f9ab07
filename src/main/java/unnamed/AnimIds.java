/*
 * Re-exports the two screen transition animation resource ids as constants in this package.
 */
package unnamed;

/** Animation resource ids (screen transitions). */
public final class AnimIds {
    public static final int screen_fade_enter = sk.quarofen.DigiClockWidgetPro.R.anim.screen_fade_enter;
    public static final int screen_fade_exit = sk.quarofen.DigiClockWidgetPro.R.anim.screen_fade_exit;
}
