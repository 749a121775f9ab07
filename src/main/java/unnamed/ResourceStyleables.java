/*
 * Re-exports the custom attribute tables of two colour picker views from the app's generated R
 * class; each entry is a copy of the R.styleable constant of the same name.
 */
package unnamed;

/**
 * Styleable attribute arrays and indices of the colour picker views.
 */
public final class ResourceStyleables {
    /**
     * An int[] entry lists the attribute ids a view declares; each int constant with the same
     * prefix is a position in that array, so the five rgb_ indices below are only meaningful with
     * this array.
     */
    public static final int[] ColorPickerRgbBarView = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerRgbBarView;
    public static final int ColorPickerRgbBarView_rgb_barLength = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerRgbBarView_rgb_barLength;
    public static final int ColorPickerRgbBarView_rgb_barPointerHaloColor = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerRgbBarView_rgb_barPointerHaloColor;
    public static final int ColorPickerRgbBarView_rgb_barPointerHaloRadius = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerRgbBarView_rgb_barPointerHaloRadius;
    public static final int ColorPickerRgbBarView_rgb_barPointerRadius = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerRgbBarView_rgb_barPointerRadius;
    public static final int ColorPickerRgbBarView_rgb_barThickness = sk.quarofen.DigiClockWidgetPro.R.styleable.ColorPickerRgbBarView_rgb_barThickness;
    /**
     * Same pairing for the second view: its seven tcp_ index constants belong to this array, not
     * to ColorPickerRgbBarView.
     */
    public static final int[] TwoCirclePreviewView = sk.quarofen.DigiClockWidgetPro.R.styleable.TwoCirclePreviewView;
    public static final int TwoCirclePreviewView_tcp_arrowSize = sk.quarofen.DigiClockWidgetPro.R.styleable.TwoCirclePreviewView_tcp_arrowSize;
    public static final int TwoCirclePreviewView_tcp_arrowToCircleSpacing = sk.quarofen.DigiClockWidgetPro.R.styleable.TwoCirclePreviewView_tcp_arrowToCircleSpacing;
    public static final int TwoCirclePreviewView_tcp_borderColor = sk.quarofen.DigiClockWidgetPro.R.styleable.TwoCirclePreviewView_tcp_borderColor;
    public static final int TwoCirclePreviewView_tcp_borderWidth = sk.quarofen.DigiClockWidgetPro.R.styleable.TwoCirclePreviewView_tcp_borderWidth;
    public static final int TwoCirclePreviewView_tcp_leftCircleColor = sk.quarofen.DigiClockWidgetPro.R.styleable.TwoCirclePreviewView_tcp_leftCircleColor;
    public static final int TwoCirclePreviewView_tcp_rightCircleColor = sk.quarofen.DigiClockWidgetPro.R.styleable.TwoCirclePreviewView_tcp_rightCircleColor;
    public static final int TwoCirclePreviewView_tcp_spacing = sk.quarofen.DigiClockWidgetPro.R.styleable.TwoCirclePreviewView_tcp_spacing;
}
