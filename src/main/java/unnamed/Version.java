/*
 * Immutable version made of major, minor and patch numbers plus an optional pre-release label.
 * Ordering compares the BigIntegers obtained through comparableValue, while equals and hashCode
 * use only the three numbers. So 1.2.3-beta and 1.2.3 are equal and share a hash code.
 */
package unnamed;

import java.math.BigInteger;

public final class Version implements Comparable {

    public static final Version MINOR_ONE;

    static {
        new Version(0, 0, "", 0);
        // MINOR_ONE is version 0.1.0 with an empty label.
        MINOR_ONE = new Version(0, 1, "", 0);
        new Version(1, 0, "", 0);
    }

    public final int major;
    public final int minor;
    public final int patch;
    public final String preRelease;
    public final InterpolatorWrapper comparableValue;

    /**
     * The label comes before patch in the argument order, so Version(0, 1, "", 0) is 0.1.0.
     */
    public Version(int major, int minor, String preRelease, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.preRelease = preRelease;

        MultiTaskSupplier m = new MultiTaskSupplier(this, (byte)5);
        // compareTo reads the BigInteger through getValue, so the MultiTaskSupplier built with
        // variant 5 produces the value that orders versions.
        comparableValue = new InterpolatorWrapper(m);
    }

    @Override
    public final int compareTo(Object o) {
        Version other = (Version) o;
        BigInteger value = (BigInteger) comparableValue.getValue();
        return value.compareTo((BigInteger) other.comparableValue.getValue());
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Version)) {
            return false;
        }
        Version other = (Version) o;
        return major == other.major
                && minor == other.minor
                && patch == other.patch;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        result = 31 * result + major;
        result = 31 * result + minor;
        return 31 * result + patch;
    }

    @Override
    public final String toString() {
        String preRelease = this.preRelease;
        String sep;
        // An empty label adds no suffix, while label rc gives -rc; the suffix is passed with patch
        // to appendIntString after "major.minor." is built.
        if (!StringUtils.isEmpty(preRelease)) {
            sep = "-" + preRelease;
        } else {
            sep = "";
        }
        return ValueUtils.appendIntString(new StringBuilder().append(major).append('.').append(minor).append('.'), patch, sep);
    }
}
