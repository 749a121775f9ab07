/*
 * Immutable value object bundling the date format choice, the custom-format flag and pattern, and
 * the output locale. Its equals, hashCode and toString are all value-based over the four fields.
 */
package unnamed;

import java.util.Locale;

public final class DateClockFormatInputs {
    public final Locale outputLocale;
    public final boolean dateEnableCustomFormat;
    public final sk.quarofen.digiclock.base.data.EnumDateFormat dateFormat;
    public final String dateCustomFormat;

    public DateClockFormatInputs(
            sk.quarofen.digiclock.base.data.EnumDateFormat dateFormat,
            boolean dateEnableCustomFormat,
            String dateCustomFormat,
            Locale outputLocale
    ) {
        // Every object field is rejected when null, so hashCode can dereference them directly.
        dateFormat.getClass();
        dateCustomFormat.getClass();
        outputLocale.getClass();
        this.dateFormat = dateFormat;
        this.dateEnableCustomFormat = dateEnableCustomFormat;
        this.dateCustomFormat = dateCustomFormat;
        this.outputLocale = outputLocale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateClockFormatInputs)) {
            return false;
        }
        DateClockFormatInputs dateClockFormatInputs = (DateClockFormatInputs) obj;
        // The enum is compared by identity, which is enough for enum constants; the pattern and
        // locale use value equality, so instances built from equal strings and locales are equal.
        return this.dateFormat == dateClockFormatInputs.dateFormat && this.dateEnableCustomFormat == dateClockFormatInputs.dateEnableCustomFormat && kotlin.jvm.internal.Intrinsics.areEqual(this.dateCustomFormat, dateClockFormatInputs.dateCustomFormat) && kotlin.jvm.internal.Intrinsics.areEqual(this.outputLocale, dateClockFormatInputs.outputLocale);
    }

    @Override
    public final int hashCode() {
        // Passes the running hash, the multiplier 31 and each next field (flag, then pattern) to
        // r61 helpers, then adds the locale hash. It uses the same four fields as equals, so equal
        // objects hash alike.
        int hash = r61.d(r61.e(this.dateFormat.hashCode() * 31, 31, this.dateEnableCustomFormat), 31, this.dateCustomFormat);
        return this.outputLocale.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "DateClockFormatInputs(dateFormat=" + this.dateFormat + ", dateEnableCustomFormat=" + this.dateEnableCustomFormat + ", dateCustomFormat=" + this.dateCustomFormat + ", outputLocale=" + this.outputLocale + ")";
    }
}
