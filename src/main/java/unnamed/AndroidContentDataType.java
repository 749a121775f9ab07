/*
 * Wraps one autofill-type number as a value object; equality, hash and text all use the stored
 * byte, so two instances built from the same int compare equal.
 */
package unnamed;

public final class AndroidContentDataType {
    public final byte androidAutofillType;

    public AndroidContentDataType(int androidAutofillType) {
        // The int is narrowed to a byte, so 300 is stored as 44.
        this.androidAutofillType = (byte) androidAutofillType;
    }

    @Override
    public boolean equals(Object obj) {
        byte b = this.androidAutofillType;
        if (obj instanceof AndroidContentDataType) {
            return b == ((AndroidContentDataType) obj).androidAutofillType;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.androidAutofillType);
    }

    @Override
    public String toString() {
        return "AndroidContentDataType(androidAutofillType=" + ((int) this.androidAutofillType) + ")";
    }
}
