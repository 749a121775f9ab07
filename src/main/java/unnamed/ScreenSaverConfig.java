/*
 * Value pair of clock size and dim flag for the screen saver, compared field by field.
 */
package unnamed;

public final class ScreenSaverConfig {
    public final ClockStyle screenSaverClockSize;
    public final boolean screenSaverDimMode;

    public ScreenSaverConfig(ClockStyle screenSaverClockSize, boolean screenSaverDimMode) {
        // A null clock size throws NullPointerException at construction.
        screenSaverClockSize.getClass();
        this.screenSaverClockSize = screenSaverClockSize;
        this.screenSaverDimMode = screenSaverDimMode;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a size hash h with dim mode
        // on yields h * 31 + 1231.
        return Boolean.hashCode(this.screenSaverDimMode) + this.screenSaverClockSize.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "ScreenSaverConfig(screenSaverClockSize=" + this.screenSaverClockSize + ", screenSaverDimMode=" + this.screenSaverDimMode + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreenSaverConfig)) {
            return false;
        }
        ScreenSaverConfig screenSaverConfig = (ScreenSaverConfig) obj;
        // The clock size is compared by reference, not with equals().
        return this.screenSaverClockSize == screenSaverConfig.screenSaverClockSize && this.screenSaverDimMode == screenSaverConfig.screenSaverDimMode;
    }
}
