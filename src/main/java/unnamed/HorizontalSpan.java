package unnamed;

/** A horizontal pixel range, start to end. */
public final class HorizontalSpan {
    public final int start;
    public final int end;

    public HorizontalSpan(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return "HorizontalSpan(start=" + start + ", end=" + end + ")";
    }
}
