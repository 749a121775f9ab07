/*
 * Turns a colour setting into an ARGB int. getFinalColor either returns the custom colour or looks
 * the name up in getSolidColorFromString.
 */
package sk.quarofen.DigiClockWidgetPro.Common;

import android.graphics.Color;

public class ColorHelper {
    /**
     * Opaque, red 255, green 192, blue 203.
     */
    public static final int PINK = Color.argb(0xff, 0xff, 0xc0, 0xcb);

    public static int getSolidColorFromString(String color) {
        // Matching is exact and case-sensitive, so "red" or an unknown name falls through to
        // white. A null name throws at this first equals.
        if (color.equals("BLACK")) return Color.BLACK;
        else if (color.equals("DKGRAY")) return Color.DKGRAY;
        else if (color.equals("GRAY")) return Color.GRAY;
        else if (color.equals("LTGRAY")) return Color.LTGRAY;
        else if (color.equals("WHITE")) return Color.WHITE;
        else if (color.equals("RED")) return Color.RED;
        else if (color.equals("GREEN")) return Color.GREEN;
        else if (color.equals("BLUE")) return Color.BLUE;
        else if (color.equals("YELLOW")) return Color.YELLOW;
        else if (color.equals("CYAN")) return Color.CYAN;
        else if (color.equals("MAGENTA")) return Color.MAGENTA;
        else if (color.equals("PINK")) return PINK;

        else return Color.WHITE;
    }

    public static int getFinalColor(String colorName, boolean useCustomColor, int customColor) {
        if (useCustomColor) {
            // When the custom flag is set, colorName is ignored entirely.
            return customColor;
        } else {
            return getSolidColorFromString(colorName);
        }
    }
}
