package unnamed;

/** Keys and defaults of a start/end pair of settings (the two gradient positions). */
public final class RangePair {
    public final KeyDefault first;
    public final KeyDefault second;
    public final KeyDefault start;
    public final KeyDefault end;

    public RangePair(KeyDefault first, KeyDefault second) {
        this.first = first;
        this.second = second;
        this.start = first;
        this.end = second;
    }
}
