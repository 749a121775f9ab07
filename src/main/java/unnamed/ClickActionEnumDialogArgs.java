/*
 * Immutable navigation arguments for opening an enum dialog from the click-action screen: a()
 * packs title, result key, item labels and last value into a Bundle under the argTitle,
 * argResultKey, argItems and argLastValue keys, and b() returns the fixed action id. Equality and
 * hashing go by value, with the items array compared by content.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class ClickActionEnumDialogArgs implements pe2 {
    public final int title;

    public final String resultKey;

    public final String[] items;

    public final int lastValue;

    public ClickActionEnumDialogArgs(int title, String resultKey, String[] items, int lastValue) {
        this.title = title;
        this.resultKey = resultKey;
        this.items = items;
        this.lastValue = lastValue;
        // Every instance gets the same action id, so equals and hashCode leave it out.
        this.actionId = R.id.actionFromClickActionToEnumDialog;
    }

    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putInt("argTitle", this.title);
        bundle.putString("argResultKey", this.resultKey);
        bundle.putStringArray("argItems", this.items);
        bundle.putInt("argLastValue", this.lastValue);
        return bundle;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClickActionEnumDialogArgs)) {
            return false;
        }
        ClickActionEnumDialogArgs that = (ClickActionEnumDialogArgs) o;
        // A null resultKey on this instance throws NullPointerException here, and Arrays.equals
        // lets two distinct arrays with equal items match.
        return this.title == that.title && this.resultKey.equals(that.resultKey) && Arrays.equals(this.items, that.items) && this.lastValue == that.lastValue;
    }

    public final int hashCode() {
        return Integer.hashCode(this.lastValue) + ((ValueUtils.combineStringHash(Integer.hashCode(this.title) * 31, 31, this.resultKey) + Arrays.hashCode(this.items)) * 31);
    }

    public final String toString() {
        String itemsText = Arrays.toString(this.items);
        return "ActionFromClickActionToEnumDialog(argTitle=" + this.title + ", argResultKey=" + this.resultKey + ", argItems=" + itemsText
                + ", argLastValue=" + this.lastValue + ")";
    }

    public final int actionId;
}
