package unnamed;

/** Current values of the five scale and rotate settings, in the order of the screen's rows. */
public final class ScaleState {
    public final int firstScale;
    public final int secondScale;
    public final int thirdScale;
    public final int fourthScale;
    public final int fifthScale;
    /** Whether the widget size row can be edited; nothing in the build disables it. */
    public final boolean enabled = true;

    public ScaleState(int firstScale, int secondScale, int thirdScale, int fourthScale, int fifthScale) {
        this.firstScale = firstScale;
        this.secondScale = secondScale;
        this.thirdScale = thirdScale;
        this.fourthScale = fourthScale;
        this.fifthScale = fifthScale;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleState)) {
            return false;
        }
        ScaleState other = (ScaleState) obj;
        return firstScale == other.firstScale && secondScale == other.secondScale && thirdScale == other.thirdScale
                && fourthScale == other.fourthScale && fifthScale == other.fifthScale;
    }

    @Override
    public int hashCode() {
        return (((firstScale * 31 + secondScale) * 31 + thirdScale) * 31 + fourthScale) * 31 + fifthScale;
    }

    @Override
    public String toString() {
        return "ScaleState(firstScale=" + firstScale + ", secondScale=" + secondScale + ", thirdScale=" + thirdScale
                + ", fourthScale=" + fourthScale + ", fifthScale=" + fifthScale + ")";
    }
}
