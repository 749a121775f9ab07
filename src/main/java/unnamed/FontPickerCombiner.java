package unnamed;

import androidx.lifecycle.ViewModel;

/** View model of the font choice page: the stored fonts and the defaults. */
public final class FontPickerCombiner extends ViewModel {
    public final FontPickerSource source;
    public final FontPickerDefaults defaults;

    public FontPickerCombiner(FontPickerSource source, FontPickerDefaults defaults) {
        this.source = source;
        this.defaults = defaults;
    }
}
