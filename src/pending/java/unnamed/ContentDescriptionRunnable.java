/*
 * Shows an icon button's content description as its tooltip when execute runs, so the tooltip
 * matches the description at that moment. Type 0 targets the controller's first icon button, and
 * every other value targets the second.
 */
package unnamed;

import androidx.appcompat.widget.TooltipCompat;

import com.google.android.material.internal.CheckableImageButton;

public final class ContentDescriptionRunnable implements DeferredAction {
    public final byte type;

    public final TextController controller;

    public ContentDescriptionRunnable(TextController textController, byte b) {
        this.type = b;
        this.controller = textController;
    }

    @Override
    public final void execute() {
        byte b = this.type;
        TextController textController = this.controller;
        switch (b) {
            case 0:
                CheckableImageButton checkableImageButton = textController.firstIconButton;
                TooltipCompat.setTooltipText(checkableImageButton, checkableImageButton.getContentDescription());
                return;
            // Covers every type except 0, not just 1.
            default:
                CheckableImageButton checkableImageButton2 = textController.secondIconButton;
                TooltipCompat.setTooltipText(checkableImageButton2, checkableImageButton2.getContentDescription());
                return;
        }
    }
}
