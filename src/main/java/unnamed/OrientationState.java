package unnamed;

/** Orientation of the screen, as a flow of screen changes reports it. */
public enum OrientationState {
    PORTRAIT,
    LANDSCAPE
}
