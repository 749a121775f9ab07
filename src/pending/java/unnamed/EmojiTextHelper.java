/*
 * Keeps a TextView's transformation method and input filters in line with an enabled flag for
 * emoji handling. When enabled, the current transformation is wrapped in an
 * EmojiTransformationMethod and this helper's EmojiInputFilter is appended. When disabled, the
 * wrapper is removed and every EmojiInputFilter is dropped. setEnabled applies both changes, while
 * updateTransformation reapplies only the transformation.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class EmojiTextHelper extends Preconditions {
    public boolean enabled;
    public final EmojiInputFilter emojiFilter;
    public final TextView textView;

    public EmojiTextHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        // One filter instance per helper; wrapFilters finds it by identity, so reusing this object
        // is what keeps it from being appended twice.
        this.emojiFilter = new EmojiInputFilter(textView);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void updateTransformation(boolean shouldUpdate) {
        // Reads the current method back from the view and rewraps it; when the argument is false,
        // nothing changes.
        if (shouldUpdate) {
            TextView textView = this.textView;
            TransformationMethod transformationMethod = textView.getTransformationMethod();
            textView.setTransformationMethod(wrapTransformationMethod(transformationMethod));
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        TextView textView = this.textView;
        TransformationMethod transformationMethod = textView.getTransformationMethod();
        textView.setTransformationMethod(wrapTransformationMethod(transformationMethod));
        // Filters are rewritten only here, not in updateTransformation.
        textView.setFilters(wrapFilters(textView.getFilters()));
    }

    @Override
    public final TransformationMethod wrapTransformationMethod(TransformationMethod transformationMethod) {
        if (this.enabled) {
            if (transformationMethod instanceof EmojiTransformationMethod) {
                return transformationMethod;
            }
            // Password fields keep their masking method and are never wrapped, even when emoji
            // handling is enabled.
            if (transformationMethod instanceof PasswordTransformationMethod) {
                return transformationMethod;
            }
            return new EmojiTransformationMethod(transformationMethod);
        } else if (transformationMethod instanceof EmojiTransformationMethod) {
            // Gives back the method that was wrapped when emoji handling was turned on.
            return ((EmojiTransformationMethod) transformationMethod).original;
        } else {
            return transformationMethod;
        }
    }

    // Disabled: strips every emoji filter. Enabled: appends our filter unless it is already present.
    @Override
    public final InputFilter[] wrapFilters(InputFilter[] inputFilterArr) {
        int i = 0;
        if (!this.enabled) {
            // First pass records the index of every EmojiInputFilter by type, not only this
            // helper's instance.
            SparseArray sparseArray = new SparseArray(1);
            int i2 = 0;
            while (true) {
                if (i2 >= inputFilterArr.length) {
                    break;
                }
                InputFilter inputFilter = inputFilterArr[i2];
                if (inputFilter instanceof EmojiInputFilter) {
                    sparseArray.put(i2, inputFilter);
                }
                i2++;
            }
            // When nothing matches, the same array is returned rather than a copy.
            if (sparseArray.size() == 0) {
                return inputFilterArr;
            }
            // Second pass copies the remaining filters in order; for example, filters [A, E, B]
            // with E at index 1 give [A, B].
            int length = inputFilterArr.length;
            InputFilter[] inputFilterArr2 = new InputFilter[(inputFilterArr.length - sparseArray.size())];
            int i3 = 0;
            while (i < length) {
                if (sparseArray.indexOfKey(i) < 0) {
                    inputFilterArr2[i3] = inputFilterArr[i];
                    i3++;
                }
                i++;
            }
            return inputFilterArr2;
        }
        int length2 = inputFilterArr.length;
        int i4 = 0;
        while (true) {
            EmojiInputFilter emojiInputFilter = this.emojiFilter;
            if (i4 < length2) {
                // Identity check against this helper's own filter; a different EmojiInputFilter
                // instance does not match, so this one is still appended next to it.
                if (inputFilterArr[i4] == emojiInputFilter) {
                    return inputFilterArr;
                }
                i4++;
            } else {
                // Appends at the end: for example, [A, B] becomes [A, B, emojiFilter], and an
                // empty array becomes a one-element array.
                InputFilter[] inputFilterArr3 = new InputFilter[(inputFilterArr.length + 1)];
                System.arraycopy(inputFilterArr, 0, inputFilterArr3, 0, length2);
                inputFilterArr3[length2] = emojiInputFilter;
                return inputFilterArr3;
            }
        }
    }
}
