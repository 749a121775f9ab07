package unnamed;

/** The part of a bitmap the clock is drawn in: its size and its offset from the top left corner. */
public final class DrawArea {
    public final int width;
    public final int height;
    public final int left;
    public final int top;

    public DrawArea(int width, int height, int left, int top) {
        this.width = width;
        this.height = height;
        this.left = left;
        this.top = top;
    }
}
