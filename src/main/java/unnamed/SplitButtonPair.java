/*
 * Immutable pairing of a MaterialSplitButton with a MaterialButton; the constructor takes the
 * split button first, opposite to the field order.
 */
package unnamed;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialSplitButton;

public final class SplitButtonPair {
    public final MaterialButton primaryButton;
    public final MaterialSplitButton splitButton;

    public SplitButtonPair(MaterialSplitButton materialSplitButton, MaterialButton materialButton) {
        this.splitButton = materialSplitButton;
        this.primaryButton = materialButton;
    }
}
