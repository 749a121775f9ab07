package unnamed;

/** Drawable ids shared by the picker screens. */
public final class DrawableResources {
    public static final int ic_common_res_close_white_32dp = sk.quarofen.DigiClockWidgetPro.R.drawable.ic_common_res_close_white_32dp;
}
