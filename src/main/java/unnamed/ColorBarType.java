package unnamed;

/**
 * Channel a colour bar of the RGB page edits.
 */
public enum ColorBarType {
    COLOR_BAR_RED,
    COLOR_BAR_GREEN,
    COLOR_BAR_BLUE
}
