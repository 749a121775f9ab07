package unnamed;

/**
 * The colour channel an RGB slider edits.
 */
public enum ColorChannel {
    RED,
    GREEN,
    BLUE
}
