package unnamed;

import android.widget.Button;
import android.widget.LinearLayout;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the web font filter sheet (font_picker_dialog_webfont_filter): clear and search buttons, font name input and the category and subset chip groups.
 */
public final class FontPickerFilterBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button clearButton;
    public final TextInputEditText fontNameInput;
    public final ChipGroup categoryGroup;
    public final ChipGroup subsetGroup;
    public final Button searchButton;

    public FontPickerFilterBinding(LinearLayout root, Button clearButton, TextInputEditText fontNameInput, ChipGroup categoryGroup, ChipGroup subsetGroup, Button searchButton) {
        this.root = root;
        this.clearButton = clearButton;
        this.fontNameInput = fontNameInput;
        this.categoryGroup = categoryGroup;
        this.subsetGroup = subsetGroup;
        this.searchButton = searchButton;
    }
}
