package unnamed;

/** Which of a widget's two renderings a bitmap belongs to. */
public enum BufferSlot {
    PORTRAIT,
    LANDSCAPE
}
