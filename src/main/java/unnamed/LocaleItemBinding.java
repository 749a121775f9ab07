package unnamed;

import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

/**
 * View binding of item_locale: the row, the locale's name in the app language and in its own language, and the selection radio button.
 */
public final class LocaleItemBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout itemLayout;
    public final TextView localizedNameText;
    public final TextView nativeNameText;
    public final RadioButton radioButton;

    public LocaleItemBinding(LinearLayout root, LinearLayout itemLayout, TextView localizedNameText, TextView nativeNameText, RadioButton radioButton) {
        this.root = root;
        this.itemLayout = itemLayout;
        this.localizedNameText = localizedNameText;
        this.nativeNameText = nativeNameText;
        this.radioButton = radioButton;
    }
}
