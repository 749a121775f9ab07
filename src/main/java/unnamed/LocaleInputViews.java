/*
 * Holds four views of a locale input layout: the edit text, the input layout around it, a button
 * and a label. Each is set once in the constructor and exposed as a final field for direct access.
 */
package unnamed;

import android.widget.Button;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LocaleInputViews implements ViewBinding
{
	public final TextInputEditText editText;

	public final TextInputLayout inputLayout;

	public final Button button;

	public final TextView label;

	public LocaleInputViews(TextInputEditText editText, TextInputLayout inputLayout, Button button, TextView label)
	{
		this.editText = editText;
		this.inputLayout = inputLayout;
		this.button = button;
		this.label = label;
	}
}
