package unnamed;

/** A widget instance's render sizes in both orientations. */
public final class PortraitLandscapeSizes {
    public final PixelSize portrait;
    public final PixelSize landscape;

    public PortraitLandscapeSizes(PixelSize portrait, PixelSize landscape) {
        this.portrait = portrait;
        this.landscape = landscape;
    }
}
