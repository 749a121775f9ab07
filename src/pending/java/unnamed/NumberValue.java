/*
 * Wraps a Double as a script value with JavaScript-like truthiness, a single callable toString
 * method and number-to-text conversion. toJsString does all the formatting, and both toString and
 * the script toString call go through it.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

public final class NumberValue implements JsValue {

    public final Double value;

    /**
     * A null input becomes NaN, so value is never null.
     */
    public NumberValue(Double value) {
        if (value == null) {
            this.value = Double.NaN;
            return;
        }
        this.value = value;
    }

    @Override
    public Boolean asBoolean() {
        // Falsy for NaN, 0.0 and -0.0. Every other number, infinities included, is true.
        return Boolean.valueOf(!Double.isNaN(this.value.doubleValue()) && this.value.doubleValue() != 0.0d);
    }

    @Override
    public Double getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NumberValue)) {
            return false;
        }
        NumberValue numberValue = (NumberValue) obj;
        // Uses Double.equals, so NaN equals NaN and 0.0 differs from -0.0, and hashCode agrees
        // with this.
        return this.value.equals(numberValue.value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public JsValue invoke(String str, RegexMatch evaluator, ArrayList arrayList) {
        // Any name other than toString throws with a message such as "5.foo is not a function.".
        if (!"toString".equals(str)) {
            throw new IllegalArgumentException(toJsString() + "." + str + " is not a function.");
        }
        return new StringValue(toJsString());
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public JsValue copy() {
        return new NumberValue(this.value);
    }

    @Override
    public String toString() {
        return toJsString();
    }

    @Override
    public String toJsString() {
        if (Double.isNaN(this.value.doubleValue())) {
            return "NaN";
        }
        if (Double.isInfinite(this.value.doubleValue())) {
            return this.value > 0.0d ? "Infinity" : "-Infinity";
        }
        BigDecimal decimal = BigDecimal.valueOf(this.value.doubleValue());
        BigDecimal stripTrailingZeros;
        // Zero, including -0.0, becomes an unscaled 0, so it prints as "0".
        if (decimal.signum() == 0) {
            stripTrailingZeros = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            stripTrailingZeros = decimal.stripTrailingZeros();
        }
        DecimalFormat decimalFormat = new DecimalFormat("0E0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Sets the fraction digits so the mantissa keeps every significant digit. One of the
        // precision digits is the integer digit. For example, 1.5 gives "1.5E0".
        int scale = stripTrailingZeros.precision();
        decimalFormat.setMinimumFractionDigits(scale - 1);
        String format = decimalFormat.format(stripTrailingZeros);
        int indexOf = format.indexOf("E");
        // A format without an exponent part is returned as it is.
        if (indexOf <= 0) {
            return format;
        }
        int parseInt = Integer.parseInt(format.substring(indexOf + 1));
        // plain notation for exponents in (-7, 21), scientific otherwise
        if (parseInt < 0 ? parseInt > -7 : parseInt < 21) {
            // For 123456.0 the format is "1.23456E5" with exponent 5, so "123456" is returned. For
            // 1.5e-7 the exponent is -7, so it takes the scientific branch.
            return stripTrailingZeros.toPlainString();
        }
        // JavaScript-style exponent, for example 1e21 gives "1e+21" and 1.5e-7 gives "1.5e-7".
        return format.replace("E-", "e-").replace("E", "e+");
    }
}
