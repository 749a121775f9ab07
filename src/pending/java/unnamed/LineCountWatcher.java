/*
 * After each edit to an EditText inside a TextInputLayout, calls back into the layout, guarded by
 * its flags. It also tracks the field's line count, so that when lines are removed the field's
 * minimum height is set back to the layout's H0 value.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class LineCountWatcher implements TextWatcher {
    public final TextInputLayout textInputLayout;
    public final EditText layout;
    public int lines;

    public LineCountWatcher(TextInputLayout textInputLayout, EditText editText) {
        this.textInputLayout = textInputLayout;
        layout = editText;
        // Seeded from the current count, so the first edit compares against the field as it was
        // when the watcher was built.
        lines = editText.getLineCount();
    }

    @Override
    public final void afterTextChanged(Editable s) {
        textInputLayout.w(!textInputLayout.O0, false);
        if (textInputLayout.y) {
            textInputLayout.p(s);
        }
        if (textInputLayout.G) {
            textInputLayout.x(s);
        }
        int currentLines = layout.getLineCount();
        if (currentLines != lines) {
            // Only a shrink resets the minimum height: 3 lines to 2 sets it back to H0, while 2 to
            // 3 just records the new count.
            if (currentLines < lines && layout.getMinimumHeight() != textInputLayout.H0) {
                layout.setMinimumHeight(textInputLayout.H0);
            }
            lines = currentLines;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
