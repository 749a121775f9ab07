package unnamed;

import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of font_picker_dialog_preview: date, day and sample texts set in the previewed font, the error text, the progress indicator and the scrolling preview box.
 */
public final class FontPickerDialogPreviewBinding implements ViewBinding {
    public final FrameLayout root;
    public final TextView datePreview;
    public final TextView dayPreview;
    public final TextView errorContainer;
    public final TextView sampleText;
    public final CircularProgressIndicator progress;
    public final ScrollView previewContainer;

    public FontPickerDialogPreviewBinding(FrameLayout root, TextView datePreview, TextView dayPreview, TextView errorContainer, TextView sampleText, CircularProgressIndicator progress, ScrollView previewContainer) {
        this.root = root;
        this.datePreview = datePreview;
        this.dayPreview = dayPreview;
        this.errorContainer = errorContainer;
        this.sampleText = sampleText;
        this.progress = progress;
        this.previewContainer = previewContainer;
    }
}
