package unnamed;

import java.io.File;

/**
 * One row of the legacy disk font picker: a file or a folder. isFont marks a font file; folders
 * (pinned) sort before fonts (visible), then by name.
 */
public final class ActionPayload {
    public final File file;
    public final boolean isFont;
    public final File source;
    public final boolean pinned;
    public final boolean visible;

    public ActionPayload(File file, boolean isFont) {
        this.file = file;
        this.isFont = isFont;
        this.source = file;
        this.pinned = !isFont;
        this.visible = isFont;
    }
}
