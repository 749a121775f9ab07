/*
 * Pairs epoch seconds with a nanosecond adjustment and converts them to an EpochInstant. The
 * seconds on their own must lie within EpochInstant's range, or InstantRangeException is thrown.
 * The nanos are then split by floor division and floor modulo, so any whole seconds carry into the
 * total. The total is clamped to MIN or MAX, and the resulting nanosecond part always lies in [0,
 * 1e9).
 */
package unnamed;

public final class SecondsAndNanos implements InstantConvertible {
    public final long seconds;

    public final int nanos;

    public SecondsAndNanos(int nanos, long seconds) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    @Override
    public final EpochInstant toInstant() {
        long seconds = this.seconds;
        EpochInstant min = EpochInstant.MIN;
        long minSeconds = min.epochSeconds;
        if (seconds < minSeconds || seconds > EpochInstant.MAX.epochSeconds) {
            throw new InstantRangeException("The parsed date is outside the range representable by Instant (Unix epoch second " + seconds + ')');
        }
        long nanosValue = this.nanos;
        long nanosPerSecond = 1000000000L;
        // floor division of the nanoseconds into whole seconds
        long carrySeconds = nanosValue / nanosPerSecond;
        // Java division truncates toward zero, so a negative value with a remainder needs one
        // second subtracted; nanos of -1 give a carry of -1.
        if ((nanosValue ^ nanosPerSecond) < 0 && carrySeconds * nanosPerSecond != nanosValue) {
            carrySeconds += -1L;
        }
        long totalSeconds = seconds + carrySeconds;
        // The sum can only overflow when seconds and carry share a sign and the result's sign
        // flips; in that case it saturates toward that sign.
        if ((seconds ^ totalSeconds) < 0 && (carrySeconds ^ seconds) >= 0) {
            return seconds > 0 ? EpochInstant.MAX : min;
        }
        if (totalSeconds < -31557014167219200L) {
            return min;
        }
        if (totalSeconds > 31556889864403199L) {
            return EpochInstant.MAX;
        }
        // floor modulo of the nanoseconds
        long remainder = nanosValue % nanosPerSecond;
        // The bit expression adds one billion only when the remainder is negative and non-zero, so
        // nanos of -1 become 999999999 alongside the carried -1 second.
        return new EpochInstant((int) (remainder + (((remainder ^ nanosPerSecond) & (-remainder | remainder)) >> 63 & nanosPerSecond)), totalSeconds);
    }
}
