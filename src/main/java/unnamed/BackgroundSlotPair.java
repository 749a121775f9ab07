package unnamed;

/** The cached backgrounds of one widget instance, one per orientation. */
public final class BackgroundSlotPair {
    public final BackgroundBitmapHolder portrait = new BackgroundBitmapHolder();
    public final BackgroundBitmapHolder landscape = new BackgroundBitmapHolder();

    public BackgroundSlotPair() {
    }
}
