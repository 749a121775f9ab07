/*
 * Holds four navigation arguments for a dialog, an int title, a result key, a string array of
 * items and an int argLastValue, and rebuilds them from a Bundle. fromBundle checks the keys in
 * declaration order and also rejects null for the two object values. On the first problem it calls
 * Assertions.fail and returns null, so no partly filled instance is built. equals and hashCode
 * treat the item array by content, so instances made from separate but equal arrays match.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class EnumDialogFragmentArgs implements androidx.navigation.NavArgs {

    public final int argTitle;

    public final String argResultKey;

    public final String[] argItems;

    public final int argLastValue;

    public EnumDialogFragmentArgs(int argTitle, String argResultKey, String[] argItems, int argLastValue) {
        this.argTitle = argTitle;
        this.argResultKey = argResultKey;
        this.argItems = argItems;
        this.argLastValue = argLastValue;
    }

    public static final EnumDialogFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle unparcels its contents with this
        // class's loader.
        bundle.setClassLoader(EnumDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("argTitle")) {
            Assertions.fail("Required argument \"argTitle\" is missing and does not have an android:defaultValue");
            return null;
        }
        // The containsKey check above is needed because getInt yields 0 for a missing key, which
        // would be indistinguishable from a real 0.
        int i = bundle.getInt("argTitle");
        if (!bundle.containsKey("argResultKey")) {
            Assertions.fail("Required argument \"argResultKey\" is missing and does not have an android:defaultValue");
            return null;
        }
        // getString returns null both when the key is absent and when null was stored; the earlier
        // containsKey check separates these so each gets its own message.
        String string = bundle.getString("argResultKey");
        if (string == null) {
            Assertions.fail("Argument \"argResultKey\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("argItems")) {
            Assertions.fail("Required argument \"argItems\" is missing and does not have an android:defaultValue");
            return null;
        }
        String[] stringArray = bundle.getStringArray("argItems");
        if (stringArray == null) {
            Assertions.fail("Argument \"argItems\" is marked as non-null but was passed a null value.");
            return null;
        }
        if (!bundle.containsKey("argLastValue")) {
            Assertions.fail("Required argument \"argLastValue\" is missing and does not have an android:defaultValue");
            return null;
        }
        // argLastValue is an int, so like argTitle it needs only the presence check and no null
        // check.
        return new EnumDialogFragmentArgs(i, string, stringArray, bundle.getInt("argLastValue"));
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31; Arrays.hashCode hashes the
        // items by content, matching the Arrays.equals used in equals.
        int iHashCode = (ValueUtils.combineStringHash(Integer.hashCode(this.argTitle) * 31, 31, this.argResultKey) + Arrays.hashCode(this.argItems)) * 31;
        return Integer.hashCode(this.argLastValue) + iHashCode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EnumDialogFragmentArgs) {
                EnumDialogFragmentArgs enumDialogFragmentArgs = (EnumDialogFragmentArgs) obj;
                // All four fields must match; the two ints compare by value, while the string and
                // array compare by content.
                if (this.argTitle == enumDialogFragmentArgs.argTitle && this.argResultKey.equals(enumDialogFragmentArgs.argResultKey) && Arrays.equals(this.argItems, enumDialogFragmentArgs.argItems) && this.argLastValue == enumDialogFragmentArgs.argLastValue) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the item values rather than the array's identity.
        return "PreferenceEnumDialogFragmentArgs(argTitle=" + this.argTitle + ", argResultKey=" + this.argResultKey + ", argItems=" + Arrays.toString(this.argItems) + ", argLastValue=" + this.argLastValue + ")";
    }
}
